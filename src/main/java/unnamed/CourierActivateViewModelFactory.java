package unnamed;

import com.valvavan.rennenia.managers.CourierAnalyticsManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.network.controllers.CourierProfileController;
import com.valvavan.rennenia.network.controllers.FraudPreventionController;
import com.valvavan.rennenia.ui.viewModels.CourierActivateViewModel;
import com.valvavan.rennenia.ui.viewModels.CourierProfileViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourierActivateViewModelFactory implements Factory<CourierActivateViewModel> {
  /**
   * Every field is a Provider rather than an instance, so no dependency is resolved until get
   * runs; each field is final and set once.
   */
  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<FraudPreventionController> fraudPreventionControllerProvider;

  private final Provider<CourierAnalyticsManager> analyticsManagerProvider;

  private final Provider<PhotoUploader> photoUploaderProvider;

  private final Provider<CourierProfileController> courierProfileControllerProvider;

  private final Provider<CourierProfileViewModel> courierProfileViewModelProvider;

  private final Provider<FraudPreventionService> fraudPreventionServiceProvider;

  private final Provider<AntiFraudCipher> antiFraudCipherProvider;

  private final Provider<SplitClientWrapper> splitClientWrapperProvider;

  /**
   * Holds a Provider of ResourceProvider; its value is passed as the resources argument of
   * newInstance.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<NotifyNewOrderUseCase> notifyNewOrderUseCaseProvider;

  public CourierActivateViewModelFactory(Provider<PrefsManager> prefsManagerProvider,
      Provider<FraudPreventionController> fraudPreventionControllerProvider,
      Provider<CourierAnalyticsManager> analyticsManagerProvider,
      Provider<PhotoUploader> photoUploaderProvider,
      Provider<CourierProfileController> courierProfileControllerProvider,
      Provider<CourierProfileViewModel> courierProfileViewModelProvider,
      Provider<FraudPreventionService> fraudPreventionServiceProvider,
      Provider<AntiFraudCipher> antiFraudCipherProvider,
      Provider<SplitClientWrapper> splitClientWrapperProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<NotifyNewOrderUseCase> notifyNewOrderUseCaseProvider) {
    // Assignments only; no provider is called here, so building the factory creates no dependency.
    this.prefsManagerProvider = prefsManagerProvider;
    this.fraudPreventionControllerProvider = fraudPreventionControllerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.photoUploaderProvider = photoUploaderProvider;
    this.courierProfileControllerProvider = courierProfileControllerProvider;
    this.courierProfileViewModelProvider = courierProfileViewModelProvider;
    this.fraudPreventionServiceProvider = fraudPreventionServiceProvider;
    this.antiFraudCipherProvider = antiFraudCipherProvider;
    this.splitClientWrapperProvider = splitClientWrapperProvider;
    this.resourceProvider = resourceProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.notifyNewOrderUseCaseProvider = notifyNewOrderUseCaseProvider;
  }

  @Override
  public CourierActivateViewModel get() {
    // Each call queries all twelve providers in declaration order and returns a new view model.
    // Whether the dependencies are shared or fresh depends on each provider's own scope. A
    // provider that throws aborts the call before the view model is built.
    return newInstance(prefsManagerProvider.get(), fraudPreventionControllerProvider.get(), analyticsManagerProvider.get(), photoUploaderProvider.get(), courierProfileControllerProvider.get(), courierProfileViewModelProvider.get(), fraudPreventionServiceProvider.get(), antiFraudCipherProvider.get(), splitClientWrapperProvider.get(), resourceProvider.get(), profileManagerProvider.get(), notifyNewOrderUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; argument order must match the constructor's.
   */
  public static CourierActivateViewModelFactory create(Provider<PrefsManager> prefsManagerProvider,
      Provider<FraudPreventionController> fraudPreventionControllerProvider,
      Provider<CourierAnalyticsManager> analyticsManagerProvider,
      Provider<PhotoUploader> photoUploaderProvider,
      Provider<CourierProfileController> courierProfileControllerProvider,
      Provider<CourierProfileViewModel> courierProfileViewModelProvider,
      Provider<FraudPreventionService> fraudPreventionServiceProvider,
      Provider<AntiFraudCipher> antiFraudCipherProvider,
      Provider<SplitClientWrapper> splitClientWrapperProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<NotifyNewOrderUseCase> notifyNewOrderUseCaseProvider) {
    return new CourierActivateViewModelFactory(prefsManagerProvider, fraudPreventionControllerProvider, analyticsManagerProvider, photoUploaderProvider, courierProfileControllerProvider, courierProfileViewModelProvider, fraudPreventionServiceProvider, antiFraudCipherProvider, splitClientWrapperProvider, resourceProvider, profileManagerProvider, notifyNewOrderUseCaseProvider);
  }

  /**
   * Arguments go to the view model constructor by position, in the same order that get supplies
   * them. Adding a dependency therefore means updating the fields, the constructor, create, get
   * and this method together.
   */
  public static CourierActivateViewModel newInstance(PrefsManager prefsManager,
      FraudPreventionController fraudPreventionController, CourierAnalyticsManager analyticsManager,
      PhotoUploader photoUploader, CourierProfileController courierProfileController,
      CourierProfileViewModel courierProfileViewModel, FraudPreventionService fraudPreventionService,
      AntiFraudCipher antiFraudCipher, SplitClientWrapper splitClientWrapper,
      ResourceProvider resources, ProfileManager profileManager,
      NotifyNewOrderUseCase notifyNewOrderUseCase) {
    // Allocates a new view model on every call; nothing is cached here.
    return new CourierActivateViewModel(prefsManager, fraudPreventionController, analyticsManager, photoUploader, courierProfileController, courierProfileViewModel, fraudPreventionService, antiFraudCipher, splitClientWrapper, resources, profileManager, notifyNewOrderUseCase);
  }
}
