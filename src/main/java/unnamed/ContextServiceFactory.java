package unnamed;

import android.content.Context;

/**
 * get() reads both providers on every call and asks the module each time. This class adds no
 * caching of its own.
 */
public final class ContextServiceFactory implements qz2<FirebaseChannelManager> {
  private final FirebaseProvider module;

  private final Provider2<Context> contextProvider;

  private final Provider2<AnalyticsOptions> configProvider;

  public ContextServiceFactory(
      FirebaseProvider module,
      Provider2<Context> contextProvider,
      Provider2<AnalyticsOptions> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  public static ContextServiceFactory create(FirebaseProvider module,
      Provider2<Context> contextProvider, Provider2<AnalyticsOptions> configProvider) {
    return new ContextServiceFactory(module, contextProvider, configProvider);
  }

  public static FirebaseChannelManager provideService(FirebaseProvider instance,
      Context context, AnalyticsOptions analyticsServiceConfig) {
    // The module's result passes through kv7.f before it is returned.
    return kv7.f(instance.provideAnalytics(context, analyticsServiceConfig));
  }

  @Override
  public FirebaseChannelManager get() {
    return provideService(module, contextProvider.get(), configProvider.get());
  }
}
