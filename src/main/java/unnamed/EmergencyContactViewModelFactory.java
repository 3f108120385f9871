/*
 * Dagger factory that builds a new EmergencyContactV2ViewModel from four injected dependencies:
 * the repository, the profile manager, the analytics manager and a NotifyNewOrderUseCase. get()
 * resolves each provider at call time and passes the results to newInstance, which can also be
 * called directly with instances that are already built.
 */
package unnamed;

import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.viewModels.emergency.EmergencyContactV2ViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EmergencyContactViewModelFactory implements Factory<EmergencyContactV2ViewModel> {
  private final Provider<EmergencyContactRepository> repositoryProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ValvavanAnalyticsManager> analyticsProvider;

  /**
   * Despite its field name, this provider supplies the NotifyNewOrderUseCase that fills the fourth
   * constructor argument.
   */
  private final Provider<NotifyNewOrderUseCase> resourceProvider;

  public EmergencyContactViewModelFactory(Provider<EmergencyContactRepository> repositoryProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ValvavanAnalyticsManager> analyticsProvider,
      Provider<NotifyNewOrderUseCase> resourceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
  }

  public static EmergencyContactViewModelFactory create(Provider<EmergencyContactRepository> repositoryProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ValvavanAnalyticsManager> analyticsProvider,
      Provider<NotifyNewOrderUseCase> resourceProvider) {
    // Mirrors the constructor so that wiring code can obtain the factory without new. It holds no
    // state beyond the four providers.
    return new EmergencyContactViewModelFactory(repositoryProvider, profileManagerProvider, analyticsProvider, resourceProvider);
  }

  public static EmergencyContactV2ViewModel newInstance(EmergencyContactRepository repository,
      ProfileManager profileManager, ValvavanAnalyticsManager analytics, NotifyNewOrderUseCase resourceProvider) {
    return new EmergencyContactV2ViewModel(repository, profileManager, analytics, resourceProvider);
  }

  @Override
  public EmergencyContactV2ViewModel get() {
    // The providers are queried in constructor-argument order on every call, so each get() yields
    // a separate view model. The argument order here must match the EmergencyContactV2ViewModel
    // constructor.
    return newInstance(repositoryProvider.get(), profileManagerProvider.get(), analyticsProvider.get(), resourceProvider.get());
  }
}
