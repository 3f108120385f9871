/*
 * Dagger factory for NewPayDebtViewModel. It holds providers for the payments API and a
 * ProfileManager. Each get call asks both providers for a value and passes the values to
 * newInstance. create and newInstance are static, so callers can build the factory or the view
 * model without an instance.
 */
package unnamed;

import com.rennenia.earnings.ui.payments.NewPayDebtViewModel;
import com.valvavan.rennenia.managers.user.ProfileManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NewPayDebtViewModelFactory
    implements Factory<NewPayDebtViewModel> {
  private final Provider<PaymentsApi> paymentsApiProvider;

  private final Provider<ProfileManager> referralsRepositoryProvider;

  public NewPayDebtViewModelFactory(Provider<PaymentsApi> paymentsApiProvider,
      Provider<ProfileManager> referralsRepositoryProvider) {
    this.paymentsApiProvider = paymentsApiProvider;
    this.referralsRepositoryProvider = referralsRepositoryProvider;
  }

  public static NewPayDebtViewModelFactory create(
      Provider<PaymentsApi> paymentsApiProvider,
      Provider<ProfileManager> referralsRepositoryProvider) {
    return new NewPayDebtViewModelFactory(paymentsApiProvider, referralsRepositoryProvider);
  }

  public static NewPayDebtViewModel newInstance(PaymentsApi paymentsApi,
      ProfileManager referralsRepository) {
    return new NewPayDebtViewModel(paymentsApi, referralsRepository);
  }

  @Override
  public NewPayDebtViewModel get() {
    // Providers are resolved only here, at get time, and newInstance constructs a new view model
    // on every call.
    return newInstance(paymentsApiProvider.get(), referralsRepositoryProvider.get());
  }
}
