// Stands in for CameraX's processing-node callbacks as DispatchAdapter implements them (library
// internal, not served): a downstream failure and an image to process.
package futures;

public interface ResultCallback {
    void onDownstreamFailure(Throwable throwable);

    void acceptImage(Object image);
}
