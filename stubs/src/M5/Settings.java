// Stands in for OkHttp's HTTP/2 Settings as app.navigation.MultiActionLambda (a merged library lambda)
// passes them on. The settings themselves are the in-tree copy net.zalmerix.Http2Settings (final), held
// here.
package M5;

import net.zalmerix.Http2Settings;

public class Settings {
    public final Http2Settings values = new Http2Settings();
}
