// Stands in for androidx.core.view.OnApplyWindowInsetsListener as the merged library code in
// app.version.DispatchAdapter implements it, with the insets under their alias InsetsSnapshot.
package windowinsets;

import android.view.View;

public interface InsetsListener {
    InsetsSnapshot applyWindowInsets(View view, InsetsSnapshot insets);
}
