// Stands for androidx.lifecycle.ViewModelLazy (the kotlin.Lazy of a view model).
package lifecycle;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Adds no behavior; each constructor hands its arguments unchanged to common.ViewModelLazy.
 */
public class ViewModelLazyRef extends common.ViewModelLazy {
    /** ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer). */
    public ViewModelLazyRef(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        super(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    /**
     * This form wraps a kotlin.Lazy that is already built, so the view model is whatever that
     * delegate yields.
     */
    public ViewModelLazyRef(kotlin.Lazy<?> delegate) {
        super(delegate);
    }
}
