// Stands in for OkHttp's HPACK Header entry as the net/zalmerix/HpackReader copy uses it: name, value
// and size (the RFC 7541 entry size: 32 + name length + value length).
package net.zalmerix;

import okio.ByteString;

public final class HeaderEntry {
    public final ByteString name;
    public final ByteString value;
    public final int size;

    public HeaderEntry(ByteString name, ByteString value) {
        this.name = name;
        this.value = value;
        this.size = 32 + name.size() + value.size();
    }
}
