/*
 * Runs the program by hand instead of asserting: a StubServer on a free port, its URL in the
 * whitelabel.server property, then the manifest's launch intent built into an activity. A loop
 * lets the main looper and background work advance, building each activity the app starts, and
 * finally the last one's visible texts are printed as a flat list.
 */
package id.lanmerio.whitelabel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import stubserver.StubServer;

/**
 * Starts the program as Android would: the API server replacement on this machine, then the
 * manifest's launcher activity under Robolectric; prints what the screen shows once it settles.
 * Run it with `mvn -q test-compile exec:exec@start` (not part of the test run).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartExample {

    @Test
    public void start() throws Exception {
        // start(0) is given no fixed port; url() gives the address actually used.
        StubServer server = StubServer.start(0);
        // The property is set before any activity is built, so it is already there when the app
        // first runs.
        System.setProperty("whitelabel.server", server.url());
        System.out.println("API server replacement: " + server.url());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity shown = start(launch);
        // Coroutines run their requests on background threads: let the screen settle, and start
        // each activity the app starts, as Android would.
        for (int i = 0; i < 40; i++) {
            // Each pass advances the paused main looper by 250 ms and sleeps 50 ms of real time,
            // which idleFor alone does not give background threads; 40 passes make 10 seconds of
            // looper time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(50);
            // getNextStartedActivity takes one intent off the queue per pass, so several started
            // at once are built over the following passes.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                shown = start(next);
            }
        }
        System.out.println("Screen: " + shown.getClass().getSimpleName());
        print(shown.getWindow().getDecorView(), "  ");
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("Started: " + type.getSimpleName() + " " + intent.getExtras());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void print(View view, String indent) {
        // An INVISIBLE or GONE view is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // The text is printed when present, otherwise the hint in brackets; a view with
            // neither is left out.
            if (text.length() > 0 || hint != null) {
                System.out.println(indent + view.getClass().getSimpleName() + ": "
                        + (text.length() > 0 ? text : "[" + hint + "]"));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }
}
