// Stands in for CameraX's SurfaceProcessorNode (processing, library internal, not served).
package processing;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ProcessorNode {
    public final AtomicBoolean released = new AtomicBoolean();

    public void execute(Runnable task, Runnable onFailure) {
        throw new UnsupportedOperationException("The stand-in camera has no processing pipeline");
    }
}
