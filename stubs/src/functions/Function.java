// Stands in for androidx.arch.core.util.Function as app.camera.zoom.MultiplexedComponent implements it
// (apply).
package functions;

public interface Function {
    Object apply(Object input);
}
