/*
 * Builds HomeMapViewModel objects for a Dagger graph by holding one javax.inject Provider per
 * view-model dependency, 34 in all, and resolving them only when get() is called. create and the
 * constructor only store the providers. get() calls each provider once and hands the results to
 * newInstance, which passes them by position to the HomeMapViewModel constructor. The factory
 * keeps no other state and caches nothing, so every get() returns a new view model. Whether two
 * view models share a dependency rests on what each provider returns.
 */
package unnamed;

import com.valvavan.base.ui.presenter.MainComponentPresenter;
import com.valvavan.rennenia.controllers.AcceptationRateController;
import com.valvavan.rennenia.controllers.orders.BundleController;
import com.valvavan.rennenia.listeners.FirebaseGuidedExperienceListener;
import com.valvavan.rennenia.managers.ChatMessageCountersManager;
import com.valvavan.rennenia.managers.CourierAnalyticsManager;
import com.valvavan.rennenia.managers.CustomNotificationsManager;
import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.network.controllers.CourierProfileController;
import com.valvavan.rennenia.providers.ZonesProvider;
import com.valvavan.rennenia.ui.viewModels.CourierProfileViewModel;
import com.valvavan.rennenia.usecases.AreNotificationsEnabledUseCase;
import com.valvavan.rennenia.usecases.UploadImageBillUseCase;
import com.valvavan.rennenia.usecases.activation.ActivationActivityUseCase;
import com.valvavan.rennenia.usecases.analytics.RegisterNewHomeEventUseCase;
import com.valvavan.rennenia.usecases.order.CallToUserUseCase;
import com.valvavan.rennenia.viewModels.home.HomeMapViewModel;
import com.valvavan.rennenia.viewModels.home.RainButtonViewModel;

import java.util.Map;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Implements Dagger's Factory contract with no memoization: the providers are the only state, and
 * they are read only inside get().
 */
public final class HomeMapViewModelFactory implements Factory<HomeMapViewModel> {
  /**
   * Every field holds an unresolved Provider rather than an instance, so no dependency is created
   * or looked up until get() runs.
   */
  private final Provider<ChatMessageCountersManager> chatMessageCountersManager;

  private final Provider<CourierProfileViewModel> courierProfileViewModel;

  private final Provider<AreNotificationsEnabledUseCase> areNotificationsEnabledUseCase;

  private final Provider<CourierAnalyticsManager> courierAnalyticsManager;

  private final Provider<AcceptationRateController> acceptationRateController;

  private final Provider<ZonesProvider> zonesProvider;

  private final Provider<DeepLinkViewModel> deepLinkViewModel;

  private final Provider<OperationsRepository> operationsRepository;

  private final Provider<PollApi> pollApi;

  private final Provider<HomeRepository> homeRepository;

  private final Provider<FeatureFlags> featureFlags;

  private final Provider<ActivationActivityUseCase> activationActivityUseCase;

  private final Provider<MainComponentPresenter> mainComponentPresenter;

  /**
   * The field name differs from its type, SplitClientWrapper; it is the 14th argument in create,
   * newInstance and get, and must stay in that slot.
   */
  private final Provider<SplitClientWrapper> featureSplit;

  private final Provider<QueueFragmentNavigator> queueFragmentNavigator;

  private final Provider<FirebaseGuidedExperienceListener> firebaseGuidedExperienceListener;

  private final Provider<GuidedExperienceRepository> guidedExperienceRepository;

  private final Provider<CustomNotificationsManager> customNotificationsManager;

  private final Provider<PrefsManager> prefsManager;

  private final Provider<FirebaseChannelManager> firebaseChannelManager;

  private final Provider<OrderManager> orderManager;

  private final Provider<ProfileManager> profileManager;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<BundleController> bundleController;

  private final Provider<HiddenOrdersStore> hiddenOrdersStore;

  private final Provider<NotifyNewOrderUseCase> notifyNewOrderUseCase;

  /**
   * The field is named as a repository but holds a RatingSupportController provider; it is the
   * 27th argument everywhere, and callers of create must pass it in that slot.
   */
  private final Provider<RatingSupportController> ratingSupportRepository;

