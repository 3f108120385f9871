package unnamed;

import com.valvavan.rennenia.controllers.orders.BundleController;
import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.ui.viewModels.CourierProfileViewModel;
import com.valvavan.rennenia.usecases.CourierNotifyNewOrdersUseCase;
import dagger.internal.Factory;

/**
 * Builds a CourierNotifyNewOrdersUseCase from three providers and creates a new instance on every
 * get().
 */
public final class CourierNotifyNewOrdersUseCaseFactory implements Factory<CourierNotifyNewOrdersUseCase> {
    private final DependencyProvider<BundleController> bundleControllerProvider;
    private final DependencyProvider<OrderManager> orderManagerProvider;
    private final DependencyProvider<CourierProfileViewModel> profileViewModelProvider;

    /**
     * Providers are only stored here; nothing is resolved until get() is called.
     */
    public CourierNotifyNewOrdersUseCaseFactory(DependencyProvider<OrderManager> orderManagerProvider2, DependencyProvider<CourierProfileViewModel> profileViewModelProvider2, DependencyProvider<BundleController> bundleControllerProvider2) {
        this.orderManagerProvider = orderManagerProvider2;
        this.profileViewModelProvider = profileViewModelProvider2;
        this.bundleControllerProvider = bundleControllerProvider2;
    }

    @Override
    public CourierNotifyNewOrdersUseCase get() {
        // Each call asks every provider again, so whether dependencies are shared depends on the
        // providers.
        return newCourierNotifyNewOrdersUseCase(this.orderManagerProvider.get(), this.profileViewModelProvider.get(), this.bundleControllerProvider.get());
    }

    public static CourierNotifyNewOrdersUseCaseFactory newInstance(DependencyProvider<OrderManager> orderManagerProvider2, DependencyProvider<CourierProfileViewModel> profileViewModelProvider2, DependencyProvider<BundleController> bundleControllerProvider2) {
        return new CourierNotifyNewOrdersUseCaseFactory(orderManagerProvider2, profileViewModelProvider2, bundleControllerProvider2);
    }

    /**
     * Lets callers build the use case directly from instances; the arguments pass through in the
     * same order.
     */
    public static CourierNotifyNewOrdersUseCase newCourierNotifyNewOrdersUseCase(OrderManager orderManager, CourierProfileViewModel profileViewModel, BundleController bundleController) {
        return new CourierNotifyNewOrdersUseCase(orderManager, profileViewModel, bundleController);
    }
}
