/*
 * Dagger factory that supplies RegistryServices. Each call to get pulls a Retrofit from the
 * provider and passes it to RegistryServicesModule.createRegistryServices. Whether one instance is
 * shared depends on the component's scope, not on this class.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class VerificationApiFactory implements Factory<RegistryServices> {
  private final RegistryServicesModule module;
  private final Provider<Retrofit> retrofitProvider;

  public VerificationApiFactory(RegistryServicesModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RegistryServices get() {
    return provideRegistryServices(module, retrofitProvider.get());
  }

  public static VerificationApiFactory create(RegistryServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new VerificationApiFactory(module, retrofitProvider);
  }

  public static RegistryServices provideRegistryServices(RegistryServicesModule module, Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so consumers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(module.createRegistryServices(retrofit));
  }
}
