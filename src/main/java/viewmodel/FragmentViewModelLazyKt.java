// Stands for androidx.fragment.app.FragmentViewModelLazyKt: createViewModelLazy(fragment, viewModelClass, storeProducer, factoryProducer).
package viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class FragmentViewModelLazyKt {
    private FragmentViewModelLazyKt() {
    }

    /**
     * createViewModelLazy(fragment, viewModelClass, storeProducer, factoryProducer); fragment 1.3.6 has no
     * creation extras, so extrasProducer is never asked.
     */
    public static A.Lazy createViewModelLazy(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return new A.Lazy(androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass,
                (Function0<ViewModelStore>) storeProducer, (Function0<ViewModelProvider.Factory>) factoryProducer));
    }
}
