// Stands for kotlin.jvm.internal.Lambda, the base of the app's function objects.
package p5;

import kotlin.jvm.internal.Lambda;

/**
 * Through the import, this extends Kotlin's own Lambda, not the p5.Lambda of this package.
 */
public abstract class h_2<R> extends Lambda<R> {
    public h_2(int arity) {
        super(arity);
    }
}
