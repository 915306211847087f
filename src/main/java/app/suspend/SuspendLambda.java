// Stands for kotlin.coroutines.jvm.internal.SuspendLambda of arity 2 (the app's coroutine bodies).
package app.suspend;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(Continuation<Object> completion) {
        super(2, completion);
    }
}
