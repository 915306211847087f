// Stands in for Firebase components' ComponentFactory (create from a container), implemented by
// app.camera.zoom.MultiplexedComponent.
package components;

import container.TransferClickListener;

public interface ComponentFactory {
    Object createComponent(TransferClickListener container);
}
