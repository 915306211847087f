// Stands in for the LottieDrawable internals that app/animation/AnimatorUpdateDispatcher's case 2 (a
// copy of a newer Lottie's progress listener) reads: u0 = async-updates setting, a0 = progress
// listener (t = progress changed), N = the value animator (a = current progress). Lottie 3.7.0 has no
// such members.
package a1;

public class x_2 {
    public a_2 u0;
    public ProgressListener a0;
    public ProgressSource N;

    /**
     * Does nothing, unlike Drawable.invalidateSelf, which asks the drawable's callback to redraw.
     */
    public void invalidateSelf() {
    }

    public interface ProgressListener {
        void t(float progress);
    }

    public interface ProgressSource {
        float a();
    }
}
