/*
 * Callback contract receiving either a failure's Throwable or a successful result.
 */
package app.concurrent;

public interface FutureCallback {
    void onFailure(Throwable t);

    void onSuccess(Object result);
}
