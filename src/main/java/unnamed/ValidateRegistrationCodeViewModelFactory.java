/*
 * Dagger factory that builds a ValidateRegistrationCodeViewModel from three providers. get pulls a
 * value from each provider on every call and passes them to newInstance. newInstance can also be
 * called directly with ready-made instances.
 */
package unnamed;

import com.valvavan.rennenia.managers.CourierAnalyticsManager;
import com.valvavan.rennenia.ui.viewModels.registry.ValidateRegistrationCodeViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ValidateRegistrationCodeViewModelFactory implements Factory<ValidateRegistrationCodeViewModel> {
    /**
     * Supplies the PhoneValidationApi, which is passed first to the view model.
     */
    private final Provider<PhoneValidationApi> appContextProvider;
    private final Provider<CourierAnalyticsManager> analyticsManagerProvider;
    private final Provider<PrefsManager> registryProvider;

    /**
     * The parameter order (phone API, prefs, analytics) differs from the field order. create and
     * newInstance follow this parameter order.
     */
    public ValidateRegistrationCodeViewModelFactory(Provider<PhoneValidationApi> appContextProvider, Provider<PrefsManager> registryProvider, Provider<CourierAnalyticsManager> analyticsManagerProvider) {
        this.appContextProvider = appContextProvider;
        this.registryProvider = registryProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    public static ValidateRegistrationCodeViewModelFactory create(Provider<PhoneValidationApi> appContextProvider, Provider<PrefsManager> registryProvider, Provider<CourierAnalyticsManager> analyticsManagerProvider) {
        return new ValidateRegistrationCodeViewModelFactory(appContextProvider, registryProvider, analyticsManagerProvider);
    }

    public static ValidateRegistrationCodeViewModel newInstance(PhoneValidationApi appContext, PrefsManager registry, CourierAnalyticsManager analyticsManager) {
        return new ValidateRegistrationCodeViewModel(appContext, registry, analyticsManager);
    }

    @Override
    public ValidateRegistrationCodeViewModel get() {
        // Every call asks the providers again, so whether instances are shared depends on how
        // those providers are scoped.
        return newInstance(this.appContextProvider.get(), this.registryProvider.get(), this.analyticsManagerProvider.get());
    }
}
