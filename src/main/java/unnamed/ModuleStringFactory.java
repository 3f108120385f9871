/*
 * Dagger factory that provides a String holding the base URL, computed by NetworkConfig.getBaseUrl
 * from the prefs manager and an environment config provider.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ModuleStringFactory implements Factory<String> {
  private final NetworkConfig serviceModule;

  private final Provider<PrefsManager> configProvider;

  private final Provider<BrazeConfigProvider> environmentProvider;

  public ModuleStringFactory(NetworkConfig serviceModule, Provider<PrefsManager> configProvider,
      Provider<BrazeConfigProvider> environmentProvider) {
    this.serviceModule = serviceModule;
    this.configProvider = configProvider;
    this.environmentProvider = environmentProvider;
  }

  public static ModuleStringFactory create(NetworkConfig serviceModule,
      Provider<PrefsManager> configProvider, Provider<BrazeConfigProvider> environmentProvider) {
    return new ModuleStringFactory(serviceModule, configProvider, environmentProvider);
  }

  public static String provideString(NetworkConfig instance, PrefsManager config,
      BrazeConfigProvider environment) {
    // Nothing is cached here: each get() fetches the prefs and environment again and recomputes
    // the URL. A null result throws NullPointerException, so an empty injection never happens
    // silently.
    return Preconditions.checkNotNullFromProvides(instance.getBaseUrl(config, environment));
  }

  @Override
  public String get() {
    return provideString(serviceModule, configProvider.get(), environmentProvider.get());
  }
}
