package unnamed;

import com.valvavan.rennenia.managers.CourierAnalyticsManager;

/**
 * Makes a new ReasonViewModel on every get(), reading each provider at that moment.
 */
public final class CourierViewModelFactory implements qz2<ReasonViewModel> {
  private final w48<PaymentFormState> dataSource;

  private final w48<CourierAnalyticsManager> courierAnalyticsManager;

  private final w48<NotifyNewOrderUseCase> sessionProvider;

  public CourierViewModelFactory(w48<PaymentFormState> dataSource,
      w48<CourierAnalyticsManager> courierAnalyticsManager,
      w48<NotifyNewOrderUseCase> sessionProvider) {
    this.dataSource = dataSource;
    this.courierAnalyticsManager = courierAnalyticsManager;
    this.sessionProvider = sessionProvider;
  }

  public static CourierViewModelFactory create(w48<PaymentFormState> dataSource,
      w48<CourierAnalyticsManager> courierAnalyticsManager,
      w48<NotifyNewOrderUseCase> sessionProvider) {
    return new CourierViewModelFactory(dataSource, courierAnalyticsManager, sessionProvider);
  }

  public static ReasonViewModel newInstance(PaymentFormState dataSource,
      CourierAnalyticsManager courierAnalyticsManager, NotifyNewOrderUseCase sessionProvider) {
    return new ReasonViewModel(dataSource, courierAnalyticsManager, sessionProvider);
  }

  @Override
  public ReasonViewModel get() {
    // Argument order follows the constructor: data source, analytics manager, then session
    // provider.
    return newInstance(dataSource.get(), courierAnalyticsManager.get(), sessionProvider.get());
  }
}
