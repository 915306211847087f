// Stands for androidx.fragment.app.FragmentViewModelLazyKt: createViewModelLazy(fragment, viewModelClass, storeProducer, factoryProducer).
package D;

/** The same member as D.FragmentViewModelLazyKt (c), inherited from it. */
public final class j_2 extends FragmentViewModelLazyKt {
    /**
     * The private constructor means the class cannot be created from outside; its only use is the
     * static c() it inherits.
     */
    private j_2() {
    }
}
