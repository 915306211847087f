/*
 * Robolectric tests that drive the account pages through their real views and then compare what
 * the user saw with what the replacement server stored. Each test signs in through the harness and
 * opens a page in one of two ways: from the account menu by its label, or directly by page id with
 * openAccountActivity. It then acts with taps and typing. Shown dialogs are read as one string
 * through dialogTexts, and server state through customer, loginRequest and the server's own
 * queries.
 */
package id.lanmerio.whitelabel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import id.lanmerio.whitelabel.view.BlankFragment;
import id.lanmerio.whitelabel.view.account.AccountActivity;
import id.lanmerio.whitelabel.view.account.AccountPinSetFragment;
import id.lanmerio.whitelabel.view.account.CameraActivity;
import id.lanmerio.whitelabel.view.account.VerifyDetailFragment;
import id.lanmerio.whitelabel.view.account.VerifyRequestFragment;
import id.lanmerio.whitelabel.view.helper.PageErrorFragment;
import id.lanmerio.whitelabel.view.sign.SignInFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Account settings (jobs 14-16): from the account tab into AccountActivity, against the server replacement. */
public class AccountTest extends JobHarness {
    /**
     * Fixture phone numbers: each test signs in with the one whose server-side account fits the
     * case, and upgradeToPremium also watches BUDI's commission.
     */
    static final String BUDI = "081234567890", SITI = "081298765432", ANDI = "085711112222";

    @Test
    public void outletNameIsRenamed() {
        // The returned token is what customer posts with to read the account back.
        String token = signIn(SITI, "654321");
        accountPage("Data Outlet");
        type(view(R.id.input_outlet_name), "Toko Siti");
        tap("Simpan");
        // Saving asks for confirmation first, so the rename reaches the server only after this
        // second tap.
        tap("Ya");
        assertTrue(dialogTexts(), dialogTexts().contains("Nama outlet berhasil diubah"));
        // Checked on the server, not just on screen, so a success dialog without a stored name
        // still fails the test.
        assertTrue(customer(token).contains("\"name\":\"Toko Siti\""));
    }

    @Test
    public void deleteAccountReturnsToSignIn() {
        String token = signIn(SITI, "654321");
        accountPage("Hapus Akun");
        type(view(R.id.input_delete_reason), "Tidak dipakai lagi");
        click(view(R.id.btn_delete_account));
        tap("Hapus");
        assertTrue(dialogTexts(), dialogTexts().contains("Akun berhasil dihapus"));
        // The old token must no longer count as signed in on the server.
        assertFalse(server.isSignedIn(token));
        assertTrue(await(() -> activity instanceof MainActivity));
        // The default is true, so this fails when the extra is absent: MainActivity must have been
        // started with login explicitly false.
        assertFalse(activity.getIntent().getBooleanExtra("login", true));
        assertTrue("shown " + screen(), screen() instanceof SignInFragment);
    }

    @Test
    public void upgradeToPremium() {
        String token = signIn(SITI, "654321");
        // Read before the upgrade, so the final check needs BUDI's commission only to rise, not to
        // reach a fixed amount.
        long bonus = server.komisi(BUDI);
        accountPage("Upgrade Premium");
        assertEquals("Upgrade Seharga Rp 50.000", ((TextView) view(R.id.upgrade_button)).getText().toString());
        click(view(R.id.upgrade_button));
        tap("Ya");
        assertTrue(dialogTexts(), dialogTexts().contains("Akun berhasil di-upgrade ke Premium"));
        assertTrue(customer(token).contains("\"role\":\"Premium\""));
        assertEquals(100000, server.balance(SITI));
        assertTrue(server.komisi(BUDI) > bonus);
    }

