package app.coroutines;

import id.lanmerio.whitelabel.MainActivity;

import kotlin.coroutines.Continuation;

/**
 * The coroutine MultiCallback kind 1 launches for the prepaid history tab: runs
 * SessionCollectLambda(mainActivity) (SessionCollectLambda.kt).
 */
public final class SessionCollectLambda extends SuspendCallLambda {
    public final MainActivity mainActivity;

    public SessionCollectLambda(MainActivity mainActivity, Continuation continuation) {
        super(continuation);
        this.mainActivity = mainActivity;
    }

    @Override
    protected Object call(Continuation<Object> continuation) {
        return SessionCollectLambdaKt.SessionCollectLambda(this.mainActivity, continuation);
    }

    @Override
    protected SuspendCallLambda copy(Continuation<Object> completion) {
        return new SessionCollectLambda(this.mainActivity, completion);
    }
}
