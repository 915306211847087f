// Stands for androidx.lifecycle.ViewModelLazy (the kotlin.Lazy of a view model).
package A;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Adds no behaviour: both constructors pass straight to common.ViewModelLazy. One builds the lazy
 * from a class and three producers; the other wraps an existing kotlin.Lazy delegate.
 */
public class Lazy extends common.ViewModelLazy {
    /** ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer). */
    public Lazy(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        super(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public Lazy(kotlin.Lazy<?> delegate) {
        super(delegate);
    }
}
