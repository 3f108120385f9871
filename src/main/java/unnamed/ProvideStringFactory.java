/*
 * Dagger factory that supplies a String from Module.provideString, using a Context taken from its
 * provider on each get. The result goes through checkNotNullFromProvides, so a null from the
 * module fails at injection with a NullPointerException instead of being injected.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideStringFactory
    implements Factory<String> {
  private final Module module;

  private final Provider<Context> contextProvider;

  public ProvideStringFactory(Module module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static String provideString(Module module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideString(context));
  }

  public static ProvideStringFactory create(
      Module module, Provider<Context> contextProvider) {
    return new ProvideStringFactory(module, contextProvider);
  }

  @Override
  public String get() {
    return provideString(module, contextProvider.get());
  }
}
