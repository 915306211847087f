// Stands for com.google.android.material.dialog.MaterialAlertDialogBuilder: the background and the
// AlertController.AlertParams title/view the app sets are handed to the builder when it creates the dialog.
package dialogs;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AlertDialog;

import alert.DialogParams;

/**
 * Collects title, view and background in public fields and applies them only in create, so changes
 * made to the fields before that call still count.
 */
public class DialogBuilder extends AlertParamsBuilder {
    /** The dialog background (MaterialAlertDialogBuilder.setBackground). */
    public Drawable background;
    /** The alert parameters (AlertController.AlertParams): title and custom view. */
    public final DialogParams params = new DialogParams();

    public DialogBuilder(Context context) {
        super(context);
    }

    @Override
    public AlertDialog create() {
        // Values set after create do not reach the dialog already built.
        return createWith(background, params.title, params.view);
    }
}
