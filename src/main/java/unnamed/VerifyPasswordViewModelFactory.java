/*
 * Dagger Factory that builds VerifyPasswordViewModel instances from nine providers. The
 * constructor and the static create only store the providers. get resolves every provider on each
 * call and passes the results, in constructor order, to newInstance, which calls the view model
 * constructor directly. Each get therefore returns a new view model, and whether the dependencies
 * themselves are shared depends on the providers passed in. The nine dependencies map by position
 * throughout, so adding, removing or reordering one means changing the fields, the constructor,
 * create, newInstance and get together.
 */
package unnamed;

import com.valvavan.rennenia.controllers.registry.RegistryController;
import com.valvavan.rennenia.managers.CourierAnalyticsManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.network.controllers.FraudPreventionController;
import com.valvavan.rennenia.ui.viewModels.onBoarding.newLogin.VerifyPasswordViewModel;
import com.rennenia.firebase.controllers.RealtimeController;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class VerifyPasswordViewModelFactory implements Factory<VerifyPasswordViewModel> {
    /**
     * Read only in get. Nothing is cached, so every get call asks each provider again.
     */
    private final Provider<ResourceProvider> tokenProvider;
    private final Provider<ProfileManager> profileProvider;
    private final Provider<CourierAnalyticsManager> analyticsProvider;
    private final Provider<RegistryController> registryProvider;
    private final Provider<RegistrationSession> sessionProvider;
    private final Provider<FraudPreventionController> fraudProvider;
    private final Provider<RealtimeController> realtimeProvider;
    private final Provider<PrefsManager> dispatcherProvider;
    private final Provider<ExperimentProvider> analyticsEventProvider;

    /**
     * Stores the providers without calling them, so building the factory creates no dependency.
     */
    public VerifyPasswordViewModelFactory(Provider<ResourceProvider> tokenProvider, Provider<ProfileManager> profileProvider, Provider<CourierAnalyticsManager> analyticsProvider,
            Provider<RegistryController> registryProvider, Provider<RegistrationSession> sessionProvider,
            Provider<FraudPreventionController> fraudProvider, Provider<RealtimeController> realtimeProvider,
            Provider<PrefsManager> dispatcherProvider, Provider<ExperimentProvider> analyticsEventProvider) {
        this.tokenProvider = tokenProvider;
        this.profileProvider = profileProvider;
        this.analyticsProvider = analyticsProvider;
        this.registryProvider = registryProvider;
        this.sessionProvider = sessionProvider;
        this.fraudProvider = fraudProvider;
        this.realtimeProvider = realtimeProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.analyticsEventProvider = analyticsEventProvider;
    }

    /**
     * Static equivalent of the constructor that adds no checks.
     */
    public static VerifyPasswordViewModelFactory create(Provider<ResourceProvider> tokenProvider, Provider<ProfileManager> profileProvider, Provider<CourierAnalyticsManager> analyticsProvider, Provider<RegistryController> registryProvider, Provider<RegistrationSession> sessionProvider, Provider<FraudPreventionController> fraudProvider, Provider<RealtimeController> realtimeProvider, Provider<PrefsManager> dispatcherProvider, Provider<ExperimentProvider> analyticsEventProvider) {
        return new VerifyPasswordViewModelFactory(tokenProvider, profileProvider, analyticsProvider, registryProvider, sessionProvider, fraudProvider, realtimeProvider, dispatcherProvider, analyticsEventProvider);
    }

    /**
     * Bypasses the providers, so callers supply ready-built instances in the order the view
     * model's constructor expects.
     */
    public static VerifyPasswordViewModel newInstance(ResourceProvider tokenProvider, ProfileManager profileProvider,
            CourierAnalyticsManager analyticsProvider, RegistryController registryProvider,
            RegistrationSession sessionProvider, FraudPreventionController fraudProvider,
            RealtimeController realtimeProvider, PrefsManager dispatcherProvider,
            ExperimentProvider analyticsEventProvider) {
        return new VerifyPasswordViewModel(tokenProvider, profileProvider, analyticsProvider, registryProvider,
                sessionProvider, fraudProvider, realtimeProvider, dispatcherProvider, analyticsEventProvider);
    }

    @Override
    public VerifyPasswordViewModel get() {
        // Providers are invoked left to right. If one throws, the rest are not called and no view
        // model is built.
        return newInstance(this.tokenProvider.get(), this.profileProvider.get(), this.analyticsProvider.get(),
                this.registryProvider.get(), this.sessionProvider.get(),
                this.fraudProvider.get(), this.realtimeProvider.get(),
                this.dispatcherProvider.get(), this.analyticsEventProvider.get());
    }
}
