/*
 * Dagger factory for RegisterStorePickupInstructionsViewModel, built from eight providers.
 * create() and the constructor only store them. get() draws one value from each provider in field
 * order and hands all eight to newInstance(), which calls the view model constructor. Each
 * dependency is carried by position, not name, so the argument order in the constructor, create(),
 * get() and newInstance() must stay the same.
 */
package unnamed;

import com.valvavan.rennenia.managers.CourierAnalyticsManager;
import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase;
import com.valvavan.rennenia.viewModels.order.RegisterStorePickupInstructionsViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegisterStorePickupInstructionsViewModelFactory implements Factory<RegisterStorePickupInstructionsViewModel> {
  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<OrderManager> orderManagerProvider;

  /**
   * Typed PhotoUploader; its value fills the constructor argument named orderRepository.
   */
  private final Provider<PhotoUploader> orderRepositoryProvider;

  /**
   * Typed ResourceProvider; its value fills the argument named dispatchers.
   */
  private final Provider<ResourceProvider> resourceProvider3Provider;

  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<ObserveOrderChangesUseCase> observeOrderChangesUseCaseProvider;

  private final Provider<CourierAnalyticsManager> courierAnalyticsManagerProvider;

  /**
   * Typed NotifyNewOrderUseCase; its value fills the last argument, named resourceManager.
   */
  private final Provider<NotifyNewOrderUseCase> resourceManagerProvider;

  /**
   * The order must match create() and newInstance(); dispatchersProvider is stored as
   * resourceProvider3Provider, and both are typed ResourceProvider.
   */
  public RegisterStorePickupInstructionsViewModelFactory(Provider<ProfileManager> profileManagerProvider, Provider<OrderManager> orderManagerProvider, Provider<PhotoUploader> orderRepositoryProvider, Provider<ResourceProvider> dispatchersProvider, Provider<PrefsManager> prefsManagerProvider, Provider<ObserveOrderChangesUseCase> observeOrderChangesUseCaseProvider, Provider<CourierAnalyticsManager> courierAnalyticsManagerProvider, Provider<NotifyNewOrderUseCase> resourceManagerProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.orderManagerProvider = orderManagerProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.resourceProvider3Provider = dispatchersProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.observeOrderChangesUseCaseProvider = observeOrderChangesUseCaseProvider;
    this.courierAnalyticsManagerProvider = courierAnalyticsManagerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public RegisterStorePickupInstructionsViewModel get() {
    // Each call queries all eight providers left to right, so any provider that is not scoped
    // gives this view model its own instance. An exception from one provider means the providers
    // after it are never queried.
    return newInstance(profileManagerProvider.get(), orderManagerProvider.get(), orderRepositoryProvider.get(), resourceProvider3Provider.get(), prefsManagerProvider.get(), observeOrderChangesUseCaseProvider.get(), courierAnalyticsManagerProvider.get(), resourceManagerProvider.get());
  }

  /**
   * Static entry point that builds the factory, forwarding the providers unchanged and in the same
   * order.
   */
  public static RegisterStorePickupInstructionsViewModelFactory create(Provider<ProfileManager> profileManagerProvider, Provider<OrderManager> orderManagerProvider, Provider<PhotoUploader> orderRepositoryProvider, Provider<ResourceProvider> dispatchersProvider, Provider<PrefsManager> prefsManagerProvider, Provider<ObserveOrderChangesUseCase> observeOrderChangesUseCaseProvider, Provider<CourierAnalyticsManager> courierAnalyticsManagerProvider, Provider<NotifyNewOrderUseCase> resourceManagerProvider) {
    return new RegisterStorePickupInstructionsViewModelFactory(profileManagerProvider, orderManagerProvider, orderRepositoryProvider, dispatchersProvider, prefsManagerProvider, observeOrderChangesUseCaseProvider, courierAnalyticsManagerProvider, resourceManagerProvider);
  }

  /**
   * Builds the view model from ready values with no providers involved; it is the only place in
   * this class that calls the constructor.
   */
  public static RegisterStorePickupInstructionsViewModel newInstance(ProfileManager profileManager, OrderManager orderManager, PhotoUploader orderRepository, ResourceProvider dispatchers, PrefsManager prefsManager, ObserveOrderChangesUseCase observeOrderChangesUseCase, CourierAnalyticsManager courierAnalyticsManager, NotifyNewOrderUseCase resourceManager) {
    return new RegisterStorePickupInstructionsViewModel(profileManager, orderManager, orderRepository, dispatchers, prefsManager, observeOrderChangesUseCase, courierAnalyticsManager, resourceManager);
  }
}
