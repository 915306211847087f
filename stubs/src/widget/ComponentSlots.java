// Stands in for a dagger factory's provider slots as app.ui.transform.TypedDelegate.get() reads them.
package widget;

public class ComponentSlots {
    public Object primaryRef;
    public Object secondaryRef;
    public Object tertiaryRef;
    public Object quaternaryRef;
    public Object part;
    public Object options;
    public Object runtime;
}
