/*
 * Dagger factory that creates a BasicTrainingViewModel from three providers. get() asks every
 * provider for a value on each call and passes the values to newInstance in a fixed order: profile
 * manager, use case, analytics manager. create() only wraps the providers, and newInstance lets
 * callers build the view model directly from values they already hold.
 */
package unnamed;

import com.valvavan.rennenia.managers.CourierAnalyticsManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.ui.viewModels.onBoarding.BasicTrainingViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BasicTrainingViewModelFactory implements Factory<BasicTrainingViewModel> {
  private final Provider<ProfileManager> profileManagerProvider;

  /**
   * Supplies the NotifyNewOrderUseCase, which is passed second to the view model.
   */
  private final Provider<NotifyNewOrderUseCase> dependencyProvider;

  private final Provider<CourierAnalyticsManager> analyticsManagerProvider;

  public BasicTrainingViewModelFactory(
      Provider<ProfileManager> profileManagerProvider,
      Provider<NotifyNewOrderUseCase> dependencyProvider,
      Provider<CourierAnalyticsManager> analyticsManagerProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.dependencyProvider = dependencyProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BasicTrainingViewModel get() {
    // A provider is resolved only when get() runs, so each call builds a new view model from
    // whatever the providers return at that moment.
    return newInstance(profileManagerProvider.get(), dependencyProvider.get(), analyticsManagerProvider.get());
  }

  public static BasicTrainingViewModelFactory create(
      Provider<ProfileManager> profileManagerProvider,
      Provider<NotifyNewOrderUseCase> dependencyProvider,
      Provider<CourierAnalyticsManager> analyticsManagerProvider) {
    return new BasicTrainingViewModelFactory(profileManagerProvider, dependencyProvider, analyticsManagerProvider);
  }

  public static BasicTrainingViewModel newInstance(ProfileManager profileManager,
      NotifyNewOrderUseCase dependency, CourierAnalyticsManager analyticsManager) {
    // The argument order must match the BasicTrainingViewModel constructor; all three parameters
    // have different types, so a wrong order would not compile.
    return new BasicTrainingViewModel(profileManager, dependency, analyticsManager);
  }
}
