// Stands in for the result-callback interface the merged library classes implement under this name:
// androidx.activity.result.ActivityResultCallback (app.ui.transform.TypedDelegate: onResult(value)) and a
// library result callback with (code, value) (app.imaging.ImageHelper). Each implements one.
package result;

import java.io.Serializable;

public interface ResultCallback {
    default void onResult(Object value) {
    }

    default void onResult(int code, Serializable value) {
    }
}
