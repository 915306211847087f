// Stands in for CameraX's SurfaceRequest.Result (library not served); no member is used.
package z;

public final class h_2 {
}
