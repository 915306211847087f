// Stands in for two library listener shapes that the code names events.StateListener: ViewPager2's
// OnPageChangeCallback (app.ui.transform.TypedDelegate) and a CameraX state callback
// (app.camera.zoom.MultiplexedComponent: onStart/onEnd/onCancel/onPause/onResume). Every method does
// nothing unless overridden.
package events;

public interface StateListener {
    /**
     * Takes no pixel offset, unlike ViewPager2's onPageScrolled, whose third argument carries it.
     */
    default void onPositionScrolled(int position, float positionOffset) {
    }

    default void onPositionSelected(int position) {
    }

    default void onStateChanged(int state) {
    }

    default void onStart(Object listener) {
    }

    default void onEnd(Object listener) {
    }

    default void onCancel(Object listener) {
    }

    default void onPause() {
    }

    default void onResume() {
    }
}
