// Stands in for the state of lifecycle-process's ProcessLifecycleOwner that its delayed-pause
// runnable (A.FragmentActionRunnable kind 27, which nothing builds) reads: counters and flags are
// package-private in the library, so the runnable is given this holder instead.
package A;

import androidx.lifecycle.LifecycleRegistry;

public final class ProcessLifecycleState {
    public int resumedCounter;
    public int startedCounter;
    public boolean pauseSent = true;
    public boolean stopSent = true;
    public LifecycleRegistry registry;
}
