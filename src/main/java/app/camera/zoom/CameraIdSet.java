/*
 * Turns an ordered set of camera use cases into a list of their camera IDs, in the set's iteration
 * order, and compares instances by that list alone.
 */
package app.camera.zoom;

import app.registry.CameraUseCase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class CameraIdSet {
    public final ArrayList ids = new ArrayList();

    public CameraIdSet(LinkedHashSet linkedHashSet) {
        Iterator it = linkedHashSet.iterator();
        while (it.hasNext()) {
            this.ids.add(((CameraUseCase) it.next()).getCameraInfo().getCameraId());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CameraIdSet) {
            return this.ids.equals(((CameraIdSet) obj).ids);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal lists give equal list hashes, so scaling by 53 keeps hashCode consistent with
        // equals.
        return this.ids.hashCode() * 53;
    }
}
