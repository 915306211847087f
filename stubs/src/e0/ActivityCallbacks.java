// Stands in for AndroidX ActivityRecreator.LifecycleCheckCallbacks (registered around a relaunch by
// A.FragmentActionRunnable's default case); it only records the activity and its token.
package e0;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object currentlyRecreatingActivity;
    /** The token of the activity being relaunched (set by a runnable the recreator posts). */
    public Object currentlyRecreatingToken;

    public ActivityCallbacks(Activity activity) {
        this.currentlyRecreatingActivity = activity;
    }

    /**
     * Every callback is empty here. AndroidX's version marks the recreating activity started or
     * destroyed, and on pause may queue its stop.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
