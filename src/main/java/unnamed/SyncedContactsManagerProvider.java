/*
 * A Dagger factory that builds a SyncedContactsManager from a PrefsManager provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SyncedContactsManagerProvider implements Factory<SyncedContactsManager> {
  private final Provider<PrefsManager> prefsManagerProvider;

  public SyncedContactsManagerProvider(Provider<PrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  public static SyncedContactsManagerProvider create(Provider<PrefsManager> prefsManagerProvider) {
    return new SyncedContactsManagerProvider(prefsManagerProvider);
  }

  public static SyncedContactsManager newInstance(PrefsManager prefsManager) {
    return new SyncedContactsManager(prefsManager);
  }

  @Override
  public SyncedContactsManager get() {
    // Each call resolves the provider and returns a new SyncedContactsManager; whether the
    // PrefsManager is shared depends on the provider's scope.
    return newInstance(prefsManagerProvider.get());
  }
}
