// Stands for kotlin.coroutines.jvm.internal.SuspendLambda of arity 2 (the app's coroutine bodies).
package app.suspend;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendBlock extends SuspendLambda {
    public SuspendBlock(Continuation<Object> completion) {
        super(2, completion);
    }
}
