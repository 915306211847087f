// Stands in for datatransport's dagger TransportRuntimeComponent builder (context, build()). The
// copied runtime is never started by the app; building it is not supported here.
package transport.runtime;

import android.content.Context;

public final class RuntimeComponentBuilder {
    public Context context;

    public RuntimeComponent build() {
        throw new UnsupportedOperationException("the datatransport runtime copy is not wired up");
    }
}
