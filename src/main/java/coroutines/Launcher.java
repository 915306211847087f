// Stands for kotlinx.coroutines.BuildersKt.launch with Kotlin's default-argument mask (3 = default context and start).
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** The launch with the default-argument mask; async.CoroutineLauncher, y5.v_2 and y5.BuildersKt hand on to it. */
public class Launcher {
    /**
     * Protected, so only subclasses can construct it; launch itself is static.
     */
    protected Launcher() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        // Only bit 1 is read. Example: defaults 3 replaces context with EmptyCoroutineContext,
        // while defaults 2 keeps the given context; start is always DEFAULT.
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }
}
