// Stands for androidx.concurrent.futures.AbstractResolvableFuture as app.concurrent2 names it: c = afterDone, i = set, j = setException, M = the cancellation record (a_2) once cancelled.
package U;

import androidx.concurrent.futures.AbstractResolvableFuture;

public abstract class h_2 extends AbstractResolvableFuture {
    /**
     * Null until afterDone finds the future cancelled; then it holds the a_2 record.
     */
    public volatile Object M;

    public void c() {
    }

    public boolean i(Object value) {
        return set(value);
    }

    public boolean j(Throwable throwable) {
        return setException(throwable);
    }

    @Override
    protected void afterDone() {
        // afterDone runs once, however the future completes; only a cancellation records a_2, and
        // c() runs in every case, after the record is written.
        if (isCancelled()) {
            M = new a_2(wasInterrupted());
        }
        c();
    }
}
