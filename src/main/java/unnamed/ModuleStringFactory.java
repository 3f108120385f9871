package unnamed;

/**
 * Supplies the base URL string from NetworkConfig, using the current config and environment.
 */
public final class ModuleStringFactory implements DependencyFactory<String> {
  private final NetworkConfig serviceModule;

  private final Provider2<PrefsManager2> configProvider;

  private final Provider2<BrazeConfigProvider> environmentProvider;

  public ModuleStringFactory(NetworkConfig serviceModule, Provider2<PrefsManager2> configProvider,
      Provider2<BrazeConfigProvider> environmentProvider) {
    this.serviceModule = serviceModule;
    this.configProvider = configProvider;
    this.environmentProvider = environmentProvider;
  }

  public static ModuleStringFactory create(NetworkConfig serviceModule,
      Provider2<PrefsManager2> configProvider, Provider2<BrazeConfigProvider> environmentProvider) {
    return new ModuleStringFactory(serviceModule, configProvider, environmentProvider);
  }

  public static String provideString(NetworkConfig instance, PrefsManager2 config,
      BrazeConfigProvider environment) {
    // A null base URL fails here instead of reaching consumers of the string.
    return Preconditions6.checkNotNullFromProvides(instance.getBaseUrl(config, environment));
  }

  @Override
  public String get() {
    // Config and environment are fetched from their providers on every call.
    return provideString(serviceModule, configProvider.get(), environmentProvider.get());
  }
}
