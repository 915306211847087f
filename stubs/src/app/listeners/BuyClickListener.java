// Stands in for Firebase's CustomThreadFactory runnable (firebase-common concurrent internals) as
// app.concurrent2.NamedThreadFactory builds it (kind 26): the new thread gets the factory's priority and
// StrictMode policy, then runs the task.
package app.listeners;

import android.os.Process;
import android.os.StrictMode;

import app.concurrent2.NamedThreadFactory;

public final class BuyClickListener implements Runnable {
    public final Object target;
    public final int kind;
    public final Object argument;

    public BuyClickListener(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        NamedThreadFactory factory = (NamedThreadFactory) target;
        Process.setThreadPriority(factory.priority);
        StrictMode.ThreadPolicy policy = factory.threadPolicy;
        if (policy != null) {
            StrictMode.setThreadPolicy(policy);
        }
        ((Runnable) argument).run();
    }
}
