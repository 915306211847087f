// Stands in for OkHttp's Http2Stream as app.navigation.MultiActionLambda calls it: c(code, cause) =
// close with an error code.
package M5;

import java.io.IOException;

public class Http2Stream {
    public int errorCode = -1;
    public IOException errorException;

    public void c(int code, IOException cause) throws IOException {
        // Only records the values, while OkHttp's close also sends RST_STREAM to the peer.
        this.errorCode = code;
        this.errorException = cause;
    }
}
