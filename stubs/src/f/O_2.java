// Stands in for appcompat's WindowDecorActionBar as app/animation/AnimatorUpdateDispatcher's default
// case reads it: d = the action bar container view, whose parent is invalidated.
package f;

import android.view.View;

public class O_2 {
    public View d;
}
