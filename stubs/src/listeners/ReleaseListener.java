// Stands in for camera-view's surface release listener (library internal, not served).
package listeners;

public interface ReleaseListener {
}
