package unnamed;

/**
 * The registry flow's in-memory state. The graph scopes both, so its fragments and activities share them.
 */
public final class RegistryStorageModule {

  public RegistrationStateHolder provideRegistrationStateHolder() {
    RegistrationStateHolder.Companion.initialize();
    return RegistrationStateHolder.Companion.requireInstance();
  }

  public CounterState provideCounterState() {
    return new CounterState();
  }
}
