/*
 * Contract for an object exposing a Surface with its dimensions, flags and rotation, plus listener
 * registration, flushing and closing.
 */
package app.registry;

import android.view.Surface;

import java.util.concurrent.Executor;

public interface SurfaceProcessor {

    int getHeight();

    int getWidth();

    void close();

    Surface getSurface();

    void setListener(ResultListener listener, Executor executor);

    media.ImageFrame getDefaultSize();

    int getFlags();

    int getRotation();

    media.ImageFrame getSelectedSize();

    void flush();
}
