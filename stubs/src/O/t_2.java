// Stands in for camera-view's TextureViewImplementation (library internal, not served): h = its
// surface request, k = the completer of the next frame.
package O;

import java.util.concurrent.atomic.AtomicReference;

public final class t_2 {
    public z.c0_2 h;
    public final AtomicReference k = new AtomicReference();
}
