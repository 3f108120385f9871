/*
 * Dagger factory for AntiFraudCipher. get() pulls a PrefsManager from its provider and passes it
 * to the constructor, so each call builds a new cipher. create wraps a provider, and newInstance
 * builds a cipher directly from a manager the caller supplies.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AntiFraudCipherFactory implements Factory<AntiFraudCipher> {
  private final Provider<PrefsManager> prefsManagerProvider;

  public AntiFraudCipherFactory(Provider<PrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public AntiFraudCipher get() {
    return newInstance(prefsManagerProvider.get());
  }

  public static AntiFraudCipherFactory create(Provider<PrefsManager> prefsManagerProvider) {
    return new AntiFraudCipherFactory(prefsManagerProvider);
  }

  public static AntiFraudCipher newInstance(PrefsManager prefsManager) {
    return new AntiFraudCipher(prefsManager);
  }
}
