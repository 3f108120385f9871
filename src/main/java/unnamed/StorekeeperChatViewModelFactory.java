package unnamed;

import com.valvavan.network.api.storage.StorageApi;
import com.valvavan.rennenia.managers.ChatMessageCountersManager;
import com.valvavan.rennenia.managers.OrderSupportRequestManager;
import com.valvavan.rennenia.providers.OrderProvider;
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase;
import com.valvavan.rennenia.usecases.order.CallToUserUseCase;
import com.valvavan.rennenia.viewModels.chat.StorekeeperChatViewModel;
import com.rennenia.chat.controllers.ChatControllerV2;
import com.rennenia.firebase.controllers.RealtimeController;

/**
 * Injection factory that keeps one provider per StorekeeperChatViewModel dependency and builds a
 * new view model on every get().
 */
public final class StorekeeperChatViewModelFactory implements ProviderFactory<StorekeeperChatViewModel> {
  private final Provider2<EventBus2> eventBusProvider;

  private final Provider2<OrderProvider> orderProvider;

  private final Provider2<AnalyticsTracker3> analyticsTrackerProvider;

  private final Provider2<ChatMessageCountersManager> chatMessageCountersManager;

  private final Provider2<OrderSupportRequestManager> orderSupportRequestManager;

  private final Provider2<CallToUserUseCase> callToUserUseCase;

  private final Provider2<ObserveOrderChangesUseCase> observeOrderChangesUseCase;

  private final Provider2<StorageApi> storageApi;

  private final Provider2<RealtimeController> realtimeController;

  private final Provider2<ResourceProvider3> resourceProviderProvider;

  private final Provider2<PrefsManager2> prefsManagerProvider;

  private final Provider2<ReferralsRepository2> referralsRepositoryProvider;

  private final Provider2<ChatControllerV2> chatControllerV2;

  /**
   * Providers are only stored here, not resolved, so creating the factory creates none of the
   * dependencies.
   */
  public StorekeeperChatViewModelFactory(Provider2<EventBus2> eventBusProvider,
      Provider2<OrderProvider> orderProvider, Provider2<AnalyticsTracker3> analyticsTrackerProvider,
      Provider2<ChatMessageCountersManager> chatMessageCountersManager,
      Provider2<OrderSupportRequestManager> orderSupportRequestManager,
      Provider2<CallToUserUseCase> callToUserUseCase,
      Provider2<ObserveOrderChangesUseCase> observeOrderChangesUseCase,
      Provider2<StorageApi> storageApi, Provider2<RealtimeController> realtimeController,
      Provider2<ResourceProvider3> resourceProviderProvider, Provider2<PrefsManager2> prefsManagerProvider,
      Provider2<ReferralsRepository2> referralsRepositoryProvider, Provider2<ChatControllerV2> chatControllerV2) {
    this.eventBusProvider = eventBusProvider;
    this.orderProvider = orderProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.chatMessageCountersManager = chatMessageCountersManager;
    this.orderSupportRequestManager = orderSupportRequestManager;
    this.callToUserUseCase = callToUserUseCase;
    this.observeOrderChangesUseCase = observeOrderChangesUseCase;
    this.storageApi = storageApi;
    this.realtimeController = realtimeController;
    this.resourceProviderProvider = resourceProviderProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.referralsRepositoryProvider = referralsRepositoryProvider;
    this.chatControllerV2 = chatControllerV2;
  }

  /**
   * Same as the constructor. Each provider has a distinct type argument, so passing them in the
   * wrong order fails to compile rather than wiring the wrong dependency.
   */
  public static StorekeeperChatViewModelFactory create(Provider2<EventBus2> eventBusProvider,
      Provider2<OrderProvider> orderProvider, Provider2<AnalyticsTracker3> analyticsTrackerProvider,
      Provider2<ChatMessageCountersManager> chatMessageCountersManager,
      Provider2<OrderSupportRequestManager> orderSupportRequestManager,
      Provider2<CallToUserUseCase> callToUserUseCase,
      Provider2<ObserveOrderChangesUseCase> observeOrderChangesUseCase,
      Provider2<StorageApi> storageApi, Provider2<RealtimeController> realtimeController,
      Provider2<ResourceProvider3> resourceProviderProvider, Provider2<PrefsManager2> prefsManagerProvider,
      Provider2<ReferralsRepository2> referralsRepositoryProvider, Provider2<ChatControllerV2> chatControllerV2) {
    return new StorekeeperChatViewModelFactory(eventBusProvider, orderProvider, analyticsTrackerProvider, chatMessageCountersManager, orderSupportRequestManager, callToUserUseCase, observeOrderChangesUseCase, storageApi, realtimeController, resourceProviderProvider, prefsManagerProvider, referralsRepositoryProvider, chatControllerV2);
  }

  /**
   * Builds from dependencies the caller already holds, skipping the providers. The arguments go
   * straight to the view model constructor in this order.
   */
  public static StorekeeperChatViewModel newInstance(EventBus2 eventBus,
      OrderProvider orderProvider, AnalyticsTracker3 analyticsTracker,
      ChatMessageCountersManager chatMessageCountersManager,
      OrderSupportRequestManager orderSupportRequestManager, CallToUserUseCase callToUserUseCase,
      ObserveOrderChangesUseCase observeOrderChangesUseCase,
      StorageApi storageApi, RealtimeController realtimeController, ResourceProvider3 resourceProvider,
      PrefsManager2 prefsManager, ReferralsRepository2 referralsRepository, ChatControllerV2 chatControllerV2) {
    return new StorekeeperChatViewModel(eventBus, orderProvider, analyticsTracker, chatMessageCountersManager, orderSupportRequestManager, callToUserUseCase, observeOrderChangesUseCase, storageApi, realtimeController, resourceProvider, prefsManager, referralsRepository, chatControllerV2);
  }

  @Override
  public StorekeeperChatViewModel get() {
    return newInstance(eventBusProvider.get(), orderProvider.get(), analyticsTrackerProvider.get(), chatMessageCountersManager.get(), orderSupportRequestManager.get(), callToUserUseCase.get(), observeOrderChangesUseCase.get(), storageApi.get(), realtimeController.get(), resourceProviderProvider.get(), prefsManagerProvider.get(), referralsRepositoryProvider.get(), chatControllerV2.get());
  }
}
