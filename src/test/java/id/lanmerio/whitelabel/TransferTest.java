package id.lanmerio.whitelabel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.lanmerio.whitelabel.view.print.PrinterActivity;
import id.lanmerio.whitelabel.view.transfer.TransferActivity;
import id.lanmerio.whitelabel.view.transfer.TransferBankFragment;
import id.lanmerio.whitelabel.view.transfer.TransferDetailFragment;
import id.lanmerio.whitelabel.view.transfer.TransferHistoryFragment;
import id.lanmerio.whitelabel.view.transfer.TransferSesamaFragment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * Jobs 11 and 12: a transfer to a bank account and to another member, from the home screen's
 * transfer tile into TransferActivity, with the history and the detail of what was sent.
 */
public class TransferTest extends JobHarness {
    private static final String BUDI = "081234567890";
    private static final String SITI = "081298765432";
    private static final String ANDI = "085711112222";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void bankTransferWithHistoryDetailShareAndPrint() {
        signIn(BUDI, "123456");
        openTransfer("Transfer ke Bank");
        assertTrue("shown: " + screen(), screen() instanceof TransferBankFragment);
        pickBank("Bank BCA");

        check(R.id.btn_submit_transfer, R.id.nomor_rekening, "1234567890", "50000");
        String confirmation = texts(dialog());
        assertTrue(confirmation, confirmation.contains("RINA KARTIKA") && confirmation.contains("Rp 6.500"));
        confirm("123456");
        assertEquals("Berhasil", alert(R.id.txvTitle));
        assertEquals(500000 - 50000 - 6500, server.balance(BUDI));
        closeAlert();

        click(view(R.id.toolbar_notification));
        assertTrue("shown: " + screen(), screen() instanceof TransferHistoryFragment);
        RecyclerView history = view(R.id.transfer_history_list);
        assertTrue(await(() -> history.getAdapter().getItemCount() == 1));
        click(history.getChildAt(0));
        assertTrue("shown: " + screen(), screen() instanceof TransferDetailFragment);
        assertTrue(await(() -> texts(activity.getWindow().getDecorView()).contains("RINA KARTIKA")));
        String detail = texts(activity.getWindow().getDecorView());
        assertTrue(detail, detail.contains("Rp 56.500"));

        Intent share = startedBy(view(R.id.btnLeft));
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.matches("Transfer Bank Bank BCA ke 1234567890 telah berhasil dengan SN : \\d+ pada .+"));

