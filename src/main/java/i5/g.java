// Stands for kotlin.coroutines.jvm.internal.SuspendLambda of arity 2 (the app's coroutine bodies).
package i5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Subclasses supply the coroutine body; the arity passed up is always 2.
 */
public abstract class g extends SuspendLambda {
    public g(Continuation<Object> completion) {
        super(2, completion);
    }
}
