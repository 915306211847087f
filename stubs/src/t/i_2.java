// Stands in for CameraX's initialization task (library internal, not served).
package t;

import android.content.Context;

import java.util.concurrent.Executor;

public final class i_2 implements Runnable {
    public i_2(z.o_2 cameraX, Context context, Executor executor, U.i_2 completer, long startMillis, int attempts) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("The stand-in camera has no CameraX initialization");
    }
}
