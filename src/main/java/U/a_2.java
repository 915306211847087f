// Stands for androidx.concurrent.futures.AbstractResolvableFuture's cancellation record as U.h_2 keeps it: a = wasInterrupted.
package U;

public final class a_2 {
    /**
     * True when the future was cancelled with interruption; set once and never changed.
     */
    public final boolean a;

    public a_2(boolean a) {
        this.a = a;
    }
}
