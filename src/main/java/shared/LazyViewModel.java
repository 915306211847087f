// Stands for androidx.lifecycle.ViewModelLazy (the kotlin.Lazy of a view model).
package shared;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Adds nothing of its own; both constructors pass their arguments to common.ViewModelLazy
 * unchanged.
 */
public class LazyViewModel extends common.ViewModelLazy {
    /** ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer). */
    public LazyViewModel(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        super(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    /**
     * Wraps an existing Lazy instead of building one from producers.
     */
    public LazyViewModel(kotlin.Lazy<?> delegate) {
        super(delegate);
    }
}
