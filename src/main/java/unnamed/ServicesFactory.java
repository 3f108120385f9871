package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServicesFactory implements Factory<Services> {
  private final RegistryServicesModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ServicesFactory(RegistryServicesModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Services get() {
    return provideServices(module, retrofitProvider.get());
  }

  public static ServicesFactory create(RegistryServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new ServicesFactory(module, retrofitProvider);
  }

  public static Services provideServices(RegistryServicesModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.createServices(retrofit));
  }
}
