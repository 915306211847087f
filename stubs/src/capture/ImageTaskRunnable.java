// Stands in for a CameraX processing-node task (imagecapture, library internal, not served).
package capture;

public final class ImageTaskRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object argument;

    public ImageTaskRunnable(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("The stand-in camera has no capture pipeline");
    }
}
