// Stands for androidx.lifecycle.MutableLiveData: a LiveData whose value the app sets; l(value) = setValue.
package androidx.lifecycle;

public class D_2<T> extends B_2<T> {
    public D_2() {
        super();
    }

    public D_2(T value) {
        super(value);
    }

    /**
     * Both setters are overridden only to make LiveData's protected methods public.
     */
    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    /** setValue(value). */
    public final void l(T value) {
        // Like setValue, l must be called on the main thread; other threads use postValue.
        setValue(value);
    }
}
