package unnamed;

import com.valvavan.rennenia.managers.CourierAnalyticsManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.network.controllers.CourierProfileController;
import com.valvavan.rennenia.ui.viewModels.profile.PurchaseCardViewModel;

import dagger.internal.Factory;

/**
 * Dagger factory: each get() asks every provider afresh and constructs a new
 * PurchaseCardViewModel.
 */
public final class PurchaseCardViewModelFactory implements Factory<PurchaseCardViewModel> {
    private final w48<ProfileManager> profileManagerProvider;

    private final w48<ResourceProvider3> sessionProvider;

    private final w48<CourierAnalyticsManager> analyticsManagerProvider;

    private final w48<CourierProfileController> profileControllerProvider;

    private final w48<NotifyNewOrderUseCase> purchaseProvider;

    public PurchaseCardViewModelFactory(w48<ProfileManager> profileManagerProvider,
          w48<ResourceProvider3> sessionProvider,
          w48<CourierAnalyticsManager> analyticsManagerProvider,
          w48<CourierProfileController> profileControllerProvider,
          w48<NotifyNewOrderUseCase> purchaseProvider) {
        this.profileManagerProvider = profileManagerProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.profileControllerProvider = profileControllerProvider;
        this.purchaseProvider = purchaseProvider;
    }

    @Override
    public PurchaseCardViewModel get() {
        // Providers are read in constructor order: profile manager, session, analytics, profile
        // controller, purchase.
        return newInstance(profileManagerProvider.get(), sessionProvider.get(), analyticsManagerProvider.get(), profileControllerProvider.get(), purchaseProvider.get());
    }

    /**
     * Both this and the constructor only store the providers; nothing is checked for null.
     */
    public static PurchaseCardViewModelFactory create(w48<ProfileManager> profileManagerProvider,
                                                      w48<ResourceProvider3> sessionProvider,
                                                      w48<CourierAnalyticsManager> analyticsManagerProvider,
                                                      w48<CourierProfileController> profileControllerProvider,
                                                      w48<NotifyNewOrderUseCase> purchaseProvider) {
        return new PurchaseCardViewModelFactory(profileManagerProvider, sessionProvider, analyticsManagerProvider, profileControllerProvider, purchaseProvider);
    }

    /**
     * Builds the view model from ready dependencies without going through the providers.
     */
    public static PurchaseCardViewModel newInstance(ProfileManager profileManager, ResourceProvider3 session, CourierAnalyticsManager analyticsManager, CourierProfileController profileController, NotifyNewOrderUseCase purchase) {
        return new PurchaseCardViewModel(profileManager, session, analyticsManager, profileController, purchase);
    }
}
