/*
 * Supplies RegistrationStateHolder from RegistryStorageModule, calling the module's provide method
 * on each get.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationStateHolderFactory implements Factory<RegistrationStateHolder> {
  private final RegistryStorageModule module;

  public RegistrationStateHolderFactory(RegistryStorageModule module) {
    this.module = module;
  }

  @Override
  public RegistrationStateHolder get() {
    return provideRegistrationStateHolder(module);
  }

  public static RegistrationStateHolderFactory create(RegistryStorageModule module) {
    return new RegistrationStateHolderFactory(module);
  }

  public static RegistrationStateHolder provideRegistrationStateHolder(RegistryStorageModule module) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // never yields null.
    return Preconditions.checkNotNullFromProvides(module.provideRegistrationStateHolder());
  }
}
