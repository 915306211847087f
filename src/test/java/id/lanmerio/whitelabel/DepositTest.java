package id.lanmerio.whitelabel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import id.lanmerio.whitelabel.view.helper.PageErrorFragment;
import id.lanmerio.whitelabel.view.deposit.DepositActivity;
import id.lanmerio.whitelabel.view.deposit.DepositDetailFragment;
import id.lanmerio.whitelabel.view.deposit.DepositFeatureFragment;
import id.lanmerio.whitelabel.view.mainmenu.HomeFragment;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Job 10: deposit balance, from the home screen's deposit tile to the deposit detail, and from the history. */
public class DepositTest extends JobHarness {
    static final String BUDI = "081234567890";

    @Test
    public void depositIsSubmittedAndItsDetailShown() {
        String token = openDeposit();
        // A preset nominal, then the payment methods grouped under their captions.
        click(clickable(text(view(R.id.nominal_list), "50.000")));
        assertEquals("50.000", this.<TextView>view(R.id.nominal_input).getText().toString());
        click(view(R.id.deposit_selector));
        View methods = sheet();
        assertEquals("Pilih Metode", text(methods, "Pilih Metode").getText().toString());
        RecyclerView groups = methods.findViewById(R.id.bottom_sheet_detail);
        assertEquals(3, groups.getAdapter().getItemCount());
        assertNotNull(text(groups, "Virtual Account"));
        assertNotNull(text(groups, "BRI Virtual Account"));
        groups.scrollToPosition(2);
        settle();
        click(clickable(text(groups, "Scan QR dengan aplikasi bank atau e-wallet")));
        assertEquals("QRIS", this.<TextView>view(R.id.deposit_name).getText().toString());

        // The confirmation, then the submit, which lands on the deposit's detail.
        click(view(R.id.deposit_submit));
        View confirm = sheet();
        assertNotNull(text(confirm, "Konfirmasi Deposit"));
        assertNotNull(text(confirm, "Rp 50.000"));
        assertNotNull(text(confirm, "QRIS"));
        click(text(confirm, "Deposit"));
        assertTrue("shown: " + screen(), await(() -> screen() instanceof DepositDetailFragment
                && !this.<TextView>view(R.id.payment_number).getText().toString().isEmpty()));

        String deposits = get("v2/transaction/deposit", token);
        assertTrue(deposits, deposits.contains("\"nominal_request\":50000,"));
        assertEquals(View.VISIBLE, view(R.id.depositCard).getVisibility());
        assertEquals("Menunggu", shown(R.id.status));
        assertEquals("ID1020304050607", shown(R.id.payment_number));
        assertEquals("Rp 50.000", shown(R.id.nominal_transfer));
        assertTrue(shown(R.id.expired_time).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals(View.VISIBLE, view(R.id.qrCardView).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.instructionLayout).getVisibility());
        assertNotNull(text(view(R.id.recyclerView), "Total Bayar"));

        // Copy the payment number; back hands MainActivity the history's deposit tab.
        view(R.id.btnReload).performClick();
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ID1020304050607", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        DepositActivity deposit = (DepositActivity) activity;
        deposit.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(deposit.isFinishing());
        Intent result = shadowOf(deposit).getResultIntent();
        assertEquals(R.id.menu_transfer, result.getIntExtra("menu", 0));
        assertEquals(2, result.getIntExtra("tab", 0));
    }

    @Test
    public void historyEntryOpensTheSameDetail() {
        String token = signIn(BUDI, "123456");
        String answer = post("v2/deposit", "{\"payment_id\":\"BCAVA\",\"type_payment\":\"VA\",\"vendor_payment\":\"internal\","
                + "\"nominal\":\"100000\"}", token);
        Matcher id = Pattern.compile("\"id\"\\s*:\\s*(\\d+)").matcher(answer);
        assertTrue(answer, id.find());
        assertTrue(server.payDeposit(Long.parseLong(id.group(1))));
        assertEquals(600000, server.balance(BUDI));

        launch();
        assertTrue(await(() -> activity instanceof MainActivity && screen() instanceof HomeFragment));
        this.<BottomNavigationView>view(R.id.bottomNavView).setSelectedItemId(R.id.menu_transfer);
        settle();
        this.<ViewPager2>view(R.id.history_pager).setCurrentItem(2, false);
        settle();
        RecyclerView rows = depositRows();
        assertNotNull("no deposit rows", rows);
        click(clickable(text(rows, "Rp 104.000")));

        assertTrue("on " + activity, await(() -> activity instanceof DepositActivity
                && screen() instanceof DepositDetailFragment && "Berhasil".equals(shown(R.id.status))));
        assertEquals(View.GONE, view(R.id.qrCardView).getVisibility());
        assertEquals(View.GONE, view(R.id.instructionLayout).getVisibility());
        assertNotNull(text(view(R.id.recyclerView), "#" + id.group(1)));
        assertNotNull(text(view(R.id.recyclerView), "BCA Virtual Account"));
    }

