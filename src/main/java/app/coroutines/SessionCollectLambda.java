package app.coroutines;

import id.lanmerio.whitelabel.MainActivity;

import kotlin.coroutines.Continuation;

/**
 * The coroutine MultiCallback kind 1 launches for the prepaid history tab: runs
 * SessionCollectLambda(mainActivity) (SessionCollectLambda.kt).
 */
public final class SessionCollectLambda extends SuspendCallLambda {
    public SessionCollectLambda(MainActivity mainActivity, Continuation continuation) {
        super(continuation, body -> SessionCollectLambdaKt.SessionCollectLambda(mainActivity, body));
    }
}
