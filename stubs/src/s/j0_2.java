// Stands in for camera2's SynchronizedCaptureSessionBaseImpl (library internal, not served); no member is used.
package s;

public final class j0_2 {
}
