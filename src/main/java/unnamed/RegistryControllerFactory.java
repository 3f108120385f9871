/*
 * Dagger factory for RegistryController that holds eight providers. get() resolves them in
 * declaration order and passes them to newInstance, which calls the controller's constructor with
 * them in the same order. create is a static wrapper around the constructor, and nothing is cached
 * between get() calls.
 */
package unnamed;

import com.valvavan.rennenia.controllers.registry.RegistryController;
import com.valvavan.rennenia.managers.CourierAnalyticsManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegistryControllerFactory implements Factory<RegistryController> {
  /**
   * Each field holds the provider of the type in its declaration; for example, locationProvider
   * supplies an ImageRepository and configProvider a FirebaseChannelManager.
   */
  private final Provider<PrefsManager> sessionManager;

  private final Provider<RegistryRepository> registryRepository;

  private final Provider<ImageRepository> locationProvider;

  private final Provider<RegistrationSession> permissionChecker;

  private final Provider<CourierAnalyticsManager> analyticsManager;

  private final Provider<CrashlyticsUserTracker> deviceStore;

  private final Provider<BrazeConfigProvider> networkMonitor;

  private final Provider<FirebaseChannelManager> configProvider;

  public RegistryControllerFactory(Provider<PrefsManager> sessionManager,
      Provider<RegistryRepository> registryRepository,
      Provider<ImageRepository> locationProvider,
      Provider<RegistrationSession> permissionChecker,
      Provider<CourierAnalyticsManager> analyticsManager,
      Provider<CrashlyticsUserTracker> deviceStore,
      Provider<BrazeConfigProvider> networkMonitor,
      Provider<FirebaseChannelManager> configProvider) {
    this.sessionManager = sessionManager;
    this.registryRepository = registryRepository;
    this.locationProvider = locationProvider;
    this.permissionChecker = permissionChecker;
    this.analyticsManager = analyticsManager;
    this.deviceStore = deviceStore;
    this.networkMonitor = networkMonitor;
    this.configProvider = configProvider;
  }

  public static RegistryControllerFactory create(Provider<PrefsManager> sessionManager,
      Provider<RegistryRepository> registryRepository,
      Provider<ImageRepository> locationProvider,
      Provider<RegistrationSession> permissionChecker,
      Provider<CourierAnalyticsManager> analyticsManager,
      Provider<CrashlyticsUserTracker> deviceStore,
      Provider<BrazeConfigProvider> networkMonitor,
      Provider<FirebaseChannelManager> configProvider) {
    return new RegistryControllerFactory(sessionManager, registryRepository, locationProvider, permissionChecker, analyticsManager, deviceStore, networkMonitor, configProvider);
  }

  /**
   * Passes its eight arguments to RegistryController's constructor in the order received:
   * PrefsManager, RegistryRepository, ImageRepository, RegistrationSession,
   * CourierAnalyticsManager, CrashlyticsUserTracker, BrazeConfigProvider, FirebaseChannelManager.
   */
  public static RegistryController newInstance(PrefsManager sessionManager,
      RegistryRepository registryRepository, ImageRepository locationProvider,
      RegistrationSession permissionChecker, CourierAnalyticsManager analyticsManager,
      CrashlyticsUserTracker deviceStore, BrazeConfigProvider networkMonitor,
      FirebaseChannelManager configProvider) {
    return new RegistryController(sessionManager, registryRepository, locationProvider, permissionChecker, analyticsManager, deviceStore, networkMonitor, configProvider);
  }

  @Override
  public RegistryController get() {
    // Each call resolves all eight providers left to right and returns a new RegistryController;
    // if any provider throws, no controller is built.
    return newInstance(sessionManager.get(), registryRepository.get(), locationProvider.get(), permissionChecker.get(), analyticsManager.get(), deviceStore.get(), networkMonitor.get(), configProvider.get());
  }
}
