// Stands in for Play services' Task as the parameter type of a library Continuation
// (app.camera.zoom.MultiplexedComponent.getErrorCode); it is never read there.
package tasks;

public interface Task {
}
