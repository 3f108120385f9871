/*
 * Dagger factory that builds InactiveUserViewModel from five providers. get pulls one value from
 * each provider and passes them, in constructor order, to newInstance, which calls the view
 * model's constructor. create is a static shortcut for the constructor. Providers are held rather
 * than resolved up front, so dependencies are fetched only when get runs, once per call.
 */
package unnamed;

import com.valvavan.rennenia.managers.CourierAnalyticsManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.viewModels.home.InactiveUserViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InactiveUserViewModelFactory implements Factory<InactiveUserViewModel> {
  private final Provider<ProfileManager> profileManagerProvider;

  /**
   * configProvider supplies the HomeRepository that becomes the second constructor argument,
   * clockProvider the ResourceProvider and valueProvider the NotifyNewOrderUseCase; the arguments
   * are matched by position, so their order must follow newInstance.
   */
  private final Provider<HomeRepository> configProvider;

  private final Provider<ResourceProvider> clockProvider;

  private final Provider<CourierAnalyticsManager> analyticsManagerProvider;

  private final Provider<NotifyNewOrderUseCase> valueProvider;

  public InactiveUserViewModelFactory(
      Provider<ProfileManager> profileManagerProvider,
      Provider<HomeRepository> configProvider,
      Provider<ResourceProvider> clockProvider,
      Provider<CourierAnalyticsManager> analyticsManagerProvider,
      Provider<NotifyNewOrderUseCase> valueProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.configProvider = configProvider;
    this.clockProvider = clockProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.valueProvider = valueProvider;
  }

  @Override
  public InactiveUserViewModel get() {
    // Each call returns a new InactiveUserViewModel, while a scoped provider may hand the same
    // dependency instance to several of them.
    return newInstance(profileManagerProvider.get(), configProvider.get(), clockProvider.get(), analyticsManagerProvider.get(), valueProvider.get());
  }

  public static InactiveUserViewModelFactory create(
      Provider<ProfileManager> profileManagerProvider,
      Provider<HomeRepository> configProvider,
      Provider<ResourceProvider> clockProvider,
      Provider<CourierAnalyticsManager> analyticsManagerProvider,
      Provider<NotifyNewOrderUseCase> valueProvider) {
    return new InactiveUserViewModelFactory(profileManagerProvider, configProvider, clockProvider, analyticsManagerProvider, valueProvider);
  }

  /**
   * Static so a caller that already holds resolved dependencies can build the view model without
   * going through providers.
   */
  public static InactiveUserViewModel newInstance(ProfileManager profileManager, HomeRepository configManager, ResourceProvider clock, CourierAnalyticsManager analyticsManager, NotifyNewOrderUseCase notifyNewOrderUseCase) {
    return new InactiveUserViewModel(profileManager, configManager, clock, analyticsManager, notifyNewOrderUseCase);
  }
}
