/*
 * Robolectric tests of the main menu's downline tab, whose child pages list referrals, commissions
 * and withdrawals. Data is set up with direct server posts, then openDownlineTab shows the tab,
 * and tab(Class) finds a page's view among the tab fragment's children. Registering a downline
 * goes through the terms dialog, and withdrawing commission goes through the PIN confirmation
 * sheet. Outcomes are read from the sheet shown afterwards and from the server's balances and
 * lists.
 */
package id.lanmerio.whitelabel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.downline.DownlineMainFragment;
import app.downline.DownlineNewUiFragment;
import app.downline.ReferralFragment;

import id.lanmerio.whitelabel.view.downline.DownlineActivity;
import id.lanmerio.whitelabel.view.downline.DownlineNewFragment;
import id.lanmerio.whitelabel.view.downline.DownlineWithdrawFragment;
import id.lanmerio.whitelabel.view.mainmenu.DownlineFragment;

import org.junit.Test;

/** Job 13: the downline tab (lists, referral code), a new downline, and the commission withdrawal. */
public class DownlineTest extends JobHarness {
    static final String BUDI = "081234567890";
    static final String SITI = "081298765432";

    @Test
    public void tabsListDownlinesCommissionsAndWithdrawalsPageByPage() {
        String budi = signIn(BUDI, "123456");
        // 13 downlines (10 a page) and one commission, from a downline's purchase.
        for (int i = 0; i < 11; i++) {
            // With i from 0 to 10 the phones end 10 to 20 (i = 0 gives 081300000010), so the 11
            // are distinct; together with BUDI's two existing downlines that makes 13.
            post("referral/downline", "{\"name\":\"Downline " + i + "\",\"phone\":\"0813000000" + (10 + i) + "\"}", budi);
        }
        // SITI's purchase gives BUDI the single commission, and BUDI then signs in again for the
        // screens.
        String siti = signIn(SITI, "654321");
        post("prabayar/purchase", "{\"destination\":\"081299990000\",\"pin\":\"654321\",\"price_selling\":5600,"
                + "\"product_id\":\"TSEL5\"}", siti);
        signIn(BUDI, "123456");
        openDownlineTab();

        View referral = tab(ReferralFragment.class);
        RecyclerView downlines = referral.findViewById(R.id.rvListDownline);
        // The first page holds 10 of the 13.
        assertEquals(10, downlines.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, referral.findViewById(R.id.downlineTitle).getVisibility());
        // After contactsBtn all 13 rows are listed, and the title and empty-list views are hidden.
        click(referral.findViewById(R.id.contactsBtn));
        assertEquals(13, downlines.getAdapter().getItemCount());
        assertEquals(View.GONE, referral.findViewById(R.id.downlineTitle).getVisibility());
        assertEquals(View.GONE, referral.findViewById(R.id.listDownline).getVisibility());

        // The tab is selected on the TabLayout; settle then lets the page come up before
        // tab(Class) looks for it.
        this.<TabLayout>view(R.id.tabs).getTabAt(1).select();
        settle();
        View komisi = tab(DownlineNewUiFragment.class);
        // This page has no button_main, and its loading views must be gone once the single
        // commission row is listed.
        assertNull("the commission tab has no new-downline form", komisi.findViewById(R.id.button_main));
        RecyclerView commissions = komisi.findViewById(R.id.rvListDownline);
        assertEquals(1, commissions.getAdapter().getItemCount());
        assertEquals(View.GONE, komisi.findViewById(R.id.rl_loadingOverlay).getVisibility());
        assertEquals(View.GONE, komisi.findViewById(R.id.loadingCard).getVisibility());

        this.<TabLayout>view(R.id.tabs).getTabAt(2).select();
        settle();
        View withdrawals = tab(DownlineMainFragment.class);
        // Rp 25.100 is the Rp 25.000 commission that openWithdrawal sees plus the Rp 100 that
        // SITI's purchase added.
        assertEquals("Rp 25.100", ((TextView) withdrawals.findViewById(R.id.tvBalance)).getText().toString());
        assertEquals(0, ((RecyclerView) withdrawals.findViewById(R.id.rvListDownline)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, withdrawals.findViewById(R.id.rl_loadingOverlay).getVisibility());
    }

    @Test
    public void referralCodeIsCopiedAndShared() {
        signIn(BUDI, "123456");
        openDownlineTab();
        View referral = tab(ReferralFragment.class);
        assertEquals("BUDI01", ((TextView) referral.findViewById(R.id.textView)).getText().toString());

        referral.findViewById(R.id.copyBtn).performClick();
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("BUDI01", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The intent started by shareBtn is a chooser whose EXTRA_INTENT is an ACTION_SEND, and
        // that intent's text must end with the code.
        Intent chooser = startedBy(referral.findViewById(R.id.shareBtn));
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).endsWith("kode referral BUDI01"));
    }

