/*
 * Dagger factory that builds a CourierNotifyNewOrdersUseCase from an OrderManager, a
 * CourierProfileViewModel and a BundleController. Each get call asks every provider for a value
 * and constructs a new use case. Whether those dependencies are shared therefore depends on the
 * providers; nothing is cached here.
 */
package unnamed;

import com.valvavan.rennenia.controllers.orders.BundleController;
import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.ui.viewModels.CourierProfileViewModel;
import com.valvavan.rennenia.usecases.CourierNotifyNewOrdersUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CourierNotifyNewOrdersUseCaseFactory implements Factory<CourierNotifyNewOrdersUseCase> {
    private final Provider<BundleController> bundleControllerProvider;
    private final Provider<OrderManager> orderManagerProvider;
    private final Provider<CourierProfileViewModel> profileViewModelProvider;

    /**
     * Parameters arrive in the same order as the use case's constructor arguments, not in the
     * order the fields are declared.
     */
    public CourierNotifyNewOrdersUseCaseFactory(Provider<OrderManager> orderManagerProvider2, Provider<CourierProfileViewModel> profileViewModelProvider2, Provider<BundleController> bundleControllerProvider2) {
        this.orderManagerProvider = orderManagerProvider2;
        this.profileViewModelProvider = profileViewModelProvider2;
        this.bundleControllerProvider = bundleControllerProvider2;
    }

    @Override
    public CourierNotifyNewOrdersUseCase get() {
        return newCourierNotifyNewOrdersUseCase(this.orderManagerProvider.get(), this.profileViewModelProvider.get(), this.bundleControllerProvider.get());
    }

    public static CourierNotifyNewOrdersUseCaseFactory newInstance(Provider<OrderManager> orderManagerProvider2, Provider<CourierProfileViewModel> profileViewModelProvider2, Provider<BundleController> bundleControllerProvider2) {
        return new CourierNotifyNewOrdersUseCaseFactory(orderManagerProvider2, profileViewModelProvider2, bundleControllerProvider2);
    }

    /**
     * Static construction path that needs no providers, usable when the three dependencies are
     * already at hand; get delegates to it.
     */
    public static CourierNotifyNewOrdersUseCase newCourierNotifyNewOrdersUseCase(OrderManager orderManager, CourierProfileViewModel profileViewModel, BundleController bundleController) {
        return new CourierNotifyNewOrdersUseCase(orderManager, profileViewModel, bundleController);
    }
}
