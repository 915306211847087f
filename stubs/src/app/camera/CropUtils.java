// Stands in for CameraX's TransformUtils as app.imaging names it (library internal, not served).
package app.camera;

import android.graphics.Matrix;
import android.graphics.RectF;

public final class CropUtils {
    private CropUtils() {
    }

    /** True for a quarter or three-quarter turn, when width and height swap. */
    public static boolean isRotated(int rotationDegrees) {
        // Any other value gives false; CameraX's is90or270 throws for values outside 0, 90, 180
        // and 270.
        return rotationDegrees == 90 || rotationDegrees == 270;
    }

    /** The matrix that maps source onto target after rotating it (and mirroring it when asked). */
    public static Matrix rectToRect(RectF source, RectF target, int rotationDegrees, boolean mirroring) {
        Matrix matrix = new Matrix();
        matrix.setRectToRect(source, new RectF(-1.0f, -1.0f, 1.0f, 1.0f), Matrix.ScaleToFit.FILL);
        matrix.postRotate(rotationDegrees);
        if (mirroring) {
            matrix.postScale(-1.0f, 1.0f);
        }
        Matrix toTarget = new Matrix();
        toTarget.setRectToRect(new RectF(-1.0f, -1.0f, 1.0f, 1.0f), target, Matrix.ScaleToFit.FILL);
        matrix.postConcat(toTarget);
        return matrix;
    }
}
