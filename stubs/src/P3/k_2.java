// Stands in for a Material text-field end-icon delegate as app/animation/AnimatorUpdateDispatcher's
// case 0 reads it: d = the end icon view whose alpha is animated.
package P3;

import android.view.View;

public class k_2 {
    public View d;
}
