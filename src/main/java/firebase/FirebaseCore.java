// Stands for com.google.firebase.FirebaseApp: getApps() = getApps(context).
package firebase;

import com.google.firebase.FirebaseApp;

import java.util.List;

public final class FirebaseCore {
    /**
     * Private; static access only.
     */
    private FirebaseCore() {
    }

    /** FirebaseApp.getApps(context); getApps does not use its context, which the callers do not pass. */
    public static List<FirebaseApp> getApps() {
        // An empty list means no FirebaseApp has been initialized in this process.
        return FirebaseApp.getApps(null);
    }
}
