// Stands in for the flag holder of app.registry.DispatchTask case 1 (library code).
package control;

public class Toggle {
    public boolean enabled;
}
