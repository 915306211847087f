// Stands in for CameraX's FutureChain as DispatchAdapter names it (library internal, not served):
// completer = the completer of its future.
package futures;

import concurrent.Completer;

public final class FutureChain {
    public Completer completer;
}
