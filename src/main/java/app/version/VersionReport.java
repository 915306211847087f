/*
 * Builds a space-separated list of name/version entries from the set given at construction, and
 * describe() appends whatever the source adapter's set holds at call time.
 */
package app.version;

import java.util.Iterator;
import java.util.Set;

public final class VersionReport {
    public final String versions;
    public final DispatchAdapter source;

    public VersionReport(Set<LibraryVersion> versionSet, DispatchAdapter source) {
        this.versions = formatVersions(versionSet);
        this.source = source;
    }

    /**
     * Entries follow the set's iteration order, separated by single spaces: names a and b with
     * versions 1 and 2 give a/1 b/2, and an empty set gives an empty string.
     */
    public static String formatVersions(Set<LibraryVersion> libraryVersions) {
        StringBuilder stringBuilder = new StringBuilder();
        Iterator<LibraryVersion> iterator = libraryVersions.iterator();
        while (iterator.hasNext()) {
            LibraryVersion libraryVersion = iterator.next();
            stringBuilder.append(libraryVersion.libraryName);
            stringBuilder.append('/');
            stringBuilder.append(libraryVersion.version);
            if (iterator.hasNext()) {
                stringBuilder.append(' ');
            }
        }
        return stringBuilder.toString();
    }

    public final String describe() {
        DispatchAdapter manager = this.source;
        @SuppressWarnings("unchecked") Set<LibraryVersion> libraryVersions = (Set<LibraryVersion>) manager.snapshotSet();
        // With nothing registered the fixed string is returned as is, so no trailing space is
        // added; otherwise the registered list follows after one space.
        if (libraryVersions.isEmpty()) {
            return this.versions;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(this.versions);
        String registeredVersions = formatVersions(libraryVersions);
        sb.append(" ");
        sb.append(registeredVersions);
        return sb.toString();
    }
}
