// Stands for androidx.lifecycle.LiveData: maps the obfuscated LiveData member names app code uses.
package androidx.lifecycle;

/**
 * Abstract, so it can't be built directly; D_2 adds the public setters.
 */
public abstract class B_2<T> extends LiveData<T> {
    public B_2() {
        super();
    }

    public B_2(T value) {
        super(value);
    }

    /** getValue(). */
    public final T d() {
        // Null until a value is set; a postValue not yet delivered on the main thread is not seen.
        return getValue();
    }

    /** observe(owner, observer). */
    public final void e(LifecycleOwner owner, Observer<? super T> observer) {
        // Delivers only while owner is at least STARTED, and drops the observer when owner is
        // destroyed.
        observe(owner, observer);
    }

    /** observeForever(observer). */
    public final void f(Observer<? super T> observer) {
        // The observer gets every change until i removes it; j leaves it in place, since it has no
        // owner.
        observeForever(observer);
    }

    /** removeObservers(owner). */
    public final void j(LifecycleOwner owner) {
        removeObservers(owner);
    }

    /** removeObserver(observer). */
    public final void i(Observer<? super T> observer) {
        removeObserver(observer);
    }
}
