// Stands in for AndroidX fragment's SpecialEffectsController.Operation.State.applyState(view) as
// app.registry.DispatchTask case 6 calls it with the state's ordinal: 0 REMOVED (detach from parent),
// 1 VISIBLE, 2 GONE, 3 INVISIBLE.
package helpers;

import android.view.View;
import android.view.ViewGroup;

public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static void applyState(View view, int state) {
        switch (state) {
            case 0:
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                break;
            case 1:
                view.setVisibility(View.VISIBLE);
                break;
            case 2:
                view.setVisibility(View.GONE);
                break;
            default:
                view.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
