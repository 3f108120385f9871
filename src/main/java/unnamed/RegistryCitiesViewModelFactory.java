/*
 * Dagger factory for RegistryCitiesViewModel built from six providers: get resolves all of them
 * and forwards the results to newInstance, which calls the view model constructor with the same
 * six values in the same order. create mirrors the constructor, and newInstance builds the view
 * model directly from ready dependencies.
 */
package unnamed;

import com.evdator.registry.controllers.CandidateRegistrationController;
import com.evdator.registry.controllers.RegistryInformationController;
import com.evdator.registry.viewModels.RegistryCitiesViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegistryCitiesViewModelFactory implements Factory<RegistryCitiesViewModel> {
    /**
     * By type, repository holds the RegistrationStateHolder provider, informationController the
     * RegistryInformationController, analytics the CandidateRegistrationController,
     * resourceManager the CandidateRepository, sessionManager the OnboardingAnalytics and settings
     * the EventLogger provider; the constructor assigns them by parameter position.
     */
    private final Provider<CandidateRegistrationController> analytics;
    private final Provider<RegistryInformationController> informationController;
    private final Provider<RegistrationStateHolder> repository;
    private final Provider<CandidateRepository> resourceManager;
    private final Provider<OnboardingAnalytics> sessionManager;
    private final Provider<EventLogger> settings;

    public RegistryCitiesViewModelFactory(Provider<RegistrationStateHolder> provider2, Provider<RegistryInformationController> provider22, Provider<CandidateRegistrationController> provider23, Provider<CandidateRepository> provider24, Provider<OnboardingAnalytics> provider25, Provider<EventLogger> provider26) {
        this.repository = provider2;
        this.informationController = provider22;
        this.analytics = provider23;
        this.resourceManager = provider24;
        this.sessionManager = provider25;
        this.settings = provider26;
    }

    @Override
    public RegistryCitiesViewModel get() {
        // Fetches all six dependencies on every call and builds a new view model, so any sharing
        // of instances comes from the providers themselves.
        return newInstance(this.repository.get(), this.informationController.get(), this.analytics.get(), this.resourceManager.get(), this.sessionManager.get(), this.settings.get());
    }

    public static RegistryCitiesViewModelFactory create(Provider<RegistrationStateHolder> provider2, Provider<RegistryInformationController> provider22, Provider<CandidateRegistrationController> provider23, Provider<CandidateRepository> provider24, Provider<OnboardingAnalytics> provider25, Provider<EventLogger> provider26) {
        return new RegistryCitiesViewModelFactory(provider2, provider22, provider23, provider24, provider25, provider26);
    }

    public static RegistryCitiesViewModel newInstance(RegistrationStateHolder registrationStateHolder, RegistryInformationController registryInformationController, CandidateRegistrationController candidateRegistrationController, CandidateRepository registrationRepository3, OnboardingAnalytics onboardingAnalytics, EventLogger eventLogger) {
        return new RegistryCitiesViewModel(registrationStateHolder, registryInformationController, candidateRegistrationController, registrationRepository3, onboardingAnalytics, eventLogger);
    }
}
