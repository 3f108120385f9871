/*
 * Dagger factory for InfoOverMapViewModel. It holds five providers and, on each get, resolves all
 * of them and passes the instances in a fixed order to the view model's constructor, so every call
 * yields a new view model.
 */
package unnamed;

import com.valvavan.rennenia.managers.CourierAnalyticsManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.viewModels.map.InfoOverMapViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InfoOverMapViewModelFactory implements Factory<InfoOverMapViewModel> {

    private final Provider<CourierAnalyticsManager> courierAnalyticsManager;
    /**
     * tracker holds a ResourceProvider provider, appConfig an OperationsRepository provider and
     * sessionManager a PrefsManager provider; each keeps that same position in the constructor,
     * create and newInstance.
     */
    private final Provider<ResourceProvider> tracker;
    private final Provider<ProfileManager> profileManager;
    private final Provider<OperationsRepository> appConfig;
    private final Provider<PrefsManager> sessionManager;

    public InfoOverMapViewModelFactory(Provider<CourierAnalyticsManager> courierAnalyticsManagerProvider,
            Provider<ResourceProvider> trackerProvider, Provider<ProfileManager> profileManagerProvider,
            Provider<OperationsRepository> appConfigProvider, Provider<PrefsManager> sessionManagerProvider) {
        this.courierAnalyticsManager = courierAnalyticsManagerProvider;
        this.tracker = trackerProvider;
        this.profileManager = profileManagerProvider;
        this.appConfig = appConfigProvider;
        this.sessionManager = sessionManagerProvider;
    }

    @Override
    public InfoOverMapViewModel get() {
        // Argument order is analytics, resources, profile, operations, prefs, which matches
        // newInstance and the view model constructor.
        return newInstance(courierAnalyticsManager.get(), tracker.get(), profileManager.get(), appConfig.get(),
                sessionManager.get());
    }

    /**
     * Static counterpart of the constructor; it stores the five providers without resolving any of
     * them.
     */
    public static InfoOverMapViewModelFactory create(
            Provider<CourierAnalyticsManager> courierAnalyticsManagerProvider,
            Provider<ResourceProvider> trackerProvider, Provider<ProfileManager> profileManagerProvider,
            Provider<OperationsRepository> appConfigProvider, Provider<PrefsManager> sessionManagerProvider) {
        return new InfoOverMapViewModelFactory(courierAnalyticsManagerProvider,
                trackerProvider, profileManagerProvider, appConfigProvider, sessionManagerProvider);
    }

    /**
     * Builds the view model from instances that are already resolved, so a caller that holds the
     * dependencies skips the providers.
     */
    public static InfoOverMapViewModel newInstance(CourierAnalyticsManager courierAnalyticsManager,
            ResourceProvider tracker, ProfileManager profileManager, OperationsRepository appConfig,
            PrefsManager sessionManager) {
        return new InfoOverMapViewModel(courierAnalyticsManager, tracker, profileManager, appConfig,
                sessionManager);
    }
}
