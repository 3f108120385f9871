/*
 * Provider of Backend whose single instance is created lazily through a holder class; each get
 * calls BackendFactories.createSecondary again.
 */
package unnamed;

import javax.inject.Provider;

public final class ModuleProvider implements Provider<Backend> {

  public static ModuleProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static Backend provideInstance() {
    // A null backend throws with the given message.
    return Preconditions2.checkNonNullMessage(
        BackendFactories.createSecondary(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Backend get() {
    return provideInstance();
  }

  private static final class InstanceHolder {
    private static final ModuleProvider INSTANCE = new ModuleProvider();
  }
}
