/*
 * Dagger factory for PhoneValidationApi with one dependency: get asks the AuthApiService provider
 * for an instance and hands it to newInstance, which calls the constructor, so each get builds a
 * new PhoneValidationApi.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PhoneValidationApi_Factory implements Factory<PhoneValidationApi> {
  private final Provider<AuthApiService> repositoryProvider;

  public PhoneValidationApi_Factory(Provider<AuthApiService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PhoneValidationApi get() {
    return newInstance(repositoryProvider.get());
  }

  public static PhoneValidationApi_Factory create(Provider<AuthApiService> repositoryProvider) {
    return new PhoneValidationApi_Factory(repositoryProvider);
  }

  public static PhoneValidationApi newInstance(AuthApiService repository) {
    return new PhoneValidationApi(repository);
  }
}
