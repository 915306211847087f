/*
 * Wraps a Runnable and runs it in a style set by a mode code. Mode 0 logs and swallows any
 * Exception. Mode 2 first sets the default thread priority (0). Modes 1 and 3 just run the task.
 * Any other code sets background priority (10) first. Only in mode 3 does toString show the
 * delegate's text.
 */
package transport.runtime;

import android.os.Process;

import android.util.Log;

public final class PriorityRunnable implements Runnable {
    public final int mode;
    public final Runnable delegate;

    public PriorityRunnable(Runnable runnable, int i) {
        this.mode = i;
        this.delegate = runnable;
    }

    // The mode decides whether failures are logged and which thread priority is set first.
    @Override
    public final void run() {
        Runnable runnable = this.delegate;
        switch (this.mode) {
            case 0:
                try {
                    runnable.run();
                } catch (Exception e) {
                    Log.e("Executor", "Background execution failure.", e);
                }
                return;
            case 1:
                runnable.run();
                return;
            case 2:
                // The priority change applies to the thread running this wrapper and is never
                // restored, so it stays in effect for later work on that thread.
                Process.setThreadPriority(0);
                runnable.run();
                return;
            case 3:
                runnable.run();
                return;
            default:
                // Reached by every code outside 0 to 3, including negative ones.
                Process.setThreadPriority(10);
                runnable.run();
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 3:
                // Mode 3 reports the wrapped task's text, so logs show the real task rather than
                // this wrapper.
                return this.delegate.toString();
            default:
                return super.toString();
        }
    }
}
