package id.lanmerio.whitelabel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * Runs the app's jobs as the program joins them: the API server replacement on this machine, the
 * activities the app starts started as Android would, the background requests let finish.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobHarness {
    protected StubServer server;
    /** The activity on screen: the last one launched or started by the app. */
    protected Activity activity;

    @Before
    public void startServer() throws IOException {
        server = StubServer.start(0);
        System.setProperty("whitelabel.server", server.url());
    }

    @After
    public void stopServer() {
        System.clearProperty("whitelabel.server");
        server.stop();
    }

    protected static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Launches the manifest's launcher activity and lets the app settle. */
    protected Activity launch() {
        return start(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
    }

    /** Starts an activity from an intent, as Android would, and lets the app settle. */
    protected Activity start(Intent intent) {
        open(intent);
        settle();
        return activity;
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) {
        try {
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            activity = Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the main looper (at least 1.5 s of its clock, so short delays such as the splash pass)
     * while background requests finish, starting each activity the app starts; returns once the
     * background has posted nothing for a while.
     */
    protected void settle() {
        int quiet = 0;
        for (int i = 0; i < 200 && (i < 15 || quiet < 5); i++) {
            quiet = step() ? 0 : quiet + 1;
        }
    }

    /** Runs the app as settle() does until the condition holds (false after about 40 s). */
    protected boolean await(BooleanSupplier condition) {
        for (int i = 0; i < 300; i++) {
            if (condition.getAsBoolean()) {
                return true;
            }
            step();
        }
        return condition.getAsBoolean();
    }

    /** 100 ms of the main looper's clock, an activity the app started, a moment for the background. */
    private boolean step() {
        boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null && next.getComponent() != null
                && next.getComponent().getPackageName().equals(app().getPackageName())) {
            open(next);
            busy = true;
        }
        sleep(40);
        return busy;
    }

    /** The fragment the activity's navigation host shows. */
    protected Fragment screen() {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof NavHostFragment) {
                return f.getChildFragmentManager().getPrimaryNavigationFragment();
            }
        }
        return null;
    }

    /** The view with this id on the screen or in a dialog the screen shows (null when absent). */
    @SuppressWarnings("unchecked")
    protected <V extends View> V view(int id) {
        return (V) activity.findViewById(id);
    }

    protected void click(View view) {
        view.performClick();
        settle();
    }

    protected void type(TextView field, String text) {
        field.setText(text);
        settle();
    }

    /**
     * Signs an account in through the server replacement's own OTP sign-in (PIN, code request,
     * code), and stores its token where the app keeps it, as a sign-in on the screens does.
     */
    protected String signIn(String phone, String pin) {
        post("auth/login/request", "{\"phone_number\":\"" + phone + "\",\"pin\":\"" + pin + "\",\"sender_id\":\"1\"}", null);
        String answer = post("auth/login/verify", "{\"phone_number\":\"" + phone + "\",\"pin\":\"" + pin
                + "\",\"code\":\"" + server.lastOtp(phone) + "\"}", null);
        Matcher token = Pattern.compile("\"access_token\"\\s*:\\s*\"([^\"]+)\"").matcher(answer);
        if (!token.find()) {
            throw new AssertionError("sign-in failed: " + answer);
        }
        app().getSharedPreferences("account", 0).edit().putString("token", token.group(1)).commit();
        return token.group(1);
    }

    /** A JSON request to the server replacement (for a test's own setup); returns the answer. */
    protected String post(String path, String json, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            if (token != null) {
                c.setRequestProperty("Authorization", "Bearer " + token);
            }
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
