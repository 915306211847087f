/*
 * Builds a concurrent set the first time get is called. resolve adds each pending provider's value
 * to it and then clears pending. get returns an unmodifiable view over that set.
 */
package app.injection;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.firebase.inject.Provider;

/**
 * Provides an unmodifiable set filled, on first access, with the values of the pending providers.
 */
public final class SetProvider implements Provider {

    public volatile Set pending;

    public volatile Set result;

    public final synchronized void resolve() {
        // pending must be non-null before the first get, or iterating it throws
        // NullPointerException.
        Iterator pendingIterator = pending.iterator();
        while (pendingIterator.hasNext()) {
            Object provider = pendingIterator.next();
            // The set is backed by a ConcurrentHashMap, so duplicate values collapse into one
            // entry and a null value throws NullPointerException.
            result.add(((Provider) provider).get());
        }
        pending = null;
    }

    @Override
    public final Object get() {
        if (result == null) {
            synchronized (this) {
                if (result == null) {
                    result = Collections.newSetFromMap(new ConcurrentHashMap<>());
                    // resolve is synchronized on the same object, and Java locks can be re-entered
                    // by the thread that holds them, so calling it inside this block does not
                    // deadlock.
                    resolve();
                }
            }
        }

        // Each call returns a new read-only view over the same shared set.
        return Collections.unmodifiableSet(result);
    }
}
