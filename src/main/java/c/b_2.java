// Stands for androidx.activity.result.ActivityResultCallback: l(result) = onActivityResult(result).
package c;

import androidx.activity.result.ActivityResultCallback;

public interface b_2 extends ActivityResultCallback<Object> {
    void l(Object result);

    /**
     * Every activity result is routed to l, so implementers write only l and never override
     * onActivityResult.
     */
    @Override
    default void onActivityResult(Object result) {
        l(result);
    }
}
