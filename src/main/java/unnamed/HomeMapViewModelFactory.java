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

/**
 * Supplies HomeMapViewModel instances from thirty-four providers, one for each constructor
 * argument. The providers are kept unresolved, so creating this factory builds none of the
 * dependencies. They are only requested when get() runs.
 */
public final class HomeMapViewModelFactory implements Factory<HomeMapViewModel> {
  /**
   * Each field below pairs with the HomeMapViewModel constructor parameter of the same name.
   * Adding a dependency means adding a field, a constructor parameter, a create() parameter, a
   * newInstance() parameter and a get() call, all in the same position.
   */
  private final Provider2<ChatMessageCountersManager> chatMessageCountersManager;

  private final Provider2<CourierProfileViewModel> courierProfileViewModel;

  private final Provider2<AreNotificationsEnabledUseCase> areNotificationsEnabledUseCase;

  private final Provider2<CourierAnalyticsManager> courierAnalyticsManager;

  private final Provider2<AcceptationRateController> acceptationRateController;

  private final Provider2<ZonesProvider> zonesProvider;

  private final Provider2<DeepLinkViewModel> deepLinkViewModel;

  private final Provider2<OperationsRepository> operationsRepository;

  private final Provider2<PollApi> pollApi;

  private final Provider2<HomeRepository> homeRepository;

  private final Provider2<FeatureFlags> featureFlags;

  private final Provider2<ActivationActivityUseCase> activationActivityUseCase;

  private final Provider2<MainComponentPresenter> mainComponentPresenter;

  private final Provider2<FeatureSplit> featureSplit;

  private final Provider2<QueueFragmentNavigator> queueFragmentNavigator;

  private final Provider2<FirebaseGuidedExperienceListener> firebaseGuidedExperienceListener;

  private final Provider2<GuidedExperienceRepository> guidedExperienceRepository;

  private final Provider2<CustomNotificationsManager> customNotificationsManager;

  private final Provider2<PrefsManager2> prefsManager;

  private final Provider2<FirebaseChannelManager> firebaseChannelManager;

  private final Provider2<OrderManager> orderManager;

  private final Provider2<ProfileManager> profileManager;

  private final Provider2<ResourceProvider3> resourceProvider;

  private final Provider2<BundleController> bundleController;

  private final Provider2<HiddenOrdersStore> hiddenOrdersStore;

  private final Provider2<NotifyNewOrderUseCase> notifyNewOrderUseCase;

  private final Provider2<RatingSupportRepository2> ratingSupportRepository;

  private final Provider2<RegisterNewHomeEventUseCase> registerNewHomeEventUseCase;

  private final Provider2<UploadImageBillUseCase> uploadImageBillUseCase;

  private final Provider2<CallToUserUseCase> callToUserUseCase;

  /**
   * This map is passed through as one value. Its keys and entries are whatever this provider
   * returns, and nothing here reads or filters them.
   */
  private final Provider2<Map<String, Action2>> actions;

  private final Provider2<CourierProfileController> courierProfileController;

  private final Provider2<RainButtonViewModel> rainButtonViewModel;

  private final Provider2<HomeMapDependency> homeMapDependency;

