/*
 * Application subclass that adds nothing, so the platform defaults apply unchanged.
 */
package id.lanmerio.whitelabel;

import android.app.Application;

public final class MyApplication extends Application {
}
