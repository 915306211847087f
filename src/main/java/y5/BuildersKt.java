// Stands for kotlinx.coroutines.BuildersKt.launch with Kotlin's default-argument mask (3 = default context and start).
package y5;

import coroutines.Launcher;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** coroutines.Launcher's launch, and g for it. */
public final class BuildersKt extends Launcher {
    /**
     * Not instantiable; it exists only for its static g.
     */
    private BuildersKt() {
    }

    public static Job g(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        // The unqualified launch resolves to the static method inherited from coroutines.Launcher;
        // scope, context, block and the mask pass through unchanged.
        return launch(scope, context, block, defaults);
    }
}
