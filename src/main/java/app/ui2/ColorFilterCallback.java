/*
 * Adds no behaviour to TintFilter; only the class name differs, and color and mode pass through
 * unchanged.
 */
package app.ui2;

/** TintFilter (color, mode) under the name AmountUtils.tintAnimation uses: tints a Lottie animation. */
public final class ColorFilterCallback extends TintFilter {
    public ColorFilterCallback(int color, int mode) {
        super(color, mode);
    }
}
