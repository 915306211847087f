// Stands for com.airbnb.lottie.value.LottieValueCallback: the callback LottieAnimationView.addValueCallback wraps
// around a SimpleLottieValueCallback (kind 0 is that wrapper).
package animation;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

public class ValueCallbackAdapter<T> extends LottieValueCallback<T> {
    private final SimpleLottieValueCallback<T> callback;

    public ValueCallbackAdapter(int kind, SimpleLottieValueCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public T getValue(LottieFrameInfo<T> frameInfo) {
        return callback.getValue(frameInfo);
    }
}
