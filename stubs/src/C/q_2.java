// Stands in for CameraX's TransformUtils (library internal, not served): a = the normalized rectangle.
package C;

import android.graphics.RectF;

public final class q_2 {
    public static final RectF a = new RectF(-1.0f, -1.0f, 1.0f, 1.0f);

    private q_2() {
    }
}
