// Stands in for camera2's Camera2CameraImpl state holder (library internal, not served).
package session;

import preview.ListenerRegistry;

public final class CameraSession {
    public final ListenerRegistry listenerRegistry = new ListenerRegistry();
}
