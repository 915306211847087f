// Stands for kotlin.jvm.internal.Lambda, the base of the app's function objects.
package app.runtime;

import kotlin.jvm.internal.Lambda;

public abstract class LambdaBase extends Lambda<Object> {
    /**
     * arity is the number of parameters the function object takes, passed unchanged to Lambda.
     */
    public LambdaBase(int arity) {
        super(arity);
    }
}