  private final Provider<RegisterNewHomeEventUseCase> registerNewHomeEventUseCase;

  private final Provider<UploadImageBillUseCase> uploadImageBillUseCase;

  private final Provider<CallToUserUseCase> callToUserUseCase;

  /**
   * A single provider supplies the whole String-keyed map, so get() resolves the map as one value,
   * 31st in the argument order, rather than one entry at a time.
   */
  private final Provider<Map<String, WidgetActionEvent>> actions;

  private final Provider<CourierProfileController> courierProfileController;

  private final Provider<RainButtonViewModel> rainButtonViewModel;

  /**
   * Last of the 34 providers, and therefore the last one called in get().
   */
  private final Provider<HomeMapDependency> homeMapDependency;

  /**
   * Stores the 34 providers without null checks or calls; parameter order is the contract that
   * create relies on.
   */
  public HomeMapViewModelFactory(Provider<ChatMessageCountersManager> chatMessageCountersManager,
      Provider<CourierProfileViewModel> courierProfileViewModel,
      Provider<AreNotificationsEnabledUseCase> areNotificationsEnabledUseCase,
      Provider<CourierAnalyticsManager> courierAnalyticsManager,
      Provider<AcceptationRateController> acceptationRateController,
      Provider<ZonesProvider> zonesProvider,
      Provider<DeepLinkViewModel> deepLinkViewModel,
      Provider<OperationsRepository> operationsRepository, Provider<PollApi> pollApi,
      Provider<HomeRepository> homeRepository, Provider<FeatureFlags> featureFlags,
      Provider<ActivationActivityUseCase> activationActivityUseCase,
      Provider<MainComponentPresenter> mainComponentPresenter,
      Provider<SplitClientWrapper> featureSplit,
      Provider<QueueFragmentNavigator> queueFragmentNavigator,
      Provider<FirebaseGuidedExperienceListener> firebaseGuidedExperienceListener,
      Provider<GuidedExperienceRepository> guidedExperienceRepository,
      Provider<CustomNotificationsManager> customNotificationsManager,
      Provider<PrefsManager> prefsManager,
      Provider<FirebaseChannelManager> firebaseChannelManager,
      Provider<OrderManager> orderManager, Provider<ProfileManager> profileManager,
      Provider<ResourceProvider> resourceProvider,
      Provider<BundleController> bundleController,
      Provider<HiddenOrdersStore> hiddenOrdersStore,
      Provider<NotifyNewOrderUseCase> notifyNewOrderUseCase,
      Provider<RatingSupportController> ratingSupportRepository,
      Provider<RegisterNewHomeEventUseCase> registerNewHomeEventUseCase,
      Provider<UploadImageBillUseCase> uploadImageBillUseCase,
      Provider<CallToUserUseCase> callToUserUseCase, Provider<Map<String, WidgetActionEvent>> actions,
      Provider<CourierProfileController> courierProfileController,
      Provider<RainButtonViewModel> rainButtonViewModel, Provider<HomeMapDependency> homeMapDependency) {
    // No provider is invoked while the factory is being built, so a dependency that cannot be
    // created only fails later, on the first get().
    this.chatMessageCountersManager = chatMessageCountersManager;
    this.courierProfileViewModel = courierProfileViewModel;
    this.areNotificationsEnabledUseCase = areNotificationsEnabledUseCase;
    this.courierAnalyticsManager = courierAnalyticsManager;
    this.acceptationRateController = acceptationRateController;
    this.zonesProvider = zonesProvider;
    this.deepLinkViewModel = deepLinkViewModel;
    this.operationsRepository = operationsRepository;
    this.pollApi = pollApi;
    this.homeRepository = homeRepository;
    this.featureFlags = featureFlags;
    this.activationActivityUseCase = activationActivityUseCase;
    this.mainComponentPresenter = mainComponentPresenter;
    this.featureSplit = featureSplit;
    this.queueFragmentNavigator = queueFragmentNavigator;
    this.firebaseGuidedExperienceListener = firebaseGuidedExperienceListener;
    this.guidedExperienceRepository = guidedExperienceRepository;
    this.customNotificationsManager = customNotificationsManager;
    this.prefsManager = prefsManager;
    this.firebaseChannelManager = firebaseChannelManager;
    this.orderManager = orderManager;
    this.profileManager = profileManager;
    this.resourceProvider = resourceProvider;
    this.bundleController = bundleController;
    this.hiddenOrdersStore = hiddenOrdersStore;
    this.notifyNewOrderUseCase = notifyNewOrderUseCase;
    this.ratingSupportRepository = ratingSupportRepository;
    this.registerNewHomeEventUseCase = registerNewHomeEventUseCase;
    this.uploadImageBillUseCase = uploadImageBillUseCase;
    this.callToUserUseCase = callToUserUseCase;
    this.actions = actions;
    this.courierProfileController = courierProfileController;
    this.rainButtonViewModel = rainButtonViewModel;
    this.homeMapDependency = homeMapDependency;
  }

