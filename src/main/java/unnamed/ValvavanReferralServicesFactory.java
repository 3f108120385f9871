/*
 * Dagger factory that gets a Retrofit instance from its provider and passes it to the
 * RetrofitServices module to build the referral service; get repeats this on every call.
 */
package unnamed;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ValvavanReferralServicesFactory implements Factory<ValvavanReferralServices> {
  private final RetrofitServices module;

  private final Provider<Retrofit> retrofitProvider;

  public ValvavanReferralServicesFactory(RetrofitServices module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ValvavanReferralServicesFactory create(RetrofitServices module,
      Provider<Retrofit> retrofitProvider) {
    return new ValvavanReferralServicesFactory(module, retrofitProvider);
  }

  /**
   * A null from the module method throws NullPointerException through Dagger's provides check
   * rather than being returned.
   */
  public static ValvavanReferralServices provideService(RetrofitServices instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideValvavanReferralServices(retrofit));
  }

  @Override
  public ValvavanReferralServices get() {
    return provideService(module, retrofitProvider.get());
  }
}
