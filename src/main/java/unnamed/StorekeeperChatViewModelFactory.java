/*
 * Dagger factory that builds a StorekeeperChatViewModel from thirteen injected Providers. The
 * constructor or create stores the providers. Each get() call pulls one value from every provider
 * and passes them in a fixed order to newInstance, which calls the view model constructor
 * directly. newInstance can also be called on its own when the dependencies are already at hand.
 */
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
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Holds no state beyond the providers, so one factory can serve many get() calls; any caching is
 * left to each Provider.
 */
public final class StorekeeperChatViewModelFactory implements Factory<StorekeeperChatViewModel> {
  private final Provider<RxBus> eventBusProvider;

  private final Provider<OrderProvider> orderProvider;

  private final Provider<ValvavanAnalyticsManager> analyticsTrackerProvider;

  private final Provider<ChatMessageCountersManager> chatMessageCountersManager;

  private final Provider<OrderSupportRequestManager> orderSupportRequestManager;

  private final Provider<CallToUserUseCase> callToUserUseCase;

  private final Provider<ObserveOrderChangesUseCase> observeOrderChangesUseCase;

  private final Provider<StorageApi> storageApi;

  private final Provider<RealtimeController> realtimeController;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  /**
   * Name and type differ: this provider supplies a ProfileInfo, passed as the referralsRepository
   * argument.
   */
  private final Provider<ProfileInfo> referralsRepositoryProvider;

  private final Provider<ChatControllerV2> chatControllerV2;

  /**
   * Providers are stored as given, with no null checks, so a null one fails only when get()
   * dereferences it.
   */
  public StorekeeperChatViewModelFactory(Provider<RxBus> eventBusProvider,
      Provider<OrderProvider> orderProvider, Provider<ValvavanAnalyticsManager> analyticsTrackerProvider,
      Provider<ChatMessageCountersManager> chatMessageCountersManager,
      Provider<OrderSupportRequestManager> orderSupportRequestManager,
      Provider<CallToUserUseCase> callToUserUseCase,
      Provider<ObserveOrderChangesUseCase> observeOrderChangesUseCase,
      Provider<StorageApi> storageApi, Provider<RealtimeController> realtimeController,
      Provider<ResourceProvider> resourceProviderProvider, Provider<PrefsManager> prefsManagerProvider,
      Provider<ProfileInfo> referralsRepositoryProvider, Provider<ChatControllerV2> chatControllerV2) {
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
   * Does the same as the constructor, offered as a static entry point so callers need not use new.
   */
  public static StorekeeperChatViewModelFactory create(Provider<RxBus> eventBusProvider,
      Provider<OrderProvider> orderProvider, Provider<ValvavanAnalyticsManager> analyticsTrackerProvider,
      Provider<ChatMessageCountersManager> chatMessageCountersManager,
      Provider<OrderSupportRequestManager> orderSupportRequestManager,
      Provider<CallToUserUseCase> callToUserUseCase,
      Provider<ObserveOrderChangesUseCase> observeOrderChangesUseCase,
      Provider<StorageApi> storageApi, Provider<RealtimeController> realtimeController,
      Provider<ResourceProvider> resourceProviderProvider, Provider<PrefsManager> prefsManagerProvider,
      Provider<ProfileInfo> referralsRepositoryProvider, Provider<ChatControllerV2> chatControllerV2) {
    return new StorekeeperChatViewModelFactory(eventBusProvider, orderProvider, analyticsTrackerProvider, chatMessageCountersManager, orderSupportRequestManager, callToUserUseCase, observeOrderChangesUseCase, storageApi, realtimeController, resourceProviderProvider, prefsManagerProvider, referralsRepositoryProvider, chatControllerV2);
  }

  /**
   * Arguments go to the view model constructor by position, so adding or reordering a dependency
   * means changing this signature, the constructor, create, the fields and get together.
   */
  public static StorekeeperChatViewModel newInstance(RxBus eventBus,
      OrderProvider orderProvider, ValvavanAnalyticsManager analyticsTracker,
      ChatMessageCountersManager chatMessageCountersManager,
      OrderSupportRequestManager orderSupportRequestManager, CallToUserUseCase callToUserUseCase,
      ObserveOrderChangesUseCase observeOrderChangesUseCase,
      StorageApi storageApi, RealtimeController realtimeController, ResourceProvider resourceProvider,
      PrefsManager prefsManager, ProfileInfo referralsRepository, ChatControllerV2 chatControllerV2) {
    return new StorekeeperChatViewModel(eventBus, orderProvider, analyticsTracker, chatMessageCountersManager, orderSupportRequestManager, callToUserUseCase, observeOrderChangesUseCase, storageApi, realtimeController, resourceProvider, prefsManager, referralsRepository, chatControllerV2);
  }

  /**
   * Calls get() on all thirteen providers each time, left to right in argument order, so every
   * call returns a new view model and any unscoped dependency is created anew; an exception from
   * one provider stops construction before the view model exists.
   */
  @Override
  public StorekeeperChatViewModel get() {
    return newInstance(eventBusProvider.get(), orderProvider.get(), analyticsTrackerProvider.get(), chatMessageCountersManager.get(), orderSupportRequestManager.get(), callToUserUseCase.get(), observeOrderChangesUseCase.get(), storageApi.get(), realtimeController.get(), resourceProviderProvider.get(), prefsManagerProvider.get(), referralsRepositoryProvider.get(), chatControllerV2.get());
  }
}
