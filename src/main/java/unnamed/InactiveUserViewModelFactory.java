package unnamed;

import com.valvavan.rennenia.managers.CourierAnalyticsManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.viewModels.home.InactiveUserViewModel;

public final class InactiveUserViewModelFactory implements qz2<InactiveUserViewModel> {
  private final w48<ProfileManager> profileManagerProvider;

  private final w48<HomeRepository> configProvider;

  private final w48<ResourceProvider3> clockProvider;

  private final w48<CourierAnalyticsManager> analyticsManagerProvider;

  private final w48<NotifyNewOrderUseCase> valueProvider;

  public InactiveUserViewModelFactory(
      w48<ProfileManager> profileManagerProvider,
      w48<HomeRepository> configProvider,
      w48<ResourceProvider3> clockProvider,
      w48<CourierAnalyticsManager> analyticsManagerProvider,
      w48<NotifyNewOrderUseCase> valueProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.configProvider = configProvider;
    this.clockProvider = clockProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.valueProvider = valueProvider;
  }

  @Override
  public InactiveUserViewModel get() {
    return newInstance(profileManagerProvider.get(), configProvider.get(), clockProvider.get(), analyticsManagerProvider.get(), valueProvider.get());
  }

  public static InactiveUserViewModelFactory create(
      w48<ProfileManager> profileManagerProvider,
      w48<HomeRepository> configProvider,
      w48<ResourceProvider3> clockProvider,
      w48<CourierAnalyticsManager> analyticsManagerProvider,
      w48<NotifyNewOrderUseCase> valueProvider) {
    return new InactiveUserViewModelFactory(profileManagerProvider, configProvider, clockProvider, analyticsManagerProvider, valueProvider);
  }

  public static InactiveUserViewModel newInstance(ProfileManager profileManager, HomeRepository configManager, ResourceProvider3 clock, CourierAnalyticsManager analyticsManager, NotifyNewOrderUseCase notifyNewOrderUseCase) {
    return new InactiveUserViewModel(profileManager, configManager, clock, analyticsManager, notifyNewOrderUseCase);
  }
}
