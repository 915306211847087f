// Stands in for the AndroidX activity internal holding a one-shot runnable (N) that
// A.FragmentActionRunnable case 25 runs and clears.
package androidx.activity;

public class l_2 {
    public Runnable N;
}
