package id.lanmerio.whitelabel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import id.lanmerio.whitelabel.component.CpInputEditText;
import id.lanmerio.whitelabel.view.sign.SignInFragment;
import id.lanmerio.whitelabel.view.sign.SignPinFragment;
import id.lanmerio.whitelabel.view.sign.SignUpFragment;
import id.lanmerio.whitelabel.view.sign.SignVerifyMethodFragment;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

/**
 * Jobs 1-4 from the launcher against the server replacement: start-up with and without a saved
 * token, sign in (phone, PIN, OTP), register, the OTP resend timer and forgot PIN, and the branches
 * they rest on (expired token, unregistered number, wrong PIN or code, empty fields, demo account).
 */
public class SignInTest extends JobHarness {
    private static final String BUDI = "081234567890";
    private static final String SITI = "081298765432";

    // ---- job 1: start-up

    @Test
    public void savedTokenStartsMainActivityLoggedIn() {
        signIn(BUDI, "123456");
        launch();
        assertTrue(await(() -> activity instanceof MainActivity && shows("Rp 500.000")));
        assertTrue(activity.getIntent().getBooleanExtra("login", false));
        SharedPreferences application = app().getSharedPreferences("application", 0);
        assertTrue(application.getString("assets", "").contains("MIX_ADDON_DOWNLINE"));
        assertTrue(application.getString("customerService", "").contains("\"status\":true"));
    }

    @Test
    public void expiredTokenStartsSignIn() {
        String token = signIn(BUDI, "123456");
        post("auth/logout", "{}", token);
        signedOut();
        assertFalse(activity.getIntent().getBooleanExtra("login", true));
    }

    // ---- job 2: sign in

    @Test
    public void signInWithPhonePinAndCode() {
        pinScreen(BUDI);
        digits("123456");
        method(0, "WhatsApp ke " + BUDI);
        // the code pasted into the first box, as an SMS code is: OtpCodeWatcher spreads it
        ((EditText) view(R.id.editTextNumber1)).setText(server.lastOtp(BUDI));
        assertTrue(await(() -> shows("Rp 500.000")));
        assertTrue(activity instanceof MainActivity && activity.getIntent().getBooleanExtra("login", false));
        SharedPreferences account = app().getSharedPreferences("account", 0);
        assertTrue(server.isSignedIn(account.getString("token", null)));
        assertTrue(account.getString("session", "").length() > 0);
    }

    @Test
    public void demoNumberAndPinStayOffline() {
        pinScreen("08900913");
        assertNull(ShadowDialog.getLatestDialog());
        digits("777777");
        assertTrue(await(() -> activity.getIntent().getBooleanExtra("login", false)));
        assertEquals("offline-state", savedToken());
    }

    @Test
    public void wrongPinAndWrongCodeAreRefused() {
        pinScreen(BUDI);
        digits("000000");
        assertSheet("Gagal", "PIN yang Anda masukkan salah", "Tutup");
        assertShown(SignPinFragment.class);
        assertEquals("", ((EditText) view(R.id.editTextNumber1)).getText().toString());
        closeSheet();
        // The demo PIN signs in offline on the demo number only.
        digits("777777");
        assertSheet("Gagal", "PIN yang Anda masukkan salah", "Tutup");
        closeSheet();
        digits("123456");
        method(1, "SMS ke " + BUDI);
        String code = server.lastOtp(BUDI);
        digits(code.equals("000000") ? "111111" : "000000");
        assertSheet("Gagal", "Kode OTP salah", "Tutup");
        assertShown(SignVerifyMethodFragment.class);
        assertNull(savedToken());
    }

    @Test
    public void emptyFieldsAreRefused() {
        signedOut();
        phone("");
        assertSheet("Gagal", "Nomor ponsel tidak valid", "Tutup");
        assertShown(SignInFragment.class);
        closeSheet();
        click(view(R.id.text_sign_up));
        assertShown(SignUpFragment.class);
        CpInputEditText name = view(R.id.name);
        type(name.inputEditText, "x");
        type(name.inputEditText, "");
        click(view(R.id.button_sign_up));
        assertEquals("Nama tidak boleh kosong!", error(name));
        type(name.inputEditText, "Rina Kartika");
        CpInputEditText phone = view(R.id.text_field_sign_up_phone);
        type(phone.inputEditText, "");
        click(view(R.id.button_sign_up));
        assertEquals("Nomor tidak boleh kosong!", error(phone));
        // With a referral code the number is checked first; the server's refusal is shown.
        type(((CpInputEditText) view(R.id.text_field_sign_up_referral)).inputEditText, "REF123");
        type(phone.inputEditText, "0812");
        click(view(R.id.button_sign_up));
        assertSheet("Gagal", "Nomor ponsel tidak valid", "Tutup");
        assertShown(SignUpFragment.class);
    }

