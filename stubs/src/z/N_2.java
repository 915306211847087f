// Stands in for CameraX's ImageProxy as the merged classes name it (library internal copy, not served); no member is used.
package z;

public interface N_2 {
}
