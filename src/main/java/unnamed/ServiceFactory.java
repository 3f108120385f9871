package unnamed;

/**
 * get() resolves the tracker from the provider on each call and returns a new PriceDiffViewModel
 * every time.
 */
public final class ServiceFactory implements InstanceFactory<PriceDiffViewModel> {

    private final InstanceProvider<AnalyticsTracker3> sourceProvider;

    public ServiceFactory(InstanceProvider<AnalyticsTracker3> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static ServiceFactory create(InstanceProvider<AnalyticsTracker3> sourceProvider) {
        return new ServiceFactory(sourceProvider);
    }

    public static PriceDiffViewModel newInstance(AnalyticsTracker3 legacyAnalytics) {
        return new PriceDiffViewModel(legacyAnalytics);
    }

    @Override
    public PriceDiffViewModel get() {
        return newInstance(sourceProvider.get());
    }
}
