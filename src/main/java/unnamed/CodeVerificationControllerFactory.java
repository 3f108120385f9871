/*
 * Dagger factory for CodeVerificationController. It keeps providers for the verification
 * repository and the preference manager. Each get pulls one instance from each provider and
 * constructs a new controller. create wraps the two providers, and newInstance builds a controller
 * directly from dependencies the caller already holds.
 */
package unnamed;

import com.evdator.registry.controllers.CodeVerificationController;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CodeVerificationControllerFactory implements Factory<CodeVerificationController> {
  private final Provider<RegistryVerificationRepository> verificationRepositoryProvider;
  private final Provider<PrefsManager> prefsManagerProvider;

  public CodeVerificationControllerFactory(Provider<RegistryVerificationRepository> verificationRepositoryProvider, Provider<PrefsManager> prefsManagerProvider) {
    this.verificationRepositoryProvider = verificationRepositoryProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public CodeVerificationController get() {
    // Both providers are resolved on every call, so the controller is always new. Whether its
    // dependencies are shared depends on how the graph scopes them.
    return newInstance(verificationRepositoryProvider.get(), prefsManagerProvider.get());
  }

  public static CodeVerificationControllerFactory create(Provider<RegistryVerificationRepository> verificationRepositoryProvider, Provider<PrefsManager> prefsManagerProvider) {
    return new CodeVerificationControllerFactory(verificationRepositoryProvider, prefsManagerProvider);
  }

  public static CodeVerificationController newInstance(RegistryVerificationRepository verificationRepository, PrefsManager prefsManager) {
    return new CodeVerificationController(verificationRepository, prefsManager);
  }
}
