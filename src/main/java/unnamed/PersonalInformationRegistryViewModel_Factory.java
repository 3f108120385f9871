/*
 * Dagger factory that builds PersonalInformationRegistryViewModel from six providers. The
 * constructor and create only store the providers; the work happens in get, which asks every
 * provider once, in field order, and passes the results to newInstance. newInstance forwards them
 * in that same order to the view model constructor, so each get returns a fresh view model, while
 * whether its dependencies are shared depends on the providers. Provider results are not
 * null-checked here.
 */
package unnamed;

import com.evdator.registry.controllers.DeviceInformationController;
import com.valvavan.rennenia.controllers.registry.RegistryController;
import com.valvavan.rennenia.managers.CourierAnalyticsManager;
import com.valvavan.rennenia.managers.onBoarding.PersonalInformationRegistryManager;
import com.valvavan.rennenia.ui.viewModels.registry.PersonalInformationRegistryViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PersonalInformationRegistryViewModel_Factory implements Factory<PersonalInformationRegistryViewModel> {
  /**
   * Each provider is held unevaluated, so nothing is created until get runs; the six fields are
   * assigned once and never change.
   */
  private final Provider<RegistryController> registryControllerProvider;

  private final Provider<CourierAnalyticsManager> courierAnalyticsManagerProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<RegistrationSession> registrationSessionProvider;

  private final Provider<DeviceInformationController> deviceInformationControllerProvider;

  private final Provider<PersonalInformationRegistryManager> personalInformationRegistryManagerProvider;

  public PersonalInformationRegistryViewModel_Factory(
      Provider<RegistryController> registryControllerProvider,
      Provider<CourierAnalyticsManager> courierAnalyticsManagerProvider,
      Provider<ResourceProvider> resourceProviderProvider, Provider<RegistrationSession> registrationSessionProvider,
      Provider<DeviceInformationController> deviceInformationControllerProvider,
      Provider<PersonalInformationRegistryManager> personalInformationRegistryManagerProvider) {
    this.registryControllerProvider = registryControllerProvider;
    this.courierAnalyticsManagerProvider = courierAnalyticsManagerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.registrationSessionProvider = registrationSessionProvider;
    this.deviceInformationControllerProvider = deviceInformationControllerProvider;
    this.personalInformationRegistryManagerProvider = personalInformationRegistryManagerProvider;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static PersonalInformationRegistryViewModel_Factory create(
      Provider<RegistryController> registryControllerProvider,
      Provider<CourierAnalyticsManager> courierAnalyticsManagerProvider,
      Provider<ResourceProvider> resourceProviderProvider, Provider<RegistrationSession> registrationSessionProvider,
      Provider<DeviceInformationController> deviceInformationControllerProvider,
      Provider<PersonalInformationRegistryManager> personalInformationRegistryManagerProvider) {
    return new PersonalInformationRegistryViewModel_Factory(registryControllerProvider, courierAnalyticsManagerProvider, resourceProviderProvider, registrationSessionProvider, deviceInformationControllerProvider, personalInformationRegistryManagerProvider);
  }

  /**
   * Lets callers that already hold all six objects build the view model without providers; the
   * parameter order must match the view model constructor it calls.
   */
  public static PersonalInformationRegistryViewModel newInstance(
      RegistryController registryController, CourierAnalyticsManager courierAnalyticsManager,
      ResourceProvider resourceProvider, RegistrationSession registrationSession,
      DeviceInformationController deviceInformationController,
      PersonalInformationRegistryManager personalInformationRegistryManager) {
    return new PersonalInformationRegistryViewModel(registryController, courierAnalyticsManager, resourceProvider, registrationSession, deviceInformationController, personalInformationRegistryManager);
  }

  @Override
  public PersonalInformationRegistryViewModel get() {
    // Java evaluates the six get calls left to right, so the providers are asked in field order;
    // if one throws, later ones are not asked and no view model is made.
    return newInstance(registryControllerProvider.get(), courierAnalyticsManagerProvider.get(), resourceProviderProvider.get(), registrationSessionProvider.get(), deviceInformationControllerProvider.get(), personalInformationRegistryManagerProvider.get());
  }
}
