// Stands for androidx.appcompat.app.AlertController.AlertParams: d = mTitle, i = mView.
package f;

import android.view.View;

/**
 * Plain holder; both fields start null until the app sets them.
 */
public class e_2 {
    public CharSequence d;
    public View i;
}
