/*
 * Answers Container lookups through provider accessors: get returns null when no provider exists,
 * and getSetOf casts the set provider's value without a check.
 */
package unnamed;

import java.util.Set;
import javax.inject.Provider;

abstract class ProviderRegistry2 implements Container {
    @Override
    public <T> Set<T> getSetOf(Class<T> type) {
        return (Set<T>) setOfProvider(type).get();
    }

    @Override
    public <T> T get(Class<T> type) {
        Provider<T> provider = getProvider(type);
        return provider == null?null:provider.get();
    }
}
