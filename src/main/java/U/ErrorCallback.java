// Stands for the failure side of androidx.concurrent.futures.CallbackToFutureAdapter.Completer (onError = setException) as A.FragmentActionRunnable names it.
package U;

public interface ErrorCallback {
    /**
     * Takes the failure to report; i_2 implements it by failing its completer.
     */
    void onError(Throwable throwable);
}
