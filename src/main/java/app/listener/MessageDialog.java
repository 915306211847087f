/*
 * Bottom-sheet helper that runs initSheet at once, so it is ready when constructed.
 */
package app.listener;

import android.content.Context;

import C4.AlertHelper;

public final class MessageDialog extends AlertHelper {
    public MessageDialog(Context context) {
        super(context);
        p5.g.f("context", context);
        this.initSheet();
    }
}