    /** Nothing is sent while the nominal is empty or no method is chosen; the form says which is missing. */
    @Test
    public void formAsksForTheNominalAndTheMethod() {
        String token = openDeposit();
        TextView label = view(R.id.deposit_name);
        int labelColor = label.getCurrentTextColor();
        click(clickable(text(view(R.id.nominal_list), "20.000")));
        click(view(R.id.deposit_submit));
        assertNotEquals("the method label is marked", labelColor, label.getCurrentTextColor());
        assertNull("no confirmation without a method", sheet());

        click(view(R.id.deposit_selector));
        click(clickable(text(sheet(), "BCA Virtual Account")));
        type(view(R.id.nominal_input), "");
        click(view(R.id.deposit_submit));
        assertEquals(View.VISIBLE, view(R.id.nominal_helper).getVisibility());
        assertEquals(app().getString(2132017263), shown(R.id.nominal_helper));
        assertNull("no confirmation without a nominal", sheet());
        assertFalse(get("v2/transaction/deposit", token).contains("nominal_request"));
    }

    /** The server's refusal (below the minimum) is shown in an alert; an unreachable server opens the error page. */
    @Test
    public void submitFailuresAreShown() {
        String token = openDeposit();
        type(view(R.id.nominal_input), "5000");
        click(view(R.id.deposit_selector));
        click(clickable(text(sheet(), "BCA Virtual Account")));
        click(view(R.id.deposit_submit));
        click(text(sheet(), "Deposit"));
        View alert = sheet();
        assertNotNull(text(alert, "Gagal"));
        assertNotNull(text(alert, "Minimal deposit Rp 10.000"));
        assertTrue(screen() instanceof DepositFeatureFragment);
        assertFalse(get("v2/transaction/deposit", token).contains("nominal_request"));
        click(text(alert, "Tutup"));

        server.stop();
        type(view(R.id.nominal_input), "50000");
        click(view(R.id.deposit_submit));
        click(text(sheet(), "Deposit"));
        assertTrue("shown: " + screen(), await(() -> screen() instanceof PageErrorFragment));
    }

    /** Signs Budi in, starts the program and opens the deposit form from the home screen's tile. */
    private String openDeposit() {
        String token = signIn(BUDI, "123456");
        launch();
        assertTrue(await(() -> activity instanceof MainActivity && screen() instanceof HomeFragment));
        click(view(R.id.dashboard_deposit));
        assertTrue("on " + activity, await(() -> activity instanceof DepositActivity
                && screen() instanceof DepositFeatureFragment));
        return token;
    }

    private RecyclerView depositRows() {
        for (androidx.fragment.app.Fragment f : screen().getChildFragmentManager().getFragments()) {
            if (f.isResumed() && f.getView() != null) {
                View list = f.getView().findViewById(R.id.recyclerView);
                if (list instanceof RecyclerView && text(list, "Rp 104.000") != null) {
                    return (RecyclerView) list;
                }
            }
        }
        return null;
    }

    /** The text of a view of the screen. */
    String shown(int id) {
        return this.<TextView>view(id).getText().toString();
    }

    /** A GET request to the server replacement (for a test's own checks); returns the answer. */
    String get(String path, String token) {
        return get(server, path, token);
    }

    static String get(stubserver.StubServer server, String path, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
            c.setRequestProperty("Authorization", "Bearer " + token);
            InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The decor view of the dialog shown last (a sheet, an alert), or null when none shows. */
    static View sheet() {
        View last = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                last = d.getWindow().getDecorView();
            }
        }
        return last;
    }

    /** The visible text view under root showing exactly this text, or null. */
    static TextView text(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Where a tap on the view lands: the view or its nearest ancestor with a click listener. */
    static View clickable(View view) {
        assertNotNull("nothing to tap", view);
        View target = view;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        return target;
    }

}
