/*
 * Dagger factory for PriceDiffViewModel: the constructor, or create, stores one analytics-manager
 * provider. Each get() takes a manager from it and builds a new view model through newInstance.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceFactory implements Factory<PriceDiffViewModel> {

    private final Provider<ValvavanAnalyticsManager> sourceProvider;

    public ServiceFactory(Provider<ValvavanAnalyticsManager> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static ServiceFactory create(Provider<ValvavanAnalyticsManager> sourceProvider) {
        return new ServiceFactory(sourceProvider);
    }

    public static PriceDiffViewModel newInstance(ValvavanAnalyticsManager legacyAnalytics) {
        return new PriceDiffViewModel(legacyAnalytics);
    }

    @Override
    public PriceDiffViewModel get() {
        return newInstance(sourceProvider.get());
    }
}
