/*
 * Dagger factory for DeviceInformationController that combines a DevicesInfoRequest with a String
 * device identifier, each taken from its own Provider. create stores the providers, get resolves
 * them, and newInstance performs the constructor call that get delegates to.
 */
package unnamed;

import com.evdator.registry.controllers.DeviceInformationController;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeviceInformationControllerFactory implements Factory<DeviceInformationController> {
  private final Provider<DevicesInfoRequest> devicesInfoRequestProvider;
  /**
   * The identifier arrives as a plain String, so which String binding feeds it is decided where
   * this factory is created, not here.
   */
  private final Provider<String> deviceIdentifierProvider;

  public DeviceInformationControllerFactory(Provider<DevicesInfoRequest> devicesInfoRequestProvider, Provider<String> deviceIdentifierProvider) {
    this.devicesInfoRequestProvider = devicesInfoRequestProvider;
    this.deviceIdentifierProvider = deviceIdentifierProvider;
  }

  /**
   * No caching: every call reads both providers again and returns a new controller, using whatever
   * identifier the provider returns at that moment.
   */
  @Override
  public DeviceInformationController get() {
    return newInstance(devicesInfoRequestProvider.get(), deviceIdentifierProvider.get());
  }

  public static DeviceInformationControllerFactory create(Provider<DevicesInfoRequest> devicesInfoRequestProvider, Provider<String> deviceIdentifierProvider) {
    return new DeviceInformationControllerFactory(devicesInfoRequestProvider, deviceIdentifierProvider);
  }

  public static DeviceInformationController newInstance(DevicesInfoRequest devicesInfoRequest, String deviceIdentifier) {
    return new DeviceInformationController(devicesInfoRequest, deviceIdentifier);
  }
}
