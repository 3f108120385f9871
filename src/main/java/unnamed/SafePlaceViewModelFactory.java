/*
 * Builds SafePlaceViewModel instances from six providers. The constructor and create only store
 * the providers. get resolves each provider in turn and passes the results to newInstance, which
 * calls the view model constructor with its arguments in the same order.
 */
package unnamed;

import com.valvavan.rennenia.managers.CourierAnalyticsManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.ui.viewModels.SafePlaceViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SafePlaceViewModelFactory implements Factory<SafePlaceViewModel> {
  /**
   * Supplies the PrefsManager, the first view model argument; the other providers follow in
   * declaration order.
   */
  private final Provider<PrefsManager> repositoryProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  private final Provider<PhotoUploader> mapperProvider;

  private final Provider<SafePlacePhotoUploader> dispatcherProvider;

  private final Provider<CourierAnalyticsManager> analyticsManagerProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  public SafePlaceViewModelFactory(Provider<PrefsManager> repositoryProvider,
      Provider<ResourceProvider> resourcesProvider, Provider<PhotoUploader> mapperProvider,
      Provider<SafePlacePhotoUploader> dispatcherProvider,
      Provider<CourierAnalyticsManager> analyticsManagerProvider,
      Provider<ProfileManager> profileManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public SafePlaceViewModel get() {
    // Every call resolves all six providers anew and builds a fresh view model. Nothing is cached
    // here, so any reuse depends only on what each provider returns.
    return newInstance(repositoryProvider.get(), resourcesProvider.get(), mapperProvider.get(), dispatcherProvider.get(), analyticsManagerProvider.get(), profileManagerProvider.get());
  }

  public static SafePlaceViewModelFactory create(Provider<PrefsManager> repositoryProvider,
      Provider<ResourceProvider> resourcesProvider, Provider<PhotoUploader> mapperProvider,
      Provider<SafePlacePhotoUploader> dispatcherProvider,
      Provider<CourierAnalyticsManager> analyticsManagerProvider,
      Provider<ProfileManager> profileManagerProvider) {
    // Same as the constructor; the providers are stored without being resolved.
    return new SafePlaceViewModelFactory(repositoryProvider, resourcesProvider, mapperProvider, dispatcherProvider, analyticsManagerProvider, profileManagerProvider);
  }

  public static SafePlaceViewModel newInstance(PrefsManager repository,
      ResourceProvider resources, PhotoUploader mapper, SafePlacePhotoUploader dispatcher,
      CourierAnalyticsManager analyticsManager, ProfileManager profileManager) {
    // Takes already-resolved dependencies, so the view model can be built without any providers.
    return new SafePlaceViewModel(repository, resources, mapper, dispatcher, analyticsManager, profileManager);
  }
}
