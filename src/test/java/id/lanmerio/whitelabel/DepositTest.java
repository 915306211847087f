/*
 * Robolectric tests of the deposit flow: the home tile, the method sheet, the confirmation sheet
 * and the detail page, checked against the replacement server. openDeposit signs BUDI in and lands
 * on the form. Tests then pick a nominal and a method, submit through the confirmation, and read
 * the outcome from the detail views, the server's deposit list or a shown alert. One test enters
 * from the history list instead, after creating and paying a deposit directly through the server.
 */
package id.lanmerio.whitelabel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import id.lanmerio.whitelabel.view.helper.PageErrorFragment;
import id.lanmerio.whitelabel.view.deposit.DepositActivity;
import id.lanmerio.whitelabel.view.deposit.DepositDetailFragment;
import id.lanmerio.whitelabel.view.deposit.DepositFeatureFragment;

import org.junit.Test;

/** Job 10: deposit balance, from the home screen's deposit tile to the deposit detail, and from the history. */
public class DepositTest extends JobHarness {
    static final String BUDI = "081234567890";

    @Test
    public void depositIsSubmittedAndItsDetailShown() {
        String token = openDeposit();
        // A preset nominal, then the payment methods grouped under their captions.
        click(clickable(findText(view(R.id.nominal_list), "50.000")));
        assertEquals("50.000", this.<TextView>view(R.id.nominal_input).getText().toString());
        click(view(R.id.deposit_selector));
        View methods = sheet();
        assertEquals("Pilih Metode", findText(methods, "Pilih Metode").getText().toString());
        RecyclerView groups = methods.findViewById(R.id.bottom_sheet_detail);
        // Three groups in the method sheet, each a row with a caption over its methods.
        assertEquals(3, groups.getAdapter().getItemCount());
        assertNotNull(findText(groups, "Virtual Account"));
        assertNotNull(findText(groups, "BRI Virtual Account"));
        // RecyclerView creates views only for rows near the screen, so the third group is scrolled
        // in before its text can be found.
        groups.scrollToPosition(2);
        settle();
        click(clickable(findText(groups, "Scan QR dengan aplikasi bank atau e-wallet")));
        assertEquals("QRIS", this.<TextView>view(R.id.deposit_name).getText().toString());

        // The confirmation, then the submit, which lands on the deposit's detail.
        click(view(R.id.deposit_submit));
        View confirm = sheet();
        assertNotNull(findText(confirm, "Konfirmasi Deposit"));
        assertNotNull(findText(confirm, "Rp 50.000"));
        assertNotNull(findText(confirm, "QRIS"));
        click(findText(confirm, "Deposit"));
        // Waits until the detail page is shown and its payment number filled, since the number can
        // arrive after the page appears.
        assertTrue("shown: " + screen(), await(() -> screen() instanceof DepositDetailFragment
                && !this.<TextView>view(R.id.payment_number).getText().toString().isEmpty()));

        // The trailing comma in the match keeps a longer number such as 500000 from passing for
        // 50000.
        String deposits = get("v2/transaction/deposit", token);
        assertTrue(deposits, deposits.contains("\"nominal_request\":50000,"));
        assertEquals(View.VISIBLE, view(R.id.depositCard).getVisibility());
        assertEquals("Menunggu", text(R.id.status));
        assertEquals("ID1020304050607", text(R.id.payment_number));
        assertEquals("Rp 50.000", text(R.id.nominal_transfer));
        // Only the expiry's shape is checked: yyyy-MM-dd HH:mm:ss.
        assertTrue(text(R.id.expired_time).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        // QR card and instructions are visible for this waiting QRIS deposit, whereas the paid VA
        // deposit in historyEntryOpensTheSameDetail has both GONE.
        assertEquals(View.VISIBLE, view(R.id.qrCardView).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.instructionLayout).getVisibility());
        assertNotNull(findText(view(R.id.recyclerView), "Total Bayar"));

        // Copy the payment number; back hands MainActivity the history's deposit tab.
        view(R.id.btnReload).performClick();
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // The payment number must land on the system clipboard.
        assertEquals("ID1020304050607", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        DepositActivity deposit = (DepositActivity) activity;
        deposit.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(deposit.isFinishing());
        Intent result = shadowOf(deposit).getResultIntent();
        assertEquals(R.id.menu_transfer, result.getIntExtra("menu", 0));
        // Tab 2 is the same history pager index that historyEntryOpensTheSameDetail selects for
        // deposits.
        assertEquals(2, result.getIntExtra("tab", 0));
    }

    @Test
    public void historyEntryOpensTheSameDetail() {
        String token = signIn(BUDI, "123456");
        // Created and paid through the server, so the screens only display the result.
        String answer = post("v2/deposit", "{\"payment_id\":\"BCAVA\",\"type_payment\":\"VA\",\"vendor_payment\":\"internal\","
                + "\"nominal\":\"100000\"}", token);
        String id = field(answer, "id");
        assertTrue(server.payDeposit(Long.parseLong(id)));
        assertEquals(600000, server.balance(BUDI));

        home();
        tab(R.id.menu_transfer);
        // Jumps the history pager to index 2 without animation; settle then lets that page attach.
        this.<ViewPager2>view(R.id.history_pager).setCurrentItem(2, false);
        settle();
        // Searches only inside the page currently shown by the pager.
        RecyclerView rows = visiblePage().findViewById(R.id.recyclerView);
        assertNotNull("no deposit rows", rows);
        click(clickable(findText(rows, "Rp 104.000")));

        assertTrue("on " + activity, await(() -> activity instanceof DepositActivity
                && screen() instanceof DepositDetailFragment && "Berhasil".contentEquals(this.<TextView>view(R.id.status).getText())));
        assertEquals(View.GONE, view(R.id.qrCardView).getVisibility());
        assertEquals(View.GONE, view(R.id.instructionLayout).getVisibility());
        // The detail list shows the server's deposit id after a # sign.
        assertNotNull(findText(view(R.id.recyclerView), "#" + id));
        assertNotNull(findText(view(R.id.recyclerView), "BCA Virtual Account"));
    }

    /** Nothing is sent while the nominal is empty or no method is chosen; the form says which is missing. */
    @Test
    public void formAsksForTheNominalAndTheMethod() {
        String token = openDeposit();
        TextView label = view(R.id.deposit_name);
        // The colour is taken before submit, so a different colour afterwards shows the method
        // label was marked.
        int labelColor = label.getCurrentTextColor();
        click(clickable(findText(view(R.id.nominal_list), "20.000")));
        click(view(R.id.deposit_submit));
        assertNotEquals("the method label is marked", labelColor, label.getCurrentTextColor());
        // sheet returning null means no sheet is showing, so the confirmation never opened.
        assertNull("no confirmation without a method", sheet());

        click(view(R.id.deposit_selector));
        click(clickable(findText(sheet(), "BCA Virtual Account")));
        // Clearing the nominal after choosing a method leaves the nominal as the only missing
        // part.
        type(view(R.id.nominal_input), "");
        click(view(R.id.deposit_submit));
        assertEquals(View.VISIBLE, view(R.id.nominal_helper).getVisibility());
        assertEquals(app().getString(R.string.nominal_required), text(R.id.nominal_helper));
        assertNull("no confirmation without a nominal", sheet());
        // Checked on the server: no deposit with a nominal_request exists.
        assertFalse(get("v2/transaction/deposit", token).contains("nominal_request"));
    }

    /** The server's refusal (below the minimum) is shown in an alert; an unreachable server opens the error page. */
    @Test
    public void submitFailuresAreShown() {
        String token = openDeposit();
        // 5000 passes the form but is below the server's minimum, so the refusal comes back after
        // the confirmation sheet.
        type(view(R.id.nominal_input), "5000");
        click(view(R.id.deposit_selector));
        click(clickable(findText(sheet(), "BCA Virtual Account")));
        click(view(R.id.deposit_submit));
        click(findText(sheet(), "Deposit"));
        View alert = sheet();
        assertNotNull(findText(alert, "Gagal"));
        assertNotNull(findText(alert, "Minimal deposit Rp 10.000"));
        // A refusal keeps the form on screen; only an unreachable server replaces it with the
        // error page.
        assertTrue(screen() instanceof DepositFeatureFragment);
        assertFalse(get("v2/transaction/deposit", token).contains("nominal_request"));
        click(findText(alert, "Tutup"));

        // With the server stopped, the same submit, with the method still chosen, cannot connect.
        server.stop();
        type(view(R.id.nominal_input), "50000");
        click(view(R.id.deposit_submit));
        click(findText(sheet(), "Deposit"));
        assertShown(PageErrorFragment.class);
    }

    /** Signs Budi in, starts the program and opens the deposit form from the home screen's tile. */
    private String openDeposit() {
        String token = signIn(BUDI, "123456");
        home();
        click(view(R.id.dashboard_deposit));
        // Waits for both the activity switch and the form fragment, because the tile starts a new
        // activity.
        assertTrue("on " + activity, await(() -> activity instanceof DepositActivity
                && screen() instanceof DepositFeatureFragment));
        return token;
    }
}
