// Stands in for camera2's session-state callback registry (library internal, not served): the
// listeners and the executor of each.
package preview;

import android.util.ArrayMap;

import java.util.HashSet;

public final class ListenerRegistry {
    public final HashSet listeners = new HashSet();
    public final ArrayMap executors = new ArrayMap();
}
