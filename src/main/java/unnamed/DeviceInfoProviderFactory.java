/*
 * Dagger factory that builds a DeviceInfoProvider from a Context and a DeviceInfo, each fetched
 * from its own Provider. create wraps the two providers, get resolves them, and newInstance does
 * the plain construction that get delegates to.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeviceInfoProviderFactory implements Factory<DeviceInfoProvider> {
  private final Provider<Context> contextProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;

  public DeviceInfoProviderFactory(Provider<Context> contextProvider, Provider<DeviceInfo> deviceInfoProvider) {
    this.contextProvider = contextProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  /**
   * Calls both providers on every call and constructs a new DeviceInfoProvider each time; the
   * factory keeps no cached instance.
   */
  @Override
  public DeviceInfoProvider get() {
    return newInstance(contextProvider.get(), deviceInfoProvider.get());
  }

  public static DeviceInfoProviderFactory create(Provider<Context> contextProvider, Provider<DeviceInfo> deviceInfoProvider) {
    return new DeviceInfoProviderFactory(contextProvider, deviceInfoProvider);
  }

  public static DeviceInfoProvider newInstance(Context context, DeviceInfo deviceInfo) {
    return new DeviceInfoProvider(context, deviceInfo);
  }
}
