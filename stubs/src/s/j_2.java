// Stands in for camera2's CaptureSession (library internal, not served): N = its executor.
package s;

import java.util.concurrent.Executor;

public final class j_2 {
    public Executor N;
}
