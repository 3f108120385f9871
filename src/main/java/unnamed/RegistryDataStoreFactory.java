/*
 * Dagger factory for RegistryAnalyticsManager: get() pulls a ResourceProvider from its provider
 * and passes it to newInstance, so every call builds a new manager.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegistryDataStoreFactory implements Factory<RegistryAnalyticsManager> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  public RegistryDataStoreFactory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public RegistryAnalyticsManager get() {
    // The provider is read at get() time, not when the factory is made.
    return newInstance(resourceProviderProvider.get());
  }

  public static RegistryDataStoreFactory create(Provider<ResourceProvider> resourceProviderProvider) {
    return new RegistryDataStoreFactory(resourceProviderProvider);
  }

  public static RegistryAnalyticsManager newInstance(ResourceProvider resourceProvider) {
    return new RegistryAnalyticsManager(resourceProvider);
  }
}
