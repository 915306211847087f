package app.coroutines;

import id.lanmerio.whitelabel.MainActivity;

import kotlin.coroutines.Continuation;

/**
 * The coroutine MainActivityAction launches for a notification id: runs
 * InfoSheetLambda(mainActivity, id) (InfoSheetLambda.kt), which fills the information sheet.
 */
public final class InfoSheetLambda extends SuspendCallLambda {
    public InfoSheetLambda(MainActivity mainActivity, Number channel, Continuation continuation) {
        super(continuation, body -> InfoSheetLambdaKt.InfoSheetLambda(mainActivity, channel, body));
    }
}
