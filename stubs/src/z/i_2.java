// Stands in for CameraX's SurfaceRequest.TransformationInfo (library not served): b = rotationDegrees.
package z;

public final class i_2 {
    public final int b;

    public i_2(int b) {
        this.b = b;
    }
}
