/*
 * Two checks that need no server: the launch intent built into OnboardActivity must show
 * SplashScreenFragment as its nav host's current fragment, with the version label, and a
 * MainActivity started with login=false must get the blank navigation graph. Each controller is
 * closed by try-with-resources once its assertions have run.
 */
package id.lanmerio.whitelabel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import id.lanmerio.whitelabel.view.aboard.SplashScreenFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The program starts: the launcher shows the splash screen; logged out, MainActivity has the blank graph. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsSplashScreen() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        try (ActivityController<OnboardActivity> controller =
                Robolectric.buildActivity(OnboardActivity.class, launch).setup()) {
            NavHostFragment host = (NavHostFragment) controller.get().getSupportFragmentManager()
                    .findFragmentById(R.id.nav_onboard_host);
            // The primary navigation fragment of the host's child manager is the destination on
            // screen.
            Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
            assertTrue("shown: " + shown, shown instanceof SplashScreenFragment);
            TextView version = shown.requireView().findViewById(R.id.app_version);
            // The label is expected as the app_name string, a space and 1.0.
            assertEquals(controller.get().getString(R.string.app_name) + " 1.0", version.getText().toString());
        }
    }

    @Test
    public void loggedOutMainActivityHasBlankGraph() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("login", false);
        try (ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, intent).setup()) {
            // The main looper is idled after setup so work posted during setup has run before the
            // graph is read.
            shadowOf(Looper.getMainLooper()).idle();
            NavHostFragment host = (NavHostFragment) controller.get().getSupportFragmentManager()
                    .findFragmentById(R.id.nav_host);
            assertEquals(R.id.nav_main_blank, host.getNavController().getGraph().getId());
        }
    }
}
