/*
 * Builds TurboWithoutOrderViewModel objects from five injected providers. The constructor and
 * create only store the providers. Each get call reads one value from every provider, in a fixed
 * order, and passes them to newInstance, which calls the view model's constructor.
 */
package unnamed;

import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.network.api.bundles.OrderApi;
import com.valvavan.rennenia.viewModels.turboWithoutOrder.TurboWithoutOrderViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TurboWithoutOrderViewModelFactory
    implements Factory<TurboWithoutOrderViewModel> {
  /**
   * Supplies the first constructor argument.
   */
  private final Provider<OrderManager> orderManagerProvider;

  /**
   * Supplies the PrefsManager passed to the view model as its second argument.
   */
  private final Provider<PrefsManager> ratingProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<OrderApi> orderApiProvider;

  private final Provider<OperationsRepository> operationsRepositoryProvider;

  /**
   * The providers are stored as given; nothing is resolved until get runs.
   */
  public TurboWithoutOrderViewModelFactory(
      Provider<OrderManager> orderManagerProvider,
      Provider<PrefsManager> ratingProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<OrderApi> orderApiProvider,
      Provider<OperationsRepository> operationsRepositoryProvider) {
    this.orderManagerProvider = orderManagerProvider;
    this.ratingProvider = ratingProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.orderApiProvider = orderApiProvider;
    this.operationsRepositoryProvider = operationsRepositoryProvider;
  }

  public static TurboWithoutOrderViewModelFactory create(
      Provider<OrderManager> orderManagerProvider,
      Provider<PrefsManager> ratingProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<OrderApi> orderApiProvider,
      Provider<OperationsRepository> operationsRepositoryProvider) {
    // Same as calling the constructor.
    return new TurboWithoutOrderViewModelFactory(
        orderManagerProvider,
        ratingProvider,
        profileManagerProvider,
        orderApiProvider,
        operationsRepositoryProvider);
  }

  /**
   * The argument order is order manager, prefs, profile manager, order API, operations repository,
   * and it must match the view model's constructor.
   */
  public static TurboWithoutOrderViewModel newInstance(
      OrderManager orderManager,
      PrefsManager rating,
      ProfileManager profileManager,
      OrderApi orderApi,
      OperationsRepository operationsRepository) {
    return new TurboWithoutOrderViewModel(
        orderManager, rating, profileManager, orderApi, operationsRepository);
  }

  @Override
  public TurboWithoutOrderViewModel get() {
    // Queries all five providers on each call, in argument order, and returns a new view model
    // each time.
    return newInstance(
        orderManagerProvider.get(),
        ratingProvider.get(),
        profileManagerProvider.get(),
        orderApiProvider.get(),
        operationsRepositoryProvider.get());
  }
}
