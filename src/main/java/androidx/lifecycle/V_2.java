// Stands for androidx.lifecycle.ViewModel: the app's view models extend it.
package androidx.lifecycle;

/**
 * Abstract and empty, so subclasses get ViewModel unchanged, onCleared included.
 */
public abstract class V_2 extends ViewModel {
}
