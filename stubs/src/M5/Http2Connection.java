// Stands in for OkHttp's Http2Connection as app.navigation.MultiActionLambda reads it: its listener
// (settings / new stream) and connection name.
package M5;

import java.io.IOException;

public class Http2Connection {
    public Listener listener;
    public String connectionName;

    public interface Listener {
        void onSettings(Http2Connection connection, Settings settings);

        void onStream(Http2Stream stream) throws IOException;
    }
}
