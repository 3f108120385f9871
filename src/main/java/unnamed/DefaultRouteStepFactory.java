/*
 * Keeps shared networking collaborators and builds a new DefaultNetworkRequester on each create
 * call, combining them with that call's config, settings and parameter filter.
 */
package unnamed;

public class DefaultRouteStepFactory implements NetworkRequesterFactory {
  private final NetworkProvider networkProvider;
  private final Storage storage;
  private final TimeSource clock;
  private final boolean debug;
  private final TaskExecutor executor;
  private final AnalyticsTracker analytics;
  private final RequestFactory cache;

  public DefaultRouteStepFactory(
      NetworkProvider networkProvider,
      Storage storage,
      TimeSource clock,
      boolean debug,
      TaskExecutor executor,
      AnalyticsTracker analytics,
      RequestFactory cache) {
    // Every collaborator except the primitive debug flag passes through Checks.checkNotNull before
    // it is stored.
    this.networkProvider = Checks.checkNotNull(networkProvider);
    this.storage = Checks.checkNotNull(storage);
    this.clock = Checks.checkNotNull(clock);
    this.debug = debug;
    this.executor = Checks.checkNotNull(executor);
    this.analytics = Checks.checkNotNull(analytics);
    this.cache = Checks.checkNotNull(cache);
  }

  @Override
  public NetworkRequester create(
      AppConfig appConfig, RequestSettings mercurySettings, ParameterFilter customParameters) {
    // Only the base URL and app id are read from appConfig. The same cache, provider, storage,
    // clock, executor and analytics instances are reused by every requester made here.
    return new DefaultNetworkRequester(
        appConfig.getBaseUrl(),
        appConfig.getAppId(),
        this.cache,
        this.networkProvider,
        this.storage,
        this.clock,
        this.debug,
        mercurySettings,
        customParameters,
        this.executor,
        this.analytics);
  }
}