    @Test
    public void premiumMemberRegistersANewDownline() {
        String token = signIn(BUDI, "123456");
        openDownlineTab();
        // The premium-only entry: for a Member, as in memberHasNoPremiumButtonAndAnEmptyList, it
        // is GONE.
        View premium = view(R.id.toolbar_notification);
        assertEquals(View.VISIBLE, premium.getVisibility());
        click(premium);
        assertTrue("on " + activity, activity instanceof DownlineActivity && screen() instanceof DownlineNewFragment);

        type(view(R.id.input_downline_name), "Rina Kartika");
        type(view(R.id.input_downline_phone), "081377788899");
        click(view(R.id.button_main));
        // Registration waits on the terms dialog, so both boxes are ticked and Ya tapped before
        // the result sheet appears.
        acceptTerms();
        assertTrue(await(() -> findText(sheet(), "Berhasil") != null));
        assertNotNull(findText(sheet(), "Downline Rina Kartika berhasil didaftarkan"));
        // The new phone now has an account on the server, with a zero balance.
        assertEquals(0, server.balance("081377788899"));
        assertTrue(get("referral/downline", token).contains("Rina Kartika"));
    }

    /** The server's field errors show under the fields; nothing is registered. */
    @Test
    public void newDownlineWithoutNameOrPhoneShowsTheFieldErrors() {
        String token = signIn(BUDI, "123456");
        openDownlineTab();
        click(view(R.id.toolbar_notification));
        assertTrue(screen() instanceof DownlineNewFragment);
        click(view(R.id.button_main));
        acceptTerms();
        assertNotNull(findText(view(R.id.form_downline_name), "Nama wajib diisi"));
        assertNotNull(findText(view(R.id.form_downline_phone), "Nomor ponsel tidak valid"));
        // The total stays at 2, BUDI's existing downlines, so nothing was registered.
        assertTrue(get("referral/downline", token).contains("\"total\":2"));
    }

    @Test
    public void commissionIsWithdrawnWithThePin() {
        openWithdrawal();
        // The preset amounts are rows of rv_top_up; tapping one opens the PIN confirmation sheet.
        click(clickable(findText(view(R.id.rv_top_up), "Rp 20.000")));
        View confirm = sheet();
        assertNotNull(findText(confirm, "Konfirmasi"));
        assertNotNull(findText(confirm, "Rp 20.000"));
        assertNotNull(findText(confirm, "Budi Santoso"));
        type(confirm.findViewById(R.id.inputPinText), "123456");
        click(findText(confirm, "Tarik Sekarang"));
        assertTrue(await(() -> findText(sheet(), "Berhasil") != null));
        // Commission 25000 − 20000 = 5000 and balance 500000 + 20000 = 520000, starting from the
        // baselines that withdrawalRefusalsAreShown shows unchanged.
        assertEquals(5000, server.komisi(BUDI));
        assertEquals(520000, server.balance(BUDI));
    }

