// Stands in for the filter built by C4.ActionLambda's library case 12 (store, kind, entry).
package L0;

import J0.EntryKey;

public class EntryFilter {
    public final EntryStore store;
    public final int kind;
    public final EntryKey entry;

    public EntryFilter(EntryStore store, int kind, EntryKey entry) {
        this.store = store;
        this.kind = kind;
        this.entry = entry;
    }
}
