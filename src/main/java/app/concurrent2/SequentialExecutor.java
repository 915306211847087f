/*
 * Funnels tasks into a queue whose monitor also guards state and sequence, and submits a
 * QueueRunner to the delegate executor to process them. state starts at 1. A submission moves it
 * to 2 and then, if nothing changed meanwhile, to 3. While state is 3 or 4, new tasks are only
 * queued and nothing more is submitted.
 */
package app.concurrent2;

import app.concurrent.QueueRunner;

import androidx.core.util.Preconditions;

import transport.runtime.PriorityRunnable;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

public final class SequentialExecutor implements Executor {
    public static final Logger logger;
    public final Executor delegate;
    public final ArrayDeque<Runnable> queue;
    public int state;
    public long sequence;
    public final QueueRunner runner;

    static {
        String string = SequentialExecutor.class.getName();
        logger = Logger.getLogger(string);
    }

    public SequentialExecutor(Executor executor) {
        this.queue = new ArrayDeque<>();
        this.state = 1;
        this.sequence = 0;
        this.runner = new QueueRunner(this);
        Preconditions.checkNotNull(executor);
        this.delegate = executor;
    }

    @Override
    public final void execute(Runnable runnable) {
        Preconditions.checkNotNull(runnable);
        long sequence;
        PriorityRunnable priorityRunnable;
        synchronized (this.queue) {
            int n = this.state;
            // Example: once execute(a) has left state at 3, execute(b) just appends b unwrapped
            // and submits nothing.
            if (n == 4 || n == 3) {
                this.queue.add(runnable);
                return;
            }
            sequence = this.sequence;
            // Only the task that triggers a submission is wrapped, so removeLastOccurrence below
            // can find exactly this entry.
            priorityRunnable = new PriorityRunnable(runnable, 3);
            this.queue.add(priorityRunnable);
            this.state = 2;
        }
        try {
            this.delegate.execute(this.runner);
        } catch (RuntimeException | Error failure) {
            synchronized (this.queue) {
                int n = this.state;
                // The wrapper can be taken back only while state is 1 or 2 and it is still queued;
                // a failure other than a rejection is rethrown either way.
                boolean removed = (n == 1 || n == 2) && this.queue.removeLastOccurrence(priorityRunnable);
                // A rejection is swallowed unless the queued task could be taken back
                if (!(failure instanceof RejectedExecutionException) || removed) {
                    throw failure;
                }
            }
            return;
        }
        // Quick exit without the lock; the condition is checked again under the lock before state
        // changes.
        if (this.state != 2) {
            return;
        }
        synchronized (this.queue) {
            if (this.sequence == sequence && this.state == 2) {
                this.state = 3;
            }
        }
    }

    @Override
    public final String toString() {
        String string = "SequentialExecutor@";
        int n = System.identityHashCode(this);
        String string2 = "{";
        String string3 = "}";
        StringBuilder stringBuilder = new StringBuilder(string);
        stringBuilder.append(n);
        stringBuilder.append(string2);
        Executor executor = this.delegate;
        stringBuilder.append(executor);
        stringBuilder.append(string3);
        String string4 = stringBuilder.toString();
        return string4;
    }
}