    @Test
    public void securityQuestionIsSaved() {
        signIn(SITI, "654321");
        accountPage("Pertanyaan Keamanan");
        click(view(R.id.txvQuestion));
        // Picks the question by its text from the list that clicking txvQuestion opened; the field
        // must then show that text.
        tap("Apa nama hewan peliharaan pertama Anda?");
        assertEquals("Apa nama hewan peliharaan pertama Anda?", ((TextView) view(R.id.txvQuestion)).getText().toString());
        type(view(R.id.txtPassword), "Kucing");
        // The confirmation field takes the sign-in PIN 654321, not a repeat of the answer.
        type(view(R.id.txtPasswordConfirmation), "654321");
        click(view(R.id.btnSaveChanges));
        // startsWith works because dialogTexts puts the first showing dialog's texts first.
        assertTrue(dialogTexts(), dialogTexts().startsWith("Berhasil"));
    }

    @Test
    public void changePinWithOtp() {
        signIn(SITI, "654321");
        accountPage("Ubah PIN");
        // Choosing the SMS channel makes the server issue an OTP, which lastOtp reads back; the
        // confirm panel must be visible before the code is typed.
        tap("SMS ke " + SITI);
        assertEquals(View.VISIBLE, view(R.id.signConfirm).getVisibility());
        typePin(server.lastOtp(SITI));
        assertTrue("shown " + screen(), screen() instanceof AccountPinSetFragment);
        // New PIN, then the same PIN as confirmation; unlike in
        // changePinRejectsWrongOtpAndPinsThatDiffer, they match.
        typePin("135790");
        typePin("135790");
        assertTrue(dialogTexts(), dialogTexts().contains("PIN berhasil diubah"));
        // Proves the change on the server: a login with the new PIN succeeds.
        assertTrue(loginRequest(SITI, "135790").contains("\"status\":true"));
        // Kept before tapping Tutup, because activity moves on once this one finishes.
        Activity page = activity;
        tap("Tutup");
        assertTrue(page.isFinishing());
    }

    @Test
    public void transactionPinIsChanged() {
        signIn(SITI, "654321");
        accountPage("PIN Transaksi");
        // The page opens straight on PIN entry, identified by its title string, and a single
        // typePin completes the change.
        assertEquals(activity.getString(R.string.title_pin_reset), ((TextView) view(R.id.txvMessage)).getText().toString());
        typePin("135790");
        assertTrue("shown " + screen(), screen() instanceof BlankFragment);
        assertTrue(loginRequest(SITI, "135790").contains("\"status\":true"));
    }

    @Test
    public void identityVerificationWithCameraPhotos() {
        String token = signIn(ANDI, "111222");
        // The user allows the camera when Android asks.
        grant("android.permission.CAMERA");
        accountPage("Data Diri");
        submitVerification(token);
        // Rejected by the back office: "Verifikasi Ulang" on the status screen opens the form again.
        server.setVerificationStatus(ANDI, "REJECTED");
        accountPage("Data Diri");
        tap("Verifikasi Ulang");
        submitVerification(token);
    }

    /** Takes the three photos on the shown verification form, fills it in and submits it. */
    void submitVerification(String token) {
        assertTrue("shown " + screen(), screen() instanceof VerifyRequestFragment);
        takePhoto(R.id.card_ktp, "Foto KTP");
        takePhoto(R.id.card_dokumen, "Foto Dokumen");
        takePhoto(R.id.card_selfie, "Foto Selfie");
        VerifyRequestFragment form = (VerifyRequestFragment) screen();
        // The captured KTP photo must reach the view model as a non-empty file, not only as a
        // preview.
        assertNotNull(form.getViewModel().ktpFile);
        assertTrue(form.getViewModel().ktpFile.length() > 0);
        type(view(R.id.nomor_ktp), "3201234567890123");
        type(view(R.id.nama_ibu), "Sri Wahyuni");
        click(view(R.id.verify_button));
        // Submitting switches to the status page, and the server marks the account PROCESS.
        assertShown(VerifyDetailFragment.class);
        assertTrue(customer(token).contains("\"account_verified_status\":\"PROCESS\""));
        assertNotNull(findText(activity.getWindow().getDecorView(), "Proses Pengecekan"));
    }

