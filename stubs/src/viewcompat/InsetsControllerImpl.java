// Stands in for androidx.core.view.WindowInsetsControllerCompat.Impl30 as app.ui.transform.TypedDelegate
// builds it: the platform controller, and the view it acts for.
package viewcompat;

import android.view.View;
import android.view.WindowInsetsController;

public class InsetsControllerImpl extends com.bumptech.glide.g {
    public View view;
    public WindowInsetsController controller;

    public InsetsControllerImpl(int kind, View view) {
        super(kind, view);
    }
}
