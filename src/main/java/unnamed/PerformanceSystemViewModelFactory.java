/*
 * Dagger factory that builds a PerformanceSystemViewModel from four dependencies: a metrics API, a
 * profile manager, a courier analytics manager and a new-order notification use case. The instance
 * method get takes one value from each provider in that order and passes them to provideInstance,
 * which calls the view model constructor. The static create wraps four providers in a new factory.
 * provideInstance can also be called directly with dependencies that are already resolved.
 */
package unnamed;

import com.valvavan.rennenia.managers.CourierAnalyticsManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.ui.viewModels.metrics.PerformanceSystemViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PerformanceSystemViewModelFactory implements Factory<PerformanceSystemViewModel> {
    /**
     * Providers are kept instead of values, so each get resolves the dependencies at the moment it
     * is called.
     */
    private final Provider<MetricsApi> metricsRepositoryProvider;
    private final Provider<ProfileManager> profileManagerProvider;
    private final Provider<CourierAnalyticsManager> analyticsManagerProvider;
    private final Provider<NotifyNewOrderUseCase> notifyNewOrderUseCaseProvider;

    public PerformanceSystemViewModelFactory(Provider<MetricsApi> metricsRepositoryProvider_,
                                             Provider<ProfileManager> profileManagerProvider_,
                                             Provider<CourierAnalyticsManager> analyticsManagerProvider_,
                                             Provider<NotifyNewOrderUseCase> notifyNewOrderUseCaseProvider_) {
        metricsRepositoryProvider = metricsRepositoryProvider_;
        profileManagerProvider = profileManagerProvider_;
        analyticsManagerProvider = analyticsManagerProvider_;
        notifyNewOrderUseCaseProvider = notifyNewOrderUseCaseProvider_;
    }

    /**
     * Does the same as the constructor; the analytics provider goes third, matching the field
     * order.
     */
    public static PerformanceSystemViewModelFactory create(Provider<MetricsApi> metricsRepositoryProvider_,
                                                           Provider<ProfileManager> profileManagerProvider_,
                                                           Provider<CourierAnalyticsManager> analyticsProvider_,
                                                           Provider<NotifyNewOrderUseCase> notifyNewOrderUseCaseProvider) {
        return new PerformanceSystemViewModelFactory(metricsRepositoryProvider_,
                profileManagerProvider_,
                analyticsProvider_,
                notifyNewOrderUseCaseProvider);
    }

    public static PerformanceSystemViewModel provideInstance(MetricsApi metricsRepositoryProvider_,
                                                             ProfileManager profileManagerProvider_,
                                                             CourierAnalyticsManager analyticsProvider_,
                                                             NotifyNewOrderUseCase notifyNewOrderUseCaseProvider) {
        // Arguments follow the view model constructor's order: metrics, profile, analytics, then
        // the notify use case.
        return new PerformanceSystemViewModel(metricsRepositoryProvider_,
                profileManagerProvider_,
                analyticsProvider_,
                notifyNewOrderUseCaseProvider);
    }

    @Override
    public PerformanceSystemViewModel get() {
        // Each call builds a new view model, because nothing is cached here.
        return provideInstance(metricsRepositoryProvider.get(),
                profileManagerProvider.get(),
                analyticsManagerProvider.get(),
                notifyNewOrderUseCaseProvider.get());
    }
}
