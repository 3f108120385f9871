package unnamed;

import dagger.internal.Factory;

public final class ReferralsViewModelFactory implements Factory<PhoneValidationApi> {
  private final DependencyProvider<AuthApiService> repositoryProvider;

  public ReferralsViewModelFactory(DependencyProvider<AuthApiService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PhoneValidationApi get() {
    return newInstance(repositoryProvider.get());
  }

  public static ReferralsViewModelFactory create(DependencyProvider<AuthApiService> repositoryProvider) {
    return new ReferralsViewModelFactory(repositoryProvider);
  }

  public static PhoneValidationApi newInstance(AuthApiService repository) {
    return new PhoneValidationApi(repository);
  }
}
