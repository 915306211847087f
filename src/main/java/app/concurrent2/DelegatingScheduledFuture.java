/*
 * Adapts a scheduled job into this h_2-based future. The constructor hands the factory a Completer
 * around this object and keeps the ScheduledFuture it returns; delay, ordering and cancellation
 * are forwarded to that future.
 */
package app.concurrent2;

import U.a_2;
import U.h_2;

import app.futures.Completer;

import java.util.concurrent.Delayed;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelegatingScheduledFuture extends h_2 implements ScheduledFuture {
    public final ScheduledFuture delegate;

    public DelegatingScheduledFuture(ScheduledTaskFactory factory) {
        this.delegate = factory.schedule(new Completer(this));
    }

    @Override
    public final void c() {
        // Cancels the underlying future, interrupting only when the cancellation asked for it
        Future future = this.delegate;
        Object obj = this.M;
        // If M is not an a_2, the cancel passes false and never interrupts.
        future.cancel(obj instanceof a_2 && ((a_2) obj).a);
    }

    @Override
    public final int compareTo(Object object) {
        return this.delegate.compareTo((Delayed) object);
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return this.delegate.getDelay(timeUnit);
    }
}
