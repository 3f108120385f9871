/*
 * Dagger factory that builds a MyProfileViewModel from seven injected dependencies. The
 * constructor only stores the seven providers; get() asks each provider for its value in argument
 * order and hands the values to newInstance, which calls the view model constructor directly.
 * Because get() builds a new view model on every call, any sharing of dependencies comes from how
 * the providers are scoped, not from this class. newInstance also lets callers that already hold
 * the dependencies build the view model without providers.
 */
package unnamed;

import com.valvavan.rennenia.managers.CourierAnalyticsManager;
import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.network.controllers.CourierProfileController;
import com.valvavan.rennenia.ui.viewModels.profile.MyProfileViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyProfileViewModelFactory implements Factory<MyProfileViewModel> {

    private final Provider<OrderManager> orderManagerProvider;
    private final Provider<ResourceProvider> sessionProvider;
    private final Provider<ProfileManager> profileManagerProvider;
    private final Provider<PrefsManager> accountProvider;
    private final Provider<CourierProfileController> courierProfileProvider;
    private final Provider<CourierAnalyticsManager> analyticsProvider;
    private final Provider<NotifyNewOrderUseCase> walletProvider;

    /**
     * Argument order must match newInstance and the view model constructor; for example, provider4
     * fills the PrefsManager slot, which is passed on as the account argument.
     */
    public MyProfileViewModelFactory(Provider<OrderManager> provider, Provider<ResourceProvider> provider2, Provider<ProfileManager> provider3, Provider<PrefsManager> provider4, Provider<CourierProfileController> provider5, Provider<CourierAnalyticsManager> provider6, Provider<NotifyNewOrderUseCase> provider7) {
        this.orderManagerProvider = provider;
        this.sessionProvider = provider2;
        this.profileManagerProvider = provider3;
        this.accountProvider = provider4;
        this.courierProfileProvider = provider5;
        this.analyticsProvider = provider6;
        this.walletProvider = provider7;
    }

    public static MyProfileViewModelFactory create(Provider<OrderManager> provider, Provider<ResourceProvider> provider2, Provider<ProfileManager> provider3, Provider<PrefsManager> provider4, Provider<CourierProfileController> provider5, Provider<CourierAnalyticsManager> provider6, Provider<NotifyNewOrderUseCase> provider7) {
        return new MyProfileViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    public static MyProfileViewModel newInstance(OrderManager orderManager, ResourceProvider session, ProfileManager profileManager, PrefsManager account, CourierProfileController courierProfileController, CourierAnalyticsManager analyticsManager, NotifyNewOrderUseCase notifyNewOrderUseCase) {
        return new MyProfileViewModel(orderManager, session, profileManager, account, courierProfileController, analyticsManager, notifyNewOrderUseCase);
    }

    @Override
    public MyProfileViewModel get() {
        // Providers are called left to right in this order, once per call, so a provider with side
        // effects runs again for every view model built.
        return newInstance(this.orderManagerProvider.get(), this.sessionProvider.get(), this.profileManagerProvider.get(), this.accountProvider.get(), this.courierProfileProvider.get(), this.analyticsProvider.get(), this.walletProvider.get());
    }
}
