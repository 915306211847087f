package app.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine body of one suspend function, in the form Java callers launch it:
 * {@code launch(scope, .., new X(args.., null))}. X hands its arguments over as a {@link Call}; the
 * first run calls the function with this body as its continuation; a resume after the function
 * suspended ends the body with its result.
 */
public abstract class SuspendCallLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The suspend function with its arguments: called with the continuation as its last argument. */
    public interface Call {
        Object call(Continuation<Object> continuation);
    }

    private final Call call;
    private int label;

    protected SuspendCallLambda(Continuation<Object> completion, Call call) {
        super(2, completion);
        this.call = call;
    }

    /** A new body with the same call, completing {@code completion}. */
    private static final class Copy extends SuspendCallLambda {
        Copy(Continuation<Object> completion, Call call) {
            super(completion, call);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new Copy(completion, this.call);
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
            Object outcome = this.call.call(this);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
