// Stands for androidx.fragment.app.FragmentViewModelLazyKt: createViewModelLazy(fragment, viewModelClass, storeProducer, factoryProducer).
package viewmodel;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Holds only the static factory; the private constructor keeps it from being instantiated.
 */
public final class FragmentViewModelLazyKt {
    private FragmentViewModelLazyKt() {
    }

    /** createViewModelLazy(fragment, viewModelClass, storeProducer, factoryProducer); extrasProducer is never asked. */
    public static A.Lazy createViewModelLazy(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        // Builds the lazy through common.ViewModelLazy.ofFragment and wraps it in a new A.Lazy on
        // every call; the fragment, class and both producers go through in the same order.
        return new A.Lazy(common.ViewModelLazy.ofFragment(fragment, viewModelClass, storeProducer, factoryProducer));
    }
}