  /**
   * Static forwarder to the constructor in the same order. Each parameter has a distinct Provider
   * type, and generic types are invariant, so a swapped argument in this call fails to compile.
   */
  public static HomeMapViewModelFactory create(
      Provider<ChatMessageCountersManager> chatMessageCountersManager,
      Provider<CourierProfileViewModel> courierProfileViewModel,
      Provider<AreNotificationsEnabledUseCase> areNotificationsEnabledUseCase,
      Provider<CourierAnalyticsManager> courierAnalyticsManager,
      Provider<AcceptationRateController> acceptationRateController,
      Provider<ZonesProvider> zonesProvider,
      Provider<DeepLinkViewModel> deepLinkViewModel,
      Provider<OperationsRepository> operationsRepository, Provider<PollApi> pollApi,
      Provider<HomeRepository> homeRepository, Provider<FeatureFlags> featureFlags,
      Provider<ActivationActivityUseCase> activationActivityUseCase,
      Provider<MainComponentPresenter> mainComponentPresenter,
      Provider<SplitClientWrapper> featureSplit,
      Provider<QueueFragmentNavigator> queueFragmentNavigator,
      Provider<FirebaseGuidedExperienceListener> firebaseGuidedExperienceListener,
      Provider<GuidedExperienceRepository> guidedExperienceRepository,
      Provider<CustomNotificationsManager> customNotificationsManager,
      Provider<PrefsManager> prefsManager,
      Provider<FirebaseChannelManager> firebaseChannelManager,
      Provider<OrderManager> orderManager, Provider<ProfileManager> profileManager,
      Provider<ResourceProvider> resourceProvider,
      Provider<BundleController> bundleController,
      Provider<HiddenOrdersStore> hiddenOrdersStore,
      Provider<NotifyNewOrderUseCase> notifyNewOrderUseCase,
      Provider<RatingSupportController> ratingSupportRepository,
      Provider<RegisterNewHomeEventUseCase> registerNewHomeEventUseCase,
      Provider<UploadImageBillUseCase> uploadImageBillUseCase,
      Provider<CallToUserUseCase> callToUserUseCase, Provider<Map<String, WidgetActionEvent>> actions,
      Provider<CourierProfileController> courierProfileController,
      Provider<RainButtonViewModel> rainButtonViewModel, Provider<HomeMapDependency> homeMapDependency) {
    // For example, passing pollApi in the homeRepository slot is rejected because
    // Provider<PollApi> is not a Provider<HomeRepository>.
    return new HomeMapViewModelFactory(chatMessageCountersManager, courierProfileViewModel, areNotificationsEnabledUseCase, courierAnalyticsManager, acceptationRateController, zonesProvider, deepLinkViewModel, operationsRepository, pollApi, homeRepository, featureFlags, activationActivityUseCase, mainComponentPresenter, featureSplit, queueFragmentNavigator, firebaseGuidedExperienceListener, guidedExperienceRepository, customNotificationsManager, prefsManager, firebaseChannelManager, orderManager, profileManager, resourceProvider, bundleController, hiddenOrdersStore, notifyNewOrderUseCase, ratingSupportRepository, registerNewHomeEventUseCase, uploadImageBillUseCase, callToUserUseCase, actions, courierProfileController, rainButtonViewModel, homeMapDependency);
  }

