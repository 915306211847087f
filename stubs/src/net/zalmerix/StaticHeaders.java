// Stands in for OkHttp's Hpack.STATIC_HEADER_TABLE under the entry type of the net/zalmerix copy; the
// entries are taken from okhttp's own public table.
package net.zalmerix;

import okhttp3.internal.http2.Header;
import okhttp3.internal.http2.Hpack;

public final class StaticHeaders {
    public static final HeaderEntry[] table;

    static {
        Header[] headers = Hpack.INSTANCE.getSTATIC_HEADER_TABLE();
        table = new HeaderEntry[headers.length];
        for (int i = 0; i < headers.length; i++) {
            table[i] = new HeaderEntry(headers[i].name, headers[i].value);
        }
    }

    private StaticHeaders() {
    }
}
