// Stands in for OkHttp's Headers as built (privately) from a name/value array by the
// app/registry/ComponentRegistry copy.
package http;

public final class HeaderList {
    public final String[] namesAndValues;

    public HeaderList(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }
}