    /** A wrong PIN and an amount above the commission are refused and shown; nothing moves. */
    @Test
    public void withdrawalRefusalsAreShown() {
        openWithdrawal();
        click(clickable(findText(view(R.id.rv_top_up), "Rp 20.000")));
        // A wrong PIN first; the refusal alert must be closed before the next attempt.
        type(sheet().findViewById(R.id.inputPinText), "999999");
        click(findText(sheet(), "Tarik Sekarang"));
        assertTrue(await(() -> findText(sheet(), "Gagal") != null));
        assertNotNull(findText(sheet(), "PIN yang Anda masukkan salah"));
        click(findText(sheet(), "Tutup"));

        // 50000 exceeds the 25000 commission, and the message quotes the available amount.
        click(clickable(findText(view(R.id.rv_top_up), "Rp 50.000")));
        type(sheet().findViewById(R.id.inputPinText), "123456");
        click(findText(sheet(), "Tarik Sekarang"));
        assertTrue(await(() -> findText(sheet(), "Gagal") != null));
        assertNotNull(findText(sheet(), "Komisi tidak mencukupi. Komisi Anda Rp 25.000"));
        // Both baselines are unchanged after the two refusals.
        assertEquals(25000, server.komisi(BUDI));
        assertEquals(500000, server.balance(BUDI));
    }

    /** A Member has no premium button; an account without downlines sees the empty list. */
    @Test
    public void memberHasNoPremiumButtonAndAnEmptyList() {
        signIn(SITI, "654321");
        openDownlineTab();
        // SITI is a Member: no premium entry, an empty referral list, and the empty-list view
        // shown instead of the title.
        assertEquals(View.GONE, view(R.id.toolbar_notification).getVisibility());
        View referral = tab(ReferralFragment.class);
        assertEquals(0, ((RecyclerView) referral.findViewById(R.id.rvListDownline)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, referral.findViewById(R.id.listDownline).getVisibility());
        assertEquals(View.GONE, referral.findViewById(R.id.downlineTitle).getVisibility());
    }

    /** Starts the program (signed in) and opens the bottom menu's downline tab. */
    private void openDownlineTab() {
        home();
        tab(R.id.mainReferralListFragment);
        assertTrue("shown: " + screen(), screen() instanceof DownlineFragment);
    }

    /** Budi's withdrawal screen, opened from the withdrawal tab's commission card. */
    private void openWithdrawal() {
        signIn(BUDI, "123456");
        openDownlineTab();
        // Index 2 is the withdrawal tab; cvWithdraw on its page opens DownlineActivity on the
        // withdraw form.
        this.<TabLayout>view(R.id.tabs).getTabAt(2).select();
        settle();
        click(tab(DownlineMainFragment.class).findViewById(R.id.cvWithdraw));
        assertTrue("on " + activity, activity instanceof DownlineActivity && screen() instanceof DownlineWithdrawFragment);
        // The withdraw form shows 25000, the commission every withdrawal test starts from.
        assertEquals("Rp 25.000", this.<TextView>view(R.id.tvBalance).getText().toString());
    }

    /** The view of the downline tab's page of this type. */
    private View tab(Class<? extends Fragment> type) {
        // Searches the tab fragment's child fragments, because its pages live in that child
        // manager; the first instance of the type is returned.
        for (Fragment f : screen().getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                // requireView throws if the page has no view yet, which fails the test at this
                // point.
                return f.requireView();
            }
        }
        // When no child matches, the test fails naming the missing page type.
        throw new AssertionError("no " + type.getSimpleName() + " page");
    }

    /** Ticks the terms dialog's two boxes and confirms. */
    private void acceptTerms() {
        View terms = sheet();
        // Both boxes are ticked before Ya is tapped.
        for (int id : new int[] {R.id.checkbox_terms, R.id.checkbox_privacy}) {
            terms.findViewById(id).performClick();
        }
        click(findText(terms, "Ya"));
    }
}
