package unnamed;

import com.valvavan.rennenia.managers.CourierAnalyticsManager;
import com.valvavan.rennenia.network.controllers.FraudPreventionController;
import com.valvavan.rennenia.ui.viewModels.CourierProfileViewModel;
import com.valvavan.rennenia.ui.viewModels.SelfieCameraActivateUserViewModel;

/**
 * Creates a SelfieCameraActivateUserViewModel from seven providers. Every get() reads each
 * provider and builds a new view model.
 */
public final class SelfieCameraActivateUserViewModelFactory implements qz2<SelfieCameraActivateUserViewModel> {
  private final w48<CourierProfileViewModel> profileViewModelProvider;

  private final w48<PrefsManager2> clientProvider;

  private final w48<FraudPreventionController> fraudPreventionProvider;

  private final w48<ResourceProvider3> resourceProviderProvider;

  private final w48<PhotoUploader> photoUploaderProvider;

  private final w48<CourierAnalyticsManager> analyticsManagerProvider;

  private final w48<NotifyNewOrderUseCase> notifyNewOrderUseCaseProvider;

  /**
   * Only stores the providers; no dependency is read until get().
   */
  public SelfieCameraActivateUserViewModelFactory(
      w48<CourierProfileViewModel> profileViewModelProvider,
      w48<PrefsManager2> clientProvider,
      w48<FraudPreventionController> fraudPreventionProvider,
      w48<ResourceProvider3> resourceProviderProvider, w48<PhotoUploader> photoUploaderProvider,
      w48<CourierAnalyticsManager> analyticsManagerProvider,
      w48<NotifyNewOrderUseCase> notifyNewOrderUseCaseProvider) {
    this.profileViewModelProvider = profileViewModelProvider;
    this.clientProvider = clientProvider;
    this.fraudPreventionProvider = fraudPreventionProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.photoUploaderProvider = photoUploaderProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.notifyNewOrderUseCaseProvider = notifyNewOrderUseCaseProvider;
  }

  /**
   * Same as calling the constructor; kept static so callers need no new expression.
   */
  public static SelfieCameraActivateUserViewModelFactory create(
      w48<CourierProfileViewModel> profileViewModelProvider,
      w48<PrefsManager2> clientProvider,
      w48<FraudPreventionController> fraudPreventionProvider,
      w48<ResourceProvider3> resourceProviderProvider, w48<PhotoUploader> photoUploaderProvider,
      w48<CourierAnalyticsManager> analyticsManagerProvider,
      w48<NotifyNewOrderUseCase> notifyNewOrderUseCaseProvider) {
    return new SelfieCameraActivateUserViewModelFactory(profileViewModelProvider, clientProvider, fraudPreventionProvider, resourceProviderProvider, photoUploaderProvider, analyticsManagerProvider, notifyNewOrderUseCaseProvider);
  }

  /**
   * Static, so callers that already hold the dependencies can build the view model without
   * providers.
   */
  public static SelfieCameraActivateUserViewModel newInstance(
      CourierProfileViewModel profileViewModel, PrefsManager2 client,
      FraudPreventionController fraudPreventionController, ResourceProvider3 resourceProvider,
      PhotoUploader photoUploader, CourierAnalyticsManager analyticsManager,
      NotifyNewOrderUseCase notifyNewOrderUseCase) {
    return new SelfieCameraActivateUserViewModel(profileViewModel, client, fraudPreventionController, resourceProvider, photoUploader, analyticsManager, notifyNewOrderUseCase);
  }

  @Override
  public SelfieCameraActivateUserViewModel get() {
    // Provider order must match the parameters of newInstance. Each provider has a distinct type,
    // so a misordered call fails to compile.
    return newInstance(profileViewModelProvider.get(), clientProvider.get(), fraudPreventionProvider.get(), resourceProviderProvider.get(), photoUploaderProvider.get(), analyticsManagerProvider.get(), notifyNewOrderUseCaseProvider.get());
  }
}
