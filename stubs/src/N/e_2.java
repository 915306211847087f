// Stands in for camera-lifecycle's ProcessCameraProvider internals as A.DispatchTask names them (library
// not served): a = the lock of the provider's state. The app uses androidx.camera.lifecycle.ProcessCameraProvider.
package N;

public final class e_2 {
    public final Object a = new Object();
}
