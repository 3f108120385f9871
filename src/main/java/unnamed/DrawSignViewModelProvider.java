/*
 * A Dagger factory that builds a DrawSignViewModel from eight dependency providers. The providers
 * are stored at construction. Each get call pulls one instance from each provider, in the order of
 * the constructor's parameters, and passes them to newInstance, which calls the view model's
 * constructor directly. Whether two view models share a dependency depends on how the injected
 * providers are scoped, not on this class.
 */
package unnamed;

import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.viewModels.order.DrawSignViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DrawSignViewModelProvider implements Factory<DrawSignViewModel> {
  /**
   * Each field holds a provider rather than an instance, so a dependency is resolved only when get
   * is called, not when the factory is built.
   */
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<OrderManager> orderManagerProvider;

  private final Provider<PhotoUploader> photoUploaderProvider;

  private final Provider<RegistryRepository> registrationRepositoryProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<NotifyNewOrderUseCase> notifyOrderProvider;

  private final Provider<ValvavanAnalyticsManager> analyticsTrackerProvider;

  /**
   * The arguments are stored as given, with no null checks; a null provider fails only when get
   * dereferences it.
   */
  public DrawSignViewModelProvider(Provider<ResourceProvider> resourceProviderProvider,
      Provider<PrefsManager> prefsManagerProvider, Provider<OrderManager> orderManagerProvider,
      Provider<PhotoUploader> photoUploaderProvider, Provider<RegistryRepository> registrationRepositoryProvider,
      Provider<ProfileManager> profileManagerProvider, Provider<NotifyNewOrderUseCase> notifyOrderProvider,
      Provider<ValvavanAnalyticsManager> analyticsTrackerProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.orderManagerProvider = orderManagerProvider;
    this.photoUploaderProvider = photoUploaderProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.notifyOrderProvider = notifyOrderProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * A static entry point with the same argument order as the constructor; it only creates the
   * factory.
   */
  public static DrawSignViewModelProvider create(Provider<ResourceProvider> resourceProviderProvider,
      Provider<PrefsManager> prefsManagerProvider, Provider<OrderManager> orderManagerProvider,
      Provider<PhotoUploader> photoUploaderProvider, Provider<RegistryRepository> registrationRepositoryProvider,
      Provider<ProfileManager> profileManagerProvider, Provider<NotifyNewOrderUseCase> notifyOrderProvider,
      Provider<ValvavanAnalyticsManager> analyticsTrackerProvider) {
    return new DrawSignViewModelProvider(resourceProviderProvider, prefsManagerProvider, orderManagerProvider, photoUploaderProvider, registrationRepositoryProvider, profileManagerProvider, notifyOrderProvider, analyticsTrackerProvider);
  }

  /**
   * Builds the view model from ready instances and bypasses the providers; the argument order must
   * match the DrawSignViewModel constructor.
   */
  public static DrawSignViewModel newInstance(ResourceProvider resourceProvider,
      PrefsManager prefsManager, OrderManager orderManager, PhotoUploader photoUploader,
      RegistryRepository registrationRepository, ProfileManager profileManager,
      NotifyNewOrderUseCase notifyOrder, ValvavanAnalyticsManager analyticsTracker) {
    return new DrawSignViewModel(resourceProvider, prefsManager, orderManager, photoUploader, registrationRepository, profileManager, notifyOrder, analyticsTracker);
  }

  @Override
  public DrawSignViewModel get() {
    // Every call resolves all eight providers again and returns a new view model instance.
    return newInstance(resourceProviderProvider.get(), prefsManagerProvider.get(), orderManagerProvider.get(), photoUploaderProvider.get(), registrationRepositoryProvider.get(), profileManagerProvider.get(), notifyOrderProvider.get(), analyticsTrackerProvider.get());
  }
}