  /**
   * This only stores the providers and checks nothing. A null provider goes unnoticed until get()
   * dereferences it and throws NullPointerException.
   */
  public HomeMapViewModelFactory(Provider2<ChatMessageCountersManager> chatMessageCountersManager,
      Provider2<CourierProfileViewModel> courierProfileViewModel,
      Provider2<AreNotificationsEnabledUseCase> areNotificationsEnabledUseCase,
      Provider2<CourierAnalyticsManager> courierAnalyticsManager,
      Provider2<AcceptationRateController> acceptationRateController,
      Provider2<ZonesProvider> zonesProvider,
      Provider2<DeepLinkViewModel> deepLinkViewModel,
      Provider2<OperationsRepository> operationsRepository, Provider2<PollApi> pollApi,
      Provider2<HomeRepository> homeRepository, Provider2<FeatureFlags> featureFlags,
      Provider2<ActivationActivityUseCase> activationActivityUseCase,
      Provider2<MainComponentPresenter> mainComponentPresenter,
      Provider2<FeatureSplit> featureSplit,
      Provider2<QueueFragmentNavigator> queueFragmentNavigator,
      Provider2<FirebaseGuidedExperienceListener> firebaseGuidedExperienceListener,
      Provider2<GuidedExperienceRepository> guidedExperienceRepository,
      Provider2<CustomNotificationsManager> customNotificationsManager,
      Provider2<PrefsManager2> prefsManager,
      Provider2<FirebaseChannelManager> firebaseChannelManager,
      Provider2<OrderManager> orderManager, Provider2<ProfileManager> profileManager,
      Provider2<ResourceProvider3> resourceProvider,
      Provider2<BundleController> bundleController,
      Provider2<HiddenOrdersStore> hiddenOrdersStore,
      Provider2<NotifyNewOrderUseCase> notifyNewOrderUseCase,
      Provider2<RatingSupportRepository2> ratingSupportRepository,
      Provider2<RegisterNewHomeEventUseCase> registerNewHomeEventUseCase,
      Provider2<UploadImageBillUseCase> uploadImageBillUseCase,
      Provider2<CallToUserUseCase> callToUserUseCase, Provider2<Map<String, Action2>> actions,
      Provider2<CourierProfileController> courierProfileController,
      Provider2<RainButtonViewModel> rainButtonViewModel, Provider2<HomeMapDependency> homeMapDependency) {
    // These same provider objects are reused on every get() for as long as this factory lives.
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
   * Static equivalent of the constructor. It takes the same providers in the same order.
   */
  public static HomeMapViewModelFactory create(
      Provider2<ChatMessageCountersManager> chatMessageCountersManager,
      Provider2<CourierProfileViewModel> courierProfileViewModel,
      Provider2<AreNotificationsEnabledUseCase> areNotificationsEnabledUseCase,
      Provider2<CourierAnalyticsManager> courierAnalyticsManager,
      Provider2<AcceptationRateController> acceptationRateController,
      Provider2<ZonesProvider> zonesProvider,
      Provider2<DeepLinkViewModel> deepLinkViewModel,
      Provider2<OperationsRepository> operationsRepository, Provider2<PollApi> pollApi,
      Provider2<HomeRepository> homeRepository, Provider2<FeatureFlags> featureFlags,
      Provider2<ActivationActivityUseCase> activationActivityUseCase,
      Provider2<MainComponentPresenter> mainComponentPresenter,
      Provider2<FeatureSplit> featureSplit,
      Provider2<QueueFragmentNavigator> queueFragmentNavigator,
      Provider2<FirebaseGuidedExperienceListener> firebaseGuidedExperienceListener,
      Provider2<GuidedExperienceRepository> guidedExperienceRepository,
      Provider2<CustomNotificationsManager> customNotificationsManager,
      Provider2<PrefsManager2> prefsManager,
      Provider2<FirebaseChannelManager> firebaseChannelManager,
      Provider2<OrderManager> orderManager, Provider2<ProfileManager> profileManager,
      Provider2<ResourceProvider3> resourceProvider,
      Provider2<BundleController> bundleController,
      Provider2<HiddenOrdersStore> hiddenOrdersStore,
      Provider2<NotifyNewOrderUseCase> notifyNewOrderUseCase,
      Provider2<RatingSupportRepository2> ratingSupportRepository,
      Provider2<RegisterNewHomeEventUseCase> registerNewHomeEventUseCase,
      Provider2<UploadImageBillUseCase> uploadImageBillUseCase,
      Provider2<CallToUserUseCase> callToUserUseCase, Provider2<Map<String, Action2>> actions,
      Provider2<CourierProfileController> courierProfileController,
      Provider2<RainButtonViewModel> rainButtonViewModel, Provider2<HomeMapDependency> homeMapDependency) {
    return new HomeMapViewModelFactory(chatMessageCountersManager, courierProfileViewModel, areNotificationsEnabledUseCase, courierAnalyticsManager, acceptationRateController, zonesProvider, deepLinkViewModel, operationsRepository, pollApi, homeRepository, featureFlags, activationActivityUseCase, mainComponentPresenter, featureSplit, queueFragmentNavigator, firebaseGuidedExperienceListener, guidedExperienceRepository, customNotificationsManager, prefsManager, firebaseChannelManager, orderManager, profileManager, resourceProvider, bundleController, hiddenOrdersStore, notifyNewOrderUseCase, ratingSupportRepository, registerNewHomeEventUseCase, uploadImageBillUseCase, callToUserUseCase, actions, courierProfileController, rainButtonViewModel, homeMapDependency);
  }

  /**
   * Builds a view model from dependencies that are already resolved, without going through any
   * provider. The arguments reach HomeMapViewModel unchanged and in the same order.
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
      MainComponentPresenter mainComponentPresenter, FeatureSplit featureSplit,
      QueueFragmentNavigator queueFragmentNavigator,
      FirebaseGuidedExperienceListener firebaseGuidedExperienceListener,
      GuidedExperienceRepository guidedExperienceRepository,
      CustomNotificationsManager customNotificationsManager, PrefsManager2 prefsManager,
      FirebaseChannelManager firebaseChannelManager, OrderManager orderManager,
      ProfileManager profileManager, ResourceProvider3 resourceProvider,
      BundleController bundleController, HiddenOrdersStore hiddenOrdersStore,
      NotifyNewOrderUseCase notifyNewOrderUseCase,
      RatingSupportRepository2 ratingSupportRepository,
      RegisterNewHomeEventUseCase registerNewHomeEventUseCase,
      UploadImageBillUseCase uploadImageBillUseCase, CallToUserUseCase callToUserUseCase,
      Map<String, Action2> actions, CourierProfileController courierProfileController,
      RainButtonViewModel rainButtonViewModel, HomeMapDependency homeMapDependency) {
    // A new view model is created on every call. Nothing is cached here.
    return new HomeMapViewModel(chatMessageCountersManager, courierProfileViewModel, areNotificationsEnabledUseCase, courierAnalyticsManager, acceptationRateController, zonesProvider, deepLinkViewModel, operationsRepository, pollApi, homeRepository, featureFlags, activationActivityUseCase, mainComponentPresenter, featureSplit, queueFragmentNavigator, firebaseGuidedExperienceListener, guidedExperienceRepository, customNotificationsManager, prefsManager, firebaseChannelManager, orderManager, profileManager, resourceProvider, bundleController, hiddenOrdersStore, notifyNewOrderUseCase, ratingSupportRepository, registerNewHomeEventUseCase, uploadImageBillUseCase, callToUserUseCase, actions, courierProfileController, rainButtonViewModel, homeMapDependency);
  }

  /**
   * Resolves every provider again on each call and returns a new HomeMapViewModel each time.
   * Whether the dependencies themselves are shared between calls depends on what each provider
   * returns.
   */
  @Override
  public HomeMapViewModel get() {
    // Providers are called left to right, following Java's argument evaluation order. If one
    // throws, the exception propagates, the providers before it have already been called, and no
    // view model is created.
    return newInstance(chatMessageCountersManager.get(), courierProfileViewModel.get(), areNotificationsEnabledUseCase.get(), courierAnalyticsManager.get(), acceptationRateController.get(), zonesProvider.get(), deepLinkViewModel.get(), operationsRepository.get(), pollApi.get(), homeRepository.get(), featureFlags.get(), activationActivityUseCase.get(), mainComponentPresenter.get(), featureSplit.get(), queueFragmentNavigator.get(), firebaseGuidedExperienceListener.get(), guidedExperienceRepository.get(), customNotificationsManager.get(), prefsManager.get(), firebaseChannelManager.get(), orderManager.get(), profileManager.get(), resourceProvider.get(), bundleController.get(), hiddenOrdersStore.get(), notifyNewOrderUseCase.get(), ratingSupportRepository.get(), registerNewHomeEventUseCase.get(), uploadImageBillUseCase.get(), callToUserUseCase.get(), actions.get(), courierProfileController.get(), rainButtonViewModel.get(), homeMapDependency.get());
  }
}
