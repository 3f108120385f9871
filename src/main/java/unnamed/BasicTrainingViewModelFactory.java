package unnamed;

import com.valvavan.rennenia.managers.CourierAnalyticsManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.ui.viewModels.onBoarding.BasicTrainingViewModel;

/**
 * Builds a new BasicTrainingViewModel on each get(), asking every provider again for its
 * dependency.
 */
public final class BasicTrainingViewModelFactory implements Factory<BasicTrainingViewModel> {
  private final Provider2<ProfileManager> profileManagerProvider;

  /**
   * Supplies the ResourceManager, which is passed second to the view model.
   */
  private final Provider2<ResourceManager> dependencyProvider;

  private final Provider2<CourierAnalyticsManager> analyticsManagerProvider;

  public BasicTrainingViewModelFactory(
      Provider2<ProfileManager> profileManagerProvider,
      Provider2<ResourceManager> dependencyProvider,
      Provider2<CourierAnalyticsManager> analyticsManagerProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.dependencyProvider = dependencyProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BasicTrainingViewModel get() {
    // Argument order must match the BasicTrainingViewModel constructor: profile manager, resource
    // manager, analytics manager.
    return newInstance(profileManagerProvider.get(), dependencyProvider.get(), analyticsManagerProvider.get());
  }

  public static BasicTrainingViewModelFactory create(
      Provider2<ProfileManager> profileManagerProvider,
      Provider2<ResourceManager> dependencyProvider,
      Provider2<CourierAnalyticsManager> analyticsManagerProvider) {
    return new BasicTrainingViewModelFactory(profileManagerProvider, dependencyProvider, analyticsManagerProvider);
  }

  /**
   * Static builder for callers that already hold the dependencies and have no providers.
   */
  public static BasicTrainingViewModel newInstance(ProfileManager profileManager,
      ResourceManager dependency, CourierAnalyticsManager analyticsManager) {
    return new BasicTrainingViewModel(profileManager, dependency, analyticsManager);
  }
}
