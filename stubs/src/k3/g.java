// Stands in for Play services' RuntimeExecutionException under the name A.MultiCallback uses.
package k3;

import com.google.android.gms.tasks.RuntimeExecutionException;

public class g extends RuntimeExecutionException {
    public g(Throwable cause) {
        super(cause);
    }
}
