/*
 * Dagger factory that supplies a PrefsManager by calling RumioModule.provideRumioPrefsManager with
 * a Context taken from the injected provider on every get. The static proxy lets generated code
 * call the module method directly. checkNotNullFromProvides throws if the module returns null.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ModuleContextFactory implements Factory<PrefsManager> {
  private final RumioModule module;

  private final Provider<Context> contextProvider;

  public ModuleContextFactory(final RumioModule module,
      final Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ModuleContextFactory create(final RumioModule module,
      final Provider<Context> contextProvider) {
    return new ModuleContextFactory(module, contextProvider);
  }

  @Override
  public PrefsManager get() {
    return proxyProvideRumioPrefsManager(this.module, this.contextProvider.get());
  }

  public static PrefsManager proxyProvideRumioPrefsManager(final RumioModule instance,
      final Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideRumioPrefsManager(context));
  }
}
