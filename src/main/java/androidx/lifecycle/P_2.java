// Stands for androidx.lifecycle.LifecycleOwnerKt / ViewModelKt: the coroutine scopes of a lifecycle owner and a view model.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

/**
 * Static only; each call gives the same scope for the same owner or view model, since the library
 * caches it.
 */
public final class P_2 {
    private P_2() {
    }

    /** LifecycleOwnerKt.getLifecycleScope(owner). */
    public static LifecycleCoroutineScope g(LifecycleOwner owner) {
        // The scope is cancelled when the owner's lifecycle reaches DESTROYED.
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** ViewModelKt.getViewModelScope(viewModel). */
    public static CoroutineScope i(ViewModel viewModel) {
        // The scope runs on Dispatchers.Main.immediate and is cancelled when the view model is
        // cleared.
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** SavedStateHandleSupport.enableSavedStateHandles(owner): lifecycle 2.3.1's SavedStateViewModelFactory
     * provides saved-state handles itself, so there is nothing to enable. */
    public static void h(Object owner) {
    }
}
