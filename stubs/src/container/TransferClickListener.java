// Stands in for Firebase components' ComponentContainer as app.camera.zoom.MultiplexedComponent uses it
// (setOf = all instances of a type; get = the one instance, null when there is none). p4.t_2 is the same
// container; it implements this.
package container;

import java.util.Set;

public interface TransferClickListener {
    Set setOf(Class<?> type);

    default Object get(Class<?> type) {
        Set instances = setOf(type);
        return instances.isEmpty() ? null : instances.iterator().next();
    }
}
