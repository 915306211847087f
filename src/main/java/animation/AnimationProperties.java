// Stands for com.airbnb.lottie.LottieProperty.
package animation;

import android.graphics.ColorFilter;

import com.airbnb.lottie.LottieProperty;

public final class AnimationProperties {
    /**
     * The same key object as anim.AnimProperties.COLOR_FILTER, so either one can be used.
     */
    public static final ColorFilter COLOR_FILTER = LottieProperty.COLOR_FILTER;

    private AnimationProperties() {
    }
}
