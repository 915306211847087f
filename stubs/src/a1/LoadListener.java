// Stands in for Lottie's LottieListener as A.FragmentActionRunnable case 23 calls it.
package a1;

public interface LoadListener {
    void onLoaded(Object result);
}
