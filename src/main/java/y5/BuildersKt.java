// Stands for kotlinx.coroutines.BuildersKt.launch with Kotlin's default-argument mask (3 = default context and start).
package y5;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class BuildersKt {
    private BuildersKt() {
    }

    public static Job g(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return launch(scope, context, block, defaults);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return kotlinx.coroutines.BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }
}
