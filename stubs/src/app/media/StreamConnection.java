// Stands in for OkHttp's Http2Connection as app/coroutines/FactoryLambda kind 8 (the ping task, a
// library lambda) uses it: writer.ping(ack, payload1, payload2) and failConnection on error.
package app.media;

import java.io.IOException;

public class StreamConnection {
    public Writer writer;

    /**
     * Empty here; OkHttp's failConnection closes the connection.
     */
    public void failConnection(int connectionCode, int streamCode, IOException cause) {
    }

    public interface Writer {
        void ping(int payload1, int payload2, boolean ack) throws IOException;
    }
}
