// Stands in for CameraX's ListFuture (library internal, not served): completer = the completer of its future.
package futures;

import concurrent.Completer;

public final class ListFuture {
    public Completer completer;
}
