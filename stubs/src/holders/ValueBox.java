// Stands in for the holder of a LiveData (value) in app.registry.DispatchTask case 0 (a library
// observer-switching runnable).
package holders;

public class ValueBox {
    public Object value;
}
