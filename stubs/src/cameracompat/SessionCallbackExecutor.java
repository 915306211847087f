// Stands in for camera2 compat's session callback executor (library internal, not served): runs each
// task on the handler's thread.
package cameracompat;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class SessionCallbackExecutor implements Executor {
    public final Handler handler;

    public SessionCallbackExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
