// Stands in for datatransport's dagger TransportRuntimeComponent: the provider of the runtime.
package transport.runtime;

import inject.ValueProvider;

public final class RuntimeComponent {
    public final ValueProvider runtimeProvider;

    public RuntimeComponent(ValueProvider runtimeProvider) {
        this.runtimeProvider = runtimeProvider;
    }
}
