// Stands for androidx.fragment.app.FragmentViewModelLazyKt: createViewModelLazy(fragment, viewModelClass, storeProducer, factoryProducer).
package viewmodels;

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
    public static lifecycle.ViewModelLazyRef createLazy(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return new lifecycle.ViewModelLazyRef(FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass,
                (Function0<ViewModelStore>) storeProducer, (Function0<ViewModelProvider.Factory>) factoryProducer));
    }
}
