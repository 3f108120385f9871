package unnamed;

import android.content.Context;

/**
 * Provides a PrefsManager2 that the module builds from the context provider on every get().
 */
public final class ContextFactory implements qz2<PrefsManager2> {
  private final Module module;

  private final w48<Context> contextProvider;

  public ContextFactory(Module module, w48<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ContextFactory create(Module module,
      w48<Context> contextProvider) {
    return new ContextFactory(module, contextProvider);
  }

  public static PrefsManager2 provideContext(Module instance,
      Context context) {
    return Preconditions6.checkProvided(instance.providePrefsManager(context));
  }

  @Override
  public PrefsManager2 get() {
    return provideContext(module, contextProvider.get());
  }
}
