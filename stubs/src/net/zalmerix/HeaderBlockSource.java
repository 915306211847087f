// Stands in for the okio Source an OkHttp HPACK reader reads header blocks from (net/zalmerix/HpackReader
// copy of Hpack.Reader).
package net.zalmerix;

import okio.Source;

public interface HeaderBlockSource extends Source {
}
