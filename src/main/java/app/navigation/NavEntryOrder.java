/*
 * A Comparable key for a destination and its optional arguments, ordered by a chain of
 * tie-breakers. Only the first criterion that differs decides the result.
 */
package app.navigation;

import android.os.Bundle;

import p5.Intrinsics;

public final class NavEntryOrder implements Comparable {
    public final Bundle arguments;
    public final NavDestination destination;
    public final boolean fromSaved;
    public final boolean primary;
    public final int priority;
    public final int sequence;

    public NavEntryOrder(NavDestination destination, Bundle bundle, boolean z, int i, boolean z2, int i2) {
        Intrinsics.checkNotNullParameter("destination", destination);
        this.destination = destination;
        this.arguments = bundle;
        this.primary = z;
        this.priority = i;
        this.fromSaved = z2;
        this.sequence = i2;
    }

    /**
     * Returns a positive value when this ranks above other. The checks run in turn: primary set,
     * higher priority, having arguments, more argument keys, fromSaved set, and finally the
     * difference in sequence. For example, with equal primary flags, priorities 3 and 1 give 1
     * without looking at the bundles.
     */
    public final int compareEntries(NavEntryOrder other) {
        Intrinsics.checkNotNullParameter("other", other);
        boolean z = other.primary;
        boolean z2 = this.primary;
        if (z2 && !z) {
            return 1;
        }
        if (!z2 && z) {
            return -1;
        }
        int i = this.priority - other.priority;
        if (i > 0) {
            return 1;
        }
        if (i < 0) {
            return -1;
        }
        Bundle bundle = this.arguments;
        Bundle bundle2 = other.arguments;
        if (bundle != null && bundle2 == null) {
            return 1;
        }
        if (bundle == null && bundle2 != null) {
            return -1;
        }
        // This point is reached only when both bundles are null or both are set, and only the
        // both-set case compares key counts.
        if (bundle != null) {
            Intrinsics.checkNotNull(bundle2);
            int size = bundle.size() - bundle2.size();
            if (size > 0) {
                return 1;
            }
            if (size < 0) {
                return -1;
            }
        }
        boolean z3 = other.fromSaved;
        boolean z4 = this.fromSaved;
        if (z4 && !z3) {
            return 1;
        }
        if (!z4 && z3) {
            return -1;
        }
        // The raw difference is returned, so the result can be any int rather than just -1, 0 or
        // 1; for example, sequences 5 and 2 give 3.
        return this.sequence - other.sequence;
    }

    @Override
    public final int compareTo(Object obj) {
        return compareEntries((NavEntryOrder) obj);
    }
}
