// Stands for kotlin.coroutines.jvm.internal.SuspendLambda of arity 2 (the app's coroutine bodies).
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Subclasses supply the coroutine body; the arity passed up is fixed at 2 for every one.
 */
public abstract class ContinuationImpl extends SuspendLambda {
    public ContinuationImpl(Continuation<Object> completion) {
        super(2, completion);
    }
}
