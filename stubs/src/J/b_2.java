// Stands in for CameraX's SizeUtil (library internal, not served): b = the VGA size, a = a size's area.
package J;

import android.util.Size;

public final class b_2 {
    public static final Size b = new Size(640, 480);

    private b_2() {
    }

    public static int a(Size size) {
        return size.getWidth() * size.getHeight();
    }
}
