// Stands in for AndroidX fragment's special-effects info (g() = complete the effect), read by
// app.registry.DispatchTask case 7.
package androidx.fragment.app;

public class g {
    public boolean completed;

    public void g() {
        completed = true;
    }
}
