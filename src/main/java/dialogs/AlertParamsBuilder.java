// Stands for com.google.android.material.dialog.MaterialAlertDialogBuilder: the part dialogs.DialogBuilder
// and y3.b_2 share (they keep the background and the AlertController.AlertParams under other names).
package dialogs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Gives subclasses one step that copies their stored title, view and background into this builder
 * and then builds.
 */
public abstract class AlertParamsBuilder extends MaterialAlertDialogBuilder {
    protected AlertParamsBuilder(Context context) {
        super(context);
    }

    /** Hands the background (when set), title and view to the builder, then creates the dialog. */
    protected final AlertDialog createWith(Drawable background, CharSequence title, View view) {
        // A null background is skipped, so the builder's default background stays.
        if (background != null) {
            setBackground(background);
        }
        setTitle(title);
        setView(view);
        // super.create builds from everything set above, so these setters must run first.
        return super.create();
    }
}
