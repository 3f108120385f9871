/*
 * Dagger factory that creates PreventBadTypificationDialogUseCase instances from a
 * ResourceProvider and a BaseProfileManager. get() resolves both providers on each call and passes
 * them to newInstance; create only wraps the providers.
 */
package unnamed;

import com.valvavan.rennenia.managers.user.BaseProfileManager;
import com.valvavan.rennenia.viewModels.support.live.PreventBadTypificationDialogUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreventBadTypificationDialogUseCaseFactory implements Factory<PreventBadTypificationDialogUseCase> {

  private final Provider<ResourceProvider> configProvider;

  private final Provider<BaseProfileManager> profileManagerProvider;

  public PreventBadTypificationDialogUseCaseFactory(
      Provider<ResourceProvider> configProvider,
      Provider<BaseProfileManager> profileManagerProvider) {
    this.configProvider = configProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public PreventBadTypificationDialogUseCase get() {
    return newInstance(configProvider.get(), profileManagerProvider.get());
  }

  public static PreventBadTypificationDialogUseCaseFactory create(
      Provider<ResourceProvider> configProvider,
      Provider<BaseProfileManager> profileManagerProvider) {
    return new PreventBadTypificationDialogUseCaseFactory(configProvider, profileManagerProvider);
  }

  public static PreventBadTypificationDialogUseCase newInstance(
      ResourceProvider config, BaseProfileManager profileManager) {
    // Argument order follows the use case constructor: the ResourceProvider first, then the
    // profile manager. Neither argument is checked for null here.
    return new PreventBadTypificationDialogUseCase(config, profileManager);
  }
}
