package app.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine body of one suspend function, in the form Java callers launch it:
 * {@code launch(scope, .., new X(args.., null))}. The first run calls the function with this body
 * as its continuation; a resume after the function suspended ends the body with its result.
 */
public abstract class SuspendCallLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    private int label;

    protected SuspendCallLambda(Continuation<Object> completion) {
        super(2, completion);
    }

    /** Calls the suspend function, passing {@code continuation} as its last argument. */
    protected abstract Object call(Continuation<Object> continuation);

    /** A new body with the same arguments, completing {@code completion}. */
    protected abstract SuspendCallLambda copy(Continuation<Object> completion);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return copy(completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SuspendCallLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            Object outcome = call(this);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
