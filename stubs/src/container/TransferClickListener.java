// Stands in for Firebase components' ComponentContainer as app.camera.zoom.MultiplexedComponent uses it
// (setOf = all instances of a type). p4.t_2 is the same container; it implements this.
package container;

import java.util.Set;

public interface TransferClickListener {
    Set setOf(Class<?> type);
}
