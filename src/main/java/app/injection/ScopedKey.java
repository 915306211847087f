/*
 * A value pair of a key and a boolean. equals and hashCode use both parts.
 */
package app.injection;

/**
 * Pairs a {@link Key} with a flag; compared by value.
 */
public final class ScopedKey {
    public final Key key;

    public final boolean enabled;

    public ScopedKey(Key key, boolean enabled) {
        this.key = key;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ScopedKey
                && ((ScopedKey) obj).key.equals(key)
                && ((ScopedKey) obj).enabled == enabled;
    }

    @Override
    public final int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.key.hashCode();
        // Boolean.hashCode is 1231 for true and 1237 for false, so the same key with different
        // flags hashes differently.
        return h * 1000003 ^ Boolean.valueOf(this.enabled).hashCode();
    }
}
