// Stands in for Firebase's DelegatingScheduledFuture.Completer (firebase-common concurrent internals
// copied into app.concurrent2): future = the scheduled future it completes.
package app.futures;

public final class Completer {
    public final Object future;

    public Completer(Object future) {
        this.future = future;
    }
}
