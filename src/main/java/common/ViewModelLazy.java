// Stands for androidx.lifecycle.ViewModelLazy: the kotlin.Lazy of a view model (also the value behind the other lazy aliases).
package common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Implements several LazyValue interfaces at once, so the same object can be passed wherever any
 * of them is expected; every call goes to one library lazy.
 */
public class ViewModelLazy implements A.k_2, LazyValue, app.util.LazyValue, util.LazyValue {
    /**
     * Set once in a constructor: the first constructor builds it from the producers, the second
     * takes it as given.
     */
    private final kotlin.Lazy<?> delegate;

    /**
     * ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer); lifecycle 2.3.1 has no
     * creation extras, so extrasProducer is never asked.
     */
    public ViewModelLazy(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        // The library lazy is built here but asks its producers nothing until getValue is first
        // called.
        this(new androidx.lifecycle.ViewModelLazy<>(viewModelClass, (Function0<ViewModelStore>) storeProducer,
                (Function0<ViewModelProvider.Factory>) factoryProducer));
    }

    /** Wraps a lazy made by the library (FragmentViewModelLazyKt.createViewModelLazy). */
    public ViewModelLazy(kotlin.Lazy<?> delegate) {
        this.delegate = delegate;
    }

    /**
     * FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, factoryProducer),
     * which the createViewModelLazy aliases (D.FragmentViewModelLazyKt, the FragmentViewModels classes, ...)
     * wrap in their lazy types; fragment 1.3.6 has no creation extras, so there is no extrasProducer.
     */
    public static kotlin.Lazy<?> ofFragment(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer) {
        // Returns the library's lazy unwrapped; pass it to the second constructor to get this
        // type.
        return FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass,
                (Function0<ViewModelStore>) storeProducer, (Function0<ViewModelProvider.Factory>) factoryProducer);
    }

    @Override
    public Object getValue() {
        // The first call makes the view model through the producers; later calls return that same
        // one.
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        // False until getValue has run once.
        return delegate.isInitialized();
    }
}
