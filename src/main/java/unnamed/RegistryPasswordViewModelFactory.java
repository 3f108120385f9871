/*
 * Dagger factory that builds a new RegistryPasswordViewModel on each call to get(). The six
 * providers are stored at construction, either directly or through the static create. get() asks
 * each provider for its value and hands the six results to newInstance, which passes them to the
 * view-model constructor in the same order. newInstance can also be called with ready objects,
 * bypassing the providers.
 */
package unnamed;

import com.evdator.registry.controllers.CandidateRegistrationController;
import com.evdator.registry.controllers.DeviceInformationController;
import com.evdator.registry.controllers.RegistryInformationController;
import com.evdator.registry.viewModels.RegistryPasswordViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegistryPasswordViewModelFactory implements Factory<RegistryPasswordViewModel> {

    /**
     * Each provider field feeds one constructor argument by position; adding or reordering a
     * view-model dependency means changing the fields, both parameter lists and the call in get()
     * together.
     */
    private final Provider<RegistrationStateHolder> repositoryProvider;

    private final Provider<RegistryInformationController> registryControllerProvider;

    private final Provider<CandidateRegistrationController> candidateControllerProvider;

    private final Provider<CandidateRepository> helperProvider;

    private final Provider<OnboardingAnalytics> storeProvider;

    private final Provider<DeviceInformationController> deviceControllerProvider;

    public RegistryPasswordViewModelFactory(
        final Provider<RegistrationStateHolder> repositoryProvider,
        final Provider<RegistryInformationController> registryControllerProvider,
        final Provider<CandidateRegistrationController> candidateControllerProvider,
        final Provider<CandidateRepository> helperProvider,
        final Provider<OnboardingAnalytics> storeProvider,
        final Provider<DeviceInformationController> deviceControllerProvider
    ) {
        this.repositoryProvider = repositoryProvider;
        this.registryControllerProvider = registryControllerProvider;
        this.candidateControllerProvider = candidateControllerProvider;
        this.helperProvider = helperProvider;
        this.storeProvider = storeProvider;
        this.deviceControllerProvider = deviceControllerProvider;
    }

    /**
     * Static twin of the constructor with the same parameter order, so a factory can be obtained
     * without naming the constructor.
     */
    public static RegistryPasswordViewModelFactory create(
        final Provider<RegistrationStateHolder> repositoryProvider,
        final Provider<RegistryInformationController> registryControllerProvider,
        final Provider<CandidateRegistrationController> candidateControllerProvider,
        final Provider<CandidateRepository> helperProvider,
        final Provider<OnboardingAnalytics> storeProvider,
        final Provider<DeviceInformationController> deviceControllerProvider
    ) {
        return new RegistryPasswordViewModelFactory(
            repositoryProvider,
            registryControllerProvider,
            candidateControllerProvider,
            helperProvider,
            storeProvider,
            deviceControllerProvider
        );
    }

    /**
     * Used by get() and callable directly with resolved dependencies; no null checks are made
     * before they reach the view model.
     */
    public static RegistryPasswordViewModel newInstance(
        final RegistrationStateHolder repository,
        final RegistryInformationController registryController,
        final CandidateRegistrationController candidateController,
        final CandidateRepository helper,
        final OnboardingAnalytics store,
        final DeviceInformationController deviceController
    ) {
        return new RegistryPasswordViewModel(
            repository,
            registryController,
            candidateController,
            helper,
            store,
            deviceController
        );
    }

    @Override
    public RegistryPasswordViewModel get() {
        // Each call asks all six providers for a value, in field order, so whether dependencies
        // are shared or recreated between view models depends on how each provider is bound.
        return newInstance(
            repositoryProvider.get(),
            registryControllerProvider.get(),
            candidateControllerProvider.get(),
            helperProvider.get(),
            storeProvider.get(),
            deviceControllerProvider.get()
        );
    }
}
