/*
 * A Dagger factory for CounterState: each get call asks RegistryStorageModule.provideCounterState
 * again.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CounterStateFactory implements Factory<CounterState> {
  private final RegistryStorageModule module;

  public CounterStateFactory(RegistryStorageModule module) {
    this.module = module;
  }

  @Override
  public CounterState get() {
    return provideCounterState(module);
  }

  public static CounterStateFactory create(RegistryStorageModule module) {
    return new CounterStateFactory(module);
  }

  public static CounterState provideCounterState(RegistryStorageModule module) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // CounterState.
    return Preconditions.checkNotNullFromProvides(module.provideCounterState());
  }
}
