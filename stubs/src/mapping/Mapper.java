// Stands in for a library mapping-function interface implemented by app.camera.zoom.MultiplexedComponent
// (apply).
package mapping;

public interface Mapper {
    Object apply(Object input);
}
