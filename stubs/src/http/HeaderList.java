// Stands in for OkHttp's Headers as built (privately) from a name/value array by the
// app/registry/ComponentRegistry copy; toHeaders() gives the real okhttp3.Headers.
package http;

import okhttp3.Headers;

public final class HeaderList {
    public final String[] namesAndValues;

    public HeaderList(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    public Headers toHeaders() {
        return Headers.of(namesAndValues);
    }
}
