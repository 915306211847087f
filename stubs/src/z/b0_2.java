// Stands in for CameraX's SurfaceRequest.TransformationInfoListener (library not served): a = onTransformationInfoUpdate.
package z;

public interface b0_2 {
    void a(i_2 info);
}
