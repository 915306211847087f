// Stands for com.google.android.gms.tasks.OnCompleteListener: a0(task) = onComplete(task). The app
// registers its listeners on FirebaseMessaging.getToken(), a Task<String>.
package k3;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public interface d_2 extends OnCompleteListener<String> {
    /**
     * Implementers write a0 only; onComplete wraps each finished Task in a new n_2, so a0 gets one
     * wrapper per completion.
     */
    void a0(n_2 task);

    @Override
    default void onComplete(Task<String> task) {
        a0(new n_2(task));
    }
}
