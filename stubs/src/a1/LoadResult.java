// Stands in for Lottie's LottieResult (value or error).
package a1;

public class LoadResult {
    public final Object value;
    public final Throwable error;

    public LoadResult(Object value, Throwable error) {
        this.value = value;
        this.error = error;
    }
}
