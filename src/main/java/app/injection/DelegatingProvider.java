/*
 * A provider that hands every get call to a replaceable delegate, together with shared
 * empty-listener and sentinel constants.
 */
package app.injection;

import listener.EventListener;
import com.google.firebase.inject.Provider;

/**
 * A Provider that forwards {@link #get()} to its delegate.
 */
public final class DelegatingProvider implements Provider {

    public static final EventListener EMPTY_LISTENER = new EventListener();

    public static final Sentinel SENTINEL = new Sentinel(1);

    /**
     * Declared volatile so that a delegate set on one thread is visible to get on another.
     */
    public volatile Provider delegate;

    public EventListener listener;

    @Override
    public final Object get() {
        // Throws NullPointerException if no delegate has been set yet.
        return delegate.get();
    }
}
