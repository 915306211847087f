// Stands in for Glide's BitmapPool as app.imaging.ImageHelper names it (library internal): getBitmap =
// get, onResponse = getDirty, onExit = put.
package bitmap;

import android.graphics.Bitmap;

public interface BitmapStore {
    Bitmap getBitmap(int width, int height, Bitmap.Config config);

    Bitmap onResponse(int width, int height, Bitmap.Config config);

    void onExit(Bitmap bitmap);

    void clearMemory();

    void trimMemory(int level);
}