  /**
   * Builds a view model from already-resolved objects with no validation, so any null given here
   * reaches the HomeMapViewModel constructor unchanged.
   */
  public static HomeMapViewModel newInstance(
      ChatMessageCountersManager chatMessageCountersManager,
      CourierProfileViewModel courierProfileViewModel,
      AreNotificationsEnabledUseCase areNotificationsEnabledUseCase,
      CourierAnalyticsManager courierAnalyticsManager,
      AcceptationRateController acceptationRateController, ZonesProvider zonesProvider,
      DeepLinkViewModel deepLinkViewModel, OperationsRepository operationsRepository,
      PollApi pollApi, HomeRepository homeRepository, FeatureFlags featureFlags,
      ActivationActivityUseCase activationActivityUseCase,
      MainComponentPresenter mainComponentPresenter, SplitClientWrapper featureSplit,
      QueueFragmentNavigator queueFragmentNavigator,
      FirebaseGuidedExperienceListener firebaseGuidedExperienceListener,
      GuidedExperienceRepository guidedExperienceRepository,
      CustomNotificationsManager customNotificationsManager, PrefsManager prefsManager,
      FirebaseChannelManager firebaseChannelManager, OrderManager orderManager,
      ProfileManager profileManager, ResourceProvider resourceProvider,
      BundleController bundleController, HiddenOrdersStore hiddenOrdersStore,
      NotifyNewOrderUseCase notifyNewOrderUseCase,
      RatingSupportController ratingSupportRepository,
      RegisterNewHomeEventUseCase registerNewHomeEventUseCase,
      UploadImageBillUseCase uploadImageBillUseCase, CallToUserUseCase callToUserUseCase,
      Map<String, WidgetActionEvent> actions, CourierProfileController courierProfileController,
      RainButtonViewModel rainButtonViewModel, HomeMapDependency homeMapDependency) {
    // Arguments are positional and must follow the HomeMapViewModel constructor's parameter order;
    // this method adds nothing beyond the call.
    return new HomeMapViewModel(chatMessageCountersManager, courierProfileViewModel, areNotificationsEnabledUseCase, courierAnalyticsManager, acceptationRateController, zonesProvider, deepLinkViewModel, operationsRepository, pollApi, homeRepository, featureFlags, activationActivityUseCase, mainComponentPresenter, featureSplit, queueFragmentNavigator, firebaseGuidedExperienceListener, guidedExperienceRepository, customNotificationsManager, prefsManager, firebaseChannelManager, orderManager, profileManager, resourceProvider, bundleController, hiddenOrdersStore, notifyNewOrderUseCase, ratingSupportRepository, registerNewHomeEventUseCase, uploadImageBillUseCase, callToUserUseCase, actions, courierProfileController, rainButtonViewModel, homeMapDependency);
  }

  /**
   * Each call resolves every provider exactly once and builds a new view model from the results.
   */
  @Override
  public HomeMapViewModel get() {
    // Java evaluates arguments left to right, so providers run in field order. If one throws, the
    // providers after it are not called and no view model is built, but earlier providers have
    // already run. Two calls to get() yield two HomeMapViewModel objects; whether they share an
    // OrderManager depends on what orderManager.get() returns.
    return newInstance(chatMessageCountersManager.get(), courierProfileViewModel.get(), areNotificationsEnabledUseCase.get(), courierAnalyticsManager.get(), acceptationRateController.get(), zonesProvider.get(), deepLinkViewModel.get(), operationsRepository.get(), pollApi.get(), homeRepository.get(), featureFlags.get(), activationActivityUseCase.get(), mainComponentPresenter.get(), featureSplit.get(), queueFragmentNavigator.get(), firebaseGuidedExperienceListener.get(), guidedExperienceRepository.get(), customNotificationsManager.get(), prefsManager.get(), firebaseChannelManager.get(), orderManager.get(), profileManager.get(), resourceProvider.get(), bundleController.get(), hiddenOrdersStore.get(), notifyNewOrderUseCase.get(), ratingSupportRepository.get(), registerNewHomeEventUseCase.get(), uploadImageBillUseCase.get(), callToUserUseCase.get(), actions.get(), courierProfileController.get(), rainButtonViewModel.get(), homeMapDependency.get());
  }
}
