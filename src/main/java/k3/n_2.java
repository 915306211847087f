// Stands for com.google.android.gms.tasks.Task: hands each call to the task it wraps.
package k3;

import com.google.android.gms.tasks.Task;

/**
 * Holds the task without copying it, so each call reads its current state; g() throws on a failed
 * or unfinished task, so check i() first.
 */
public final class n_2 {
    public final Task<?> task;

    public n_2(Task<?> task) {
        this.task = task;
    }

    /** isSuccessful(). */
    public final boolean i() {
        return task.isSuccessful();
    }

    /** getResult(). */
    public final Object g() {
        return task.getResult();
    }
}
