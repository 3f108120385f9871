/*
 * Dagger factory for RegisterBasicInfoUserCase that holds providers for a RegistryController, a
 * CourierAnalyticsManager and a DeviceInformationController. get() resolves all three in that
 * order and passes them to newInstance, which calls the use case's constructor. create only wraps
 * the providers in a new factory.
 */
package unnamed;

import com.evdator.registry.controllers.DeviceInformationController;
import com.valvavan.rennenia.controllers.registry.RegistryController;
import com.valvavan.rennenia.managers.CourierAnalyticsManager;
import com.valvavan.rennenia.usecases.registry.RegisterBasicInfoUserCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegisterBasicInfoUserCaseFactory implements Factory<RegisterBasicInfoUserCase> {
  private final Provider<RegistryController> registryController;

  private final Provider<CourierAnalyticsManager> courierAnalyticsManager;

  private final Provider<DeviceInformationController> deviceInformationController;

  public RegisterBasicInfoUserCaseFactory(
      Provider<RegistryController> registryController,
      Provider<CourierAnalyticsManager> courierAnalyticsManager,
      Provider<DeviceInformationController> deviceInformationController) {
    this.registryController = registryController;
    this.courierAnalyticsManager = courierAnalyticsManager;
    this.deviceInformationController = deviceInformationController;
  }

  public static RegisterBasicInfoUserCaseFactory create(
      Provider<RegistryController> registryController,
      Provider<CourierAnalyticsManager> courierAnalyticsManager,
      Provider<DeviceInformationController> deviceInformationController) {
    return new RegisterBasicInfoUserCaseFactory(registryController, courierAnalyticsManager, deviceInformationController);
  }

  /**
   * Can be called without a factory when the three dependencies are already at hand; it builds a
   * new use case on each call.
   */
  public static RegisterBasicInfoUserCase newInstance(RegistryController registryController,
      CourierAnalyticsManager courierAnalyticsManager,
      DeviceInformationController deviceInformationController) {
    return new RegisterBasicInfoUserCase(registryController, courierAnalyticsManager, deviceInformationController);
  }

  @Override
  public RegisterBasicInfoUserCase get() {
    // Nothing is cached: every call resolves each provider again and returns a new
    // RegisterBasicInfoUserCase.
    return newInstance(registryController.get(), courierAnalyticsManager.get(), deviceInformationController.get());
  }
}
