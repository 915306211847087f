// Stands in for camera-view's SurfaceView implementation as A.ConsumerTask kind 0 names it (library
// internal, not served): a = the executor its surface callbacks run on.
package A;

import java.util.concurrent.Executor;

public final class p_2 {
    public Executor a;
}
