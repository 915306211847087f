// Stands in for androidx.cardview's RoundRectDrawable (package-private in the served AAR) as
// app.imaging.ImageHelper uses it: a rounded background whose padding makes room for the shadow.
package shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class RoundedDrawable extends Drawable {
    public float radius;
    public float padding;
    public boolean insetForPadding;
    public boolean insetForRadius;

    public void updateBounds(Rect bounds) {
        if (bounds == null) {
            bounds = getBounds();
        }
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}
