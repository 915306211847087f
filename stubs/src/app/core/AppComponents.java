// Stands in for Play services' Wrappers.packageManager(context): a wrapper holding the application
// context, as the app/connection/ServiceConnectionTracker copy reads it.
package app.core;

import android.content.Context;

public final class AppComponents {
    public final Context context;

    private AppComponents(Context context) {
        this.context = context;
    }

    public static AppComponents from(Context context) {
        Context app = context.getApplicationContext();
        return new AppComponents(app != null ? app : context);
    }
}
