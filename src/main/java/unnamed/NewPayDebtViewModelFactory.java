package unnamed;

import com.rennenia.earnings.ui.payments.NewPayDebtViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NewPayDebtViewModelFactory
    implements Factory<NewPayDebtViewModel> {
  private final Provider<PaymentsApi> paymentsApiProvider;

  private final Provider<ReferralsRepository2> referralsRepositoryProvider;

  public NewPayDebtViewModelFactory(Provider<PaymentsApi> paymentsApiProvider,
      Provider<ReferralsRepository2> referralsRepositoryProvider) {
    this.paymentsApiProvider = paymentsApiProvider;
    this.referralsRepositoryProvider = referralsRepositoryProvider;
  }

  public static NewPayDebtViewModelFactory create(
      Provider<PaymentsApi> paymentsApiProvider,
      Provider<ReferralsRepository2> referralsRepositoryProvider) {
    return new NewPayDebtViewModelFactory(paymentsApiProvider, referralsRepositoryProvider);
  }

  public static NewPayDebtViewModel newInstance(PaymentsApi paymentsApi,
      ReferralsRepository2 referralsRepository) {
    return new NewPayDebtViewModel(paymentsApi, referralsRepository);
  }

  @Override
  public NewPayDebtViewModel get() {
    return newInstance(paymentsApiProvider.get(), referralsRepositoryProvider.get());
  }
}
