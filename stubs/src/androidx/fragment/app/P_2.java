// Stands in for AndroidX FragmentManager.LaunchedFragmentInfo: M = the fragment's who, N = request code.
package androidx.fragment.app;

public class P_2 {
    public final String M;
    public final int N;

    public P_2(String who, int requestCode) {
        this.M = who;
        this.N = requestCode;
    }
}
