// Stands in for a library supplier interface merged into app.imaging.ImageHelper (javax.inject.Provider
// style, library internal, not served): get gives the value.
package provide;

public interface Callback {
    Object get();
}
