// Stands for androidx.fragment.app.FragmentViewModelLazyKt: createViewModelLazy(fragment, viewModelClass, storeProducer, factoryProducer);
// it also holds the app's createTabFragment, which the shrinker merged into the same class.
package fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import app.deposit.ui.PurchaseListFragment;

/**
 * Private; only the static methods are used.
 */
public final class FragmentViewModels {
    private FragmentViewModels() {
    }

    /** createViewModelLazy(fragment, viewModelClass, storeProducer, factoryProducer); extrasProducer is never asked. */
    public static common.ViewModelLazy viewModels(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        // The fifth argument, not the fourth, goes to the factory slot, and the result is wrapped
        // so callers get the app's lazy type.
        return new common.ViewModelLazy(common.ViewModelLazy.ofFragment(fragment, viewModelClass, storeProducer, factoryProducer));
    }

    /**
     * App factory merged into this class (not a library member): the history tab for a category
     * ("Prabayar", "Pascabayar", "Deposit"), which PurchaseListFragment reads from "param1".
     */
    public static PurchaseListFragment createTabFragment(String category) {
        // Example: createTabFragment("Deposit") gives a new fragment whose arguments hold param1 =
        // "Deposit".
        PurchaseListFragment fragment = new PurchaseListFragment();
        Bundle arguments = new Bundle();
        arguments.putString("param1", category);
        // Set on a fresh fragment before it is added anywhere, which is when setArguments is
        // allowed.
        fragment.setArguments(arguments);
        return fragment;
    }
}
