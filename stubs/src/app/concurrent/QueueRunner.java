// Stands in for the worker of a sequential executor (Guava SequentialExecutor internals copied into
// app.concurrent2): runs the queued tasks one after another until the queue is empty.
package app.concurrent;

import app.concurrent2.SequentialExecutor;

import java.util.logging.Level;

public final class QueueRunner implements Runnable {
    public final SequentialExecutor executor;

    public QueueRunner(SequentialExecutor executor) {
        this.executor = executor;
    }

    /** States as SequentialExecutor uses them: 1 idle, 2 and 3 queued, 4 running. */
    @Override
    public void run() {
        boolean started = false;
        while (true) {
            Runnable task;
            synchronized (executor.queue) {
                if (!started) {
                    if (executor.state == 4) {
                        return;
                    }
                    executor.sequence++;
                    executor.state = 4;
                    started = true;
                }
                task = executor.queue.poll();
                if (task == null) {
                    executor.state = 1;
                    return;
                }
            }
            try {
                // Unlike Guava's worker, the thread's interrupt flag is not cleared before each
                // task nor restored once the queue drains.
                task.run();
            } catch (RuntimeException e) {
                SequentialExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + task, e);
            }
        }
    }
}
