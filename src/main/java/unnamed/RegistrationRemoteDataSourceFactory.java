/*
 * Builds RegistrationRepository instances for Dagger from two API providers. get reads both
 * providers on every call and passes them to newInstance, so each call yields a new repository.
 * create and newInstance serve callers that hold providers or ready APIs.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegistrationRemoteDataSourceFactory implements Factory<RegistrationRepository> {
  private final Provider<RegistrationApi> registrationApiProvider;
  private final Provider<StorekeeperRegistrationApi> storekeeperRegistrationApiProvider;

  public RegistrationRemoteDataSourceFactory(Provider<RegistrationApi> registrationApiProvider, Provider<StorekeeperRegistrationApi> storekeeperRegistrationApiProvider) {
    this.registrationApiProvider = registrationApiProvider;
    this.storekeeperRegistrationApiProvider = storekeeperRegistrationApiProvider;
  }

  @Override
  public RegistrationRepository get() {
    // No caching here: two calls give two repositories, each with whatever instances the providers
    // return at that moment.
    return newInstance(registrationApiProvider.get(), storekeeperRegistrationApiProvider.get());
  }

  public static RegistrationRemoteDataSourceFactory create(Provider<RegistrationApi> registrationApiProvider, Provider<StorekeeperRegistrationApi> storekeeperRegistrationApiProvider) {
    return new RegistrationRemoteDataSourceFactory(registrationApiProvider, storekeeperRegistrationApiProvider);
  }

  public static RegistrationRepository newInstance(RegistrationApi registrationApi, StorekeeperRegistrationApi storekeeperRegistrationApi) {
    return new RegistrationRepository(registrationApi, storekeeperRegistrationApi);
  }
}
