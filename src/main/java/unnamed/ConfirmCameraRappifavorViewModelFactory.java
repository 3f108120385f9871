/*
 * Dagger factory that builds a ConfirmCameraRappifavorViewModel from three providers. Each get()
 * call asks every provider for a value and passes the values to newInstance() in constructor
 * order, so every call yields a new view model. create() and newInstance() build the factory or
 * the view model directly, without going through get().
 */
package unnamed;

import com.valvavan.rennenia.ui.viewModels.ConfirmCameraRappifavorViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfirmCameraRappifavorViewModelFactory implements Factory<ConfirmCameraRappifavorViewModel> {
    private final Provider<NotifyNewOrderUseCase> firstProvider;
    private final Provider<ValvavanAnalyticsManager> secondProvider;
    private final Provider<ResourceProvider> thirdProvider;

    public ConfirmCameraRappifavorViewModelFactory(Provider<NotifyNewOrderUseCase> firstProvider, Provider<ValvavanAnalyticsManager> secondProvider, Provider<ResourceProvider> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static ConfirmCameraRappifavorViewModelFactory create(Provider<NotifyNewOrderUseCase> firstProvider, Provider<ValvavanAnalyticsManager> secondProvider, Provider<ResourceProvider> thirdProvider) {
        return new ConfirmCameraRappifavorViewModelFactory(firstProvider, secondProvider, thirdProvider);
    }

    public static ConfirmCameraRappifavorViewModel newInstance(NotifyNewOrderUseCase notifyNewOrderUseCase, ValvavanAnalyticsManager analyticsTracker3, ResourceProvider resourceProvider3) {
        return new ConfirmCameraRappifavorViewModel(notifyNewOrderUseCase, analyticsTracker3, resourceProvider3);
    }

    @Override
    public ConfirmCameraRappifavorViewModel get() {
        // The providers are queried first, second and third, matching the order of the view model
        // constructor's parameters.
        return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
    }
}
