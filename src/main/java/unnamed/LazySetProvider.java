package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import javax.inject.Provider;

/**
 * A provider of a Set of T.
 *
 * <p>Providers added before the set is first requested are stored and resolved when get is
 * called.
 */
class LazySetProvider<T> implements Provider<Set<T>> {

    /**
     * set stays null until the first get; after that deferredProviders is null, so set must be
     * checked before deferredProviders is used.
     */
    private volatile Set<T> set = null;
    private volatile Set<Provider<T>> deferredProviders = Collections
            .newSetFromMap(new ConcurrentHashMap<>());

    LazySetProvider(Collection<Provider<T>> providers) {
        deferredProviders.addAll(providers);
    }

    static LazySetProvider<?> of(Collection<Provider<?>> providers) {
        // The collection must actually be a Set, or this raw cast throws ClassCastException.
        return new LazySetProvider((Set) providers);
    }

    /**
     * Collects all the values from the {@link #deferredProviders} set and
     * stores it in the {@link #set} set. Also, nulls out the
     * {@link #deferredProviders} set field. After this point, any adds to the
     * {@link #set} go directly in there.
     */
    private synchronized void resolveDeferred() {
        Set<T> resolved = Collections.newSetFromMap(new ConcurrentHashMap<>());
        for (Provider<T> provider : deferredProviders) {
            // Each deferred provider's get runs once, while the lock is held.
            resolved.add(provider.get());
        }

        set = resolved;
        deferredProviders = null;
    }

    synchronized void addDeferredProvider(Provider<T> provider) {
        // Synchronized on this like the resolving block in get, so a provider cannot be lost while
        // deferred ones are resolved.
        if (set == null) {
            deferredProviders.add(provider);
        } else {
            set.add(provider.get());
        }
    }

    @Override
    public Set<T> get() {
        if (set == null) {
            synchronized (this) {
                if (set == null) {
                    resolveDeferred();
                }
            }
        }
        // Callers get a read-only view; values added later through addDeferredProvider still show
        // up in it.
        return Collections.unmodifiableSet(set);
    }
}
