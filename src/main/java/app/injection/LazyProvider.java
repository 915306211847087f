package app.injection;

import com.google.firebase.inject.Provider;

/**
 * A Provider that asks its delegate once, on first access, and then returns the cached value.
 */
public final class LazyProvider implements Provider {

    /**
     * A private sentinel, so a null from the delegate is cached like any other value.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Object value = UNINITIALIZED;

    public volatile Provider delegate;

    public LazyProvider(Provider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // Double-checked locking: the volatile read lets callers skip the lock once a value is
        // published.
        Object result = value;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = value;
                if (result == UNINITIALIZED) {
                    value = result = delegate.get();
                    // Drops the delegate after its single use so it can be collected.
                    delegate = null;
                }
            }
        }

        return result;
    }
}
