// Stands in for CameraX's imagecapture Operation as app.imaging.ImageHelper implements it (library
// internal, not served): process = apply.
package v4;

public interface BuyClickListener {
    Object process(Object input) throws Exception;
}
