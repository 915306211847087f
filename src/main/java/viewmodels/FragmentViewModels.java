// Stands for androidx.fragment.app.FragmentViewModelLazyKt: createViewModelLazy(fragment, viewModelClass, storeProducer, factoryProducer).
package viewmodels;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Another static factory over common.ViewModelLazy.ofFragment; it differs from the viewmodel
 * package's ones only in the wrapper type it returns.
 */
public final class FragmentViewModels {
    private FragmentViewModels() {
    }

    /** createViewModelLazy(fragment, viewModelClass, storeProducer, factoryProducer); extrasProducer is never asked. */
    public static lifecycle.ViewModelLazyRef createLazy(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        // Each call creates a new lifecycle.ViewModelLazyRef around the result, with the four used
        // arguments kept in order.
        return new lifecycle.ViewModelLazyRef(common.ViewModelLazy.ofFragment(fragment, viewModelClass, storeProducer, factoryProducer));
    }
}
