// Stands for com.google.android.material.dialog.MaterialAlertDialogBuilder (see dialogs.DialogBuilder).
package builders;

import android.content.Context;

/**
 * The class is non-final so screens may subclass it; construction only passes the context to
 * dialogs.DialogBuilder.
 */
public class DialogBuilder extends dialogs.DialogBuilder {
    public DialogBuilder(Context context) {
        super(context);
    }
}
