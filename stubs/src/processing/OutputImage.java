// Stands in for an image a CameraX processing node hands on (imagecapture, library internal, not served).
package processing;

public interface OutputImage {
    void close();
}
