/*
 * Builds PurchaseCardViewModel for dependency injection from five providers: profile manager,
 * sessionProvider (a ResourceProvider), analytics manager, profile controller and purchaseProvider
 * (a NotifyNewOrderUseCase). get() resolves them in that order and hands the values to
 * newInstance, which calls the view model constructor in the same order. create builds the factory
 * statically. newInstance can be used on its own when the dependencies are already at hand.
 */
package unnamed;

import com.valvavan.rennenia.managers.CourierAnalyticsManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.network.controllers.CourierProfileController;
import com.valvavan.rennenia.ui.viewModels.profile.PurchaseCardViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PurchaseCardViewModelFactory implements Factory<PurchaseCardViewModel> {
    private final Provider<ProfileManager> profileManagerProvider;

    private final Provider<ResourceProvider> sessionProvider;

    private final Provider<CourierAnalyticsManager> analyticsManagerProvider;

    private final Provider<CourierProfileController> profileControllerProvider;

    /**
     * Holds the NotifyNewOrderUseCase passed to the view model as its last argument.
     */
    private final Provider<NotifyNewOrderUseCase> purchaseProvider;

    public PurchaseCardViewModelFactory(Provider<ProfileManager> profileManagerProvider,
          Provider<ResourceProvider> sessionProvider,
          Provider<CourierAnalyticsManager> analyticsManagerProvider,
          Provider<CourierProfileController> profileControllerProvider,
          Provider<NotifyNewOrderUseCase> purchaseProvider) {
        this.profileManagerProvider = profileManagerProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.profileControllerProvider = profileControllerProvider;
        this.purchaseProvider = purchaseProvider;
    }

    @Override
    public PurchaseCardViewModel get() {
        // Resolves all five providers on every call, so each call yields a new
        // PurchaseCardViewModel; provider scoping decides whether its dependencies are shared.
        return newInstance(profileManagerProvider.get(), sessionProvider.get(), analyticsManagerProvider.get(), profileControllerProvider.get(), purchaseProvider.get());
    }

    public static PurchaseCardViewModelFactory create(Provider<ProfileManager> profileManagerProvider,
                                                      Provider<ResourceProvider> sessionProvider,
                                                      Provider<CourierAnalyticsManager> analyticsManagerProvider,
                                                      Provider<CourierProfileController> profileControllerProvider,
                                                      Provider<NotifyNewOrderUseCase> purchaseProvider) {
        // Providers are only stored here; nothing is resolved until get() runs.
        return new PurchaseCardViewModelFactory(profileManagerProvider, sessionProvider, analyticsManagerProvider, profileControllerProvider, purchaseProvider);
    }

    public static PurchaseCardViewModel newInstance(ProfileManager profileManager, ResourceProvider session, CourierAnalyticsManager analyticsManager, CourierProfileController profileController, NotifyNewOrderUseCase purchase) {
        return new PurchaseCardViewModel(profileManager, session, analyticsManager, profileController, purchase);
    }
}
