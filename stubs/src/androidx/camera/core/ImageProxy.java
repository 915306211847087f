// Stand-in for the CameraX library (androidx.camera:camera-core), which no registry here serves.
package androidx.camera.core;

/** One camera frame handed to an analyzer; it must be closed to release it. */
public interface ImageProxy extends AutoCloseable {
    /**
     * Only close is declared; CameraX's ImageProxy also gives the frame's size, format and planes.
     */
    @Override
    void close();
}
