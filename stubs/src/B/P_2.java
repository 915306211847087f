// Stands in for CameraX's ImageReaderProxy.OnImageAvailableListener (library internal, not served): f = onImageAvailable.
package B;

public interface P_2 {
    void f(Q_2 reader);
}
