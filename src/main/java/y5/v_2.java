// Stands for kotlinx.coroutines.BuildersKt.launch with Kotlin's default-argument mask (3 = default context and start).
package y5;

import coroutines.Launcher;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Does the same forwarding as y5.BuildersKt.g, but by an explicit Launcher.launch call rather than
 * inheritance, so both end in the same method.
 */
public final class v_2 {
    private v_2() {
    }

    /** coroutines.Launcher.launch. */
    public static Job g(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return Launcher.launch(scope, context, block, defaults);
    }
}
