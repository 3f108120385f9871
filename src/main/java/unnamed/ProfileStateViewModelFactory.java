/*
 * Dagger factory that builds a new PaymentGatewayRepository on each get() call from a PaymentsApi
 * provider and a ProfileManager provider.
 */
package unnamed;

import com.valvavan.rennenia.managers.user.ProfileManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileStateViewModelFactory implements Factory<PaymentGatewayRepository> {
    private final Provider<PaymentsApi> stateProvider;
    private final Provider<ProfileManager> profileManagerProvider;

    public ProfileStateViewModelFactory(Provider<PaymentsApi> provider, Provider<ProfileManager> provider2) {
        this.stateProvider = provider;
        this.profileManagerProvider = provider2;
    }

    public static ProfileStateViewModelFactory create(Provider<PaymentsApi> provider, Provider<ProfileManager> provider2) {
        return new ProfileStateViewModelFactory(provider, provider2);
    }

    public static PaymentGatewayRepository newInstance(PaymentsApi pgapi, ProfileManager profileManager) {
        return new PaymentGatewayRepository(pgapi, profileManager);
    }

    @Override
    public PaymentGatewayRepository get() {
        // Each call asks stateProvider for the PaymentsApi first, then profileManagerProvider, and
        // constructs a separate repository; any caching has to happen in the providers.
        return newInstance(this.stateProvider.get(), this.profileManagerProvider.get());
    }
}
