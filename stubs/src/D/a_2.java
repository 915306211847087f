// Stands in for CameraX's main-thread executor (HandlerScheduledExecutorService, library internal, not
// served): runs each task on the main looper.
package D;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class a_2 implements Executor {
    private static a_2 mainThread;

    private final Handler handler;

    public a_2(Handler handler) {
        this.handler = handler;
    }

    /** The executor of the main thread. */
    public static synchronized a_2 mainThread() {
        if (mainThread == null) {
            mainThread = new a_2(new Handler(Looper.getMainLooper()));
        }
        return mainThread;
    }

    @Override
    public void execute(Runnable command) {
        // The result of post is ignored, so a task sent to a looper that is quitting is dropped
        // without notice. CameraX's executor throws RejectedExecutionException in that case.
        handler.post(command);
    }
}
