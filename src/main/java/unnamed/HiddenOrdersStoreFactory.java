package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new HiddenOrdersStore from the PrefsManager that the provider supplies at
 * that moment.
 */
public final class HiddenOrdersStoreFactory implements Factory<HiddenOrdersStore> {
  private final Provider<PrefsManager> prefsManagerProvider;

  public HiddenOrdersStoreFactory(Provider<PrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public HiddenOrdersStore get() {
    // No caching here; scoping, if any, is up to the provider.
    return newInstance(prefsManagerProvider.get());
  }

  public static HiddenOrdersStoreFactory create(Provider<PrefsManager> prefsManagerProvider) {
    return new HiddenOrdersStoreFactory(prefsManagerProvider);
  }

  public static HiddenOrdersStore newInstance(PrefsManager prefsManager) {
    return new HiddenOrdersStore(prefsManager);
  }
}
