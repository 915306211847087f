// Stands in for a library request state as A.FragmentActionRunnable cases 1 and 2 use it: status code,
// cancel(mayInterrupt), finish().
package s;

public class RequestState {
    public int status;

    public boolean cancel(boolean mayInterruptIfRunning) {
        status = 0;
        return true;
    }

    public void finish() {
        status = 0;
    }
}
