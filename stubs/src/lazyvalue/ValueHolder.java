// Stands in for a library value holder interface (getValue), implemented by app.version.DispatchAdapter.
package lazyvalue;

public interface ValueHolder {
    Object getValue();
}
