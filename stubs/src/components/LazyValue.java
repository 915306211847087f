// Stands in for Firebase components' Lazy: the value is made on the first get() and kept.
package components;

import java.util.function.Supplier;

public class LazyValue {
    private Supplier<?> supplier;
    private volatile Object value;

    public LazyValue(Supplier<?> supplier) {
        this.supplier = supplier;
    }

    public Object get() {
        Object result = value;
        // Null reads as unmade here; Firebase's Lazy keeps a null value.
        if (result == null) {
            synchronized (this) {
                result = value;
                if (result == null) {
                    result = supplier.get();
                    value = result;
                    supplier = null;
                }
            }
        }
        return result;
    }
}
