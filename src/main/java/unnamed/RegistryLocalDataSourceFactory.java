/*
 * Dagger factory for CandidateLeadTracker, built from a RegistryAnalyticsManager and a
 * PrefsManager. get() resolves both providers and calls newInstance, so every call constructs a
 * new tracker. Whether the manager inside it is shared depends on how the graph supplies its
 * provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegistryLocalDataSourceFactory implements Factory<CandidateLeadTracker> {
  private final Provider<RegistryAnalyticsManager> registryAnalyticsManagerProvider;
  private final Provider<PrefsManager> prefsManagerProvider;

  public RegistryLocalDataSourceFactory(Provider<RegistryAnalyticsManager> registryAnalyticsManagerProvider, Provider<PrefsManager> prefsManagerProvider) {
    this.registryAnalyticsManagerProvider = registryAnalyticsManagerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public CandidateLeadTracker get() {
    // The analytics manager is resolved before the preferences manager, matching the constructor's
    // parameter order.
    return newInstance(registryAnalyticsManagerProvider.get(), prefsManagerProvider.get());
  }

  public static RegistryLocalDataSourceFactory create(Provider<RegistryAnalyticsManager> registryAnalyticsManagerProvider, Provider<PrefsManager> prefsManagerProvider) {
    return new RegistryLocalDataSourceFactory(registryAnalyticsManagerProvider, prefsManagerProvider);
  }

  public static CandidateLeadTracker newInstance(RegistryAnalyticsManager registryAnalyticsManager, PrefsManager prefsManager) {
    return new CandidateLeadTracker(registryAnalyticsManager, prefsManager);
  }
}
