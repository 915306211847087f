// Stands for com.google.firebase.FirebaseApp: instances() = getApps(context).
package U3;

import com.google.firebase.FirebaseApp;

import java.util.List;

public final class PushRegistry {
    private PushRegistry() {
    }

    /** FirebaseApp.getApps(context); getApps does not use its context, which the callers do not pass. */
    public static List<FirebaseApp> instances() {
        // Gives every FirebaseApp initialized in this process, the default one included; the list
        // is empty until one has been initialized, so isEmpty() tells whether any app exists.
        return FirebaseApp.getApps(null);
    }
}
