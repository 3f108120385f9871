/*
 * Dagger factory that builds a new OptInFlowViewModel on every get call. It takes a
 * ResourceProvider and an OptInFlowController from their providers at that moment. create wraps
 * the two providers in a factory, and newInstance builds the view model from ready values; get
 * delegates to newInstance.
 */
package unnamed;

import com.valvavan.rennenia.controllers.optIn.OptInFlowController;
import com.valvavan.rennenia.ui.viewModels.optIn.OptInFlowViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OptInFlowViewModelFactory implements Factory<OptInFlowViewModel> {
  private final Provider<ResourceProvider> repositoryProvider;

  private final Provider<OptInFlowController> controllerProvider;

  public OptInFlowViewModelFactory(Provider<ResourceProvider> repositoryProvider,
      Provider<OptInFlowController> controllerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public OptInFlowViewModel get() {
    // Providers are read on each call, not at construction, so each provider's own scoping decides
    // whether the same or fresh dependencies are used.
    return newInstance(repositoryProvider.get(), controllerProvider.get());
  }

  public static OptInFlowViewModelFactory create(
      Provider<ResourceProvider> repositoryProvider,
      Provider<OptInFlowController> controllerProvider) {
    return new OptInFlowViewModelFactory(repositoryProvider, controllerProvider);
  }

  public static OptInFlowViewModel newInstance(ResourceProvider repository,
      OptInFlowController controller) {
    return new OptInFlowViewModel(repository, controller);
  }
}
