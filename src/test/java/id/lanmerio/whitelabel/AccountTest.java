package id.lanmerio.whitelabel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import id.lanmerio.whitelabel.view.BlankFragment;
import id.lanmerio.whitelabel.view.account.AccountActivity;
import id.lanmerio.whitelabel.view.account.AccountPinSetFragment;
import id.lanmerio.whitelabel.view.account.CameraActivity;
import id.lanmerio.whitelabel.view.account.VerifyDetailFragment;
import id.lanmerio.whitelabel.view.account.VerifyRequestFragment;
import id.lanmerio.whitelabel.view.sign.SignInFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Account settings (jobs 14-16): from the account tab into AccountActivity, against the server replacement. */
public class AccountTest extends JobHarness {
    static final String BUDI = "081234567890", SITI = "081298765432", ANDI = "085711112222";

    @Test
    public void outletNameIsRenamed() {
        String token = signIn(SITI, "654321");
        openAccountPage("Data Outlet");
        type(view(R.id.input_outlet_name), "Toko Siti");
        tap("Simpan");
        tap("Ya");
        assertTrue(dialogTexts(), dialogTexts().contains("Nama outlet berhasil diubah"));
        assertTrue(customer(token).contains("\"name\":\"Toko Siti\""));
    }

    @Test
    public void deleteAccountReturnsToSignIn() {
        String token = signIn(SITI, "654321");
        openAccountPage("Hapus Akun");
        type(view(R.id.input_delete_reason), "Tidak dipakai lagi");
        click(view(R.id.btn_delete_account));
        tap("Hapus");
        assertTrue(dialogTexts(), dialogTexts().contains("Akun berhasil dihapus"));
        assertFalse(server.isSignedIn(token));
        assertTrue(await(() -> activity instanceof MainActivity));
        assertFalse(activity.getIntent().getBooleanExtra("login", true));
        assertTrue("shown " + screen(), screen() instanceof SignInFragment);
    }

    @Test
    public void upgradeToPremium() {
        String token = signIn(SITI, "654321");
        long bonus = server.komisi(BUDI);
        openAccountPage("Upgrade Premium");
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
        openAccountPage("Pertanyaan Keamanan");
        click(view(R.id.txvQuestion));
        tap("Apa nama hewan peliharaan pertama Anda?");
        assertEquals("Apa nama hewan peliharaan pertama Anda?", ((TextView) view(R.id.txvQuestion)).getText().toString());
        type(view(R.id.txtPassword), "Kucing");
        type(view(R.id.txtPasswordConfirmation), "654321");
        click(view(R.id.btnSaveChanges));
        assertTrue(dialogTexts(), dialogTexts().startsWith("Berhasil"));
    }

