/*
 * A Dagger factory that builds a ScannerApi from a single ScannerServices provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScannerApiProvider implements Factory<ScannerApi> {
  private final Provider<ScannerServices> glProvider;

  public ScannerApiProvider(Provider<ScannerServices> glProvider) {
    this.glProvider = glProvider;
  }

  public static ScannerApiProvider create(Provider<ScannerServices> glProvider) {
    return new ScannerApiProvider(glProvider);
  }

  public static ScannerApi newInstance(ScannerServices glManager) {
    return new ScannerApi(glManager);
  }

  @Override
  public ScannerApi get() {
    // Each call resolves the provider and returns a new ScannerApi.
    return newInstance(glProvider.get());
  }
}
