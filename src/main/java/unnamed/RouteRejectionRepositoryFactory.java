/*
 * Dagger factory for RouteRejectionRepository. Each get builds a new repository from the api its
 * provider yields. newInstance does the same from an api passed in directly.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RouteRejectionRepositoryFactory implements Factory<RouteRejectionRepository> {
  private final Provider<RouteRejectionApi> provider;

  public RouteRejectionRepositoryFactory(Provider<RouteRejectionApi> provider) {
    this.provider = provider;
  }

  public static RouteRejectionRepository newInstance(RouteRejectionApi api) {
    return new RouteRejectionRepository(api);
  }

  public static RouteRejectionRepositoryFactory create(Provider<RouteRejectionApi> provider) {
    return new RouteRejectionRepositoryFactory(provider);
  }

  @Override
  public RouteRejectionRepository get() {
    return newInstance(provider.get());
  }
}
