// Stands in for the AndroidX activity internal whose menu A.FragmentActionRunnable case 24 invalidates
// (a newer ComponentActivity's MenuHost hook).
package androidx.activity;

public interface m_2 {
    void invalidateMenu();
}
