// Stands for com.google.firebase.FirebaseApp: list() = getApps(context).
package app.util;

import com.google.firebase.FirebaseApp;

import java.util.List;

public final class SessionStore {
    private SessionStore() {
    }

    /** FirebaseApp.getApps(context); getApps does not use its context, which the callers do not pass. */
    public static List<FirebaseApp> list() {
        // Returns the apps initialized so far in this process; an empty list means Firebase has
        // not been initialized yet.
        return FirebaseApp.getApps(null);
    }
}
