/*
 * Lottie value callback that tints an animation layer by returning a PorterDuff SRC_ATOP color
 * filter in color for each frame. SRC_ATOP keeps the layer's own alpha and replaces its color, so
 * shapes keep their outline and transparency.
 */
package app.ui2;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

import id.lanmerio.whitelabel.view.account.CameraActivity;

public class TintFilter implements SimpleLottieValueCallback<ColorFilter> {
    public final int color;
    public final int mode;

    /**
     * color is an ARGB color int passed straight to PorterDuffColorFilter, not a resource id.
     */
    public TintFilter(int color, int mode) {
        this.mode = mode;
        this.color = color;
    }

    /**
     * Both modes return the same filter, and a new filter object is built on every call.
     */
    public final PorterDuffColorFilter createColorFilter() {
        switch (this.mode) {
            case 0:
                return new PorterDuffColorFilter(this.color, PorterDuff.Mode.SRC_ATOP);
            default:
                String[] permissions = CameraActivity.REQUIRED_PERMISSIONS;
                return new PorterDuffColorFilter(this.color, PorterDuff.Mode.SRC_ATOP);
        }
    }

    /** The Lottie value callback: every frame gets the tint filter. */
    @Override
    public ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
        return createColorFilter();
    }
}
