// Stands for kotlin.jvm.internal.Lambda, the base of the app's function objects.
package p5;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    /**
     * arity is the number of parameters invoke takes, for example 1.
     */
    public Lambda(int arity) {
        super(arity);
    }
}
