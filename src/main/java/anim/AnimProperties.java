// Stands for com.airbnb.lottie.LottieProperty.
package anim;

import android.graphics.ColorFilter;

import com.airbnb.lottie.LottieProperty;

public final class AnimProperties {
    /**
     * Key passed with addValueCallback, so that the callback supplies a ColorFilter for the layers
     * it matches.
     */
    public static final ColorFilter COLOR_FILTER = LottieProperty.COLOR_FILTER;

    private AnimProperties() {
    }
}
