package unnamed;

import com.valvavan.rennenia.managers.CourierAnalyticsManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.viewModels.rappibags.ValvavanBagsScheduleViewModel;
import dagger.internal.Factory;

/**
 * Builds ValvavanBagsScheduleViewModel from seven dependency providers.
 */
public final class ValvavanBagsScheduleViewModelFactory implements Factory<ValvavanBagsScheduleViewModel> {
    private final DependencyProvider<ProfileManager> profileManagerProvider;

    private final DependencyProvider<ValvavanBagsRepository> valvavanBagsRepositoryProvider;

    private final DependencyProvider<ResourceProvider3> resourceProviderProvider;

    private final DependencyProvider<LocalNotificationManager> dispatcherProvider;

    private final DependencyProvider<PrefsManager> prefsManagerProvider;

    private final DependencyProvider<CourierAnalyticsManager> courierAnalyticsManagerProvider;

    private final DependencyProvider<NotifyNewOrderUseCase> notifyNewOrderUseCaseProvider;

    public ValvavanBagsScheduleViewModelFactory(DependencyProvider<ProfileManager> profileManagerProvider,
                                             DependencyProvider<ValvavanBagsRepository> valvavanBagsRepositoryProvider,
                                             DependencyProvider<ResourceProvider3> resourceProviderProvider,
                                             DependencyProvider<LocalNotificationManager> dispatcherProvider,
                                             DependencyProvider<PrefsManager> prefsManagerProvider,
                                             DependencyProvider<CourierAnalyticsManager> courierAnalyticsManagerProvider,
                                             DependencyProvider<NotifyNewOrderUseCase> notifyNewOrderUseCaseProvider) {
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
        return newInstance(profileManagerProvider.get(), valvavanBagsRepositoryProvider.get(),resourceProviderProvider.get(), dispatcherProvider.get(), prefsManagerProvider.get(), courierAnalyticsManagerProvider.get(), notifyNewOrderUseCaseProvider.get());
    }

    /**
     * Does the same as calling the constructor.
     */
    public static ValvavanBagsScheduleViewModelFactory create(DependencyProvider<ProfileManager> profileManagerProvider,
                                                           DependencyProvider<ValvavanBagsRepository> valvavanBagsRepositoryProvider,
                                                           DependencyProvider<ResourceProvider3> resourceProviderProvider,
                                                           DependencyProvider<LocalNotificationManager> dispatcherProvider,
                                                           DependencyProvider<PrefsManager> prefsManagerProvider,
                                                           DependencyProvider<CourierAnalyticsManager> courierAnalyticsManagerProvider,
                                                           DependencyProvider<NotifyNewOrderUseCase> notifyNewOrderUseCaseProvider) {
        return new ValvavanBagsScheduleViewModelFactory(profileManagerProvider, valvavanBagsRepositoryProvider, resourceProviderProvider, dispatcherProvider, prefsManagerProvider, courierAnalyticsManagerProvider, notifyNewOrderUseCaseProvider);
    }

    /**
     * Builds the view model from dependencies that are already resolved, bypassing the providers.
     */
    public static ValvavanBagsScheduleViewModel newInstance(ProfileManager profileManager,
                                                         ValvavanBagsRepository valvavanBagsRepository,
                                                         ResourceProvider3 resourceProvider,
                                                         LocalNotificationManager dispatcherProvider,
                                                         PrefsManager prefsManager,
                                                         CourierAnalyticsManager courierAnalyticsManager,
                                                         NotifyNewOrderUseCase notifyNewOrderUseCase) {
        return new ValvavanBagsScheduleViewModel(profileManager, valvavanBagsRepository,resourceProvider, dispatcherProvider, prefsManager, courierAnalyticsManager , notifyNewOrderUseCase);
    }
}
