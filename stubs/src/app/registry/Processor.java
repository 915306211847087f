// Stands in for CameraX's CameraControlInternal (library internal, not served), under the two sets of
// member names its implementers in the tree use (ConfigWrapper / ImageHelper). The stand-in camera
// has no such control, so every member here fails when reached.
package app.registry;

import android.graphics.Rect;

import concurrent.futures.ExecutableFuture;

import java.util.ArrayList;

public interface Processor {
    default State getState() {
        throw new UnsupportedOperationException("No camera control in the stand-in camera");
    }

    default void reset() {
        throw new UnsupportedOperationException("No camera control in the stand-in camera");
    }

    // ConfigWrapper's names
    default void attach(InteropConfig config) {
        throw new UnsupportedOperationException("No camera control in the stand-in camera");
    }

    default Rect getBounds() {
        throw new UnsupportedOperationException("No camera control in the stand-in camera");
    }

    default void setRotation(int flashMode) {
        throw new UnsupportedOperationException("No camera control in the stand-in camera");
    }

    default void setState(State state) {
        throw new UnsupportedOperationException("No camera control in the stand-in camera");
    }

    default ExecutableFuture createFuture(ArrayList captureConfigs, int captureMode, int flashType) {
        throw new UnsupportedOperationException("No camera control in the stand-in camera");
    }

    default ExecutableFuture prepare(boolean torch) {
        throw new UnsupportedOperationException("No camera control in the stand-in camera");
    }

    // ImageHelper's names
    default void attachSession(DepositStatusHolder config) {
        throw new UnsupportedOperationException("No camera control in the stand-in camera");
    }

    default Rect onLoad() {
        throw new UnsupportedOperationException("No camera control in the stand-in camera");
    }

    default void setFlashMode(int flashMode) {
        throw new UnsupportedOperationException("No camera control in the stand-in camera");
    }

    default void addState(State state) {
        throw new UnsupportedOperationException("No camera control in the stand-in camera");
    }

    default ExecutableFuture submitRequests(ArrayList captureConfigs, int captureMode, int flashType) {
        throw new UnsupportedOperationException("No camera control in the stand-in camera");
    }

    default ExecutableFuture reschedule(boolean torch) {
        throw new UnsupportedOperationException("No camera control in the stand-in camera");
    }
}
