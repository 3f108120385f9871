/*
 * Dagger factory that builds a new CopiesProvider from the ResourceProvider obtained from the
 * injected provider on each get() call. The static newInstance can also be called directly with a
 * ResourceProvider that is already built.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnalyticsTrackerFactory implements Factory<CopiesProvider> {
  private final Provider<ResourceProvider> provider;

  public AnalyticsTrackerFactory(Provider<ResourceProvider> provider) {
    this.provider = provider;
  }

  public static AnalyticsTrackerFactory create(Provider<ResourceProvider> provider) {
    return new AnalyticsTrackerFactory(provider);
  }

  public static CopiesProvider newInstance(ResourceProvider resourceProvider) {
    return new CopiesProvider(resourceProvider);
  }

  @Override
  public CopiesProvider get() {
    return newInstance(provider.get());
  }
}
