// Stands in for the listener that hands a chained future's outcome to a transforming future (Guava
// futures internals copied into app.concurrent); nothing in the app chains futures this way.
package app.concurrent;

public final class FutureRunnable implements Runnable {
    public final Object owner;
    public final Object future;
    public final int kind;
    public final boolean flag;

    public FutureRunnable(Object owner, Object future, int kind, boolean flag) {
        this.owner = owner;
        this.future = future;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("Futures chained through app.concurrent are not used by the app");
    }
}
