package app.coroutines;

import id.lanmerio.whitelabel.MainActivity;

import kotlin.coroutines.Continuation;

/**
 * The coroutine MultiCallback kind 1 launches for the postpaid history tab: runs
 * StateCollectLambda(mainActivity) (StateCollectLambda.kt).
 */
public final class StateCollectLambda extends SuspendCallLambda {
    public StateCollectLambda(MainActivity mainActivity, Continuation continuation) {
        super(continuation, body -> StateCollectLambdaKt.StateCollectLambda(mainActivity, body));
    }
}
