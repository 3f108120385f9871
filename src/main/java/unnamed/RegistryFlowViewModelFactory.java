/*
 * Dagger factory that creates a RegistryFlowViewModel from a CandidateRepository, a
 * RegistrationStateHolder and a CandidateRegistrationController, pulling each from its own
 * provider.
 */
package unnamed;

import com.evdator.registry.controllers.CandidateRegistrationController;
import com.evdator.registry.viewModels.RegistryFlowViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegistryFlowViewModelFactory implements Factory<RegistryFlowViewModel> {
  private final Provider<CandidateRepository> repositoryProvider;

  private final Provider<RegistrationStateHolder> stateHolderProvider;

  private final Provider<CandidateRegistrationController> controllerProvider;

  public RegistryFlowViewModelFactory(Provider<CandidateRepository> repositoryProvider,
      Provider<RegistrationStateHolder> stateHolderProvider, Provider<CandidateRegistrationController> controllerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public RegistryFlowViewModel get() {
    // Providers are read on every call in constructor order (repository, state holder,
    // controller), and each call yields a new view model.
    return newInstance(repositoryProvider.get(), stateHolderProvider.get(), controllerProvider.get());
  }

  public static RegistryFlowViewModelFactory create(Provider<CandidateRepository> repositoryProvider,
      Provider<RegistrationStateHolder> stateHolderProvider, Provider<CandidateRegistrationController> controllerProvider) {
    // Same as the constructor: the providers are stored, and none is read until get is called.
    return new RegistryFlowViewModelFactory(repositoryProvider, stateHolderProvider, controllerProvider);
  }

  /**
   * Builds the view model directly from values, bypassing the providers. The
   * RegistrationStateHolder is passed under the parameter name savedStateHandle.
   */
  public static RegistryFlowViewModel newInstance(CandidateRepository repository,
      RegistrationStateHolder savedStateHandle, CandidateRegistrationController controller) {
    return new RegistryFlowViewModel(repository, savedStateHandle, controller);
  }
}
