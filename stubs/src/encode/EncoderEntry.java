// Stands in for Glide's ResourceEncoderRegistry.Entry (resource class + encoder) as the
// app/registry/ComponentRegistry copy reads it.
package encode;

import load.ResultEncoder;

public final class EncoderEntry {
    public final Class<?> resourceClass;
    public final ResultEncoder encoder;

    public EncoderEntry(Class<?> resourceClass, ResultEncoder encoder) {
        this.resourceClass = resourceClass;
        this.encoder = encoder;
    }
}
