/*
 * Supplies an IdentityAnalyticsManager for dependency injection. It calls
 * RumioModule.provideIdentityAnalyticsManager with the authentication prefs manager taken from the
 * injected provider.
 */
package unnamed;

import com.valvavan.rumio.managers.IdentityAnalyticsManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class IdentityAnalyticsManagerFactory
  implements Factory<IdentityAnalyticsManager> {
  private final RumioModule module;

  private final Provider<RumioAuthenticationPrefsManager> provider;

  public IdentityAnalyticsManagerFactory(RumioModule module,
      Provider<RumioAuthenticationPrefsManager> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static IdentityAnalyticsManagerFactory create(RumioModule module,
      Provider<RumioAuthenticationPrefsManager> provider) {
    return new IdentityAnalyticsManagerFactory(module, provider);
  }

  public static IdentityAnalyticsManager provideIdentityAnalyticsManager(
      RumioModule instance, RumioAuthenticationPrefsManager authenticationPrefsManager) {
    // Preconditions.checkNotNull throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.provideIdentityAnalyticsManager(authenticationPrefsManager));
  }

  @Override
  public IdentityAnalyticsManager get() {
    // Each get() asks the provider and the module again. This factory caches no instance.
    return provideIdentityAnalyticsManager(module, provider.get());
  }
}
