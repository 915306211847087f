// Stands in for CameraX's TransformUtils as DispatchAdapter names it (library internal, not served).
package imaging;

import android.graphics.RectF;

public final class TransformUtil {
    public static final RectF normalizedRect = new RectF(-1.0f, -1.0f, 1.0f, 1.0f);

    private TransformUtil() {
    }
}
