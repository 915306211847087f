// Stands for com.airbnb.lottie.value.LottieValueCallback: the callback LottieAnimationView.addValueCallback wraps
// around a SimpleLottieValueCallback (kind 0 is that wrapper).
package animation;

import com.airbnb.lottie.value.SimpleLottieValueCallback;

/** The same wrapper as anim.ValueCallbackAdapter, under the name app.ui2.AmountUtils uses. */
public class ValueCallbackAdapter<T> extends anim.ValueCallbackAdapter<T> {
    /**
     * kind and callback pass up unchanged, so this class acts exactly like
     * anim.ValueCallbackAdapter and is accepted wherever a LottieValueCallback is.
     */
    public ValueCallbackAdapter(int kind, SimpleLottieValueCallback<T> callback) {
        super(kind, callback);
    }
}