        Intent print = startedBy(view(R.id.btnPrint));
        assertEquals(PrinterActivity.class.getName(), print.getComponent().getClassName());
        assertEquals("sendmoney", print.getStringExtra("type"));
        assertTrue(detail, detail.contains("#" + print.getStringExtra("id")));
    }

    @Test
    public void memberTransferWithHistoryAndDetail() {
        signIn(BUDI, "123456");
        openTransfer("Transfer ke Sesama Member");
        assertTrue("shown: " + screen(), screen() instanceof TransferSesamaFragment);
        assertEquals("Rp 500.000", this.<TextView>view(R.id.balanceText).getText().toString());

        check(R.id.btnLanjutkan, R.id.amountInput, SITI, "25000");
        assertTrue(texts(dialog()).contains("Siti Aminah"));
        confirm("123456");
        assertEquals("Berhasil", alert(R.id.txvTitle));
        assertEquals(475000, server.balance(BUDI));
        assertEquals(175000, server.balance(SITI));
        assertTrue(await(() -> "Rp 475.000".contentEquals(this.<TextView>view(R.id.balanceText).getText())));
        closeAlert();

        // This screen's toolbar button opens the member transfer history.
        click(view(R.id.toolbar_back_button));
        assertTrue("shown: " + screen(), screen() instanceof TransferHistoryFragment);
        RecyclerView history = view(R.id.transfer_history_list);
        assertTrue(await(() -> history.getAdapter().getItemCount() == 1));
        click(history.getChildAt(0));
        assertTrue("shown: " + screen(), screen() instanceof TransferDetailFragment);
        assertTrue(await(() -> texts(activity.getWindow().getDecorView()).contains("Siti Aminah")));
        String detail = texts(activity.getWindow().getDecorView());
        assertTrue(detail, detail.contains(SITI) && detail.contains("Rp 25.000"));
    }

    /** Empty nominal, unknown account, insufficient balance, wrong PIN: each told, nothing sent. */
    @Test
    public void bankTransferRefusals() {
        signIn(BUDI, "123456");
        openTransfer("Transfer ke Bank");
        pickBank("Bank BCA");
        assertRefused(R.id.btn_submit_transfer, R.id.nomor_rekening, "1234567890", "", "Minimal transfer Rp 10.000");
        assertRefused(R.id.btn_submit_transfer, R.id.nomor_rekening, "5555555555", "50000",
                "Nomor rekening 5555555555 tidak ditemukan di Bank BCA");
        assertRefused(R.id.btn_submit_transfer, R.id.nomor_rekening, "1234567890", "500000",
                "Saldo tidak mencukupi. Saldo Anda Rp 500.000, dibutuhkan Rp 506.500");

        check(R.id.btn_submit_transfer, R.id.nomor_rekening, "1234567890", "50000");
        confirm("111111");
        assertEquals("PIN yang Anda masukkan salah", alert(R.id.txvMessage));
        assertEquals(500000, server.balance(BUDI));
    }

    /** Empty nominal, unknown member, insufficient balance, wrong PIN: each told, nothing sent. */
    @Test
    public void memberTransferRefusals() {
        signIn(BUDI, "123456");
        openTransfer("Transfer ke Sesama Member");
        assertRefused(R.id.btnLanjutkan, R.id.amountInput, SITI, "", "Minimal transfer Rp 10.000");
        assertRefused(R.id.btnLanjutkan, R.id.amountInput, "089999999999", "50000",
                "Nomor 089999999999 tidak terdaftar sebagai member");
        assertRefused(R.id.btnLanjutkan, R.id.amountInput, SITI, "600000",
                "Saldo tidak mencukupi. Saldo Anda Rp 500.000, dibutuhkan Rp 600.000");

        check(R.id.btnLanjutkan, R.id.amountInput, SITI, "50000");
        confirm("111111");
        assertEquals("PIN yang Anda masukkan salah", alert(R.id.txvMessage));
        assertEquals(500000, server.balance(BUDI));
        assertEquals(150000, server.balance(SITI));
        assertEquals("Rp 500.000", this.<TextView>view(R.id.balanceText).getText().toString());
    }

    /** An account not yet verified gets the verification dialog for a bank transfer, and the server refuses its member transfer. */
    @Test
    public void unverifiedAccountIsStopped() {
        signIn(ANDI, "111222");
        launch();
        assertTrue(await(() -> activity instanceof MainActivity && view(R.id.dashboard_transfer) != null));
        click(view(R.id.dashboard_transfer));
        click(row(dialog(), "Transfer ke Bank"));
        assertTrue(activity instanceof MainActivity);
        assertTrue(texts(dialog()).contains("Akun Belum Terverifikasi"));
        dialog().dismiss();
        settle();

        click(view(R.id.dashboard_transfer));
        click(row(dialog(), "Transfer ke Sesama Member"));
        assertTrue("on " + activity, activity instanceof TransferActivity);
        assertRefused(R.id.btnLanjutkan, R.id.amountInput, SITI, "15000", "Akun belum terverifikasi, lengkapi verifikasi data diri");
    }

    /** The bank history pages and searches; without the print add-on the detail has no print button. */
    @Test
    public void bankHistoryPagesSearchesAndHidesPrintWithoutAddOn() throws IOException {
        restartServerWithout("MIX_ADDON_PRINT");
        String token = signIn(BUDI, "123456");
        for (int i = 0; i < 11; i++) {
            String account = i == 3 ? "9876543210" : "1234567890";
            String answer = post("sendmoney/send", "{\"no_rekening\":\"" + account
                    + "\",\"product_id\":\"BCA\",\"nominal\":\"10000\",\"pin\":\"123456\"}", token);
            assertTrue(answer, answer.contains("\"status\":true"));
        }
        openTransfer("Transfer ke Bank");
        click(view(R.id.toolbar_notification));
        RecyclerView history = view(R.id.transfer_history_list);
        assertTrue(await(() -> history.getAdapter().getItemCount() == 10));
        assertEquals(View.VISIBLE, view(R.id.card_loading).getVisibility());
        click(view(R.id.btn_retry));
        assertTrue(await(() -> history.getAdapter().getItemCount() == 11));
        assertEquals(View.GONE, view(R.id.card_loading).getVisibility());

        type(view(R.id.search_input), "9876543210");
        assertTrue(await(() -> history.getAdapter().getItemCount() == 1));
        settle();
        click(history.getChildAt(0));
        assertTrue("shown: " + screen(), screen() instanceof TransferDetailFragment);
        assertTrue(await(() -> texts(activity.getWindow().getDecorView()).contains("9876543210")));
        assertEquals(View.GONE, view(R.id.btnPrint).getVisibility());
    }

    /** From the launcher (signed in) to TransferActivity through the home screen's transfer tile and its sheet. */
    private void openTransfer(String option) {
        launch();
        assertTrue(await(() -> activity instanceof MainActivity && view(R.id.dashboard_transfer) != null));
        click(view(R.id.dashboard_transfer));
        click(row(dialog(), option));
        assertTrue("on " + activity, await(() -> activity instanceof TransferActivity));
        settle();
    }

    private void pickBank(String bank) {
        click(view(R.id.card_bank));
        assertTrue(await(() -> find(dialog().getWindow().getDecorView(), bank) != null));
        click(row(dialog(), bank));
        assertEquals(bank, this.<TextView>view(R.id.transfer_bank_name).getText().toString());
    }

    /** Types the destination and the nominal and asks for the check (the confirmation sheet opens on success). */
    private void check(int button, int destinationField, String destination, String nominal) {
        // Typing runs only the fields' own watchers: no settling needed before the click.
        this.<TextView>view(destinationField).setText(destination);
        this.<TextView>view(R.id.nominal_input).setText(nominal);
        click(view(button));
    }

    /** Types the PIN into the confirmation sheet and sends. */
    private void confirm(String pin) {
        assertTrue("no confirmation sheet: " + texts(dialog()), await(() -> shows(R.id.pin_input)));
        Dialog sheet = dialog();
        this.<TextView>view(R.id.pin_input, sheet).setText(pin);
        click(sheet.findViewById(R.id.positive_button));
    }

    private void assertRefused(int button, int destinationField, String destination, String nominal, String message) {
        check(button, destinationField, destination, nominal);
        assertEquals("Gagal", alert(R.id.txvTitle));
        assertEquals(message, alert(R.id.txvMessage));
        closeAlert();
    }

    /** A text of the result sheet on screen (once the answer came). */
    private String alert(int id) {
        assertTrue("no result sheet: " + texts(dialog()), await(() -> shows(R.id.txvTitle)));
        return this.<TextView>view(id, dialog()).getText().toString();
    }

    /** Whether the dialog shown last is on screen and has this view. */
    private static boolean shows(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(id) != null;
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> V view(int id, Dialog dialog) {
        return (V) dialog.findViewById(id);
    }

    private void closeAlert() {
        click(dialog().findViewById(R.id.btnConfirm));
        assertFalse(dialog().isShowing());
    }

    /** The dialog shown last (bottom sheets included). */
    private static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        return dialog;
    }

    /** Clicks a view and gives the intent it started (not opened: only what was asked of Android). */
    private Intent startedBy(View view) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        assertEquals(View.VISIBLE, view.getVisibility());
        view.performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", started);
        return started;
    }

    /** Restarts the server replacement on its seed data with one /asset add-on switched off. */
    private void restartServerWithout(String addOn) throws IOException {
        File dir = folder.newFolder("stubserver");
        for (String name : new String[] {"accounts.json", "app.json", "catalog.json", "flags.json"}) {
            try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/" + name)) {
                String data = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                if (name.equals("app.json")) {
                    String off = data.replace("\"" + addOn + "\": true", "\"" + addOn + "\": false");
                    assertNotEquals(addOn + " is not on in the seed data", data, off);
                    data = off;
                }
                Files.writeString(new File(dir, name).toPath(), data);
            }
        }
        server.stop();
        server = StubServer.start(0, dir, false);
        System.setProperty("whitelabel.server", server.url());
    }

    /** The clickable row holding this text in a dialog. */
    private static View row(Dialog dialog, String text) {
        View found = find(dialog.getWindow().getDecorView(), text);
        assertNotNull("no \"" + text + "\" in " + texts(dialog), found);
        View row = found;
        while (!row.isClickable() && row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String texts(Dialog dialog) {
        return dialog.isShowing() ? texts(dialog.getWindow().getDecorView()) : "(closed)";
    }

    /** The texts a user sees in a view tree, separated by " | ". */
    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
