/*
 * Dagger factory that builds a StructureRequirementViewModel from a RegistryProvider and a
 * ResourceProvider. Each get call pulls one value from each provider and passes both to
 * newInstance, which constructs a new view model every time. create wraps the two providers in a
 * factory.
 */
package unnamed;

import com.valvavan.rennenia.providers.RegistryProvider;
import com.valvavan.rennenia.ui.viewModels.StructureRequirementViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StructureRequirementViewModelFactory implements Factory<StructureRequirementViewModel> {
  private final Provider<RegistryProvider> registryProviderSource;

  private final Provider<ResourceProvider> schedulerSource;

  public StructureRequirementViewModelFactory(Provider<RegistryProvider> registryProviderSource,
      Provider<ResourceProvider> schedulerSource) {
    this.registryProviderSource = registryProviderSource;
    this.schedulerSource = schedulerSource;
  }

  @Override
  public StructureRequirementViewModel get() {
    return newInstance(registryProviderSource.get(), schedulerSource.get());
  }

  public static StructureRequirementViewModelFactory create(
      Provider<RegistryProvider> registryProviderSource,
      Provider<ResourceProvider> schedulerSource) {
    return new StructureRequirementViewModelFactory(registryProviderSource, schedulerSource);
  }

  public static StructureRequirementViewModel newInstance(RegistryProvider registryProvider,
      ResourceProvider scheduler) {
    return new StructureRequirementViewModel(registryProvider, scheduler);
  }
}
