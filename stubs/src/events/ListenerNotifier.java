// Stands in for the library callback-dispatch interface implemented by
// app.camera.zoom.MultiplexedComponent (dispatchCallback).
package events;

public interface ListenerNotifier {
    void dispatchCallback(StateListener session, ActionClickListener listener);
}
