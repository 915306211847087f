/*
 * Value holder for one feature flag's on/off state, with equality and hashing based on enabled
 * alone.
 */
package app.ui2;

import p5.g;

public final class Flag {
    public final boolean enabled;

    public Flag(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Flag)) {
            return false;
        }
        Flag flag = (Flag) obj;
        if (this.enabled != flag.enabled) {
            return false;
        }
        if (g.a(null, null)) {
            return true;
        }
        return false;
    }

    /**
     * Example: enabled gives 1 * 31 = 31 and disabled gives 0 * 31 = 0, consistent with equals
     * comparing only enabled.
     */
    public final int hashCode() {
        int i = 1;
        int enabledValue = this.enabled ? 1 : 0;
        if (enabledValue == 0) {
            i = enabledValue;
        }
        return i * 31;
    }

    public final String toString() {
        // value is always printed as null; the class holds no such field.
        return "Flag(isEnabled=" + this.enabled + ", value=null)";
    }
}
