/*
 * Dagger factory that builds a RouteDetailViewModel from six injected dependencies. Each instance
 * keeps one Provider per dependency; get asks each provider for a value and passes all six, in
 * constructor order, to newInstance. The static create and newInstance methods build the factory
 * or the view model directly.
 */
package unnamed;

import com.valvavan.rennenia.managers.CourierAnalyticsManager;
import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.viewModels.home.RouteDetailViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RouteDetailViewModelFactory implements Factory<RouteDetailViewModel> {
    /**
     * Each provider is queried again on every get, so how long the returned objects live is up to
     * the providers, not this factory.
     */
    private final Provider<ProfileManager> profileProvider;
    private final Provider<RouteRejectionRepository> routeProvider;
    private final Provider<PrefsManager> sessionProvider;
    private final Provider<OrderManager> orderProvider;
    private final Provider<CourierAnalyticsManager> analyticsProvider;
    private final Provider<NotifyNewOrderUseCase> walletProvider;

    public RouteDetailViewModelFactory(
            Provider<ProfileManager> profileProvider,
            Provider<RouteRejectionRepository> routeProvider,
            Provider<PrefsManager> sessionProvider,
            Provider<OrderManager> orderProvider,
            Provider<CourierAnalyticsManager> analyticsProvider,
            Provider<NotifyNewOrderUseCase> walletProvider) {
        this.profileProvider = profileProvider;
        this.routeProvider = routeProvider;
        this.sessionProvider = sessionProvider;
        this.orderProvider = orderProvider;
        this.analyticsProvider = analyticsProvider;
        this.walletProvider = walletProvider;
    }

    /**
     * Same as the constructor; gives callers a static way to build the factory.
     */
    public static RouteDetailViewModelFactory create(
            Provider<ProfileManager> profileProvider,
            Provider<RouteRejectionRepository> routeProvider,
            Provider<PrefsManager> sessionProvider,
            Provider<OrderManager> orderProvider,
            Provider<CourierAnalyticsManager> analyticsProvider,
            Provider<NotifyNewOrderUseCase> walletProvider) {
        return new RouteDetailViewModelFactory(
            profileProvider,
            routeProvider,
            sessionProvider,
            orderProvider,
            analyticsProvider,
            walletProvider);
    }

    /**
     * Builds the view model without providers; arguments are passed by position, so their order
     * must match the RouteDetailViewModel constructor.
     */
    public static RouteDetailViewModel newInstance(
            ProfileManager profileManager,
            RouteRejectionRepository routeRepository,
            PrefsManager prefs,
            OrderManager orderManager,
            CourierAnalyticsManager courierAnalyticsManager,
            NotifyNewOrderUseCase resourceManager) {
        return new RouteDetailViewModel(
            profileManager,
            routeRepository,
            prefs,
            orderManager,
            courierAnalyticsManager,
            resourceManager);
    }

    @Override
    public RouteDetailViewModel get() {
        // Builds a new RouteDetailViewModel on every call; nothing is cached here.
        return newInstance(
            profileProvider.get(),
            routeProvider.get(),
            sessionProvider.get(),
            orderProvider.get(),
            analyticsProvider.get(),
            walletProvider.get());
    }
}
