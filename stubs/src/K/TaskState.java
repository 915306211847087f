// Stands in for a Glide engine job state finished by A.FragmentActionRunnable case 8.
package K;

public class TaskState {
    public boolean finished;

    public void complete() {
    }
}
