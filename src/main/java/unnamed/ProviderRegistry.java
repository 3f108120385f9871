package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.ConcurrentMap;

/**
 * Thread-safe registry for providers. This class provides the ability to lazily register a provider for a given name.
 */
public class ProviderRegistry implements ComponentFactory {

    private final ConcurrentMap<String, Provider> providers = new ConcurrentHashMap<>();
    private final Object lock = new Object();

    @Override
    public Provider create(final String databaseName) {
        // The lock makes check and put one step, so two callers asking for the same name get the
        // same provider.
        synchronized (lock) {
            if (providers.get(databaseName) == null) {
                providers.put(databaseName, new DefaultProvider());
            }
            return providers.get(databaseName);
        }
    }

    /**
     * Clears all of the providers in the registry.
     */
    @Override
    public void destroy() {
        // Runs without the lock. A create running at the same time can add an entry again after
        // the clear.
        providers.clear();
    }
}
