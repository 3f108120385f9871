/*
 * Dagger factory for IncentivesApi. Each get takes a Retrofit from the provider and has
 * RetrofitServicesModule build the service from it, with no caching in this class.
 */
package unnamed;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class IncentivesApiFactory implements Factory<IncentivesApi> {
  private final RetrofitServicesModule module;
  private final Provider<Retrofit> retrofitProvider;

  public IncentivesApiFactory(RetrofitServicesModule retrofitServicesModule, Provider<Retrofit> provider) {
    this.module = retrofitServicesModule;
    this.retrofitProvider = provider;
  }

  public static IncentivesApiFactory create(RetrofitServicesModule retrofitServicesModule,
      Provider<Retrofit> provider) {
    return new IncentivesApiFactory(retrofitServicesModule, provider);
  }

  public static IncentivesApi provideIncentivesService(RetrofitServicesModule retrofitServicesModule,
      Retrofit retrofit) {
    // If the module returns null, this throws NullPointerException instead of passing null to the
    // injection site.
    return Preconditions.checkNotNullFromProvides(retrofitServicesModule.createIncentivesService(retrofit));
  }

  @Override
  public IncentivesApi get() {
    // The provider is queried on every call, so repeated gets use whatever Retrofit it returns at
    // that moment.
    return provideIncentivesService(this.module, this.retrofitProvider.get());
  }
}
