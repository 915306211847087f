// Stands in for CameraX's CameraX instance (library internal, not served): d = camera executor, j = initialize future.
package z;

import java.util.concurrent.Executor;

public final class o_2 {
    public Executor d;
    public T3.a_2 j;
}
