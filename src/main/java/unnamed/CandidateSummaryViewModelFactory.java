/*
 * Dagger factory that builds a CandidateSummaryViewModel from five injected dependencies. An
 * instance stores one Provider per dependency. Each get() call pulls a value from every provider
 * and passes them to provideViewModel. provideViewModel can also be called directly with
 * ready-made dependencies. Nothing is cached here: every get() yields a new view model, and how
 * often each dependency is created is left to its provider.
 */
package unnamed;

import com.evdator.registry.controllers.CandidateRegistrationController;
import com.evdator.registry.controllers.DeviceInformationController;
import com.evdator.registry.viewModels.CandidateSummaryViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CandidateSummaryViewModelFactory implements Factory<CandidateSummaryViewModel> {
    private final Provider<CandidateRepository> repository;
    private final Provider<CandidateRegistrationController> registrationController;
    private final Provider<ActivityResolver> preferences;
    private final Provider<OnboardingAnalytics> analytics;
    private final Provider<DeviceInformationController> deviceInfoController;

    /**
     * The constructor argument order must match create and provideViewModel, since all three pass
     * the five dependencies positionally.
     */
    public CandidateSummaryViewModelFactory(Provider<CandidateRepository> repository,
                                            Provider<CandidateRegistrationController> registrationController,
                                            Provider<ActivityResolver> preferences, Provider<OnboardingAnalytics> analytics,
                                            Provider<DeviceInformationController> deviceInfoController) {
        this.repository = repository;
        this.registrationController = registrationController;
        this.preferences = preferences;
        this.analytics = analytics;
        this.deviceInfoController = deviceInfoController;
    }

    public static CandidateSummaryViewModelFactory create(Provider<CandidateRepository> repository,
                                                          Provider<CandidateRegistrationController> registrationController,
                                                          Provider<ActivityResolver> preferences, Provider<OnboardingAnalytics> analytics,
                                                          Provider<DeviceInformationController> deviceInfoController) {
        // Static entry point that only wraps the five providers; no provider is invoked until
        // get().
        return new CandidateSummaryViewModelFactory(repository, registrationController, preferences, analytics, deviceInfoController);
    }

    public static CandidateSummaryViewModel provideViewModel(CandidateRepository repository,
                                                             CandidateRegistrationController registrationController,
                                                             ActivityResolver preferences, OnboardingAnalytics analytics,
                                                             DeviceInformationController deviceInfoController) {
        // Passes the dependencies in the same order to the view model constructor.
        return new CandidateSummaryViewModel(repository, registrationController, preferences, analytics, deviceInfoController);
    }

    @Override
    public CandidateSummaryViewModel get() {
        // The providers are resolved in declaration order, once for each call.
        return provideViewModel(repository.get(), registrationController.get(), preferences.get(), analytics.get(), deviceInfoController.get());
    }
}
