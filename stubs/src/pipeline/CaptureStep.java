// Stands in for a camera2 capture pipeline constant (library internal, not served).
package pipeline;

public final class CaptureStep {
    public static final int defaultValue = 0;

    private CaptureStep() {
    }
}
