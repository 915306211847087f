/*
 * Checks whether a camera size matches an aspect ratio, either exactly or within a tolerance of 16
 * pixels on a side whose length is a multiple of 16. isValidSizeForAspectRatio picks the side or
 * sides to test, and isWithinRatioRange does the tolerance test.
 */
package app.camera;

import android.util.Rational;
import android.util.Size;

import J.b_2;

import androidx.core.util.Preconditions;

public abstract class AspectRatioUtil {
    public static final Rational RATIO_4_3 = new Rational(4, 3);
    public static final Rational RATIO_3_4 = new Rational(3, 4);
    public static final Rational RATIO_16_9 = new Rational(16, 9);
    public static final Rational RATIO_9_16 = new Rational(9, 16);

    public static boolean isValidSizeForAspectRatio(Size size, Rational rational) {
        Size minSize = b_2.b;
        boolean result = false;
        // A null ratio never matches. An inexact match is considered only when the area reaches
        // the threshold that b_2.a gives for b_2.b.
        if (rational != null) {
            if (rational.equals(new Rational(size.getWidth(), size.getHeight()))) {

                result = true;

            } else if (size.getWidth() * size.getHeight() >= b_2.a(minSize)) {
                int width = size.getWidth();
                int height = size.getHeight();
                Rational inverse = new Rational(rational.getDenominator(), rational.getNumerator());
                // Dimensions that are multiples of 16 may have been rounded, so a nearby ratio also matches.
                if (width % 16 == 0 && height % 16 == 0) {
                    int max = Math.max(0, height - 16);
                    if (isWithinRatioRange(max, width, rational) || isWithinRatioRange(Math.max(0, width - 16), height, inverse)) {
                        result = true;
                    }
                } else if (width % 16 == 0) {
                    result = isWithinRatioRange(height, width, rational);
                } else if (height % 16 == 0) {
                    result = isWithinRatioRange(width, height, inverse);
                }
            }
        }
        return result;
    }

    /**
     * Scales dimension by the ratio and returns true only when the result lies strictly inside
     * (alignedDimension-16, alignedDimension+16), with the lower bound clamped at 0. It throws
     * when alignedDimension is not a multiple of 16.
     */
    public static boolean isWithinRatioRange(int dimension, int alignedDimension, Rational rational) {
        Preconditions.checkArgument(alignedDimension % 16 == 0);
        double numerator = (((double) (dimension * rational.getNumerator())) * 1.0d) / ((double) rational.getDenominator());
        return numerator > ((double) Math.max(0, alignedDimension - 16)) && numerator < ((double) (alignedDimension + 16));
    }
}
