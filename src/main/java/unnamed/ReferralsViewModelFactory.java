package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReferralsViewModelFactory implements Factory<PhoneValidationApi> {
  private final Provider<AuthApiService> repositoryProvider;

  public ReferralsViewModelFactory(Provider<AuthApiService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PhoneValidationApi get() {
    return newInstance(repositoryProvider.get());
  }

  public static ReferralsViewModelFactory create(Provider<AuthApiService> repositoryProvider) {
    return new ReferralsViewModelFactory(repositoryProvider);
  }

  public static PhoneValidationApi newInstance(AuthApiService repository) {
    return new PhoneValidationApi(repository);
  }
}
