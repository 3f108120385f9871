/*
 * Dagger factory that holds seven providers and, on every get(), resolves them in declaration
 * order and hands the values to newInstance. newInstance calls the view model's constructor, so
 * each get() yields a new view model instead of a shared one. The public constructor and the
 * static create are equivalent ways to build the factory. newInstance also builds the view model
 * from plain values, with no providers involved.
 */
package unnamed;

import com.valvavan.rennenia.managers.CourierAnalyticsManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.viewModels.rappibags.ValvavanBagsScheduleViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ValvavanBagsScheduleViewModel from seven dependency providers.
 */
public final class ValvavanBagsScheduleViewModelFactory implements Factory<ValvavanBagsScheduleViewModel> {
    private final Provider<ProfileManager> profileManagerProvider;

    private final Provider<ValvavanBagsRepository> valvavanBagsRepositoryProvider;

    private final Provider<ResourceProvider> resourceProviderProvider;

    /**
     * The field is named dispatcherProvider but holds a LocalNotificationManager provider.
     * newInstance reuses the same name for its plain parameter, and that value fills the view
     * model's fourth constructor slot.
     */
    private final Provider<LocalNotificationManager> dispatcherProvider;

    private final Provider<PrefsManager> prefsManagerProvider;

    private final Provider<CourierAnalyticsManager> courierAnalyticsManagerProvider;

    private final Provider<NotifyNewOrderUseCase> notifyNewOrderUseCaseProvider;

    /**
     * Only stores the providers; none of them is called until get().
     */
    public ValvavanBagsScheduleViewModelFactory(Provider<ProfileManager> profileManagerProvider,
                                             Provider<ValvavanBagsRepository> valvavanBagsRepositoryProvider,
                                             Provider<ResourceProvider> resourceProviderProvider,
                                             Provider<LocalNotificationManager> dispatcherProvider,
                                             Provider<PrefsManager> prefsManagerProvider,
                                             Provider<CourierAnalyticsManager> courierAnalyticsManagerProvider,
                                             Provider<NotifyNewOrderUseCase> notifyNewOrderUseCaseProvider) {
        this.profileManagerProvider = profileManagerProvider;
        this.valvavanBagsRepositoryProvider = valvavanBagsRepositoryProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.prefsManagerProvider = prefsManagerProvider;
        this.courierAnalyticsManagerProvider = courierAnalyticsManagerProvider;
        this.notifyNewOrderUseCaseProvider = notifyNewOrderUseCaseProvider;
    }

    @Override
    public ValvavanBagsScheduleViewModel get() {
        // Providers are called left to right on every call. If any one throws, the whole build
        // aborts and no view model is returned.
        return newInstance(profileManagerProvider.get(), valvavanBagsRepositoryProvider.get(),resourceProviderProvider.get(), dispatcherProvider.get(), prefsManagerProvider.get(), courierAnalyticsManagerProvider.get(), notifyNewOrderUseCaseProvider.get());
    }

    /**
     * Gives the same result as calling the public constructor with the same providers.
     */
    public static ValvavanBagsScheduleViewModelFactory create(Provider<ProfileManager> profileManagerProvider,
                                                           Provider<ValvavanBagsRepository> valvavanBagsRepositoryProvider,
                                                           Provider<ResourceProvider> resourceProviderProvider,
                                                           Provider<LocalNotificationManager> dispatcherProvider,
                                                           Provider<PrefsManager> prefsManagerProvider,
                                                           Provider<CourierAnalyticsManager> courierAnalyticsManagerProvider,
                                                           Provider<NotifyNewOrderUseCase> notifyNewOrderUseCaseProvider) {
        return new ValvavanBagsScheduleViewModelFactory(profileManagerProvider, valvavanBagsRepositoryProvider, resourceProviderProvider, dispatcherProvider, prefsManagerProvider, courierAnalyticsManagerProvider, notifyNewOrderUseCaseProvider);
    }

    /**
     * Arguments pass through unchanged and in the same order, so the parameter order here must
     * match the view model constructor's.
     */
    public static ValvavanBagsScheduleViewModel newInstance(ProfileManager profileManager,
                                                         ValvavanBagsRepository valvavanBagsRepository,
                                                         ResourceProvider resourceProvider,
                                                         LocalNotificationManager dispatcherProvider,
                                                         PrefsManager prefsManager,
                                                         CourierAnalyticsManager courierAnalyticsManager,
                                                         NotifyNewOrderUseCase notifyNewOrderUseCase) {
        return new ValvavanBagsScheduleViewModel(profileManager, valvavanBagsRepository,resourceProvider, dispatcherProvider, prefsManager, courierAnalyticsManager , notifyNewOrderUseCase);
    }
}
