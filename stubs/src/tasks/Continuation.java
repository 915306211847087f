// Stands in for Play services' Continuation (then) as app.camera.zoom.MultiplexedComponent implements it.
package tasks;

public interface Continuation {
    Object getErrorCode(Task task);
}
