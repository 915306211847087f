// Stands in for camera2's Camera2CameraControlImpl (library internal, not served); no member is used.
package s;

public final class C_2 {
}
