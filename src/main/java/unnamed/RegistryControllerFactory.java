package unnamed;

import com.valvavan.rennenia.controllers.registry.RegistryController;
import com.valvavan.rennenia.managers.CourierAnalyticsManager;

/**
 * Creates a new RegistryController on every get(). The factory holds only providers, never built
 * instances.
 */
public final class RegistryControllerFactory implements Factory<RegistryController> {
  private final Provider2<PrefsManager> sessionManager;

  private final Provider2<RegistrationRepository2> registryRepository;

  private final Provider2<ImageRepository> locationProvider;

  private final Provider2<RegistrationSession> permissionChecker;

  private final Provider2<CourierAnalyticsManager> analyticsManager;

  private final Provider2<CrashlyticsUserTracker> deviceStore;

  private final Provider2<BrazeConfigProvider> networkMonitor;

  private final Provider2<FirebaseChannelManager> configProvider;

  public RegistryControllerFactory(Provider2<PrefsManager> sessionManager,
      Provider2<RegistrationRepository2> registryRepository,
      Provider2<ImageRepository> locationProvider,
      Provider2<RegistrationSession> permissionChecker,
      Provider2<CourierAnalyticsManager> analyticsManager,
      Provider2<CrashlyticsUserTracker> deviceStore,
      Provider2<BrazeConfigProvider> networkMonitor,
      Provider2<FirebaseChannelManager> configProvider) {
    this.sessionManager = sessionManager;
    this.registryRepository = registryRepository;
    this.locationProvider = locationProvider;
    this.permissionChecker = permissionChecker;
    this.analyticsManager = analyticsManager;
    this.deviceStore = deviceStore;
    this.networkMonitor = networkMonitor;
    this.configProvider = configProvider;
  }

  public static RegistryControllerFactory create(Provider2<PrefsManager> sessionManager,
      Provider2<RegistrationRepository2> registryRepository,
      Provider2<ImageRepository> locationProvider,
      Provider2<RegistrationSession> permissionChecker,
      Provider2<CourierAnalyticsManager> analyticsManager,
      Provider2<CrashlyticsUserTracker> deviceStore,
      Provider2<BrazeConfigProvider> networkMonitor,
      Provider2<FirebaseChannelManager> configProvider) {
    return new RegistryControllerFactory(sessionManager, registryRepository, locationProvider, permissionChecker, analyticsManager, deviceStore, networkMonitor, configProvider);
  }

  /**
   * Eight arguments are passed by position, so match them by type, not by field name. Every type
   * differs, so a reordering fails to compile rather than swapping dependencies.
   */
  public static RegistryController newInstance(PrefsManager sessionManager,
      RegistrationRepository2 registryRepository, ImageRepository locationProvider,
      RegistrationSession permissionChecker, CourierAnalyticsManager analyticsManager,
      CrashlyticsUserTracker deviceStore, BrazeConfigProvider networkMonitor,
      FirebaseChannelManager configProvider) {
    return new RegistryController(sessionManager, registryRepository, locationProvider, permissionChecker, analyticsManager, deviceStore, networkMonitor, configProvider);
  }

  @Override
  public RegistryController get() {
    // Each provider is queried once per call, in constructor order.
    return newInstance(sessionManager.get(), registryRepository.get(), locationProvider.get(), permissionChecker.get(), analyticsManager.get(), deviceStore.get(), networkMonitor.get(), configProvider.get());
  }
}
