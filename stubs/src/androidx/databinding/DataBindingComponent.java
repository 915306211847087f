// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which no
// registry here serves.
package androidx.databinding;

/** Supplies binding adapters to generated bindings; the app's layouts use none. */
public interface DataBindingComponent {
}
