/*
 * Dagger factory for ConfirmationCardDataViewModel. It holds one provider per constructor
 * dependency, and on each get it asks every provider for a value and builds a new view model from
 * them. create and the constructor take the same providers in the same order, and newInstance is
 * the only place that calls the view model constructor, so its argument order must match that
 * constructor.
 */
package unnamed;

import com.valvavan.rennenia.managers.CourierAnalyticsManager;
import com.valvavan.rennenia.viewModels.shoppingCard.ConfirmationCardDataViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfirmationCardDataViewModelFactory implements Factory<ConfirmationCardDataViewModel> {
    private final Provider<PaymentFormState> repositoryProvider;
    private final Provider<ResourceProvider> apiProvider;
    private final Provider<PaymentsApi> cartProvider;
    private final Provider<CourierAnalyticsManager> analyticsManagerProvider;
    private final Provider<NotifyNewOrderUseCase> resourceProvider;

    public ConfirmationCardDataViewModelFactory(Provider<PaymentFormState> repositoryProvider,
            Provider<ResourceProvider> apiProvider, Provider<PaymentsApi> cartProvider,
            Provider<CourierAnalyticsManager> analyticsManagerProvider,
            Provider<NotifyNewOrderUseCase> resourceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.apiProvider = apiProvider;
        this.cartProvider = cartProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.resourceProvider = resourceProvider;
    }

    public static ConfirmationCardDataViewModelFactory create(Provider<PaymentFormState> repositoryProvider,
            Provider<ResourceProvider> apiProvider, Provider<PaymentsApi> cartProvider,
            Provider<CourierAnalyticsManager> analyticsManagerProvider,
            Provider<NotifyNewOrderUseCase> resourceProvider) {
        return new ConfirmationCardDataViewModelFactory(repositoryProvider, apiProvider, cartProvider, analyticsManagerProvider, resourceProvider);
    }

    public static ConfirmationCardDataViewModel newInstance(PaymentFormState repository, ResourceProvider api,
            PaymentsApi cart, CourierAnalyticsManager analyticsManager, NotifyNewOrderUseCase notifyNewOrderUseCase) {
        return new ConfirmationCardDataViewModel(repository, api, cart, analyticsManager, notifyNewOrderUseCase);
    }

    @Override
    public ConfirmationCardDataViewModel get() {
        // Calls get on each provider in field order on every call and caches no view model, so
        // each call yields a new instance; a scoped provider may still return a shared dependency.
        return newInstance(repositoryProvider.get(), apiProvider.get(), cartProvider.get(), analyticsManagerProvider.get(), resourceProvider.get());
    }
}
