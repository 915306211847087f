// Stands for androidx.fragment.app.FragmentViewModelLazyKt: createViewModelLazy(fragment, viewModelClass, storeProducer, factoryProducer).
package viewmodel;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class FragmentViewModels {
    private FragmentViewModels() {
    }

    /**
     * createViewModelLazy(fragment, viewModelClass, storeProducer, factoryProducer); fragment 1.3.6 has no
     * creation extras, so extrasProducer is never asked.
     */
    public static shared.LazyViewModel viewModels(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return new shared.LazyViewModel(FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass,
                (Function0<ViewModelStore>) storeProducer, (Function0<ViewModelProvider.Factory>) factoryProducer));
    }

    /**
     * createViewModelLazy(fragment, viewModelClass, storeProducer, factoryProducer); fragment 1.3.6 has no
     * creation extras, so extrasProducer is never asked.
     */
    public static shared.LazyViewModel createViewModelLazy(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return new shared.LazyViewModel(FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass,
                (Function0<ViewModelStore>) storeProducer, (Function0<ViewModelProvider.Factory>) factoryProducer));
    }

    /**
     * createViewModelLazy(fragment, viewModelClass, storeProducer, factoryProducer); fragment 1.3.6 has no
     * creation extras, so extrasProducer is never asked.
     */
    public static shared.LazyViewModel create(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return new shared.LazyViewModel(FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass,
                (Function0<ViewModelStore>) storeProducer, (Function0<ViewModelProvider.Factory>) factoryProducer));
    }
}
