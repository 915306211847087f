// Stands in for the AndroidX activity internal (fully-drawn reporter executor) that
// A.FragmentActionRunnable case 26 hands itself to.
package androidx.activity;

public class n_2 {
    public boolean reported;

    public static void a(n_2 reporter) {
        reporter.reported = true;
    }
}