    // ---- job 3: register (from the sign-up offer of an unregistered number)

    @Test
    public void unregisteredNumberRegisters() {
        String number = "089911112222";
        signedOut();
        phone(number);
        assertSheet("Nomor Belum Terdaftar", "Nomor ini belum terdaftar. Daftar sekarang?", "Daftar", "Tutup");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.button_alert_sign_up));
        assertShown(SignUpFragment.class);
        type(((CpInputEditText) view(R.id.name)).inputEditText, "Rina Kartika");
        click(view(R.id.button_sign_up));
        assertShown(SignPinFragment.class);
        assertTrue(shows("Buat PIN"));
        digits("135790");
        assertTrue(shows("Konfirmasi PIN"));
        digits("135791");
        assertSheet("Gagal", "Konfirmasi Pin tidak cocok dengan Pin sebelumnya!", "Tutup");
        assertEquals(-1, server.balance(number));
        closeSheet();
        digits("135790");
        assertShown(SignVerifyMethodFragment.class);
        assertEquals(0, server.balance(number));
        method(0, "WhatsApp ke " + number);
        digits(server.lastOtp(number));
        assertTrue(await(() -> activity.getIntent().getBooleanExtra("login", false) && shows("Rp 0")));
        assertTrue(server.isSignedIn(savedToken()));
    }

    // ---- job 4: OTP resend timer, forgot PIN

    @Test
    public void resendTimerSendsNewCode() {
        pinScreen(BUDI);
        digits("123456");
        method(0, "WhatsApp ke " + BUDI);
        String first = server.lastOtp(BUDI);
        TextView countdown = view(R.id.label_countdown);
        assertTrue(countdown.getText().toString(), countdown.getText().toString().matches("Kirim ulang dalam \\d+ detik"));
        click(countdown);
        assertEquals(first, server.lastOtp(BUDI));
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals(activity.getString(R.string.resend), countdown.getText().toString());
        click(countdown);
        method(1, "SMS ke " + BUDI);
        String second = server.lastOtp(BUDI);
        assertNotEquals(first, second);
        digits(second);
        assertTrue(await(() -> shows("Rp 500.000")));
    }

    @Test
    public void forgotPinSetsNewPin() {
        pinScreen(SITI);
        click(view(R.id.txvAction));
        method(0, "WhatsApp ke " + SITI);
        digits(server.lastOtp(SITI));
        assertShown(SignPinFragment.class);
        assertTrue(shows("Ubah PIN Transaksi"));
        digits("246810");
        assertTrue(shows("Konfirmasi PIN"));
        digits("246810");
        assertTrue(await(() -> shows("Rp 150.000")));
        assertTrue(server.isSignedIn(savedToken()));
        assertTrue(post("auth/login/verify", "{\"phone_number\":\"" + SITI + "\",\"pin\":\"246810\"}", null).contains("\"status\":true"));
        assertTrue(post("auth/login/verify", "{\"phone_number\":\"" + SITI + "\",\"pin\":\"654321\"}", null).contains("\"status\":false"));
    }

    @Test
    public void unreachableServerAtStartLeadsToSignIn() throws Exception {
        signedOut();
        int port = server.port();
        server.stop();
        launch();
        assertShown(SignInFragment.class);
        assertTrue(activity instanceof OnboardActivity);
        server = StubServer.start(port);
        phone(BUDI);
        assertShown(SignPinFragment.class);
        digits("123456");
        method(0, "WhatsApp ke " + BUDI);
        digits(server.lastOtp(BUDI));
        assertTrue(await(() -> activity instanceof MainActivity && shows("Rp 500.000")));
        assertTrue(server.isSignedIn(savedToken()));
    }

    // ---- helpers

    /** Waits for the sheet with these texts. */
    private void assertSheet(String... texts) {
        assertTrue("sheet: " + texts(sheet()), await(() -> texts(sheet()).equals(List.of(texts))));
    }

    /** Whether the screen shows a visible text view with this text. */
    private boolean shows(String text) {
        return texts(activity.getWindow().getDecorView()).contains(text);
    }

    /** The validation line of an input field (null when hidden). */
    private static String error(CpInputEditText field) {
        TextView error = field.findViewById(R.id.error);
        return error.getVisibility() == View.VISIBLE ? error.getText().toString() : null;
    }
}