    @Test
    public void changePasswordShowsServerFieldErrors() {
        signIn(SITI, "654321");
        // Opened by page id, since the test does not reach the password page through a menu label.
        openAccountActivity(R.id.accountPasswordFragment);
        // A wrong old password and a confirmation that differs from the new one, so the server
        // answers with an error for each field.
        type(view(R.id.input_password_old), "salah123");
        type(view(R.id.input_password_new), "baru12345");
        type(view(R.id.input_password_confirm), "baru54321");
        click(view(R.id.btn_save_password));
        tap("Ya");
        TextView oldError = view(R.id.password_old_validation);
        TextView newError = view(R.id.password_new_validation);
        assertEquals(View.VISIBLE, oldError.getVisibility());
        assertEquals("Password lama salah", oldError.getText().toString());
        assertEquals(View.VISIBLE, newError.getVisibility());
        assertEquals("Konfirmasi password tidak cocok", newError.getText().toString());
        // Corrects the old password and the confirmation; the new-password field keeps baru12345
        // from the first attempt.
        type(view(R.id.input_password_old), "siti12345");
        type(view(R.id.input_password_confirm), "baru12345");
        click(view(R.id.btn_save_password));
        tap("Ya");
        // The title and message of the first showing dialog, joined as dialogTexts formats them.
        assertTrue(dialogTexts(), dialogTexts().startsWith("Berhasil / Password berhasil diubah"));
    }

    @Test
    public void transactionPinIsSwitchedOff() {
        String token = signIn(BUDI, "123456");
        openAccountActivity(R.id.accountPinFragment);
        CompoundButton pinSwitch = view(R.id.pin_switch);
        // BUDI starts with the transaction PIN on, so one click turns it off.
        assertTrue(pinSwitch.isChecked());
        click(pinSwitch);
        click(view(R.id.btn_save));
        tap("Ya");
        assertTrue(customer(token).contains("\"pin_trx\":\"DISABLED\""));
        Activity page = activity;
        tap("Tutup");
        assertTrue(page.isFinishing());
        // Closing returns RESULT_OK with the account tab's menu id in the menu extra.
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals(R.id.menuAccount, shadowOf(page).getResultIntent().getIntExtra("menu", 0));
    }

    @Test
    public void changePinRejectsWrongOtpAndPinsThatDiffer() {
        signIn(SITI, "654321");
        accountPage("Ubah PIN");
        tap("WhatsApp ke " + SITI);
        String otp = server.lastOtp(SITI);
        // Picks a code that must differ from the issued one: 111111 when the OTP happens to be
        // 000000, otherwise 000000.
        typePin(otp.equals("000000") ? "111111" : "000000");
        assertTrue(dialogTexts(), dialogTexts().contains("Kode OTP salah"));
        // Closing the error leaves the OTP entry open for the right code.
        tap("Tutup");
        typePin(otp);
        assertTrue("shown " + screen(), screen() instanceof AccountPinSetFragment);
        typePin("135790");
        typePin("135791");
        assertTrue(dialogTexts(), dialogTexts().contains("Konfirmasi Pin tidak cocok dengan Pin sebelumnya!"));
        // The old PIN still logs in, so neither the wrong OTP nor the mismatched confirmation
        // changed anything.
        assertTrue(loginRequest(SITI, "654321").contains("\"status\":true"));
    }

    @Test
    public void verificationFormNeedsEveryPhoto() {
        String token = signIn(ANDI, "111222");
        accountPage("Data Diri");
        // The empty form reports the missing KTP number before any missing photo; the photo
        // message comes only once the text fields are filled.
        click(view(R.id.verify_button));
        assertTrue(dialogTexts(), dialogTexts().contains("Nomor e-KTP tidak boleh kosong!"));
        tap("Tutup");
        type(view(R.id.nomor_ktp), "3201234567890123");
        type(view(R.id.nama_ibu), "Sri Wahyuni");
        click(view(R.id.verify_button));
        assertTrue(dialogTexts(), dialogTexts().contains("Foto KTP tidak boleh kosong!"));
        // Still null on the server, because neither refused submit sent anything.
        assertTrue(customer(token).contains("\"account_verified_status\":null"));
    }

