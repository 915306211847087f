/*
 * Turns a button click into a yes or no answer. The answer is passed to a callback, and the
 * constructor's type number fixes whether the answer is true or false.
 */
package app.listener;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ConfirmClickListener implements View.OnClickListener {
    public final int type;

    public final Function1 confirm;

    public ConfirmClickListener(Function1 confirm, int i) {
        this.type = i;
        this.confirm = confirm;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Function1 confirmCallback = this.confirm;
        // Types 0, 1, 3 and 5, and any type outside 0 to 6, pass Boolean.TRUE. Types 2, 4 and 6
        // pass Boolean.FALSE. For example, a listener built with type 4 calls
        // confirm.invoke(false) on every click.
        switch (i) {
            case 0:
                confirmCallback.invoke(Boolean.TRUE);
                return;
            case 1:
                confirmCallback.invoke(Boolean.TRUE);
                return;
            case 2:
                confirmCallback.invoke(Boolean.FALSE);
                return;
            case 3:
                confirmCallback.invoke(Boolean.TRUE);
                return;
            case 4:
                confirmCallback.invoke(Boolean.FALSE);
                return;
            case 5:
                confirmCallback.invoke(Boolean.TRUE);
                return;
            case 6:
                confirmCallback.invoke(Boolean.FALSE);
                return;
            default:
                confirmCallback.invoke(Boolean.TRUE);
                return;
        }
    }
}
