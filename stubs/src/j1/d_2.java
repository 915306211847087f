// Stands in for a CameraX merged lambda (library internal, not served): an image reader (g =
// acquireLatestImage) and the callback of CameraX's initialization future (kind 21).
package j1;

public final class d_2 implements B.Q_2, app.concurrent.FutureCallback {
    public final Object target;
    public final int kind;
    public final Object argument;

    public d_2(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public z.N_2 g() {
        throw new UnsupportedOperationException("The stand-in camera has no image reader");
    }

    @Override
    public void onFailure(Throwable t) {
        throw new UnsupportedOperationException("The stand-in camera has no CameraX initialization");
    }

    @Override
    public void onSuccess(Object result) {
        throw new UnsupportedOperationException("The stand-in camera has no CameraX initialization");
    }
}
