/*
 * Dagger factory that obtains the authentication prefs manager from a RumioModule: get fetches a
 * PrefsManager from its provider on each call and passes it with the module to provide, which
 * delegates to the module's provideAuthenticationPrefsManager.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RumioAuthenticationPrefsManagerFactory implements Factory<RumioAuthenticationPrefsManager> {
  private final RumioModule module;

  private final Provider<PrefsManager> prefsManagerProvider;

  public RumioAuthenticationPrefsManagerFactory(RumioModule module, Provider<PrefsManager> prefsManagerProvider) {
    this.module = module;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public RumioAuthenticationPrefsManager get() {
    return provide(module, prefsManagerProvider.get());
  }

  public static RumioAuthenticationPrefsManagerFactory create(RumioModule module,
      Provider<PrefsManager> prefsManagerProvider) {
    return new RumioAuthenticationPrefsManagerFactory(module, prefsManagerProvider);
  }

  public static RumioAuthenticationPrefsManager provide(RumioModule instance,
      PrefsManager prefsManager) {
    // checkNotNullFromProvides throws if the module method returns null, so a null never reaches
    // an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationPrefsManager(prefsManager));
  }
}
