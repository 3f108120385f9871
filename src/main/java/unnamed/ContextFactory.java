/*
 * Dagger factory whose output is a PrefsManager built by the module, even though its name and
 * input refer to a Context.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides a PrefsManager that the module builds from the context provider on every get().
 */
public final class ContextFactory implements Factory<PrefsManager> {
  private final Module module;

  private final Provider<Context> contextProvider;

  public ContextFactory(Module module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ContextFactory create(Module module,
      Provider<Context> contextProvider) {
    return new ContextFactory(module, contextProvider);
  }

  public static PrefsManager provideContext(Module instance,
      Context context) {
    // Returns the module's PrefsManager for the given context; a null result makes
    // checkNotNullFromProvides throw NullPointerException instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.providePrefsManager(context));
  }

  @Override
  public PrefsManager get() {
    // A Context is requested from the provider on each call, so any sharing of instances depends
    // on that provider and the module.
    return provideContext(module, contextProvider.get());
  }
}
