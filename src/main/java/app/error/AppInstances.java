// Stands for com.google.firebase.FirebaseApp: all() = getApps(context).
package app.error;

import com.google.firebase.FirebaseApp;

import java.util.List;

public final class AppInstances {
    /**
     * Private, so the class only serves its static method.
     */
    private AppInstances() {
    }

    /** FirebaseApp.getApps(context); getApps does not use its context, which the callers do not pass. */
    public static List<FirebaseApp> all() {
        // Gives every FirebaseApp initialised in this process; the list is empty before any
        // initialisation.
        return FirebaseApp.getApps(null);
    }
}