    @Test
    public void changePinWithOtp() {
        signIn(SITI, "654321");
        openAccountPage("Ubah PIN");
        tap("SMS ke " + SITI);
        assertEquals(View.VISIBLE, view(R.id.signConfirm).getVisibility());
        typePin(server.lastOtp(SITI));
        assertTrue("shown " + screen(), screen() instanceof AccountPinSetFragment);
        typePin("135790");
        typePin("135790");
        assertTrue(dialogTexts(), dialogTexts().contains("PIN berhasil diubah"));
        assertTrue(post("auth/login/request", "{\"phone_number\":\"" + SITI + "\",\"pin\":\"135790\",\"sender_id\":\"1\"}", null)
                .contains("\"status\":true"));
        tap("Tutup");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void transactionPinIsChanged() {
        signIn(SITI, "654321");
        openAccountPage("PIN Transaksi");
        assertEquals(activity.getString(R.string.title_pin_reset), ((TextView) view(R.id.txvMessage)).getText().toString());
        typePin("135790");
        assertTrue("shown " + screen(), screen() instanceof BlankFragment);
        assertTrue(post("auth/login/request", "{\"phone_number\":\"" + SITI + "\",\"pin\":\"135790\",\"sender_id\":\"1\"}", null)
                .contains("\"status\":true"));
    }

    @Test
    public void identityVerificationWithCameraPhotos() {
        String token = signIn(ANDI, "111222");
        // The user allows the camera when Android asks.
        shadowOf((Application) app()).grantPermissions("android.permission.CAMERA");
        openAccountPage("Data Diri");
        assertTrue("shown " + screen(), screen() instanceof VerifyRequestFragment);
        takePhoto(R.id.card_ktp, "Foto KTP");
        takePhoto(R.id.card_dokumen, "Foto Dokumen");
        takePhoto(R.id.card_selfie, "Foto Selfie");
        VerifyRequestFragment form = (VerifyRequestFragment) screen();
        assertNotNull(form.getViewModel().ktpFile);
        assertTrue(form.getViewModel().ktpFile.length() > 0);
        type(view(R.id.nomor_ktp), "3201234567890123");
        type(view(R.id.nama_ibu), "Sri Wahyuni");
        click(view(R.id.verify_button));
        assertTrue(await(() -> screen() instanceof VerifyDetailFragment));
        assertTrue(customer(token).contains("\"account_verified_status\":\"PROCESS\""));
        assertNotNull(withText(activity.getWindow().getDecorView(), "Proses Pengecekan"));
    }

    @Test
    public void changePasswordShowsServerFieldErrors() {
        signIn(SITI, "654321");
        openAccountActivity(R.id.accountPasswordFragment);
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
        type(view(R.id.input_password_old), "siti12345");
        type(view(R.id.input_password_confirm), "baru12345");
        click(view(R.id.btn_save_password));
        tap("Ya");
        assertTrue(dialogTexts(), dialogTexts().startsWith("Berhasil / Password berhasil diubah"));
    }

    @Test
    public void transactionPinIsSwitchedOff() {
        String token = signIn(BUDI, "123456");
        openAccountActivity(R.id.accountPinFragment);
        CompoundButton pinSwitch = view(R.id.pin_switch);
        assertTrue(pinSwitch.isChecked());
        click(pinSwitch);
        click(view(R.id.btn_save));
        tap("Ya");
        assertTrue(customer(token).contains("\"pin_trx\":\"DISABLED\""));
        tap("Tutup");
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(R.id.menuAccount, shadowOf(activity).getResultIntent().getIntExtra("menu", 0));
    }

    @Test
    public void changePinRejectsWrongOtpAndPinsThatDiffer() {
        signIn(SITI, "654321");
        openAccountPage("Ubah PIN");
        tap("WhatsApp ke " + SITI);
        String otp = server.lastOtp(SITI);
        typePin(otp.equals("000000") ? "111111" : "000000");
        assertTrue(dialogTexts(), dialogTexts().contains("Kode OTP salah"));
        tap("Tutup");
        typePin(otp);
        assertTrue("shown " + screen(), screen() instanceof AccountPinSetFragment);
        typePin("135790");
        typePin("135791");
        assertTrue(dialogTexts(), dialogTexts().contains("Konfirmasi Pin tidak cocok dengan Pin sebelumnya!"));
        assertTrue(post("auth/login/request", "{\"phone_number\":\"" + SITI + "\",\"pin\":\"654321\",\"sender_id\":\"1\"}", null)
                .contains("\"status\":true"));
    }

    @Test
    public void verificationFormNeedsEveryPhoto() {
        String token = signIn(ANDI, "111222");
        openAccountPage("Data Diri");
        click(view(R.id.verify_button));
        assertTrue(dialogTexts(), dialogTexts().contains("Nomor e-KTP tidak boleh kosong!"));
        tap("Tutup");
        type(view(R.id.nomor_ktp), "3201234567890123");
        type(view(R.id.nama_ibu), "Sri Wahyuni");
        click(view(R.id.verify_button));
        assertTrue(dialogTexts(), dialogTexts().contains("Foto KTP tidak boleh kosong!"));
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
        launch();
        assertTrue(await(() -> activity instanceof MainActivity));
        Activity main = activity;
        for (String[] c : cases) {
            server.setVerificationStatus(ANDI, c[0]);
            activity = main;
            click(view(R.id.menuAccount));
            tap("Data Diri");
            assertTrue(await(() -> screen() instanceof VerifyDetailFragment));
            assertTrue(c[0] + ": " + allTexts(activity.getWindow().getDecorView()), withText(activity.getWindow().getDecorView(), c[1]) != null);
            activity.finish();
        }
    }

    @Test
    public void demoPinKeepsItsOfflinePath() {
        signIn(SITI, "654321");
        openAccountPage("PIN Transaksi");
        typePin("777777");
        assertEquals("offline-state", ((AccountActivity) activity).getAccountState().token);
        assertTrue(post("auth/login/request", "{\"phone_number\":\"" + SITI + "\",\"pin\":\"654321\",\"sender_id\":\"1\"}", null)
                .contains("\"status\":true"));
    }

    // ---- helpers ----

    /** From the launcher (signed in) to the account tab, then the menu entry with this label. */
    void openAccountPage(String label) {
        launch();
        assertTrue(await(() -> activity instanceof MainActivity));
        click(view(R.id.menuAccount));
        tap(label);
        assertTrue(await(() -> !(activity instanceof MainActivity)));
    }

    /** From the launcher (signed in) to AccountActivity on a page no menu entry names, as the menu opens its pages. */
    void openAccountActivity(int page) {
        launch();
        assertTrue(await(() -> activity instanceof MainActivity));
        String account = ((MainActivity) activity).getAccountState().userInfo;
        start(new Intent(activity, AccountActivity.class)
                .putExtra("page", page).putExtra("userInfoString", account));
    }

    /** Taps a card of the verification form, goes on past its guide, and takes the photo in CameraActivity. */
    void takePhoto(int card, String title) {
        Activity caller = activity;
        click(view(card));
        tap("Lanjutkan");
        assertTrue(await(() -> activity instanceof CameraActivity));
        assertEquals(title, ((TextView) view(R.id.tv_camera_title)).getText().toString());
        click(view(R.id.btn_camera_capture));
        assertTrue(await(() -> activity.isFinishing()));
        returnResult(caller);
    }

    /** The activity on screen finished: its result goes back to the one that started it for a result, as Android does. */
    void returnResult(Activity caller) {
        ShadowActivity done = shadowOf(activity);
        shadowOf(caller).receiveResult(activity.getIntent(), done.getResultCode(), done.getResultIntent());
        activity = caller;
        settle();
    }

    /** The account as the server has it now (its JSON answer). */
    String customer(String token) {
        return post("customer", "{}", token);
    }

    /** Types the six digits into the six boxes of a PIN/OTP screen. */
    void typePin(String pin) {
        int[] ids = {R.id.editTextNumber1, R.id.editTextNumber2, R.id.editTextNumber3, R.id.editTextNumber4,
            R.id.editTextNumber5, R.id.editTextNumber6};
        for (int i = 0; i < 6; i++) {
            ((EditText) view(ids[i])).setText(String.valueOf(pin.charAt(i)));
        }
        settle();
    }

    /** The activity's view tree, then those of the dialogs on screen (newest last). */
    List<View> roots() {
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && !roots.contains(d.getWindow().getDecorView())) {
                roots.add(d.getWindow().getDecorView());
            }
        }
        return roots;
    }

    /** Taps what shows this text (the text itself or the row that holds it), newest dialog first. */
    void tap(String label) {
        View v = null;
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0 && v == null; i--) {
            v = withText(roots.get(i), label);
        }
        assertNotNull("nothing shows \"" + label + "\"; dialogs: " + dialogTexts(), v);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        click(v);
    }

    /** The texts of the dialogs on screen. */
    String dialogTexts() {
        StringBuilder sb = new StringBuilder();
        List<View> roots = roots();
        for (int i = 1; i < roots.size(); i++) {
            sb.append(allTexts(roots.get(i))).append("|");
        }
        return sb.toString();
    }

    static String allTexts(View root) {
        StringBuilder sb = new StringBuilder();
        texts(root, sb);
        return sb.toString();
    }

    private static void texts(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append(" / ");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    private static TextView withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = withText(((ViewGroup) root).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
