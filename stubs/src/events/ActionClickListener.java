// Stands in for the listener handed to events.StateListener callbacks by
// app.camera.zoom.MultiplexedComponent.dispatchCallback.
package events;

public interface ActionClickListener {
}
