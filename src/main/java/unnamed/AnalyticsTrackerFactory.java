package unnamed;

public final class AnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
  private final Provider<ResourceProvider3> provider;

  public AnalyticsTrackerFactory(Provider<ResourceProvider3> provider) {
    this.provider = provider;
  }

  public static AnalyticsTrackerFactory create(Provider<ResourceProvider3> provider) {
    return new AnalyticsTrackerFactory(provider);
  }

  public static AnalyticsTracker newInstance(ResourceProvider3 resourceProvider) {
    return new AnalyticsTracker(resourceProvider);
  }

  @Override
  public AnalyticsTracker get() {
    return newInstance(provider.get());
  }
}
