// Stands for androidx.concurrent.futures.CallbackToFutureAdapter: newFuture = getFuture.
package app.camera;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureAdapter {
    /**
     * Private, so the class is never instantiated and only its static method is used.
     */
    private FutureAdapter() {
    }

    /**
     * getFuture calls the resolver with a completer; the returned future finishes when that
     * completer is set, failed or cancelled.
     */
    public static ListenableFuture newFuture(CallbackToFutureAdapter.Resolver resolver) {
        return CallbackToFutureAdapter.getFuture(resolver);
    }
}
