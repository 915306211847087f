// Stands in for a library converter interface implemented by app.camera.zoom.MultiplexedComponent
// (apply).
package arch;

public interface Converter {
    Object apply(Object input);
}
