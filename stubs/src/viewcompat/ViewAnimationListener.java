// Stands in for the listener shape of AndroidX ViewPropertyAnimatorListener as the
// actionmode/wrapper copy (AbsActionBarView's visibility listener) implements it, without the View
// parameter.
package viewcompat;

public interface ViewAnimationListener {
    void onAnimationStart();

    void onAnimationEnd();

    void onAnimationCancel();
}
