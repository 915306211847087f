// Stands in for CameraX's CameraCaptureCallback (library internal, not served); its callbacks are not used.
package B;

public abstract class i_2 {
}
