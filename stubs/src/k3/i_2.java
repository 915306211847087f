// Stands in for Play services' TaskCompletionSource under the name A.MultiCallback uses: a = its task
// (as the k3.n_2 wrapper), c(result) = trySetResult. Hands each call to the real TaskCompletionSource.
package k3;

import com.google.android.gms.tasks.TaskCompletionSource;

public class i_2 {
    public final TaskCompletionSource<Object> source = new TaskCompletionSource<>();
    public final n_2 a = new n_2(source.getTask());

    public boolean c(Object result) {
        return source.trySetResult(result);
    }
}
