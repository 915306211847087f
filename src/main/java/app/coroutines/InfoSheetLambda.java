package app.coroutines;

import id.lanmerio.whitelabel.MainActivity;

import kotlin.coroutines.Continuation;

/**
 * The coroutine MainActivityAction launches for a notification id: runs
 * InfoSheetLambda(mainActivity, id) (InfoSheetLambda.kt), which fills the information sheet.
 */
public final class InfoSheetLambda extends SuspendCallLambda {
    public final MainActivity mainActivity;
    public final Number channel;

    public InfoSheetLambda(MainActivity mainActivity, Number channel, Continuation continuation) {
        super(continuation);
        this.mainActivity = mainActivity;
        this.channel = channel;
    }

    @Override
    protected Object call(Continuation<Object> continuation) {
        return InfoSheetLambdaKt.InfoSheetLambda(this.mainActivity, this.channel, continuation);
    }

    @Override
    protected SuspendCallLambda copy(Continuation<Object> completion) {
        return new InfoSheetLambda(this.mainActivity, this.channel, completion);
    }
}
