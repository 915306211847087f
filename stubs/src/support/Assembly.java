// Stands in for the object a dagger factory builds from its seven slots (app.ui.transform.TypedDelegate).
package support;

import runtime.RuntimeRef;
import v1.ProviderRef;

public class Assembly {
    public final ProviderRef a;
    public final ProviderRef b;
    public final ProviderRef c;
    public final ProviderRef d;
    public final AssemblyPart e;
    public final AssemblyOptions f;
    public final RuntimeRef g;

    public Assembly(ProviderRef a, ProviderRef b, ProviderRef c, ProviderRef d, AssemblyPart e,
            AssemblyOptions f, RuntimeRef g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
