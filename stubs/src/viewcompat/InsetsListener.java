// Stands in for androidx.core.view.OnApplyWindowInsetsListener as the merged library code in
// app.ui.transform.TypedDelegate implements it (CoordinatorLayout's insets listener), with the
// insets under their alias WindowInsetsState.
package viewcompat;

import android.view.View;

public interface InsetsListener {
    WindowInsetsState onApplyInsets(View view, WindowInsetsState insets);
}
