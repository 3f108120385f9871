/*
 * Dagger factory that builds an OrderFlowViewModel from eighteen injected dependencies.
 * Construction, whether direct or through create, only stores one Provider per dependency; nothing
 * is resolved until get runs. get calls each provider's get in argument order and passes the
 * results to provideViewModel, which calls the view model constructor, so each call returns a new
 * view model, while whether the dependencies are shared depends on how each provider is scoped.
 * The fields, the constructor, create, provideViewModel and the view model constructor must all
 * list the dependencies in the same order.
 */
package unnamed;

import com.valvavan.rennenia.managers.CourierAnalyticsManager;
import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.ui.viewModels.orders.OrderFlowViewModel;
import com.valvavan.rennenia.usecases.MustShowTutorialUseCase;
import com.valvavan.rennenia.usecases.ShowValvavanFavorAddProductDialogUseCase;
import com.valvavan.rennenia.usecases.order.CallToUserUseCase;
import com.rennenia.firebase.controllers.RealtimeController;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderFlowViewModelFactory implements Factory<OrderFlowViewModel> {

  /**
   * Each field holds a Provider rather than the dependency itself, so a value is produced only
   * when get asks for it.
   */
  private final Provider<OrderManager> orderManager;

  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CourierAnalyticsManager> courierAnalyticsManager;

  private final Provider<ProfileManager> profileManager;

  private final Provider<PhotoUploader> photoUploaderProvider;

  private final Provider<RealtimeController> realtimeController;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<DeliveryEvidenceStore> deliveryEvidenceStoreProvider;

  private final Provider<ShowValvavanFavorAddProductDialogUseCase> showFavorProductDialogUseCase;

  private final Provider<FifoOrderTracker> fifoOrderTrackerProvider;

  /**
   * Field names do not always follow the type: this one carries
   * ShowShopperProfilePictureDialogUseCase providers, and the fields below carry
   * CallToUserUseCase, OpenStorePickupInstructionsUseCase, CourierMustShowDialogUnreadMessagesUtil
   * and LocalNotificationManager providers. Match by type when adding or moving a dependency.
   */
  private final Provider<ShowShopperProfilePictureDialogUseCase> orderFlowUseCaseProvider;

  private final Provider<CallToUserUseCase> callToUserUseCase;

  private final Provider<OpenStorePickupInstructionsUseCase> orderFlowRepositoryProvider;

  private final Provider<CourierMustShowDialogUnreadMessagesUtil> orderFlowNotifierProvider;

  private final Provider<LocalNotificationManager> orderFlowTrackerProvider;

  private final Provider<MustShowTutorialUseCase> showTutorialUseCase;

  /**
   * Last in every list; it feeds the final argument of the view model constructor.
   */
  private final Provider<BrazeConfigProvider> orderFlowConfigProvider;

  /**
   * The parameters are positional, but all eighteen Provider types differ, so a misordered edit
   * here fails to compile instead of silently swapping two dependencies.
   */
  public OrderFlowViewModelFactory(Provider<OrderManager> orderManagerProvider,
      Provider<PrefsManager> prefsManagerProvider, Provider<ResourceProvider> resourceProvider,
      Provider<CourierAnalyticsManager> courierAnalyticsManagerProvider,
      Provider<ProfileManager> profileManagerProvider, Provider<PhotoUploader> photoUploaderProvider,
      Provider<RealtimeController> realtimeControllerProvider,
      Provider<ChatRepository> chatRepositoryProvider, Provider<DeliveryEvidenceStore> deliveryEvidenceStoreProvider,
      Provider<ShowValvavanFavorAddProductDialogUseCase> showFavorProductDialogUseCaseProvider,
      Provider<FifoOrderTracker> fifoOrderTrackerProvider, Provider<ShowShopperProfilePictureDialogUseCase> orderFlowUseCaseProvider,
      Provider<CallToUserUseCase> callToUserUseCaseProvider, Provider<OpenStorePickupInstructionsUseCase> orderFlowRepositoryProvider,
      Provider<CourierMustShowDialogUnreadMessagesUtil> orderFlowNotifierProvider, Provider<LocalNotificationManager> orderFlowTrackerProvider,
      Provider<MustShowTutorialUseCase> showTutorialUseCaseProvider,
      Provider<BrazeConfigProvider> orderFlowConfigProvider) {
    // Stores the providers without calling them; a null provider only shows up as a
    // NullPointerException when get runs.
    this.orderManager = orderManagerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.resourceProvider = resourceProvider;
    this.courierAnalyticsManager = courierAnalyticsManagerProvider;
    this.profileManager = profileManagerProvider;
    this.photoUploaderProvider = photoUploaderProvider;
    this.realtimeController = realtimeControllerProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.deliveryEvidenceStoreProvider = deliveryEvidenceStoreProvider;
    this.showFavorProductDialogUseCase = showFavorProductDialogUseCaseProvider;
    this.fifoOrderTrackerProvider = fifoOrderTrackerProvider;
    this.orderFlowUseCaseProvider = orderFlowUseCaseProvider;
    this.callToUserUseCase = callToUserUseCaseProvider;
    this.orderFlowRepositoryProvider = orderFlowRepositoryProvider;
    this.orderFlowNotifierProvider = orderFlowNotifierProvider;
    this.orderFlowTrackerProvider = orderFlowTrackerProvider;
    this.showTutorialUseCase = showTutorialUseCaseProvider;
    this.orderFlowConfigProvider = orderFlowConfigProvider;
  }

  /**
   * Gives the same result as the constructor; it only forwards the eighteen providers in order.
   */
  public static OrderFlowViewModelFactory create(Provider<OrderManager> orderManagerProvider,
      Provider<PrefsManager> prefsManagerProvider, Provider<ResourceProvider> resourceProvider,
      Provider<CourierAnalyticsManager> courierAnalyticsManagerProvider,
      Provider<ProfileManager> profileManagerProvider, Provider<PhotoUploader> photoUploaderProvider,
      Provider<RealtimeController> realtimeControllerProvider,
      Provider<ChatRepository> chatRepositoryProvider, Provider<DeliveryEvidenceStore> deliveryEvidenceStoreProvider,
      Provider<ShowValvavanFavorAddProductDialogUseCase> showFavorProductDialogUseCaseProvider,
      Provider<FifoOrderTracker> fifoOrderTrackerProvider, Provider<ShowShopperProfilePictureDialogUseCase> orderFlowUseCaseProvider,
      Provider<CallToUserUseCase> callToUserUseCaseProvider, Provider<OpenStorePickupInstructionsUseCase> orderFlowRepositoryProvider,
      Provider<CourierMustShowDialogUnreadMessagesUtil> orderFlowNotifierProvider, Provider<LocalNotificationManager> orderFlowTrackerProvider,
      Provider<MustShowTutorialUseCase> showTutorialUseCaseProvider,
      Provider<BrazeConfigProvider> orderFlowConfigProvider) {
    return new OrderFlowViewModelFactory(orderManagerProvider, prefsManagerProvider, resourceProvider, courierAnalyticsManagerProvider, profileManagerProvider, photoUploaderProvider, realtimeControllerProvider, chatRepositoryProvider, deliveryEvidenceStoreProvider, showFavorProductDialogUseCaseProvider, fifoOrderTrackerProvider, orderFlowUseCaseProvider, callToUserUseCaseProvider, orderFlowRepositoryProvider, orderFlowNotifierProvider, orderFlowTrackerProvider, showTutorialUseCaseProvider, orderFlowConfigProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, so a caller holding
   * instances can skip the providers; it creates a new OrderFlowViewModel on every call.
   */
  public static OrderFlowViewModel provideViewModel(OrderManager orderManager,
      PrefsManager prefsManager, ResourceProvider resourceProvider,
      CourierAnalyticsManager courierAnalyticsManager, ProfileManager profileManager,
      PhotoUploader photoUploader, RealtimeController realtimeController, ChatRepository chatRepository,
      DeliveryEvidenceStore deliveryEvidenceStore,
      ShowValvavanFavorAddProductDialogUseCase showFavorProductDialogUseCase,
      FifoOrderTracker fifoOrderTracker, ShowShopperProfilePictureDialogUseCase orderFlowUseCase, CallToUserUseCase callToUserUseCase,
      OpenStorePickupInstructionsUseCase orderFlowRepository, CourierMustShowDialogUnreadMessagesUtil orderFlowNotifier, LocalNotificationManager orderFlowTracker,
      MustShowTutorialUseCase showTutorialUseCase, BrazeConfigProvider orderFlowConfig) {
    return new OrderFlowViewModel(orderManager, prefsManager, resourceProvider, courierAnalyticsManager, profileManager, photoUploader, realtimeController, chatRepository, deliveryEvidenceStore, showFavorProductDialogUseCase, fifoOrderTracker, orderFlowUseCase, callToUserUseCase, orderFlowRepository, orderFlowNotifier, orderFlowTracker, showTutorialUseCase, orderFlowConfig);
  }

  @Override
  public OrderFlowViewModel get() {
    // Resolves all eighteen providers in field order before constructing; if any provider throws,
    // no view model is built and the providers after it are not called.
    return provideViewModel(orderManager.get(), prefsManagerProvider.get(), resourceProvider.get(), courierAnalyticsManager.get(), profileManager.get(), photoUploaderProvider.get(), realtimeController.get(), chatRepositoryProvider.get(), deliveryEvidenceStoreProvider.get(), showFavorProductDialogUseCase.get(), fifoOrderTrackerProvider.get(), orderFlowUseCaseProvider.get(), callToUserUseCase.get(), orderFlowRepositoryProvider.get(), orderFlowNotifierProvider.get(), orderFlowTrackerProvider.get(), showTutorialUseCase.get(), orderFlowConfigProvider.get());
  }
}
