// Stands in for CameraX's ImageOutputConfig (library internal, not served): its options and accessors.
package app.registry;

public interface OutputConfig extends ConfigSource {
    DepositDetailRequest PRIMARY_OPTION = new DepositDetailRequest(int.class, null, "camerax.core.imageOutput.targetAspectRatio");
    DepositDetailRequest TARGET_ROTATION = new DepositDetailRequest(int.class, null, "camerax.core.imageOutput.targetRotation");
    DepositDetailRequest CUSTOM_RESOLUTIONS = new DepositDetailRequest(java.util.List.class, null, "camerax.core.imageOutput.customOrderedResolutions");
    DepositDetailRequest IMAGE_QUEUE_DEPTH = new DepositDetailRequest(int.class, null, "camerax.core.imageAnalysis.imageQueueDepth");
    DepositDetailRequest BUFFER_FORMAT = new DepositDetailRequest(int.class, null, "camerax.core.imageCapture.bufferFormat");

    boolean hasTargetResolution();

    Integer getTargetAspectRatio();

    Object getResolutionSelector();
}
