/*
 * Dagger factory that wraps one provider and builds a ReferralsRepository from its value on
 * demand.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new ReferralsRepository from the ValvavanReferralServices that the provider
 * currently supplies.
 */
public final class ReferralsRepositoryFactory implements Factory<ReferralsRepository> {
  private final Provider<ValvavanReferralServices> retrofitProvider;

  public ReferralsRepositoryFactory(Provider<ValvavanReferralServices> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReferralsRepository get() {
    return newInstance(retrofitProvider.get());
  }

  public static ReferralsRepositoryFactory create(Provider<ValvavanReferralServices> retrofitProvider) {
    // Only stores the provider; nothing is built until get().
    return new ReferralsRepositoryFactory(retrofitProvider);
  }

  public static ReferralsRepository newInstance(ValvavanReferralServices retrofit) {
    // Direct construction, used by get() and callable without any provider.
    return new ReferralsRepository(retrofit);
  }
}
