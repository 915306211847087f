// Stands in for the failure side of a future's completer as app.concurrent names it (Guava/CameraX
// futures internals copied into the tree): onError = setException.
package app.futures;

public interface ErrorCallback {
    void onError(Throwable throwable);
}
