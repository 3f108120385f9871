/*
 * Dagger factory that builds a DisableUserViewModel from four providers. The constructor only
 * stores the providers. get asks each provider for an instance, in the order profile manager,
 * courier analytics manager, sessionStoreProvider, featureFlagsProvider, and hands them to
 * newInstance, which calls the view model constructor. create is a static alternative to the
 * constructor. newInstance can be called directly when the four dependencies are already at hand.
 */
package unnamed;

import com.valvavan.rennenia.managers.CourierAnalyticsManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.viewModels.profile.DisableUserViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory class for {@link DisableUserViewModel} ViewModel.
 */
public final class DisableUserViewModelFactory implements Factory<DisableUserViewModel> {
    /**
     * sessionStoreProvider supplies an ValvavanAnalyticsManager and featureFlagsProvider supplies a
     * NotifyNewOrderUseCase, whatever their names suggest.
     */
    private final Provider<ProfileManager> profileManagerProvider;

    private final Provider<CourierAnalyticsManager> courierAnalyticsManagerProvider;

    private final Provider<ValvavanAnalyticsManager> sessionStoreProvider;

    private final Provider<NotifyNewOrderUseCase> featureFlagsProvider;

    public DisableUserViewModelFactory(Provider<ProfileManager> profileManagerProvider,
            Provider<CourierAnalyticsManager> courierAnalyticsManagerProvider,
            Provider<ValvavanAnalyticsManager> sessionStoreProvider,
            Provider<NotifyNewOrderUseCase> featureFlagsProvider) {
        this.profileManagerProvider = profileManagerProvider;
        this.courierAnalyticsManagerProvider = courierAnalyticsManagerProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.featureFlagsProvider = featureFlagsProvider;
    }

    /**
     * Takes the providers in the same order as the constructor. No provider is called here, so
     * nothing is resolved until get runs.
     */
    public static DisableUserViewModelFactory create(
            Provider<ProfileManager> profileManagerProvider,
            Provider<CourierAnalyticsManager> courierAnalyticsManagerProvider,
            Provider<ValvavanAnalyticsManager> sessionStoreProvider,
            Provider<NotifyNewOrderUseCase> featureFlagsProvider) {
        return new DisableUserViewModelFactory(profileManagerProvider, courierAnalyticsManagerProvider, sessionStoreProvider, featureFlagsProvider);
    }

    public static DisableUserViewModel newInstance(ProfileManager profileManager,
            CourierAnalyticsManager courierAnalyticsManager, ValvavanAnalyticsManager sessionStore,
            NotifyNewOrderUseCase useCase) {
        // The arguments pass straight through in this order, so the order must match the
        // DisableUserViewModel constructor's parameters.
        return new DisableUserViewModel(profileManager, courierAnalyticsManager, sessionStore, useCase);
    }

    @Override
    public DisableUserViewModel get() {
        // Each call builds a new view model and calls get on all four providers. Whether those
        // providers return shared instances is up to them.
        return newInstance(profileManagerProvider.get(), courierAnalyticsManagerProvider.get(), sessionStoreProvider.get(), featureFlagsProvider.get());
    }
}