    @Test
    public void dataDiriShowsEachVerificationStatus() {
        signIn(ANDI, "111222");
        String[][] cases = {
            {"APPROVED", "Berhasil Diverifikasi"},
            {"PROCESS", "Proses Pengecekan"},
            {"REJECTED", "Verifikasimu Ditolak"},
        };
        // Goes home once; each round then reopens the page from the account tab.
        home();
        for (String[] c : cases) {
            server.setVerificationStatus(ANDI, c[0]);
            tab(R.id.menuAccount);
            tap("Data Diri");
            assertShown(VerifyDetailFragment.class);
            View page = activity.getWindow().getDecorView();
            assertTrue(c[0] + ": " + texts(page), findText(page, c[1]) != null);
            // Finishing AccountActivity returns to MainActivity, so the next round opens a fresh
            // page that reads the newly set status.
            activity.finish();
            assertTrue(await(() -> activity instanceof MainActivity));
        }
        // The account can't be loaded: the error page, not a blank screen.
        tab(R.id.menuAccount);
        // Set after the tab has loaded, so the tab itself is unaffected and the customer request
        // made when Data Diri opens fails with 500.
        server.failPath("customer", 500);
        tap("Data Diri");
        assertShown(PageErrorFragment.class);
    }

    @Test
    public void demoPinKeepsItsOfflinePath() {
        signIn(SITI, "654321");
        accountPage("PIN Transaksi");
        // 777777 takes an offline path: the account state's token becomes offline-state, and the
        // server PIN stays 654321.
        typePin("777777");
        assertEquals("offline-state", ((AccountActivity) activity).getAccountState().token);
        assertTrue(loginRequest(SITI, "654321").contains("\"status\":true"));
    }

    // ---- helpers ----

    /** From the launcher (signed in) to AccountActivity on a page no menu entry names, as the menu opens its pages. */
    void openAccountActivity(int page) {
        // home returns the launcher activity, whose account state supplies the userInfo string the
        // page receives as an extra.
        String account = home().getAccountState().userInfo;
        start(new Intent(activity, AccountActivity.class)
                .putExtra("page", page).putExtra("userInfoString", account));
    }

    /** Taps a card of the verification form, goes on past its guide, and takes the photo in CameraActivity. */
    void takePhoto(int card, String title) {
        // Remembered so the wait below can check that control returns to this same form activity.
        Activity form = activity;
        click(view(card));
        tap("Lanjutkan");
        // Lanjutkan on the guide leads to CameraActivity, and the title there tells which of the
        // three photos is being taken.
        assertTrue(await(() -> activity instanceof CameraActivity));
        assertEquals(title, ((TextView) view(R.id.tv_camera_title)).getText().toString());
        Activity camera = activity;
        click(view(R.id.btn_camera_capture));
        // The camera finishes; the harness hands its result back to the form.
        assertTrue(await(() -> camera.isFinishing() && activity == form));
        settle();
    }

    /** The account as the server has it now (its JSON answer). */
    String customer(String token) {
        // Posts an empty JSON object with the token, so each call reads the server's current
        // state.
        return post("customer", "{}", token);
    }

    /** The texts of the dialogs on screen, oldest first: each text followed by " / ", each dialog by "|". */
    String dialogTexts() {
        // For example, a dialog with texts Gagal and Tutup, followed by one with Ya, gives "Gagal
        // / Tutup / |Ya / |".
        StringBuilder sb = new StringBuilder();
        List<View> seen = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View root = d.getWindow().getDecorView();
            // A dialog listed more than once is appended only once, keyed by its decor view;
            // dialogs no longer showing are skipped.
            if (d.isShowing() && !seen.contains(root)) {
                seen.add(root);
                texts(root).forEach(t -> sb.append(t).append(" / "));
                sb.append("|");
            }
        }
        return sb.toString();
    }
}
