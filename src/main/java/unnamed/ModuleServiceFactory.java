/*
 * Dagger factory that obtains a RumioResourceProvider from RumioModule.provideResourceProvider,
 * using a Context pulled from its provider on each get call.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ModuleServiceFactory implements Factory<RumioResourceProvider> {
  private final RumioModule module;

  private final Provider<Context> contextProvider;

  public ModuleServiceFactory(RumioModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RumioResourceProvider get() {
    return provideService(module, contextProvider.get());
  }

  public static ModuleServiceFactory create(RumioModule module,
      Provider<Context> contextProvider) {
    return new ModuleServiceFactory(module, contextProvider);
  }

  public static RumioResourceProvider provideService(RumioModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null resource provider never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideResourceProvider(context));
  }
}
