// Stands in for CameraX's ImageReaderProxy (library internal, not served): g = acquireLatestImage.
package B;

public interface Q_2 {
    z.N_2 g();
}
