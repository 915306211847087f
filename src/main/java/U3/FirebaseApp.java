// Stands for com.google.firebase.FirebaseApp: b() = getApps(context).
package U3;

import java.util.List;

public final class FirebaseApp {
    /**
     * The private constructor leaves only static use.
     */
    private FirebaseApp() {
    }

    /** FirebaseApp.getApps(context); getApps does not use its context, which the callers do not pass. */
    public static List<com.google.firebase.FirebaseApp> b() {
        // Fully qualified because this class shares the simple name FirebaseApp; the list holds
        // every initialized app and is empty before any is set up.
        return com.google.firebase.FirebaseApp.getApps(null);
    }
}
