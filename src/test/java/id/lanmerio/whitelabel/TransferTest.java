package id.lanmerio.whitelabel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.sendmoney.TransferViewModel;

import id.lanmerio.whitelabel.view.print.PrinterActivity;
import id.lanmerio.whitelabel.view.transfer.TransferActivity;
import id.lanmerio.whitelabel.view.transfer.TransferBankFragment;
import id.lanmerio.whitelabel.view.transfer.TransferDetailFragment;
import id.lanmerio.whitelabel.view.transfer.TransferHistoryFragment;
import id.lanmerio.whitelabel.view.transfer.TransferSesamaFragment;

import java.io.IOException;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs 11 and 12: a transfer to a bank account and to another member, from the home screen's
 * transfer tile into TransferActivity, with the history and the detail of what was sent.
 */
public class TransferTest extends JobHarness {
    private static final String BUDI = "081234567890";
    private static final String SITI = "081298765432";
    private static final String ANDI = "085711112222";

    @Test
    public void bankTransferWithHistoryDetailShareAndPrint() {
        signIn(BUDI, "123456");
        openTransfer("Transfer ke Bank");
        assertTrue("shown: " + screen(), screen() instanceof TransferBankFragment);
        pickBank("Bank BCA");

        check(R.id.btn_submit_transfer, R.id.nomor_rekening, "1234567890", "50000");
        String confirmation = shown(sheet());
        assertTrue(confirmation, confirmation.contains("RINA KARTIKA") && confirmation.contains("Rp 6.500"));
        confirm("123456");
        assertEquals("Berhasil", alert(R.id.txvTitle));
        assertEquals(500000 - 50000 - 6500, server.balance(BUDI));
        closeSheet();

        click(view(R.id.toolbar_notification));
        assertTrue("shown: " + screen(), screen() instanceof TransferHistoryFragment);
        RecyclerView history = view(R.id.transfer_history_list);
        assertTrue(await(() -> history.getAdapter().getItemCount() == 1));
        click(history.getChildAt(0));
        assertTrue("shown: " + screen(), screen() instanceof TransferDetailFragment);
        assertTrue(await(() -> shown(activity.getWindow().getDecorView()).contains("RINA KARTIKA")));
        String detail = shown(activity.getWindow().getDecorView());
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
        assertTrue(shown(sheet()).contains("Siti Aminah"));
        confirm("123456");
        assertEquals("Berhasil", alert(R.id.txvTitle));
        assertEquals(475000, server.balance(BUDI));
        assertEquals(175000, server.balance(SITI));
        assertTrue(await(() -> "Rp 475.000".contentEquals(this.<TextView>view(R.id.balanceText).getText())));
        closeSheet();

        // This screen's toolbar button opens the member transfer history.
        click(view(R.id.toolbar_back_button));
        assertTrue("shown: " + screen(), screen() instanceof TransferHistoryFragment);
        RecyclerView history = view(R.id.transfer_history_list);
        assertTrue(await(() -> history.getAdapter().getItemCount() == 1));
        click(history.getChildAt(0));
        assertTrue("shown: " + screen(), screen() instanceof TransferDetailFragment);
        assertTrue(await(() -> shown(activity.getWindow().getDecorView()).contains("Siti Aminah")));
        String detail = shown(activity.getWindow().getDecorView());
        assertTrue(detail, detail.contains(SITI) && detail.contains("Rp 25.000"));
        assertEquals("Berhasil", text(R.id.tvStatusLabel));
        // Leaving the detail takes its observers with its view.
        TransferViewModel model = (TransferViewModel) ((TransferDetailFragment) screen()).viewModel.getValue();
        back();
        assertFalse(model.transferDetail.hasObservers() || model.transferResult.hasObservers());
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
        home();
        click(view(R.id.dashboard_transfer));
        tap("Transfer ke Bank");
        assertTrue(activity instanceof MainActivity);
        assertTrue(shown(sheet()).contains("Akun Belum Terverifikasi"));
        ShadowDialog.getLatestDialog().dismiss();
        settle();

        click(view(R.id.dashboard_transfer));
        tap("Transfer ke Sesama Member");
        assertTrue("on " + activity, activity instanceof TransferActivity);
        assertRefused(R.id.btnLanjutkan, R.id.amountInput, SITI, "15000", "Akun belum terverifikasi, lengkapi verifikasi data diri");
    }

    /** The bank history pages and searches; without the print add-on the detail has no print button. */
    @Test
    public void bankHistoryPagesSearchesAndHidesPrintWithoutAddOn() throws IOException {
        serveWith("app.json", json -> json.replace("\"MIX_ADDON_PRINT\": true", "\"MIX_ADDON_PRINT\": false"));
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
        assertTrue(await(() -> shown(activity.getWindow().getDecorView()).contains("9876543210")));
        assertEquals(View.GONE, view(R.id.btnPrint).getVisibility());
    }

    /** From the launcher (signed in) to TransferActivity through the home screen's transfer tile and its sheet. */
    private void openTransfer(String option) {
        home();
        click(view(R.id.dashboard_transfer));
        tap(option);
        assertTrue("on " + activity, await(() -> activity instanceof TransferActivity));
        settle();
    }

    private void pickBank(String bank) {
        click(view(R.id.card_bank));
        tap(bank);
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
        assertTrue("no confirmation sheet: " + shown(sheet()), await(() -> shows(R.id.pin_input)));
        View sheet = sheet();
        ((TextView) sheet.findViewById(R.id.pin_input)).setText(pin);
        click(sheet.findViewById(R.id.positive_button));
    }

    private void assertRefused(int button, int destinationField, String destination, String nominal, String message) {
        check(button, destinationField, destination, nominal);
        assertEquals("Gagal", alert(R.id.txvTitle));
        assertEquals(message, alert(R.id.txvMessage));
        closeSheet();
    }

    /** A text of the result sheet on screen (once the answer came). */
    private String alert(int id) {
        assertTrue("no result sheet: " + shown(sheet()), await(() -> shows(R.id.txvTitle)));
        return ((TextView) sheet().findViewById(id)).getText().toString();
    }

    /** Whether the sheet on top has this view. */
    private static boolean shows(int id) {
        View sheet = sheet();
        return sheet != null && sheet.findViewById(id) != null;
    }

    /** The texts a user sees in a view tree, separated by " | ". */
    private static String shown(View root) {
        return String.join(" | ", texts(root));
    }
}
