/*
 * Single-instance Executor that posts every runnable to a Handler on the main Looper, so each task
 * runs later on the main thread.
 */
package app.concurrent2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
    INSTANCE;

    public static final Handler mainHandler;

    static {
        Looper looper = Looper.getMainLooper();
        mainHandler = new Handler(looper);
    }

    @Override
    public final void execute(Runnable runnable) {
        Handler handler = mainHandler;
        handler.post(runnable);
    }

    private MainThreadExecutor() {
    }
}
