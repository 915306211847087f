/*
 * Adds only a constructor; TintFilter receives color and mode unchanged and does all of the
 * tinting.
 */
package util;

import app.ui2.TintFilter;

/** app.ui2.TintFilter (color, mode) under the name the camera screen uses: tints a Lottie animation. */
public final class ColorFilterCallback extends TintFilter {
    public ColorFilterCallback(int color, int mode) {
        super(color, mode);
    }
}
