package app.coroutines;

import id.lanmerio.whitelabel.MainActivity;

import kotlin.coroutines.Continuation;

/**
 * The coroutine MultiCallback kind 1 launches for the postpaid history tab: runs
 * StateCollectLambda(mainActivity) (StateCollectLambda.kt).
 */
public final class StateCollectLambda extends SuspendCallLambda {
    public final MainActivity mainActivity;

    public StateCollectLambda(MainActivity mainActivity, Continuation continuation) {
        super(continuation);
        this.mainActivity = mainActivity;
    }

    @Override
    protected Object call(Continuation<Object> continuation) {
        return StateCollectLambdaKt.StateCollectLambda(this.mainActivity, continuation);
    }

    @Override
    protected SuspendCallLambda copy(Continuation<Object> completion) {
        return new StateCollectLambda(this.mainActivity, completion);
    }
}
