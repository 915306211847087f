// Stands in for the CameraX surface request that A.ConsumerTask kind 0 receives (camera-view's
// SurfaceView implementation, library internal, not served): a.f.g = the request was already
// answered. ConsumerTask is only ever built with kind 2, so kind 0 never runs.
package A;

public final class DepositSubmitRequest {
    public Request a;

    public static final class Request {
        public Result f;
    }

    public static final class Result {
        public boolean g;
    }
}
