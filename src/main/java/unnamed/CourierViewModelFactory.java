/*
 * Supplies ReasonViewModel instances for dependency injection. The factory keeps three providers,
 * and each get pulls one value from each of them and passes them to the constructor in a fixed
 * order. create builds the factory, and newInstance builds the view model from values already in
 * hand.
 */
package unnamed;

import com.valvavan.rennenia.managers.CourierAnalyticsManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CourierViewModelFactory implements Factory<ReasonViewModel> {
  private final Provider<PaymentFormState> dataSource;

  private final Provider<CourierAnalyticsManager> courierAnalyticsManager;

  private final Provider<NotifyNewOrderUseCase> sessionProvider;

  public CourierViewModelFactory(Provider<PaymentFormState> dataSource,
      Provider<CourierAnalyticsManager> courierAnalyticsManager,
      Provider<NotifyNewOrderUseCase> sessionProvider) {
    this.dataSource = dataSource;
    this.courierAnalyticsManager = courierAnalyticsManager;
    this.sessionProvider = sessionProvider;
  }

  public static CourierViewModelFactory create(Provider<PaymentFormState> dataSource,
      Provider<CourierAnalyticsManager> courierAnalyticsManager,
      Provider<NotifyNewOrderUseCase> sessionProvider) {
    return new CourierViewModelFactory(dataSource, courierAnalyticsManager, sessionProvider);
  }

  public static ReasonViewModel newInstance(PaymentFormState dataSource,
      CourierAnalyticsManager courierAnalyticsManager, NotifyNewOrderUseCase sessionProvider) {
    return new ReasonViewModel(dataSource, courierAnalyticsManager, sessionProvider);
  }

  @Override
  public ReasonViewModel get() {
    // Every call asks each provider again, and this factory caches nothing. The arguments are
    // matched by type and position: PaymentFormState, then CourierAnalyticsManager, then
    // NotifyNewOrderUseCase.
    return newInstance(dataSource.get(), courierAnalyticsManager.get(), sessionProvider.get());
  }
}
