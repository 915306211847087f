// Stands in for Lottie's LottieTask as A.FragmentActionRunnable case 23 notifies it: result, success
// listeners, failure listeners.
package a1;

import java.util.ArrayList;
import java.util.List;

public class LoadTarget {
    public LoadResult result;
    public final List<LoadListener> listeners = new ArrayList<>();
    public final List<LoadListener> failureListeners = new ArrayList<>();

    public synchronized void notifyError(Throwable error) {
        // With no failure listener nothing happens here, while Lottie's LottieTask logs a warning.
        for (LoadListener listener : new ArrayList<>(failureListeners)) {
            listener.onLoaded(error);
        }
    }
}
