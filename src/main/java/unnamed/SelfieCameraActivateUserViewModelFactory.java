/*
 * Dagger factory for the selfie-camera activation view model. It holds one provider per
 * constructor dependency, and each get() resolves all seven in order and passes them to
 * newInstance, which calls the view model constructor directly. Nothing is cached, so every get()
 * yields a new view model, while whether the dependencies are shared depends on their own
 * providers. create and newInstance let generated code build the factory or the view model without
 * going through get().
 */
package unnamed;

import com.valvavan.rennenia.managers.CourierAnalyticsManager;
import com.valvavan.rennenia.network.controllers.FraudPreventionController;
import com.valvavan.rennenia.ui.viewModels.CourierProfileViewModel;
import com.valvavan.rennenia.ui.viewModels.SelfieCameraActivateUserViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SelfieCameraActivateUserViewModelFactory implements Factory<SelfieCameraActivateUserViewModel> {
  /**
   * Supplies a CourierProfileViewModel, which the new view model receives as its first constructor
   * argument.
   */
  private final Provider<CourierProfileViewModel> profileViewModelProvider;

  /**
   * Despite its name, this provider yields a PrefsManager.
   */
  private final Provider<PrefsManager> clientProvider;

  private final Provider<FraudPreventionController> fraudPreventionProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<PhotoUploader> photoUploaderProvider;

  private final Provider<CourierAnalyticsManager> analyticsManagerProvider;

  private final Provider<NotifyNewOrderUseCase> notifyNewOrderUseCaseProvider;

  /**
   * Only stores the providers; none is called until get().
   */
  public SelfieCameraActivateUserViewModelFactory(
      Provider<CourierProfileViewModel> profileViewModelProvider,
      Provider<PrefsManager> clientProvider,
      Provider<FraudPreventionController> fraudPreventionProvider,
      Provider<ResourceProvider> resourceProviderProvider, Provider<PhotoUploader> photoUploaderProvider,
      Provider<CourierAnalyticsManager> analyticsManagerProvider,
      Provider<NotifyNewOrderUseCase> notifyNewOrderUseCaseProvider) {
    this.profileViewModelProvider = profileViewModelProvider;
    this.clientProvider = clientProvider;
    this.fraudPreventionProvider = fraudPreventionProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.photoUploaderProvider = photoUploaderProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.notifyNewOrderUseCaseProvider = notifyNewOrderUseCaseProvider;
  }

  public static SelfieCameraActivateUserViewModelFactory create(
      Provider<CourierProfileViewModel> profileViewModelProvider,
      Provider<PrefsManager> clientProvider,
      Provider<FraudPreventionController> fraudPreventionProvider,
      Provider<ResourceProvider> resourceProviderProvider, Provider<PhotoUploader> photoUploaderProvider,
      Provider<CourierAnalyticsManager> analyticsManagerProvider,
      Provider<NotifyNewOrderUseCase> notifyNewOrderUseCaseProvider) {
    return new SelfieCameraActivateUserViewModelFactory(profileViewModelProvider, clientProvider, fraudPreventionProvider, resourceProviderProvider, photoUploaderProvider, analyticsManagerProvider, notifyNewOrderUseCaseProvider);
  }

  public static SelfieCameraActivateUserViewModel newInstance(
      CourierProfileViewModel profileViewModel, PrefsManager client,
      FraudPreventionController fraudPreventionController, ResourceProvider resourceProvider,
      PhotoUploader photoUploader, CourierAnalyticsManager analyticsManager,
      NotifyNewOrderUseCase notifyNewOrderUseCase) {
    // The argument order must match the SelfieCameraActivateUserViewModel constructor; since every
    // type differs, a mismatch fails to compile.
    return new SelfieCameraActivateUserViewModel(profileViewModel, client, fraudPreventionController, resourceProvider, photoUploader, analyticsManager, notifyNewOrderUseCase);
  }

  @Override
  public SelfieCameraActivateUserViewModel get() {
    // The providers are called left to right, so any side effects of resolving them happen in
    // parameter order.
    return newInstance(profileViewModelProvider.get(), clientProvider.get(), fraudPreventionProvider.get(), resourceProviderProvider.get(), photoUploaderProvider.get(), analyticsManagerProvider.get(), notifyNewOrderUseCaseProvider.get());
  }
}
