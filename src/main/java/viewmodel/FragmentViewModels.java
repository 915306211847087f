// Stands for androidx.fragment.app.FragmentViewModelLazyKt: createViewModelLazy(fragment, viewModelClass, storeProducer, factoryProducer).
package viewmodel;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Three static names for one build: createViewModelLazy and create both forward every argument to
 * viewModels, so a change to viewModels changes all three.
 */
public final class FragmentViewModels {
    private FragmentViewModels() {
    }

    /** createViewModelLazy(fragment, viewModelClass, storeProducer, factoryProducer); extrasProducer is never asked. */
    public static shared.LazyViewModel viewModels(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        // The same ofFragment build as the other factories, but wrapped in shared.LazyViewModel;
        // each call returns a new wrapper around a fresh ofFragment result.
        return new shared.LazyViewModel(common.ViewModelLazy.ofFragment(fragment, viewModelClass, storeProducer, factoryProducer));
    }

    /** viewModels. */
    public static shared.LazyViewModel createViewModelLazy(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        // Passes extrasProducer along, and viewModels then drops it like the other arguments it
        // does not use.
        return viewModels(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }

    /** viewModels. */
    public static shared.LazyViewModel create(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return viewModels(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }
}
