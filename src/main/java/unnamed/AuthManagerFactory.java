/*
 * Dagger factory that builds an AuthManager from six injected providers. get() pulls one instance
 * from each provider and passes them to newAuthManager, which calls the AuthManager constructor
 * directly. create wraps the constructor for callers that want a static method.
 */
package unnamed;

import com.valvavan.rennenia.controllers.user.BaseActivationController;
import com.valvavan.rennenia.managers.AuthManager;
import com.valvavan.rennenia.managers.CourierAnalyticsManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.network.api.auth.AuthApi;
import com.valvavan.rennenia.network.controllers.FraudPreventionController;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthManagerFactory implements Factory<AuthManager> {
    private final Provider<AuthApi> authApiProvider;
    private final Provider<BaseActivationController> baseActivationControllerProvider;
    private final Provider<CourierAnalyticsManager> courierAnalyticsManagerProvider;
    private final Provider<PrefsManager> prefsManagerProvider;
    private final Provider<FraudPreventionController> fraudPreventionControllerProvider;
    private final Provider<ProfileManager> profileManagerProvider;

    /**
     * Parameter order (auth API, profile, fraud prevention, activation, analytics, prefs) follows
     * the AuthManager constructor rather than the field order. All six types differ, so swapping
     * two of them fails to compile instead of mixing up dependencies.
     */
    public AuthManagerFactory(Provider<AuthApi> provider, Provider<ProfileManager> provider2, Provider<FraudPreventionController> provider3, Provider<BaseActivationController> provider4, Provider<CourierAnalyticsManager> provider5, Provider<PrefsManager> provider6) {
        this.authApiProvider = provider;
        this.profileManagerProvider = provider2;
        this.fraudPreventionControllerProvider = provider3;
        this.baseActivationControllerProvider = provider4;
        this.courierAnalyticsManagerProvider = provider5;
        this.prefsManagerProvider = provider6;
    }

    /**
     * Nothing is cached here. Every call asks each provider again and builds a new AuthManager, so
     * any sharing of one instance has to come from how this factory is scoped or wrapped.
     */
    @Override
    public AuthManager get() {
        return newAuthManager(this.authApiProvider.get(), this.profileManagerProvider.get(), this.fraudPreventionControllerProvider.get(), this.baseActivationControllerProvider.get(), this.courierAnalyticsManagerProvider.get(), this.prefsManagerProvider.get());
    }

    public static AuthManagerFactory create(Provider<AuthApi> provider, Provider<ProfileManager> provider2, Provider<FraudPreventionController> provider3, Provider<BaseActivationController> provider4, Provider<CourierAnalyticsManager> provider5, Provider<PrefsManager> provider6) {
        return new AuthManagerFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Takes ready-made dependencies instead of providers, so it can build an AuthManager without
     * any Provider at all.
     */
    public static AuthManager newAuthManager(AuthApi authApi, ProfileManager profileManager, FraudPreventionController fraudPreventionController, BaseActivationController baseActivationController, CourierAnalyticsManager courierAnalyticsManager, PrefsManager prefsManager2) {
        return new AuthManager(authApi, profileManager, fraudPreventionController, baseActivationController, courierAnalyticsManager, prefsManager2);
    }
}
