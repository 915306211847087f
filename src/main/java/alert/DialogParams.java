// Stands for androidx.appcompat.app.AlertController.AlertParams: the title and custom view of an alert dialog.
package alert;

import android.view.View;

/**
 * A plain holder: both fields start null and callers set them directly.
 */
public class DialogParams {
    /** mTitle. */
    public CharSequence title;
    /** mView. */
    public View view;
}
