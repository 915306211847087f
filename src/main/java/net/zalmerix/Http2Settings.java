/*
 * Stores up to ten numbered integer settings, with presentFlags bit i marking that id i was set.
 * merge copies only the ids that are set in the other instance, and set ignores ids outside 0 to
 * 9.
 */
package net.zalmerix;

import checks.NullChecks;

public final class Http2Settings {
    public int presentFlags;
    public final int[] values = new int[10];

    public final int getMaxHeaderTableSize() {
        // Returns the value at id 7 when bit 7 is set, and 65535 otherwise.
        return (this.presentFlags & 128) != 0 ? this.values[7] : 65535;
    }

    public final void merge(Http2Settings other) {
        NullChecks.checkParameterNotNull("other", other);
        for (int i = 0; i < 10; i++) {
            if (((1 << i) & other.presentFlags) != 0) {
                set(i, other.values[i]);
            }
        }
    }

    public final void set(int id, int value) {
        if (id < 0 || id >= this.values.length) {
            return;
        }
        this.presentFlags = (1 << id) | this.presentFlags;
        this.values[id] = value;
    }
}
