/*
 * Builds and holds the courier app's object graph. A Builder takes the Application, and build()
 * creates one MainComponentImpl from ten module instances; its constructor stores the modules and
 * calls initialize to assign several hundred Provider fields. Each field wraps a SwitchingProvider
 * whose integer id picks, in one of five switch methods, the code that builds that type from other
 * fields' providers. Wrapping a field in DoubleCheck keeps one lazily built instance per
 * component, while a bare SwitchingProvider builds a new object on every get. View models reach
 * the UI through a class-keyed provider map given to ViewModelFactory, and three activities get
 * field injection from AndroidInjector factories looked up by class.
 */
package unnamed;

import com.valvavan.rennenia.ui.viewModels.productsubstitute.ProductSubstituteFlowDetailViewModel;

import android.app.Application;
import android.content.Context;
import androidx.lifecycle.ViewModel;
import com.evdator.registry.controllers.DeviceInformationController;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.rennenia.chat.api.ChatApi;
import com.rennenia.chat.controllers.ChatControllerV2;
import com.rennenia.earnings.ui.dailyEarnings.DailyEarningsAnalyticsViewModel;
import com.rennenia.earnings.ui.finances.FinanceSummaryViewModel;
import com.rennenia.earnings.ui.finances.dailyPayment.DailyPaymentViewModel;
import com.rennenia.earnings.ui.incentive.IncentivesViewModel;
import com.rennenia.earnings.ui.newFinances.viewModel.ViewModelFinances;
import com.rennenia.earnings.ui.payments.NewPayDebtViewModel;
import com.rennenia.environment.EnvironmentPreferences;
import com.rennenia.firebase.ImageUploader;
import com.rennenia.firebase.controllers.RealtimeController;
import com.valvavan.base.ui.presenter.MainComponentPresenter;
import com.valvavan.gpsstatus.GPSStatusActivity;
import com.valvavan.gpsstatus.viewmodels.GpsStatusViewModel;
import com.valvavan.network.api.storage.StorageApi;
import com.valvavan.rennenia.controllers.AcceptationRateController;
import com.valvavan.rennenia.controllers.NotificationsController;
import com.valvavan.rennenia.controllers.RatingFlowController;
import com.valvavan.rennenia.controllers.optIn.OptInFlowController;
import com.valvavan.rennenia.controllers.orders.BundleController;
import com.valvavan.rennenia.controllers.registry.RegistryController;
import com.valvavan.rennenia.controllers.user.BaseActivationController;
import com.valvavan.rennenia.di.modules.IdentityModule;
import com.valvavan.rennenia.di.modules.ManagerModule;
import com.valvavan.rennenia.flows.training.viewmodels.FrequentQuestionsStepsViewModel;
import com.valvavan.rennenia.flows.training.viewmodels.FrequentQuestionsViewModel;
import com.valvavan.rennenia.listeners.FirebaseGuidedExperienceListener;
import com.valvavan.rennenia.listeners.RealTimeOrdersChangeListener;
import com.valvavan.rennenia.managers.AuthManager;
import com.valvavan.rennenia.managers.BaseCustomNotificationsManager;
import com.valvavan.rennenia.managers.ChatMessageCountersManager;
import com.valvavan.rennenia.managers.CourierAnalyticsManager;
import com.valvavan.rennenia.managers.CustomNotificationsManager;
import com.valvavan.rennenia.managers.NoLiveSupportManager;
import com.valvavan.rennenia.managers.OrderSupportRequestManager;
import com.valvavan.rennenia.managers.onBoarding.PersonalInformationRegistryManager;
import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.managers.orders.ProductManager;
import com.valvavan.rennenia.managers.user.BaseProfileManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.referrals.analytics.ReferralsAnalytics;
import com.valvavan.rennenia.referrals.viewModels.PlanSelectorViewModel;
import com.valvavan.rennenia.referrals.viewModels.ReferralsContactsLoadViewModel;
import com.valvavan.rennenia.referrals.viewModels.ReferralsPlanHomeViewModel;
import com.valvavan.rennenia.referrals.viewModels.ReferralsProgressMyFriendsViewModel;
import com.valvavan.rennenia.referrals.viewModels.ReferralsProgressViewModel;
import com.valvavan.rennenia.network.api.ApplicationApi;
import com.valvavan.rennenia.network.api.activation.CourierActivationApi;
import com.valvavan.rennenia.network.api.auth.AuthApi;
import com.valvavan.rennenia.network.api.bundles.OrderApi;
import com.valvavan.rennenia.network.controllers.ApplicationController;
import com.valvavan.rennenia.network.controllers.CourierOrderController;
import com.valvavan.rennenia.network.controllers.CourierProfileController;
import com.valvavan.rennenia.network.controllers.FraudPreventionController;
import com.valvavan.rennenia.network.controllers.SeekerApi;
import com.valvavan.rennenia.providers.OrderProvider;
import com.valvavan.rennenia.providers.RegistryProvider;
import com.valvavan.rennenia.providers.ZonesProvider;
import com.valvavan.rennenia.services.BaseProcessModel;
import com.valvavan.rennenia.services.FloatingViewProcess;
import com.valvavan.rennenia.services.FloatingViewProcess_Factory;
import com.valvavan.rennenia.services.GpsStateReceiver;
import com.valvavan.rennenia.services.GpsStateReceiver_Factory;
import com.valvavan.rennenia.services.LocationProcess;
import com.valvavan.rennenia.services.LocationProcess_Factory;
import com.valvavan.rennenia.services.NewOrderNotifierProcess;
import com.valvavan.rennenia.services.NewOrderNotifierProcess_Factory;
import com.valvavan.rennenia.ui.ValvavanApplication;
import com.valvavan.rennenia.ui.activities.ChatActivity;
import com.valvavan.rennenia.ui.activities.orders.notification.BundleNotificationActivity;
import com.valvavan.rennenia.ui.viewModels.ActivationProcessViewModel;
import com.valvavan.rennenia.ui.viewModels.CallOptionsViewModel;
import com.valvavan.rennenia.ui.viewModels.ComboDetailViewModel;
import com.valvavan.rennenia.ui.viewModels.ConfirmCameraRappifavorViewModel;
import com.valvavan.rennenia.ui.viewModels.CourierActivateViewModel;
import com.valvavan.rennenia.ui.viewModels.CourierProfileViewModel;
import com.valvavan.rennenia.ui.viewModels.MapDialogViewModel;
import com.valvavan.rennenia.ui.viewModels.MultiChatViewModel;
import com.valvavan.rennenia.ui.viewModels.NewProductDetailViewModel;
import com.valvavan.rennenia.ui.viewModels.NotificationSettingsViewModel;
import com.valvavan.rennenia.ui.viewModels.NotificationsCenterViewModel;
import com.valvavan.rennenia.ui.viewModels.OnBoardingViewModel;
import com.valvavan.rennenia.ui.viewModels.ProductNoCashlessUserPreferenceViewModel;
import com.valvavan.rennenia.ui.viewModels.ProfileViewModel;
import com.valvavan.rennenia.ui.viewModels.RefundViewModel;
import com.valvavan.rennenia.ui.viewModels.SafePlaceViewModel;
import com.valvavan.rennenia.ui.viewModels.SelfieCameraActivateUserViewModel;
import com.valvavan.rennenia.ui.viewModels.SelfieCameraSimpleRegisterViewModel;
import com.valvavan.rennenia.ui.viewModels.StructureRequirementViewModel;
import com.valvavan.rennenia.ui.viewModels.SwipeTutorialViewModel;
import com.valvavan.rennenia.ui.viewModels.debt.DebtFlowViewModel;
import com.valvavan.rennenia.ui.viewModels.geoPoints.GeoQueuePointsViewModel;
import com.valvavan.rennenia.ui.viewModels.guidedExperience.GuidedExperienceViewModel;
import com.valvavan.rennenia.ui.viewModels.guidedExperience.SlotGuidedExperienceViewModel;
import com.valvavan.rennenia.ui.viewModels.handshake.HandshakeViewModel;
import com.valvavan.rennenia.ui.viewModels.home.NPSViewModel;
import com.valvavan.rennenia.ui.viewModels.metrics.MetricWebViewModel;
import com.valvavan.rennenia.ui.viewModels.metrics.PerformanceSystemViewModel;
import com.valvavan.rennenia.ui.viewModels.onBoarding.BasicTrainingViewModel;
import com.valvavan.rennenia.ui.viewModels.onBoarding.BikeRegistrationViewModel;
import com.valvavan.rennenia.ui.viewModels.onBoarding.HowGetPurchaseCardViewModel;
import com.valvavan.rennenia.ui.viewModels.onBoarding.ShippingAddressFormViewModel;
import com.valvavan.rennenia.ui.viewModels.onBoarding.ShippingAddressSummaryViewModel;
import com.valvavan.rennenia.ui.viewModels.onBoarding.firstSteps.FirstStepsViewModel;
import com.valvavan.rennenia.ui.viewModels.onBoarding.newLogin.EmailVerificationViewModel;
import com.valvavan.rennenia.ui.viewModels.onBoarding.newLogin.RecoverAccountViewModel;
import com.valvavan.rennenia.ui.viewModels.onBoarding.newLogin.SelectCountryViewModel;
import com.valvavan.rennenia.ui.viewModels.onBoarding.newLogin.SignInViewModel;
import com.valvavan.rennenia.ui.viewModels.onBoarding.newLogin.SmsVerificationViewModel;
import com.valvavan.rennenia.ui.viewModels.onBoarding.newLogin.VerifyPasswordViewModel;
import com.valvavan.rennenia.ui.viewModels.onBoarding.newLogin.WhatsAppVerificationViewModel;
import com.valvavan.rennenia.ui.viewModels.optIn.OptInFlowViewModel;
import com.valvavan.rennenia.ui.viewModels.orders.AddProductViewModel;
import com.valvavan.rennenia.ui.viewModels.orders.CcpNoAnswerRegistryViewModel;
import com.valvavan.rennenia.ui.viewModels.orders.DiscardOrderViewModel;
import com.valvavan.rennenia.ui.viewModels.orders.OrderFlowViewModel;
import com.valvavan.rennenia.ui.viewModels.orders.PickingProductViewModel;
import com.valvavan.rennenia.ui.viewModels.orders.StreakOrdersViewModel;
import com.valvavan.rennenia.ui.viewModels.payments.MyCardsViewModel;
import com.valvavan.rennenia.ui.viewModels.productsubstitute.ProductSubstituteDetailViewModel;
import com.valvavan.rennenia.ui.viewModels.profile.BagViewModel;
import com.valvavan.rennenia.ui.viewModels.profile.InitialKitViewModel;
import com.valvavan.rennenia.ui.viewModels.profile.MyProfileViewModel;
import com.valvavan.rennenia.ui.viewModels.profile.NewTelephoneNumberViewModel;
import com.valvavan.rennenia.ui.viewModels.profile.ProfileResourcesViewModel;
import com.valvavan.rennenia.ui.viewModels.profile.PurchaseCardViewModel;
import com.valvavan.rennenia.ui.viewModels.profile.TaxViewModel;
import com.valvavan.rennenia.ui.viewModels.profile.ValidatePhoneChangeCodeViewModel;
import com.valvavan.rennenia.ui.viewModels.referrals.ContactsViewModel;
import com.valvavan.rennenia.ui.viewModels.referrals.InvitatedReferralsProgressViewModel;
import com.valvavan.rennenia.ui.viewModels.referrals.ReferralCampaignViewModel;
import com.valvavan.rennenia.ui.viewModels.referrals.ReferralEarningDetailsViewModel;
import com.valvavan.rennenia.ui.viewModels.referrals.ReferralProgressViewModel;
import com.valvavan.rennenia.ui.viewModels.referrals.ReferralsViewModel;
import com.valvavan.rennenia.ui.viewModels.registry.CompleteRegisterViewModel;
import com.valvavan.rennenia.ui.viewModels.registry.DocumentsRegistryViewModel;
import com.valvavan.rennenia.ui.viewModels.registry.InformationRegistryViewModel;
import com.valvavan.rennenia.ui.viewModels.registry.PersonalInformationRegistryViewModel;
import com.valvavan.rennenia.ui.viewModels.registry.ValidateRegistrationCodeViewModel;
import com.valvavan.rennenia.ui.viewModels.rescueFlow.RescueFlowViewModel;
import com.valvavan.rennenia.usecases.AddProductUseCase;
import com.valvavan.rennenia.usecases.AddWhimUseCase;
import com.valvavan.rennenia.usecases.AreNotificationsEnabledUseCase;
import com.valvavan.rennenia.usecases.CheckProductServiceUseCase;
import com.valvavan.rennenia.usecases.ConfirmProductChangeUseCase;
import com.valvavan.rennenia.usecases.CourierHighNewUserTutorialUseCase;
import com.valvavan.rennenia.usecases.EvaluatePriceDifferenceRiskUseCase;
import com.valvavan.rennenia.usecases.GetReasonsByFlowUseCase;
import com.valvavan.rennenia.usecases.MustShowTutorialUseCase;
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase;
import com.valvavan.rennenia.usecases.ReplaceProductForWhimUseCase;
import com.valvavan.rennenia.usecases.ReplaceWhimUseCase;
import com.valvavan.rennenia.usecases.ReportReasonByFlowUseCase;
import com.valvavan.rennenia.usecases.ShowValvavanFavorAddProductDialogUseCase;
import com.valvavan.rennenia.usecases.TooltipUserProductSuggestedUseCase;
import com.valvavan.rennenia.usecases.UploadImageBillUseCase;
import com.valvavan.rennenia.usecases.activation.ActivationActivityUseCase;
import com.valvavan.rennenia.usecases.activation.ActivationPushNotificationsUseCase;
import com.valvavan.rennenia.usecases.analytics.RegisterNewHomeEventUseCase;
import com.valvavan.rennenia.usecases.contactuser.AutoMessageContactUseCase;
import com.valvavan.rennenia.usecases.contactuser.CallContactUseCase;
import com.valvavan.rennenia.usecases.contactuser.RobotCallContactUseCase;
import com.valvavan.rennenia.usecases.order.CallToUserUseCase;
import com.valvavan.rennenia.usecases.order.RateAppUseCase;
import com.valvavan.rennenia.usecases.registry.RegisterBasicInfoUserCase;
import com.valvavan.rennenia.viewModels.AddManuallyProductViewModel;
import com.valvavan.rennenia.viewModels.BaseCameraViewModel;
import com.valvavan.rennenia.viewModels.ConfirmCameraViewModel;
import com.valvavan.rennenia.viewModels.DebtPaymentViewModel;
import com.valvavan.rennenia.viewModels.ScanQRViewModel;
import com.valvavan.rennenia.viewModels.SeekerViewModel;
import com.valvavan.rennenia.viewModels.bankaccount.BankAccountViewModel;
import com.valvavan.rennenia.viewModels.chat.StorekeeperChatViewModel;
import com.valvavan.rennenia.viewModels.dailygoal.DailyGoalViewModel;
import com.valvavan.rennenia.viewModels.emergency.EmergencyContactV2ViewModel;
import com.valvavan.rennenia.viewModels.emergency.EmergencyContactViewModel;
import com.valvavan.rennenia.viewModels.home.HomeMapViewModel;
import com.valvavan.rennenia.viewModels.home.HomeUndeliveredFlowViewModel;
import com.valvavan.rennenia.viewModels.home.InactiveUserViewModel;
import com.valvavan.rennenia.viewModels.home.LiveBookingViewModel;
import com.valvavan.rennenia.viewModels.home.LocationViewModel;
import com.valvavan.rennenia.viewModels.home.NPSV2ViewModel;
import com.valvavan.rennenia.viewModels.home.ProblemsWithMarketsViewModel;
import com.valvavan.rennenia.viewModels.home.RainButtonViewModel;
import com.valvavan.rennenia.viewModels.home.RouteDetailViewModel;
import com.valvavan.rennenia.viewModels.home.TurboExclusiveStorePointViewModel;
import com.valvavan.rennenia.viewModels.home.TutorialsViewModel;
import com.valvavan.rennenia.viewModels.informationcards.InformationCardsViewModel;
import com.valvavan.rennenia.viewModels.map.CardPickUpMapViewModel;
import com.valvavan.rennenia.viewModels.map.ExtendedMapViewModel;
import com.valvavan.rennenia.viewModels.map.HeatMapViewModel;
import com.valvavan.rennenia.viewModels.map.InfoOverMapViewModel;
import com.valvavan.rennenia.viewModels.map.OverMapWithFilterBaseViewModel;
import com.valvavan.rennenia.viewModels.onBoarding.SplashViewModel;
import com.valvavan.rennenia.viewModels.order.AutoTakeOrderViewModel;
import com.valvavan.rennenia.viewModels.order.BaseResumeOrderViewModel;
import com.valvavan.rennenia.viewModels.order.ChangeOrderStateViewModel;
import com.valvavan.rennenia.viewModels.order.RemovedProductViewModel;
import com.valvavan.rennenia.viewModels.order.CheckoutProductsViewModel;
import com.valvavan.rennenia.viewModels.order.ClosedOrderInformationViewModel;
import com.valvavan.rennenia.viewModels.order.DrawSignViewModel;
import com.valvavan.rennenia.viewModels.order.NewBundleViewModel;
import com.valvavan.rennenia.viewModels.order.NoCashlessOrderDetailViewModel;
import com.valvavan.rennenia.viewModels.order.OrderDetailViewModel;
import com.valvavan.rennenia.viewModels.order.RegisterStorePickupInstructionsViewModel;
import com.valvavan.rennenia.viewModels.order.ResumeOrderProductsViewModel;
import com.valvavan.rennenia.viewModels.order.ReviewChangeViewModel;
import com.valvavan.rennenia.viewModels.order.StorePickupInstructionsViewModel;
import com.valvavan.rennenia.viewModels.order.ValvavanPayChangeViewModel;
import com.valvavan.rennenia.viewModels.order.WhimProductDetailViewModel;
import com.valvavan.rennenia.viewModels.payless.PaylessPinCodeViewModel;
import com.valvavan.rennenia.viewModels.product.ConfirmProductViewModel;
import com.valvavan.rennenia.viewModels.product.ConfirmWeightProductViewModel;
import com.valvavan.rennenia.viewModels.product.ConfirmWeightablePriceViewModel;
import com.valvavan.rennenia.viewModels.product.PriceDifferenceViewModel;
import com.valvavan.rennenia.viewModels.product.ProductSubstitutionViewModel;
import com.valvavan.rennenia.viewModels.product.ProductsRevisionViewModel;
import com.valvavan.rennenia.viewModels.profile.AutoTakeViewModel;
import com.valvavan.rennenia.widgetEvent.AutoAcceptanceActionsEvents;
import com.valvavan.rennenia.viewModels.profile.DisableUserViewModel;
import com.valvavan.rennenia.viewModels.profile.OrdersHistoryViewModel;
import com.valvavan.rennenia.viewModels.profile.settings.DeviceStateViewModel;
import com.valvavan.rennenia.viewModels.rappibags.ValvavanBagsScheduleViewModel;
import com.valvavan.rennenia.viewModels.rappibags.ValvavanBagsViewModel;
import com.valvavan.rennenia.viewModels.recueflow.LiberationOptionsViewModel;
import com.valvavan.rennenia.viewModels.reportissue.ReportIssueViewModel;
import com.valvavan.rennenia.viewModels.scan.FlowProductViewModel;
import com.valvavan.rennenia.viewModels.scan.ScannerViewModel;
import com.valvavan.rennenia.viewModels.servicebilling.ServiceBillingViewModel;
import com.valvavan.rennenia.viewModels.shoppingCard.CardFormViewModel;
import com.valvavan.rennenia.viewModels.shoppingCard.CardListViewModel;
import com.valvavan.rennenia.viewModels.shoppingCard.ConfirmationCardDataViewModel;
import com.valvavan.rennenia.viewModels.skills.NivelatCourierViewModel;
import com.valvavan.rennenia.viewModels.skills.SkillsViewModel;
import com.valvavan.rennenia.viewModels.slots.ReservationScheduleViewModel;
import com.valvavan.rennenia.viewModels.slots.ReservationViewModel;
import com.valvavan.rennenia.viewModels.slots.SlotsBeginnersViewModel;
import com.valvavan.rennenia.viewModels.slots.SlotsViewModel;
import com.valvavan.rennenia.viewModels.support.PendingOrdersByRatingViewModel;
import com.valvavan.rennenia.viewModels.support.PendingRatingViewModel;
import com.valvavan.rennenia.viewModels.support.live.DeliverReceptionViewModel;
import com.valvavan.rennenia.viewModels.support.live.GeneralRequestViewModel;
import com.valvavan.rennenia.viewModels.support.live.LiveSupportViewModel;
import com.valvavan.rennenia.viewModels.support.live.LastTypificationDialogUseCase;
import com.valvavan.rennenia.viewModels.support.live.RequestChargeViewModel;
import com.valvavan.rennenia.viewModels.support.live.ScreenFlowViewModel;
import com.valvavan.rennenia.viewModels.support.nolive.NoLiveSupportArticleViewModel;
import com.valvavan.rennenia.viewModels.support.nolive.NoLiveSupportRequestsViewModel;
import com.valvavan.rennenia.viewModels.support.nolive.NoLiveSupportTicketFormViewModel;
import com.valvavan.rennenia.viewModels.support.nolive.NoLiveSupportViewModel;
import com.valvavan.rennenia.viewModels.support.nolive.ReplyTicketViewModel;
import com.valvavan.rennenia.viewModels.support.nolive.TicketHistoryViewModel;
import com.valvavan.rennenia.viewModels.turboWithoutOrder.TurboWithoutOrderViewModel;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetBuilder;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import okhttp3.Authenticator;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Holder with no instances: the private constructor blocks instantiation, so the only way in is
 * builder(), and each graph lives in the MainComponentImpl that build() returns.
 */
public final class DaggerMainComponent {
  private DaggerMainComponent() {
  }

  /**
   * Returns a new Builder on each call. Builders share nothing, so two build() calls give two
   * independent graphs, each with its own DoubleCheck instances, such as two separate Retrofit
   * clients and two OrderManagers.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one outside input the graph needs; all modules are created inside build() with
   * no-argument constructors, so callers cannot swap a module in.
   */
  public static final class Builder {
    /**
     * Stays null until application() is called; build() refuses to run while it is null.
     */
    private Application application;

    private Builder() {
    }

    /**
     * Fails fast: Preconditions.checkNotNull throws NullPointerException on a null argument, so
     * the error surfaces where the bad value is passed rather than on the first lookup of a
     * context. Returns this so calls can be chained.
     */
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Preconditions.checkBuilderRequirement throws IllegalStateException when application() was
     * never called. The ten module instances are passed in the order the MainComponentImpl
     * constructor declares them, and the Application goes last so initialize can wrap it in an
     * InstanceFactory.
     */
    public MainComponent build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new MainComponentImpl(new ManagerModule(), new RetrofitServices(), new RetrofitServicesModule(), new RegistryServicesModule(), new NetworkConfig(), new RetrofitClientFactory(), new FirebaseProvider(), new IdentityModule(), new Module(), new NotificationApiModule(), application);
    }
  }

  /**
   * Factory stored in the activity injector map under ChatActivity.class. It keeps only the parent
   * component, because every dependency the injector hands out comes from the parent's provider
   * fields, not from the activity.
   */
  private static final class ChatActivitySubcomponentFactory implements AndroidInjector.Factory<ChatActivity> {
    private final MainComponentImpl mainComponentImpl;

    /**
     * Called from SwitchingProvider case 442; that provider is not wrapped in DoubleCheck, so each
     * map build gets a new factory, which is cheap because it holds only the parent reference.
     */
    private ChatActivitySubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public AndroidInjector<ChatActivity> create(ChatActivity arg0) {
      // The activity is checked for null and then dropped; the injector gets it again through
      // inject, so a null activity fails here with NullPointerException before any injection
      // starts.
      Preconditions.checkNotNull(arg0);
      return new ChatActivitySubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * Injector for one ChatActivity. It owns no providers, so the objects it sets are the parent's:
   * for DoubleCheck-wrapped fields that is the one instance the rest of the app also sees.
   */
  private static final class ChatActivitySubcomponentImpl implements AndroidInjector<ChatActivity> {
    private final MainComponentImpl mainComponentImpl;

    private ChatActivitySubcomponentImpl(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public void inject(ChatActivity arg0) {
      // Delegates to the private helper and ignores its return value; the helper returns the
      // instance only so both forms share one body.
      injectChatActivity(arg0);
    }

    /**
     * Sets the base-activity fields first through CourierBaseActivityMembersInjector, then the
     * activity's own field. analyticsTracker3Provider and experimentProviderProvider are aliases
     * made at the end of initialize, so the activity gets the CourierAnalyticsManager and
     * SplitClientWrapper instances under their other types.
     */
    private ChatActivity injectChatActivity(ChatActivity instance) {
      CourierBaseActivityMembersInjector.injectRxBus(instance, mainComponentImpl.eventBus2Provider.get());
      CourierBaseActivityMembersInjector.injectGpsStateReceiver(instance, mainComponentImpl.gpsStateReceiverProvider.get());
      CourierBaseActivityMembersInjector.injectAnalyticsManager(instance, mainComponentImpl.analyticsTracker3Provider.get());
      CourierBaseActivityMembersInjector.injectSplit(instance, mainComponentImpl.experimentProviderProvider.get());
      CourierBaseActivityMembersInjector.injectFirebaseHandler(instance, mainComponentImpl.firebaseChannelManagerProvider.get());
      // The profileManager field gets the ProfileInfo instance from case 90, which
      // ProfileSessionFactory derives from the ProfileManager instance; it is not the
      // ProfileManager object itself.
      instance.profileManager = mainComponentImpl.referralsRepository2Provider.get();
      return instance;
    }
  }

  /**
   * Factory stored under GPSStatusActivity.class; like the chat factory it keeps only the parent
   * component and builds a new injector on each create.
   */
  private static final class GPSStatusActivitySubcomponentFactory implements AndroidInjector.Factory<GPSStatusActivity> {
    private final MainComponentImpl mainComponentImpl;

    private GPSStatusActivitySubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public AndroidInjector<GPSStatusActivity> create(GPSStatusActivity arg0) {
      // Null check only; the activity is not stored, and inject receives it again.
      Preconditions.checkNotNull(arg0);
      return new GPSStatusActivitySubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * Injector for GPSStatusActivity; it pulls everything from the parent component and keeps no
   * state of its own between calls.
   */
  private static final class GPSStatusActivitySubcomponentImpl implements AndroidInjector<GPSStatusActivity> {
    private final MainComponentImpl mainComponentImpl;

    private GPSStatusActivitySubcomponentImpl(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public void inject(GPSStatusActivity arg0) {
      // Delegates to the helper below; the returned instance is discarded.
      injectGPSStatusActivity(arg0);
    }

    /**
     * This activity skips the base-activity injector entirely and receives only two fields.
     * gpsStatusViewModelProvider is not wrapped in DoubleCheck, so every injection builds a new
     * GpsStatusViewModel directly, outside the ViewModelFactory map.
     */
    private GPSStatusActivity injectGPSStatusActivity(GPSStatusActivity instance) {
      // locationManager gets the PointSource instance from ManagerModule (case 71), the same
      // object DeviceStateViewModel and SlotsViewModel receive.
      instance.locationManager = mainComponentImpl.pointSourceProvider.get();
      instance.viewModel = mainComponentImpl.gpsStatusViewModelProvider.get();
      return instance;
    }
  }

  /**
   * Factory stored under BundleNotificationActivity.class; the same shape as the other two
   * factories, holding only the parent component.
   */
  private static final class BundleNotificationActivitySubcomponentFactory implements AndroidInjector.Factory<BundleNotificationActivity> {
    private final MainComponentImpl mainComponentImpl;

    private BundleNotificationActivitySubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public AndroidInjector<BundleNotificationActivity> create(BundleNotificationActivity arg0) {
      // Validates the activity and discards it; injection happens later through inject.
      Preconditions.checkNotNull(arg0);
      return new BundleNotificationActivitySubcomponentImpl(mainComponentImpl);
    }
  }

  /**
   * Injector for BundleNotificationActivity, backed entirely by the parent's providers.
   */
  private static final class BundleNotificationActivitySubcomponentImpl implements AndroidInjector<BundleNotificationActivity> {
    private final MainComponentImpl mainComponentImpl;

    private BundleNotificationActivitySubcomponentImpl(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public void inject(BundleNotificationActivity arg0) {
      // Delegates to the helper; the return value is not used.
      injectBundleNotificationActivity(arg0);
    }

    /**
     * Fills the same five base-activity fields as the chat injector, in the same order, but has no
     * activity-specific field to set afterwards.
     */
    private BundleNotificationActivity injectBundleNotificationActivity(BundleNotificationActivity instance) {
      CourierBaseActivityMembersInjector.injectRxBus(instance, mainComponentImpl.eventBus2Provider.get());
      CourierBaseActivityMembersInjector.injectGpsStateReceiver(instance, mainComponentImpl.gpsStateReceiverProvider.get());
      CourierBaseActivityMembersInjector.injectAnalyticsManager(instance, mainComponentImpl.analyticsTracker3Provider.get());
      CourierBaseActivityMembersInjector.injectSplit(instance, mainComponentImpl.experimentProviderProvider.get());
      CourierBaseActivityMembersInjector.injectFirebaseHandler(instance, mainComponentImpl.firebaseChannelManagerProvider.get());
      return instance;
    }
  }

  /**
   * Implements MainComponent by reading its provider fields. The module fields are read by
   * SwitchingProvider cases, so they must be set before any get runs; the constructor stores them
   * before calling initialize.
   */
  private static final class MainComponentImpl implements MainComponent {
    private final ManagerModule managerModule;
    private final RetrofitServices retrofitServices;
    private final RetrofitServicesModule retrofitServicesModule;
    /**
     * Holds the RegistryServicesModule instance passed in by build(), under this field name.
     */
    private final RegistryServicesModule serviceFactory7;
    private final NetworkConfig networkConfig;
    private final RetrofitClientFactory retrofitClientFactory;
    private final FirebaseProvider firebaseProvider;
    private final IdentityModule identityModule;
    private final Module module;
    private final NotificationApiModule notificationApiModule;

    /**
     * Self reference handed to every SwitchingProvider and subcomponent factory, so nested static
     * classes can reach the provider fields; it always equals this.
     */
    private final MainComponentImpl mainComponentImpl = this;

    /**
     * Each provider field is assigned once in initialize. Fields wrapped in DoubleCheck build
     * their object on the first get and return it afterwards; the others build a new object on
     * each get.
     */
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    /**
     * Has no SwitchingProvider of its own: initialize points it at applicationProvider, so every
     * Context request yields the Application passed to the Builder.
     */
    private Provider<Context> contextProvider;
    private Provider<ResourceProvider> resourceProvider3Provider;
    private Provider<GpsStateReceiver> gpsStateReceiverProvider;
    /**
     * First of two separate PrefsManager holders: this one is built directly from the context in
     * case 3, while prefsManager2Provider comes from Module in case 5, so the two fields hold
     * different objects.
     */
    private Provider<PrefsManager> prefsManagerProvider;
    private Provider<GuidedExperienceRepository> guidedExperienceRepositoryProvider;
    /**
     * Second PrefsManager holder, filled by ContextFactory.provideContext in case 5;
     * getCourierStore and the network header, interceptor and base URL cases read this one.
     */
    private Provider<PrefsManager> prefsManager2Provider;
    /**
     * Filled in case 6 from IdentityModule.provideAppsFlyerId; case 13 passes it to the header
     * factory as its first string.
     */
    private Provider<String> clientIdStringProvider;
    /**
     * Filled in case 7 from IdentityModule.provideFacebookAppId and passed to the header factory
     * after the client id.
     */
    private Provider<String> platformStringProvider;
    private Provider<EnvironmentPreferences> environmentPreferencesProvider;
    private Provider<BrazeConfigProvider> brazeConfigProviderProvider;
    private Provider<FirebaseApp> firebaseAppProvider;
    /**
     * Filled in case 11 from the FirebaseApp instance, so reading it first builds
     * EnvironmentPreferences, BrazeConfigProvider and FirebaseApp.
     */
    private Provider<String> deviceIdStringProvider;
    /**
     * Filled in case 12 by IdentityModule.provideDeviceUuid; deviceIdentifier() calls the same
     * module method again on each call instead of reading this field.
     */
    private Provider<String> localeStringProvider;
    private Provider<Headers> headersProvider;
    private Provider<Interceptor> interceptorProvider;
    private Provider<OkHttpClient.Builder> builderProvider;
    private Provider<String> baseUrlStringProvider;
    private Provider<Retrofit> retrofitProvider;
    private Provider<ZonesService> zonesServiceProvider;
    private Provider<ZonesProvider> zonesProviderProvider;
    private Provider<CoursesServices> coursesServicesProvider;
    private Provider<TrainingApi> trainingApiProvider;
    private Provider<TrainingCourseRepository> trainingCourseRepositoryProvider;
    private Provider<ApplicationServices> applicationServicesProvider;
    private Provider<TimeInfoServices> timeInfoServicesProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<ApplicationApi> applicationApiProvider;
    private Provider<FirebaseChannelManager> firebaseChannelManagerProvider;
    private Provider<ShoppingCardApi> shoppingCardApiProvider;
    private Provider<ProfileRepository> profileRepositoryProvider;
    private Provider<DeviceInfo> deviceInfoProvider;
    private Provider<CrashlyticsUserTracker> crashlyticsUserTrackerProvider;
    private Provider<CourierProfileController> courierProfileControllerProvider;
    private Provider<ActivationController> activationControllerProvider;
    /**
     * Typed as ValvavanAnalyticsManager but set at the end of initialize to
     * courierAnalyticsManagerProvider, so both names return one CourierAnalyticsManager instance.
     */
    private Provider<ValvavanAnalyticsManager> analyticsTracker3Provider;
    private Provider<ProfileManager> profileManagerProvider;
    private Provider<RegistrationSession> registrationSessionProvider;
    private Provider<CourierAnalyticsManager> courierAnalyticsManagerProvider;
    private Provider<RxBus> eventBus2Provider;
    private Provider<EmergencyContactService> emergencyContactServiceProvider;
    private Provider<EmergencyContactRepository> emergencyContactRepositoryProvider;
    private Provider<DailyGoalRepository> dailyGoalRepositoryProvider;
    private Provider<SplitClientWrapper> splitClientWrapperProvider;
    private Provider<CourierProfileViewModel> courierProfileViewModelProvider;
    private Provider<ChatMessageCountersManager> chatMessageCountersManagerProvider;
    /**
     * Aliased to splitClientWrapperProvider at the end of initialize, so experiment lookups and
     * feature-split lookups share the SwitchingProvider-42 instance.
     */
    private Provider<ExperimentProvider> experimentProviderProvider;
    private Provider<OrdersApi> ordersApiProvider;
    private Provider<OrderMicroService> orderApi2Provider;
    private Provider<PickingApi> pickingApiProvider;
    private Provider<ProductApi> productApiProvider;
    private Provider<OrderApi> orderApiProvider;
    private Provider<OptInFlowController> optInFlowControllerProvider;
    private Provider<PaylessApi> paylessApiProvider;
    private Provider<PaylessActions> paylessActionsProvider;
    private Provider<DeliveryEvidenceStore> deliveryEvidenceStoreProvider;
    private Provider<BundleServices> bundleServicesProvider;
    private Provider<BundleActions> bundleActionsProvider;
    private Provider<CourierOrderController> courierOrderControllerProvider;
    private Provider<HiddenOrdersStore> hiddenOrdersStoreProvider;
    private Provider<OrderProvider> orderProviderProvider;
    private Provider<LocationUpdateUseCase> locationUpdateUseCaseProvider;
    private Provider<LocationSender> locationSenderProvider;
    private Provider<LocationProcess> locationProcessProvider;
    private Provider<MetricsApi> metricsApiProvider;
    private Provider<AcceptanceRepository> acceptanceRepositoryProvider;
    private Provider<AcceptationRateController> acceptationRateControllerProvider;
    private Provider<PriceDifferenceRepository> priceDifferenceRepositoryProvider;
    private Provider<ScanQRApi> scanQRApiProvider;
    private Provider<RealTimeOrdersChangeListener> realTimeOrdersChangeListenerProvider;
    private Provider<ShowValvavanFavorAddProductDialogUseCase> showValvavanFavorAddProductDialogUseCaseProvider;
    private Provider<PointSource> pointSourceProvider;
    private Provider<OrderManager> orderManagerProvider;
    private Provider<GeoQueueState> geoQueueStateProvider;
    private Provider<BundleController> bundleControllerProvider;
    private Provider<NotifyNewOrderUseCase> notifyNewOrderUseCaseProvider;
    private Provider<ProfileViewModel> profileViewModelProvider;
    private Provider<NotificationsController> notificationsControllerProvider;
    private Provider<NewOrderNotifierProcess> newOrderNotifierProcessProvider;
    private Provider<FloatingViewProcess> floatingViewProcessProvider;
    /**
     * Holds the set of three background process models built in case 80; getProcessModels returns
     * it.
     */
    private Provider<Set<BaseProcessModel>> setOfValvavanRenneniaServicesBaseProcessModelProvider;
    private Provider<CustomNotificationServices> customNotificationServicesProvider;
    private Provider<NotificationTokenApi> notificationTokenApiProvider;
    private Provider<NotificationRequests> notificationRequestsProvider;
    /**
     * Aliased to profileManagerProvider, so code asking for BaseProfileManager receives the
     * ProfileManager instance.
     */
    private Provider<BaseProfileManager> baseProfileManagerProvider;
    private Provider<FirebaseTokenServices> firebaseTokenServicesProvider;
    private Provider<FirebaseTokenRepository> firebaseTokenRepositoryProvider;
    private Provider<RealtimeController> realtimeControllerProvider;
    private Provider<NotificationChannelManager> notificationChannelManagerProvider;
    private Provider<CustomNotificationsManager> customNotificationsManagerProvider;
    private Provider<PaymentsApi> paymentsApiProvider;
    /**
     * Despite the field name, it holds the ProfileInfo built in case 90 from the ProfileManager
     * instance.
     */
    private Provider<ProfileInfo> referralsRepository2Provider;
    private Provider<DailyEarningsAnalyticsViewModel> dailyEarningsAnalyticsViewModelProvider;
    private Provider<DialogManager> dialogManagerProvider;
    private Provider<FinanceSummaryViewModel> financeSummaryViewModelProvider;
    private Provider<ProfileUserManager> profileUserManagerProvider;
    private Provider<DailyPaymentViewModel> dailyPaymentViewModelProvider;
    private Provider<IncentivesApi> incentivesApiProvider;
    private Provider<LocationTracker> locationTrackerProvider;
    private Provider<IncentivesViewModel> incentivesViewModelProvider;
    private Provider<AppDispatchers> appDispatchersProvider;
    private Provider<ViewModelFinances> viewModelFinancesProvider;
    private Provider<NewPayDebtViewModel> newPayDebtViewModelProvider;
    private Provider<ProviderProduct> providerProductProvider;
    private Provider<FrequentQuestionsStepsViewModel> frequentQuestionsStepsViewModelProvider;
    private Provider<FrequentQuestionsViewModel> frequentQuestionsViewModelProvider;
    private Provider<ApiHttpClient> apiHttpClientProvider;
    private Provider<CourierActivationApi> courierActivationApiProvider;
    private Provider<ActivationPushNotificationsUseCase> activationPushNotificationsUseCaseProvider;
    private Provider<ActivationProcessViewModel> activationProcessViewModelProvider;
    private Provider<ObserveOrderChangesUseCase> observeOrderChangesUseCaseProvider;
    private Provider<ValvavanReferralServices> referralsServiceProvider;
    private Provider<ReferralsRepository> referralsRepositoryProvider;
    private Provider<CallContactUseCase> callContactUseCaseProvider;
    private Provider<RobotCallContactUseCase> robotCallContactUseCaseProvider;
    private Provider<AutoMessageContactUseCase> autoMessageContactUseCaseProvider;
    private Provider<ContactUserRouter> contactUserRouterProvider;
    private Provider<CallOptionsViewModel> callOptionsViewModelProvider;
    private Provider<CheckProductServiceUseCase> checkProductServiceUseCaseProvider;
    private Provider<ComboDetailViewModel> comboDetailViewModelProvider;
    private Provider<ConfirmCameraRappifavorViewModel> confirmCameraRappifavorViewModelProvider;
    private Provider<FraudPreventionService> fraudPreventionServiceProvider;
    private Provider<AntiFraudCipher> antiFraudCipherProvider;
    private Provider<FraudPreventionController> fraudPreventionControllerProvider;
    private Provider<SupportAttachmentApi> supportAttachmentApiProvider;
    private Provider<StorageApi> storageApiProvider;
    private Provider<ImageUploader> imageUploaderProvider;
    private Provider<PhotoUploader> photoUploaderProvider;
    private Provider<CourierActivateViewModel> courierActivateViewModelProvider;
    private Provider<MapDialogViewModel> mapDialogViewModelProvider;
    private Provider<MultiChatViewModel> multiChatViewModelProvider;
    private Provider<ProductRepository> productRepositoryProvider;
    private Provider<ProductManager> productManagerProvider;
    private Provider<GetReasonsByFlowUseCase> getReasonsByFlowUseCaseProvider;
    private Provider<ReportReasonByFlowUseCase> reportReasonByFlowUseCaseProvider;
    private Provider<TutorialStorage> tutorialStorageProvider;
    private Provider<CourierHighNewUserTutorialUseCase> courierHighNewUserTutorialUseCaseProvider;
    private Provider<LocalNotificationManager> localNotificationManagerProvider;
    private Provider<ReplaceProductForWhimUseCase> replaceProductForWhimUseCaseProvider;
    private Provider<ReplaceWhimUseCase> replaceWhimUseCaseProvider;
    private Provider<TooltipUserProductSuggestedUseCase> tooltipUserProductSuggestedUseCaseProvider;
    private Provider<MustShowTutorialUseCase> mustShowTutorialUseCaseProvider;
    private Provider<NewProductDetailViewModel> newProductDetailViewModelProvider;
    private Provider<NotificationApi> notificationApiProvider;
    private Provider<NotificationSettingsViewModel> notificationSettingsViewModelProvider;
    private Provider<NotificationsCenterViewModel> notificationsCenterViewModelProvider;
    private Provider<ApplicationController> applicationControllerProvider;
    private Provider<OnBoardingViewModel> onBoardingViewModelProvider;
    private Provider<ProductNoCashlessUserPreferenceViewModel> productNoCashlessUserPreferenceViewModelProvider;
    private Provider<RefundViewModel> refundViewModelProvider;
    /**
     * Holds the SafePlacePhotoUploader built in case 155, under this field name.
     */
    private Provider<SafePlacePhotoUploader> viewModelDispatchersProvider;
    private Provider<SafePlaceViewModel> safePlaceViewModelProvider;
    private Provider<SelfieCameraActivateUserViewModel> selfieCameraActivateUserViewModelProvider;
    private Provider<RegistrationService> registrationServiceProvider;
    private Provider<RegistryApi> registryApiProvider;
    /**
     * Holds the RegistryRepository from case 160, which combines the RegistrationService and
     * RegistryApi Retrofit proxies.
     */
    private Provider<RegistryRepository> registrationRepository2Provider;
    private Provider<ImageRepository> imageRepositoryProvider;
    private Provider<RegistryController> registryControllerProvider;
    private Provider<RegistryProvider> registryProviderProvider;
    private Provider<SelfieCameraSimpleRegisterViewModel> selfieCameraSimpleRegisterViewModelProvider;
    private Provider<StructureRequirementViewModel> structureRequirementViewModelProvider;
    private Provider<SwipeTutorialViewModel> swipeTutorialViewModelProvider;
    private Provider<DebtFlowViewModel> debtFlowViewModelProvider;
    private Provider<GeoQueueStateController> geoQueueStateControllerProvider;
    private Provider<GeoQueuePointsViewModel> geoQueuePointsViewModelProvider;
    private Provider<GuidedExperienceViewModel> guidedExperienceViewModelProvider;
    private Provider<SlotGuidedExperienceViewModel> slotGuidedExperienceViewModelProvider;
    private Provider<HandshakeViewModel> handshakeViewModelProvider;
    private Provider<NPSViewModel> nPSViewModelProvider;
    private Provider<MetricWebViewModel> metricWebViewModelProvider;
    private Provider<PerformanceSystemViewModel> performanceSystemViewModelProvider;
    private Provider<BasicTrainingViewModel> basicTrainingViewModelProvider;
    private Provider<BikeRegistrationViewModel> bikeRegistrationViewModelProvider;
    private Provider<PurchaseCardProvider> purchaseCardProviderProvider;
    private Provider<HowGetPurchaseCardViewModel> howGetPurchaseCardViewModelProvider;
    private Provider<ShippingAddressFormViewModel> shippingAddressFormViewModelProvider;
    private Provider<ProfileServices> profileServicesProvider;
    private Provider<ProfileMicroService> profileMicroServiceProvider;
    /**
     * Holds CourierProfileRepository (case 188), a different type from profileRepositoryProvider's
     * ProfileRepository (case 29); several purchase-card view models take both.
     */
    private Provider<CourierProfileRepository> profileRepository2Provider;
    private Provider<ShippingAddressSummaryViewModel> shippingAddressSummaryViewModelProvider;
    private Provider<FirstStepsViewModel> firstStepsViewModelProvider;
    /**
     * Holds the AuthenticationServices Retrofit service from case 192, which AuthApi wraps with
     * Gson in case 193.
     */
    private Provider<AuthenticationServices> authApi3Provider;
    private Provider<AuthApi> authApiProvider;
    /**
     * Case 194 fills it with the object held by activationControllerProvider, so both names share
     * one ActivationController.
     */
    private Provider<BaseActivationController> baseActivationControllerProvider;
    private Provider<AuthManager> authManagerProvider;
    private Provider<EmailVerificationViewModel> emailVerificationViewModelProvider;
    private Provider<RecoverAccountApi> recoverAccountApiProvider;
    private Provider<RecoverAccountViewModel> recoverAccountViewModelProvider;
    private Provider<CourierCountryManager> courierCountryManagerProvider;
    private Provider<SelectCountryViewModel> selectCountryViewModelProvider;
    private Provider<OptionsViewModel> optionsViewModelProvider;
    private Provider<SignInViewModel> signInViewModelProvider;
    private Provider<SmsVerificationViewModel> smsVerificationViewModelProvider;
    private Provider<VerifyPasswordViewModel> verifyPasswordViewModelProvider;
    private Provider<WhatsAppVerificationViewModel> whatsAppVerificationViewModelProvider;
    private Provider<OptInFlowViewModel> optInFlowViewModelProvider;
    private Provider<AddProductViewModel> addProductViewModelProvider;
    private Provider<CcpNoAnswerRegistryViewModel> ccpNoAnswerRegistryViewModelProvider;
    private Provider<DiscardOrderViewModel> discardOrderViewModelProvider;
    private Provider<HelpCenterApi> helpCenterApiProvider;
    private Provider<ChatRepository> chatRepositoryProvider;
    private Provider<FifoOrderTracker> fifoOrderTrackerProvider;
    private Provider<CallToUserUseCase> callToUserUseCaseProvider;
    private Provider<OrderFlowViewModel> orderFlowViewModelProvider;
    private Provider<PickingProductViewModel> pickingProductViewModelProvider;
    private Provider<StreakOrdersViewModel> streakOrdersViewModelProvider;
    private Provider<PaymentGatewayRepository> paymentGatewayRepositoryProvider;
    private Provider<MyCardsViewModel> myCardsViewModelProvider;
    private Provider<ProductSubstituteDetailViewModel> productSubstituteDetailViewModelProvider;
    private Provider<BagViewModel> bagViewModelProvider;
    private Provider<KitInformationApi> kitInformationApiProvider;
    private Provider<KitInformationRepository> kitInformationRepositoryProvider;
    private Provider<InitialKitViewModel> initialKitViewModelProvider;
    private Provider<MyProfileViewModel> myProfileViewModelProvider;
    private Provider<NewTelephoneNumberViewModel> newTelephoneNumberViewModelProvider;
    private Provider<ProfileResourcesViewModel> profileResourcesViewModelProvider;
    private Provider<PurchaseCardViewModel> purchaseCardViewModelProvider;
    private Provider<TaxViewModel> taxViewModelProvider;
    private Provider<AuthApiService> authApiServiceProvider;
    private Provider<PhoneValidationApi> phoneValidationApiProvider;
    private Provider<ValidatePhoneChangeCodeViewModel> validatePhoneChangeCodeViewModelProvider;
    private Provider<ReferralServices> referralServicesProvider;
    private Provider<ReferralRepository> referralRepositoryProvider;
    private Provider<ContactsLoaderCallbacks> contactsLoaderCallbacksProvider;
    private Provider<ContactsViewModel> contactsViewModelProvider;
    private Provider<InvitatedReferralsProgressViewModel> invitatedReferralsProgressViewModelProvider;
    private Provider<ReferralCampaignViewModel> referralCampaignViewModelProvider;
    private Provider<ReferralEarningDetailsViewModel> referralEarningDetailsViewModelProvider;
    private Provider<ReferralProgressViewModel> referralProgressViewModelProvider;
    private Provider<ReferralsViewModel> referralsViewModelProvider;
    private Provider<CopiesProvider> copiesProvider;
    private Provider<ShareIntentFactory> shareIntentFactoryProvider;
    private Provider<ReferralCampaignMapper> referralCampaignMapperProvider;
    private Provider<SyncContactMapper> syncContactMapperProvider;
    private Provider<ReferralsAnalytics> referralsAnalyticsProvider;
    private Provider<SyncedContactsManager> syncedContactsManagerProvider;
    private Provider<ReferralsContactsViewModel> referralsContactsViewModelProvider;
    private Provider<ReferralsSMSHandlerViewModel> referralsSMSHandlerViewModelProvider;
    private Provider<ReferralsContactsLoadViewModel> referralsContactsLoadViewModelProvider;
    private Provider<PlanSelectorViewModel> planSelectorViewModelProvider;
    private Provider<ReferralsPlanHomeViewModel> referralsPlanHomeViewModelProvider;
    private Provider<ReferralsProgressViewModel> referralsProgressViewModelProvider;
    private Provider<ReferralsProgressMyFriendsViewModel> referralsProgressMyFriendsViewModelProvider;
    private Provider<CompleteRegisterViewModel> completeRegisterViewModelProvider;
    private Provider<DocumentsRegistryViewModel> documentsRegistryViewModelProvider;
    private Provider<Services> servicesProvider;
    private Provider<DevicesInfoRequest> devicesInfoRequestProvider;
    private Provider<String> appsFlyerIdStringProvider;
    private Provider<DeviceInformationController> deviceInformationControllerProvider;
    private Provider<RegisterBasicInfoUserCase> registerBasicInfoUserCaseProvider;
    private Provider<InformationRegistryViewModel> informationRegistryViewModelProvider;
    private Provider<PersonalInformationRegistryManager> personalInformationRegistryManagerProvider;
    private Provider<PersonalInformationRegistryViewModel> personalInformationRegistryViewModelProvider;
    private Provider<ValidateRegistrationCodeViewModel> validateRegistrationCodeViewModelProvider;
    private Provider<RescueFlowViewModel> rescueFlowViewModelProvider;
    private Provider<AddWhimUseCase> addWhimUseCaseProvider;
    private Provider<AddManuallyProductViewModel> addManuallyProductViewModelProvider;
    private Provider<BaseCameraViewModel> baseCameraViewModelProvider;
    private Provider<ConfirmCameraViewModel> confirmCameraViewModelProvider;
    private Provider<OperationsRepository> operationsRepositoryProvider;
    private Provider<DebtPaymentViewModel> debtPaymentViewModelProvider;
    private Provider<ScanQRViewModel> scanQRViewModelProvider;
    private Provider<SeekerServices> seekerServicesProvider;
    private Provider<SeekerApi> seekerApiProvider;
    private Provider<TutorialHelper> tutorialHelperProvider;
    private Provider<SeekerViewModel> seekerViewModelProvider;
    private Provider<BankAccountViewModel> bankAccountViewModelProvider;
    private Provider<OrderSupportRequestManager> orderSupportRequestManagerProvider;
    private Provider<SupportChatApi> supportChatApiProvider;
    private Provider<ChatApi> chatApiProvider;
    private Provider<ChatControllerV2> chatControllerV2Provider;
    private Provider<StorekeeperChatViewModel> storekeeperChatViewModelProvider;
    private Provider<DailyGoalViewModel> dailyGoalViewModelProvider;
    private Provider<EmergencyContactV2ViewModel> emergencyContactV2ViewModelProvider;
    private Provider<EmergencyContactViewModel> emergencyContactViewModelProvider;
    private Provider<AreNotificationsEnabledUseCase> areNotificationsEnabledUseCaseProvider;
    private Provider<DeepLinkViewModel> deepLinkViewModelProvider;
    private Provider<PollApi> pollApiProvider;
    private Provider<ApiService> apiServiceProvider;
    private Provider<HomeRepository> homeRepositoryProvider;
    private Provider<FeatureFlags> featureFlagsProvider;
    private Provider<ActivationActivityUseCase> activationActivityUseCaseProvider;
    private Provider<MainComponentPresenter> mainComponentPresenterProvider;
    private Provider<QueueFragmentNavigator> queueFragmentNavigatorProvider;
    private Provider<FirebaseGuidedExperienceListener> firebaseGuidedExperienceListenerProvider;
    private Provider<RatingMicroServices> ratingMicroServicesProvider;
    private Provider<RatingSupportRepository> ratingSupportRepositoryProvider;
    /**
     * Holds the RatingSupportController from case 293, built over the RatingSupportRepository
     * instance.
     */
    private Provider<RatingSupportController> ratingSupportRepository2Provider;
    private Provider<RegisterNewHomeEventUseCase> registerNewHomeEventUseCaseProvider;
    private Provider<UploadImageBillUseCase> uploadImageBillUseCaseProvider;
    private Provider<ReserveSlotNowAction> reserveSlotNowActionProvider;
    private Provider<ShowCardsAction> showCardsActionProvider;
    private Provider<EarningsTroubleshootingAction> earningsTroubleshootingActionProvider;
    /**
     * Holds the widget action map from case 299, keyed by string action names; it is built once
     * and passed to HomeMapViewModel.
     */
    private Provider<Map<String, WidgetActionEvent>> mapOfStringWidgetActionEventProvider;
    private Provider<RainButtonViewModel> rainButtonViewModelProvider;
    private Provider<HomeMapDependency> homeMapDependencyProvider;
    private Provider<HomeMapViewModel> homeMapViewModelProvider;
    private Provider<HandshakeMessageErrorUseCase> handshakeMessageErrorUseCaseProvider;
    private Provider<HomeUndeliveredFlowViewModel> homeUndeliveredFlowViewModelProvider;
    private Provider<InactiveUserViewModel> inactiveUserViewModelProvider;
    private Provider<BookingApi> bookingApiProvider;
    private Provider<LiveBookingViewModel> liveBookingViewModelProvider;
    private Provider<LocationViewModel> locationViewModelProvider;
    private Provider<NPSV2ViewModel> nPSV2ViewModelProvider;
    private Provider<ProblemsWithMarketsViewModel> problemsWithMarketsViewModelProvider;
    private Provider<RouteRejectionApi> routeRejectionApiProvider;
    private Provider<RouteRejectionRepository> routeRejectionRepositoryProvider;
    private Provider<RouteDetailViewModel> routeDetailViewModelProvider;
    private Provider<TurboExclusiveStorePointViewModel> turboExclusiveStorePointViewModelProvider;
    private Provider<TutorialsViewModel> tutorialsViewModelProvider;
    private Provider<InformationCardsViewModel> informationCardsViewModelProvider;
    private Provider<CardPickUpMapViewModel> cardPickUpMapViewModelProvider;
    private Provider<ExtendedMapViewModel> extendedMapViewModelProvider;
    private Provider<HeatMapApi> heatMapApiProvider;
    private Provider<HeatMapViewModel> heatMapViewModelProvider;
    private Provider<InfoOverMapViewModel> infoOverMapViewModelProvider;
    private Provider<OverMapWithFilterBaseViewModel> overMapWithFilterBaseViewModelProvider;
    private Provider<SplashViewModel> splashViewModelProvider;
    private Provider<AutoTakeOrderViewModel> autoTakeOrderViewModelProvider;
    private Provider<RateAppUseCase> rateAppUseCaseProvider;
    private Provider<RatingFlowController> ratingFlowControllerProvider;
    private Provider<CourierMustShowDialogUnreadMessagesUtil> courierMustShowDialogUnreadMessagesUtilProvider;
    private Provider<ChangeOrderStateViewModel> changeOrderStateViewModelProvider;
    private Provider<CheckoutProductsViewModel> checkoutProductsViewModelProvider;
    private Provider<ClosedOrderInformationViewModel> closedOrderInformationViewModelProvider;
    private Provider<DrawSignViewModel> drawSignViewModelProvider;
    private Provider<NewBundleViewModel> newBundleViewModelProvider;
    private Provider<ShowShopperProfilePictureDialogUseCase> showShopperProfilePictureDialogUseCaseProvider;
    private Provider<OpenStorePickupInstructionsUseCase> openStorePickupInstructionsUseCaseProvider;
    private Provider<NoCashlessOrderDetailViewModel> noCashlessOrderDetailViewModelProvider;
    private Provider<OrderDetailViewModel> orderDetailViewModelProvider;
    private Provider<OrderRepository> orderRepositoryProvider;
    private Provider<RegisterStorePickupInstructionsViewModel> registerStorePickupInstructionsViewModelProvider;
    private Provider<ResumeOrderProductsViewModel> resumeOrderProductsViewModelProvider;
    private Provider<ConfirmProductChangeUseCase> confirmProductChangeUseCaseProvider;
    private Provider<ReviewChangeViewModel> reviewChangeViewModelProvider;
    private Provider<StorePickupInstructionsViewModel> storePickupInstructionsViewModelProvider;
    private Provider<ValvavanPayChangeViewModel> valvavanPayChangeViewModelProvider;
    private Provider<WhimProductDetailViewModel> whimProductDetailViewModelProvider;
    private Provider<PaylessPinCodeViewModel> paylessPinCodeViewModelProvider;
    private Provider<ConfirmProductViewModel> confirmProductViewModelProvider;
    private Provider<AddProductUseCase> addProductUseCaseProvider;
    private Provider<EvaluatePriceDifferenceRiskUseCase> evaluatePriceDifferenceRiskUseCaseProvider;
    private Provider<ConfirmWeightProductViewModel> confirmWeightProductViewModelProvider;
    private Provider<ConfirmWeightablePriceViewModel> confirmWeightablePriceViewModelProvider;
    private Provider<PriceDifferenceViewModel> priceDifferenceViewModelProvider;
    private Provider<PriceDifferenceRegistry> priceDifferenceRegistryProvider;
    private Provider<BagsApi> bagsApiProvider;
    private Provider<ValvavanBagsRepository> valvavanBagsRepositoryProvider;
    private Provider<ProductsRevisionViewModel> productsRevisionViewModelProvider;
    private Provider<ProductSubstitutionViewModel> productSubstitutionViewModelProvider;
    /**
     * Holds the AutoTakeResources that ManagerModule builds in case 363.
     */
    private Provider<AutoTakeResources> autoTakeDataSourceProvider;
    private Provider<SkBetaFeaturesViewModel> skBetaFeaturesViewModelProvider;
    private Provider<AutoTakeViewModel> autoTakeViewModelProvider;
    private Provider<DisableUserViewModel> disableUserViewModelProvider;
    private Provider<OrdersHistoryViewModel> ordersHistoryViewModelProvider;
    private Provider<ReferralsApi> referralsApiProvider;
    private Provider<StorageInfoProvider> storageInfoProviderProvider;
    private Provider<DeviceStateViewModel> deviceStateViewModelProvider;
    private Provider<ValvavanBagsScheduleViewModel> valvavanBagsScheduleViewModelProvider;
    private Provider<ValvavanBagsViewModel> valvavanBagsViewModelProvider;
    private Provider<LiberationOptionsViewModel> liberationOptionsViewModelProvider;
    private Provider<ReportIssueViewModel> reportIssueViewModelProvider;
    private Provider<FlowProductViewModel> flowProductViewModelProvider;
    private Provider<ScannerServices> scannerServicesProvider;
    private Provider<ScannerApi> scannerApiProvider;
    private Provider<ScannerViewModel> scannerViewModelProvider;
    private Provider<ServiceBillingViewModel> serviceBillingViewModelProvider;
    private Provider<PaymentFormState> paymentFormStateProvider;
    private Provider<CardFormViewModel> cardFormViewModelProvider;
    private Provider<CardListViewModel> cardListViewModelProvider;
    private Provider<ConfirmationCardDataViewModel> confirmationCardDataViewModelProvider;
    private Provider<SkillsApi> skillsApiProvider;
    private Provider<SkillsRepository> skillsRepositoryProvider;
    private Provider<SkillsViewModel> skillsViewModelProvider;
    private Provider<NivelatCourierViewModel> nivelatCourierViewModelProvider;
    private Provider<SchedulerProvider> schedulerProviderProvider;
    private Provider<ReservationScheduleViewModel> reservationScheduleViewModelProvider;
    private Provider<SlotsService> slotsServiceProvider;
    private Provider<ReservationRepository> reservationRepositoryProvider;
    private Provider<ReservationViewModel> reservationViewModelProvider;
    private Provider<SlotsBeginnersViewModel> slotsBeginnersViewModelProvider;
    private Provider<SlotsViewModel> slotsViewModelProvider;
    private Provider<PendingOrdersByRatingViewModel> pendingOrdersByRatingViewModelProvider;
    private Provider<PendingRatingViewModel> pendingRatingViewModelProvider;
    private Provider<DeliverReceptionViewModel> deliverReceptionViewModelProvider;
    private Provider<GeneralRequestViewModel> generalRequestViewModelProvider;
    private Provider<LiveSupportViewModel> liveSupportViewModelProvider;
    private Provider<RequestChargeViewModel> requestChargeViewModelProvider;
    private Provider<ScreenFlowViewModel> screenFlowViewModelProvider;
    private Provider<NoLiveSupportArticleViewModel> noLiveSupportArticleViewModelProvider;
    private Provider<NoLiveSupportManager> noLiveSupportManagerProvider;
    private Provider<NoLiveSupportRequestsViewModel> noLiveSupportRequestsViewModelProvider;
    private Provider<NoLiveSupportTicketFormViewModel> noLiveSupportTicketFormViewModelProvider;
    private Provider<NoLiveSupportViewModel> noLiveSupportViewModelProvider;
    private Provider<ReplyTicketViewModel> replyTicketViewModelProvider;
    private Provider<TicketHistoryViewModel> ticketHistoryViewModelProvider;
    private Provider<TurboWithoutOrderViewModel> turboWithoutOrderViewModelProvider;
    private Provider<BatteryLevelViewModel> batteryLevelViewModelProvider;
    private Provider<CourierAnalyticsViewModel> courierAnalyticsViewModelProvider;
    private Provider<CourierFeatureViewModel> courierFeatureViewModelProvider;
    private Provider<DailyGoalState> dailyGoalStateProvider;
    private Provider<DocumentViewModel> documentViewModelProvider;
    private Provider<GatewayViewModel> gatewayViewModelProvider;
    private Provider<ItemListViewModel> itemListViewModelProvider;
    private Provider<NoLiveListViewModel> noLiveListViewModelProvider;
    private Provider<BaseCustomNotificationsManager> baseCustomNotificationsManagerProvider;
    private Provider<NotificationViewModel> notificationViewModelProvider;
    private Provider<OnboardingViewModel> onboardingViewModelProvider;
    /**
     * Holds RemovedProductViewModel providers (case 427) under this field name.
     */
    private Provider<RemovedProductViewModel> orderViewModelProvider;
    private Provider<PickingTutorialViewModel> pickingTutorialViewModelProvider;
    private Provider<PriceDiffViewModel> priceDiffViewModelProvider;
    private Provider<ProductSubstituteViewModel> productSubstituteViewModelProvider;

    private Provider<ProductSubstituteFlowDetailViewModel> productSubstituteFlowDetailViewModelProvider;
    private Provider<ReasonDetailViewModel> reasonDetailViewModelProvider;
    private Provider<ReasonViewModel> reasonViewModelProvider;
    private Provider<ReplacementTutorialViewModel> replacementTutorialViewModelProvider;
    /**
     * Holds BaseResumeOrderViewModel providers from case 435.
     */
    private Provider<BaseResumeOrderViewModel> resumeOrderViewModelProvider;
    private Provider<SelectOrderAddProductViewModel> selectOrderAddProductViewModelProvider;
    private Provider<SelfAcceptanceViewModel> selfAcceptanceViewModelProvider;
    /**
     * Holds AppAppearanceViewModel providers from case 438.
     */
    private Provider<AppAppearanceViewModel> settingsViewModelProvider;
    private Provider<ShoppingCardViewModel> shoppingCardViewModelProvider;
    /**
     * One ViewModelFactory per component, built in case 440 from the class-to-provider map.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;
    private Provider<GpsStatusViewModel> gpsStatusViewModelProvider;
    /**
     * The three injector-factory providers are not wrapped in DoubleCheck; they are read only when
     * the injector map is built.
     */
    private Provider<AndroidInjector.Factory<ChatActivity>> chatActivitySubcomponentFactoryProvider;
    private Provider<AndroidInjector.Factory<GPSStatusActivity>> gPSStatusActivitySubcomponentFactoryProvider;
    private Provider<AndroidInjector.Factory<BundleNotificationActivity>> bundleNotificationActivitySubcomponentFactoryProvider;
    /**
     * The OkHttp Authenticator from case 445; Retrofit case 17 depends on it.
     */
    private Provider<Authenticator> authenticatorProvider;
    /**
     * Returned by authTokenStore(); a plain new BuildFlavorTypeManager held once.
     */
    private Provider<BuildFlavorTypeManager> buildFlavorTypeManagerProvider;
    private Provider<ActivityResolver> activityResolverProvider;

    /**
     * One SlotsManager per component, built with no arguments in case 462.
     */
    private Provider<SlotsManager> slotsManagerProvider;

    /**
     * Stores the modules before calling initialize because SwitchingProvider cases read these
     * fields. initialize itself calls no get, so no object is built inside this constructor.
     */
    private MainComponentImpl(ManagerModule managerModuleParam, RetrofitServices retrofitServicesParam, RetrofitServicesModule retrofitServicesModuleParam, RegistryServicesModule serviceFactory7Param, NetworkConfig networkConfigParam, RetrofitClientFactory retrofitClientFactoryParam, FirebaseProvider firebaseProviderParam, IdentityModule identityModuleParam, Module moduleParam, NotificationApiModule notificationApiModuleParam, Application applicationParam) {
      this.managerModule = managerModuleParam;
      this.retrofitServices = retrofitServicesParam;
      this.retrofitServicesModule = retrofitServicesModuleParam;
      this.serviceFactory7 = serviceFactory7Param;
      this.networkConfig = networkConfigParam;
      this.retrofitClientFactory = retrofitClientFactoryParam;
      this.firebaseProvider = firebaseProviderParam;
      this.identityModule = identityModuleParam;
      this.module = moduleParam;
      this.notificationApiModule = notificationApiModuleParam;
      initialize(applicationParam);
    }

    /**
     * Builds the class-to-provider map handed to ViewModelFactory in case 440. The values are
     * providers, so a lookup builds the view model when asked; entries backed by a DoubleCheck
     * field, namely ViewModelFinances, HowGetPurchaseCardViewModel, OptionsViewModel and
     * DailyGoalState, return the same object on every lookup. The raw casts let each typed
     * provider sit in a map of Provider<ViewModel>.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // 192 is the expected size passed to MapBuilder to presize the map. Three entries read no
      // field: unnamed.ReferralsViewModel uses its no-argument constructor,
      // unnamed.BankAccountViewModel is built from two component instances and a new
      // NotifyNewOrderUseCase, and VoiceNoteViewModel gets a new FileDownloader whose file service
      // FileServiceFactory creates from the shared Retrofit on each call.
      // unnamed.ReferralsViewModel and unnamed.BankAccountViewModel are keyed by their own Class
      // objects, so they sit beside the imported classes with the same simple names.
      return MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(192)
          .put(DailyEarningsAnalyticsViewModel.class, (javax.inject.Provider) dailyEarningsAnalyticsViewModelProvider)
          .put(FinanceSummaryViewModel.class, (javax.inject.Provider) financeSummaryViewModelProvider)
          .put(DailyPaymentViewModel.class, (javax.inject.Provider) dailyPaymentViewModelProvider)
          .put(IncentivesViewModel.class, (javax.inject.Provider) incentivesViewModelProvider)
          .put(ViewModelFinances.class, (javax.inject.Provider) viewModelFinancesProvider)
          .put(NewPayDebtViewModel.class, (javax.inject.Provider) newPayDebtViewModelProvider)
          .put(FrequentQuestionsStepsViewModel.class, (javax.inject.Provider) frequentQuestionsStepsViewModelProvider)
          .put(FrequentQuestionsViewModel.class, (javax.inject.Provider) frequentQuestionsViewModelProvider)
          .put(ActivationProcessViewModel.class, (javax.inject.Provider) activationProcessViewModelProvider)
          .put(CallOptionsViewModel.class, (javax.inject.Provider) callOptionsViewModelProvider)
          .put(ComboDetailViewModel.class, (javax.inject.Provider) comboDetailViewModelProvider)
          .put(ConfirmCameraRappifavorViewModel.class, (javax.inject.Provider) confirmCameraRappifavorViewModelProvider)
          .put(CourierActivateViewModel.class, (javax.inject.Provider) courierActivateViewModelProvider)
          .put(MapDialogViewModel.class, (javax.inject.Provider) mapDialogViewModelProvider)
          .put(MultiChatViewModel.class, (javax.inject.Provider) multiChatViewModelProvider)
          .put(NewProductDetailViewModel.class, (javax.inject.Provider) newProductDetailViewModelProvider)
          .put(NotificationSettingsViewModel.class, (javax.inject.Provider) notificationSettingsViewModelProvider)
          .put(NotificationsCenterViewModel.class, (javax.inject.Provider) notificationsCenterViewModelProvider)
          .put(OnBoardingViewModel.class, (javax.inject.Provider) onBoardingViewModelProvider)
          .put(ProductNoCashlessUserPreferenceViewModel.class, (javax.inject.Provider) productNoCashlessUserPreferenceViewModelProvider)
          .put(RefundViewModel.class, (javax.inject.Provider) refundViewModelProvider)
          .put(SafePlaceViewModel.class, (javax.inject.Provider) safePlaceViewModelProvider)
          .put(SelfieCameraActivateUserViewModel.class, (javax.inject.Provider) selfieCameraActivateUserViewModelProvider)
          .put(SelfieCameraSimpleRegisterViewModel.class, (javax.inject.Provider) selfieCameraSimpleRegisterViewModelProvider)
          .put(StructureRequirementViewModel.class, (javax.inject.Provider) structureRequirementViewModelProvider)
          .put(SwipeTutorialViewModel.class, (javax.inject.Provider) swipeTutorialViewModelProvider)
          .put(DebtFlowViewModel.class, (javax.inject.Provider) debtFlowViewModelProvider)
          .put(GeoQueuePointsViewModel.class, (javax.inject.Provider) geoQueuePointsViewModelProvider)
          .put(GuidedExperienceViewModel.class, (javax.inject.Provider) guidedExperienceViewModelProvider)
          .put(SlotGuidedExperienceViewModel.class, (javax.inject.Provider) slotGuidedExperienceViewModelProvider)
          .put(HandshakeViewModel.class, (javax.inject.Provider) handshakeViewModelProvider)
          .put(NPSViewModel.class, (javax.inject.Provider) nPSViewModelProvider)
          .put(MetricWebViewModel.class, (javax.inject.Provider) metricWebViewModelProvider)
          .put(PerformanceSystemViewModel.class, (javax.inject.Provider) performanceSystemViewModelProvider)
          .put(BasicTrainingViewModel.class, (javax.inject.Provider) basicTrainingViewModelProvider)
          .put(BikeRegistrationViewModel.class, (javax.inject.Provider) bikeRegistrationViewModelProvider)
          .put(HowGetPurchaseCardViewModel.class, (javax.inject.Provider) howGetPurchaseCardViewModelProvider)
          .put(ShippingAddressFormViewModel.class, (javax.inject.Provider) shippingAddressFormViewModelProvider)
          .put(ShippingAddressSummaryViewModel.class, (javax.inject.Provider) shippingAddressSummaryViewModelProvider)
          .put(FirstStepsViewModel.class, (javax.inject.Provider) firstStepsViewModelProvider)
          .put(EmailVerificationViewModel.class, (javax.inject.Provider) emailVerificationViewModelProvider)
          .put(RecoverAccountViewModel.class, (javax.inject.Provider) recoverAccountViewModelProvider)
          .put(SelectCountryViewModel.class, (javax.inject.Provider) selectCountryViewModelProvider)
          .put(SignInViewModel.class, (javax.inject.Provider) signInViewModelProvider)
          .put(SmsVerificationViewModel.class, (javax.inject.Provider) smsVerificationViewModelProvider)
          .put(VerifyPasswordViewModel.class, (javax.inject.Provider) verifyPasswordViewModelProvider)
          .put(WhatsAppVerificationViewModel.class, (javax.inject.Provider) whatsAppVerificationViewModelProvider)
          .put(OptInFlowViewModel.class, (javax.inject.Provider) optInFlowViewModelProvider)
          .put(AddProductViewModel.class, (javax.inject.Provider) addProductViewModelProvider)
          .put(CcpNoAnswerRegistryViewModel.class, (javax.inject.Provider) ccpNoAnswerRegistryViewModelProvider)
          .put(DiscardOrderViewModel.class, (javax.inject.Provider) discardOrderViewModelProvider)
          .put(OrderFlowViewModel.class, (javax.inject.Provider) orderFlowViewModelProvider)
          .put(PickingProductViewModel.class, (javax.inject.Provider) pickingProductViewModelProvider)
          .put(StreakOrdersViewModel.class, (javax.inject.Provider) streakOrdersViewModelProvider)
          .put(MyCardsViewModel.class, (javax.inject.Provider) myCardsViewModelProvider)
          .put(ProductSubstituteDetailViewModel.class, (javax.inject.Provider) productSubstituteDetailViewModelProvider)
          .put(BagViewModel.class, (javax.inject.Provider) bagViewModelProvider)
          .put(InitialKitViewModel.class, (javax.inject.Provider) initialKitViewModelProvider)
          .put(MyProfileViewModel.class, (javax.inject.Provider) myProfileViewModelProvider)
          .put(NewTelephoneNumberViewModel.class, (javax.inject.Provider) newTelephoneNumberViewModelProvider)
          .put(ProfileResourcesViewModel.class, (javax.inject.Provider) profileResourcesViewModelProvider)
          .put(PurchaseCardViewModel.class, (javax.inject.Provider) purchaseCardViewModelProvider)
          .put(TaxViewModel.class, (javax.inject.Provider) taxViewModelProvider)
          .put(ValidatePhoneChangeCodeViewModel.class, (javax.inject.Provider) validatePhoneChangeCodeViewModelProvider)
          .put(ContactsViewModel.class, (javax.inject.Provider) contactsViewModelProvider)
          .put(InvitatedReferralsProgressViewModel.class, (javax.inject.Provider) invitatedReferralsProgressViewModelProvider)
          .put(ReferralCampaignViewModel.class, (javax.inject.Provider) referralCampaignViewModelProvider)
          .put(ReferralEarningDetailsViewModel.class, (javax.inject.Provider) referralEarningDetailsViewModelProvider)
          .put(ReferralProgressViewModel.class, (javax.inject.Provider) referralProgressViewModelProvider)
          .put(ReferralsViewModel.class, (javax.inject.Provider) referralsViewModelProvider)
          .put(unnamed.ReferralsViewModel.class, (javax.inject.Provider) (javax.inject.Provider<unnamed.ReferralsViewModel>) unnamed.ReferralsViewModel::new)
          .put(ReferralsContactsViewModel.class, (javax.inject.Provider) referralsContactsViewModelProvider)
          .put(ReferralsSMSHandlerViewModel.class, (javax.inject.Provider) referralsSMSHandlerViewModelProvider)
          .put(ReferralsContactsLoadViewModel.class, (javax.inject.Provider) referralsContactsLoadViewModelProvider)
          .put(PlanSelectorViewModel.class, (javax.inject.Provider) planSelectorViewModelProvider)
          .put(ReferralsPlanHomeViewModel.class, (javax.inject.Provider) referralsPlanHomeViewModelProvider)
          .put(ReferralsProgressViewModel.class, (javax.inject.Provider) referralsProgressViewModelProvider)
          .put(ReferralsProgressMyFriendsViewModel.class, (javax.inject.Provider) referralsProgressMyFriendsViewModelProvider)
          .put(CompleteRegisterViewModel.class, (javax.inject.Provider) completeRegisterViewModelProvider)
          .put(DocumentsRegistryViewModel.class, (javax.inject.Provider) documentsRegistryViewModelProvider)
          .put(InformationRegistryViewModel.class, (javax.inject.Provider) informationRegistryViewModelProvider)
          .put(PersonalInformationRegistryViewModel.class, (javax.inject.Provider) personalInformationRegistryViewModelProvider)
          .put(ValidateRegistrationCodeViewModel.class, (javax.inject.Provider) validateRegistrationCodeViewModelProvider)
          .put(RescueFlowViewModel.class, (javax.inject.Provider) rescueFlowViewModelProvider)
          .put(AddManuallyProductViewModel.class, (javax.inject.Provider) addManuallyProductViewModelProvider)
          .put(BaseCameraViewModel.class, (javax.inject.Provider) baseCameraViewModelProvider)
          .put(ConfirmCameraViewModel.class, (javax.inject.Provider) confirmCameraViewModelProvider)
          .put(DebtPaymentViewModel.class, (javax.inject.Provider) debtPaymentViewModelProvider)
          .put(ScanQRViewModel.class, (javax.inject.Provider) scanQRViewModelProvider)
          .put(SeekerViewModel.class, (javax.inject.Provider) seekerViewModelProvider)
          .put(BankAccountViewModel.class, (javax.inject.Provider) bankAccountViewModelProvider)
          .put(unnamed.BankAccountViewModel.class, (javax.inject.Provider) (javax.inject.Provider<unnamed.BankAccountViewModel>) () -> new unnamed.BankAccountViewModel(mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get()))
          .put(StorekeeperChatViewModel.class, (javax.inject.Provider) storekeeperChatViewModelProvider)
          .put(com.rennenia.chat.viewmodels.VoiceNoteViewModel.class, (javax.inject.Provider) (javax.inject.Provider<com.rennenia.chat.viewmodels.VoiceNoteViewModel>) () -> new com.rennenia.chat.viewmodels.VoiceNoteViewModel(new FileDownloader(new FileServiceFactory().createFileService(mainComponentImpl.retrofitProvider.get())), mainComponentImpl.resourceProvider3Provider.get()))
          .put(DailyGoalViewModel.class, (javax.inject.Provider) dailyGoalViewModelProvider)
          .put(EmergencyContactV2ViewModel.class, (javax.inject.Provider) emergencyContactV2ViewModelProvider)
          .put(EmergencyContactViewModel.class, (javax.inject.Provider) emergencyContactViewModelProvider)
          .put(HomeMapViewModel.class, (javax.inject.Provider) homeMapViewModelProvider)
          .put(HomeUndeliveredFlowViewModel.class, (javax.inject.Provider) homeUndeliveredFlowViewModelProvider)
          .put(InactiveUserViewModel.class, (javax.inject.Provider) inactiveUserViewModelProvider)
          .put(LiveBookingViewModel.class, (javax.inject.Provider) liveBookingViewModelProvider)
          .put(LocationViewModel.class, (javax.inject.Provider) locationViewModelProvider)
          .put(NPSV2ViewModel.class, (javax.inject.Provider) nPSV2ViewModelProvider)
          .put(ProblemsWithMarketsViewModel.class, (javax.inject.Provider) problemsWithMarketsViewModelProvider)
          .put(RainButtonViewModel.class, (javax.inject.Provider) rainButtonViewModelProvider)
          .put(RouteDetailViewModel.class, (javax.inject.Provider) routeDetailViewModelProvider)
          .put(TurboExclusiveStorePointViewModel.class, (javax.inject.Provider) turboExclusiveStorePointViewModelProvider)
          .put(TutorialsViewModel.class, (javax.inject.Provider) tutorialsViewModelProvider)
          .put(InformationCardsViewModel.class, (javax.inject.Provider) informationCardsViewModelProvider)
          .put(CardPickUpMapViewModel.class, (javax.inject.Provider) cardPickUpMapViewModelProvider)
          .put(ExtendedMapViewModel.class, (javax.inject.Provider) extendedMapViewModelProvider)
          .put(HeatMapViewModel.class, (javax.inject.Provider) heatMapViewModelProvider)
          .put(InfoOverMapViewModel.class, (javax.inject.Provider) infoOverMapViewModelProvider)
          .put(OverMapWithFilterBaseViewModel.class, (javax.inject.Provider) overMapWithFilterBaseViewModelProvider)
          .put(SplashViewModel.class, (javax.inject.Provider) splashViewModelProvider)
          .put(AutoTakeOrderViewModel.class, (javax.inject.Provider) autoTakeOrderViewModelProvider)
          .put(ChangeOrderStateViewModel.class, (javax.inject.Provider) changeOrderStateViewModelProvider)
          .put(CheckoutProductsViewModel.class, (javax.inject.Provider) checkoutProductsViewModelProvider)
          .put(ClosedOrderInformationViewModel.class, (javax.inject.Provider) closedOrderInformationViewModelProvider)
          .put(DrawSignViewModel.class, (javax.inject.Provider) drawSignViewModelProvider)
          .put(NewBundleViewModel.class, (javax.inject.Provider) newBundleViewModelProvider)
          .put(NoCashlessOrderDetailViewModel.class, (javax.inject.Provider) noCashlessOrderDetailViewModelProvider)
          .put(OrderDetailViewModel.class, (javax.inject.Provider) orderDetailViewModelProvider)
          .put(RegisterStorePickupInstructionsViewModel.class, (javax.inject.Provider) registerStorePickupInstructionsViewModelProvider)
          .put(ResumeOrderProductsViewModel.class, (javax.inject.Provider) resumeOrderProductsViewModelProvider)
          .put(ReviewChangeViewModel.class, (javax.inject.Provider) reviewChangeViewModelProvider)
          .put(StorePickupInstructionsViewModel.class, (javax.inject.Provider) storePickupInstructionsViewModelProvider)
          .put(ValvavanPayChangeViewModel.class, (javax.inject.Provider) valvavanPayChangeViewModelProvider)
          .put(WhimProductDetailViewModel.class, (javax.inject.Provider) whimProductDetailViewModelProvider)
          .put(PaylessPinCodeViewModel.class, (javax.inject.Provider) paylessPinCodeViewModelProvider)
          .put(ConfirmProductViewModel.class, (javax.inject.Provider) confirmProductViewModelProvider)
          .put(ConfirmWeightProductViewModel.class, (javax.inject.Provider) confirmWeightProductViewModelProvider)
          .put(ConfirmWeightablePriceViewModel.class, (javax.inject.Provider) confirmWeightablePriceViewModelProvider)
          .put(PriceDifferenceViewModel.class, (javax.inject.Provider) priceDifferenceViewModelProvider)
          .put(ProductsRevisionViewModel.class, (javax.inject.Provider) productsRevisionViewModelProvider)
          .put(ProductSubstitutionViewModel.class, (javax.inject.Provider) productSubstitutionViewModelProvider)
          .put(AutoTakeViewModel.class, (javax.inject.Provider) autoTakeViewModelProvider)
          .put(DisableUserViewModel.class, (javax.inject.Provider) disableUserViewModelProvider)
          .put(OrdersHistoryViewModel.class, (javax.inject.Provider) ordersHistoryViewModelProvider)
          .put(DeviceStateViewModel.class, (javax.inject.Provider) deviceStateViewModelProvider)
          .put(ValvavanBagsScheduleViewModel.class, (javax.inject.Provider) valvavanBagsScheduleViewModelProvider)
          .put(ValvavanBagsViewModel.class, (javax.inject.Provider) valvavanBagsViewModelProvider)
          .put(LiberationOptionsViewModel.class, (javax.inject.Provider) liberationOptionsViewModelProvider)
          .put(ReportIssueViewModel.class, (javax.inject.Provider) reportIssueViewModelProvider)
          .put(FlowProductViewModel.class, (javax.inject.Provider) flowProductViewModelProvider)
          .put(ScannerViewModel.class, (javax.inject.Provider) scannerViewModelProvider)
          .put(ServiceBillingViewModel.class, (javax.inject.Provider) serviceBillingViewModelProvider)
          .put(CardFormViewModel.class, (javax.inject.Provider) cardFormViewModelProvider)
          .put(CardListViewModel.class, (javax.inject.Provider) cardListViewModelProvider)
          .put(ConfirmationCardDataViewModel.class, (javax.inject.Provider) confirmationCardDataViewModelProvider)
          .put(SkillsViewModel.class, (javax.inject.Provider) skillsViewModelProvider)
          .put(NivelatCourierViewModel.class, (javax.inject.Provider) nivelatCourierViewModelProvider)
          .put(ReservationScheduleViewModel.class, (javax.inject.Provider) reservationScheduleViewModelProvider)
          .put(ReservationViewModel.class, (javax.inject.Provider) reservationViewModelProvider)
          .put(SlotsBeginnersViewModel.class, (javax.inject.Provider) slotsBeginnersViewModelProvider)
          .put(SlotsViewModel.class, (javax.inject.Provider) slotsViewModelProvider)
          .put(PendingOrdersByRatingViewModel.class, (javax.inject.Provider) pendingOrdersByRatingViewModelProvider)
          .put(PendingRatingViewModel.class, (javax.inject.Provider) pendingRatingViewModelProvider)
          .put(DeliverReceptionViewModel.class, (javax.inject.Provider) deliverReceptionViewModelProvider)
          .put(GeneralRequestViewModel.class, (javax.inject.Provider) generalRequestViewModelProvider)
          .put(LiveSupportViewModel.class, (javax.inject.Provider) liveSupportViewModelProvider)
          .put(RequestChargeViewModel.class, (javax.inject.Provider) requestChargeViewModelProvider)
          .put(ScreenFlowViewModel.class, (javax.inject.Provider) screenFlowViewModelProvider)
          .put(NoLiveSupportArticleViewModel.class, (javax.inject.Provider) noLiveSupportArticleViewModelProvider)
          .put(NoLiveSupportRequestsViewModel.class, (javax.inject.Provider) noLiveSupportRequestsViewModelProvider)
          .put(NoLiveSupportTicketFormViewModel.class, (javax.inject.Provider) noLiveSupportTicketFormViewModelProvider)
          .put(NoLiveSupportViewModel.class, (javax.inject.Provider) noLiveSupportViewModelProvider)
          .put(ReplyTicketViewModel.class, (javax.inject.Provider) replyTicketViewModelProvider)
          .put(TicketHistoryViewModel.class, (javax.inject.Provider) ticketHistoryViewModelProvider)
          .put(TurboWithoutOrderViewModel.class, (javax.inject.Provider) turboWithoutOrderViewModelProvider)
          .put(BatteryLevelViewModel.class, (javax.inject.Provider) batteryLevelViewModelProvider)
          .put(CourierAnalyticsViewModel.class, (javax.inject.Provider) courierAnalyticsViewModelProvider)
          .put(CourierFeatureViewModel.class, (javax.inject.Provider) courierFeatureViewModelProvider)
          .put(DailyGoalState.class, (javax.inject.Provider) dailyGoalStateProvider)
          .put(DeepLinkViewModel.class, (javax.inject.Provider) deepLinkViewModelProvider)
          .put(DocumentViewModel.class, (javax.inject.Provider) documentViewModelProvider)
          .put(GatewayViewModel.class, (javax.inject.Provider) gatewayViewModelProvider)
          .put(ItemListViewModel.class, (javax.inject.Provider) itemListViewModelProvider)
          .put(NoLiveListViewModel.class, (javax.inject.Provider) noLiveListViewModelProvider)
          .put(NotificationViewModel.class, (javax.inject.Provider) notificationViewModelProvider)
          .put(OnboardingViewModel.class, (javax.inject.Provider) onboardingViewModelProvider)
          .put(OptionsViewModel.class, (javax.inject.Provider) optionsViewModelProvider)
          .put(RemovedProductViewModel.class, (javax.inject.Provider) orderViewModelProvider)
          .put(PickingTutorialViewModel.class, (javax.inject.Provider) pickingTutorialViewModelProvider)
          .put(PriceDiffViewModel.class, (javax.inject.Provider) priceDiffViewModelProvider)
          .put(ProductSubstituteViewModel.class, (javax.inject.Provider) productSubstituteViewModelProvider)
          .put(ProductSubstituteFlowDetailViewModel.class, (javax.inject.Provider) productSubstituteFlowDetailViewModelProvider)
          .put(ReasonDetailViewModel.class, (javax.inject.Provider) reasonDetailViewModelProvider)
          .put(ReasonViewModel.class, (javax.inject.Provider) reasonViewModelProvider)
          .put(ReplacementTutorialViewModel.class, (javax.inject.Provider) replacementTutorialViewModelProvider)
          .put(BaseResumeOrderViewModel.class, (javax.inject.Provider) resumeOrderViewModelProvider)
          .put(SelectOrderAddProductViewModel.class, (javax.inject.Provider) selectOrderAddProductViewModelProvider)
          .put(SelfAcceptanceViewModel.class, (javax.inject.Provider) selfAcceptanceViewModelProvider)
          .put(AppAppearanceViewModel.class, (javax.inject.Provider) settingsViewModelProvider)
          .put(ShoppingCardViewModel.class, (javax.inject.Provider) shoppingCardViewModelProvider)
          .build();
    }

    /**
     * Builds the class-keyed map of the three activity injector factories. Each call reads the
     * unwrapped factory providers, so each call yields new factory objects.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Presized for three entries, matching the three put calls below.
      return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(3)
          .put(ChatActivity.class, (javax.inject.Provider) chatActivitySubcomponentFactoryProvider)
          .put(GPSStatusActivity.class, (javax.inject.Provider) gPSStatusActivitySubcomponentFactoryProvider)
          .put(BundleNotificationActivity.class, (javax.inject.Provider) bundleNotificationActivitySubcomponentFactoryProvider)
          .build();
    }

    /**
     * Builds a new DispatchingAndroidInjector on each call. The empty string-keyed map means
     * lookups resolve only by Class, so an activity not in the three-entry map has no injector
     * here.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Assigns every provider field without calling get, so the order of these lines does not
     * decide build order; that is set at runtime by which get runs first. The alias block at the
     * end copies references, so it must run after its targets are assigned: a null copied earlier
     * would stay null after the target was set.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final Application applicationParam) {
      // InstanceFactory returns the given Application on every get; it is assigned first because
      // the contextProvider alias at the end copies it.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // DoubleCheck memoizes: the first get runs case 0 and stores the Gson, and later gets return
      // that object. The same wrapping on later lines gives one instance per component, and
      // DoubleCheck guards the first build so concurrent callers get one result.
      this.gsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(mainComponentImpl, 0));
      this.resourceProvider3Provider = DoubleCheck.provider(new SwitchingProvider<ResourceProvider>(mainComponentImpl, 1));
      // One GpsStateReceiver per component; the base-activity injector hands this same receiver to
      // ChatActivity and BundleNotificationActivity, and getGpsStateReceiver returns it too.
      this.gpsStateReceiverProvider = DoubleCheck.provider(new SwitchingProvider<GpsStateReceiver>(mainComponentImpl, 2));
      this.prefsManagerProvider = DoubleCheck.provider(new SwitchingProvider<PrefsManager>(mainComponentImpl, 3));
      this.guidedExperienceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GuidedExperienceRepository>(mainComponentImpl, 4));
      this.prefsManager2Provider = DoubleCheck.provider(new SwitchingProvider<PrefsManager>(mainComponentImpl, 5));
      this.clientIdStringProvider = DoubleCheck.provider(new SwitchingProvider<String>(mainComponentImpl, 6));
      this.platformStringProvider = DoubleCheck.provider(new SwitchingProvider<String>(mainComponentImpl, 7));
      this.environmentPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<EnvironmentPreferences>(mainComponentImpl, 8));
      this.brazeConfigProviderProvider = DoubleCheck.provider(new SwitchingProvider<BrazeConfigProvider>(mainComponentImpl, 9));
      // Reading the FirebaseApp first builds EnvironmentPreferences (8) and BrazeConfigProvider
      // (9), since case 10 asks for the Braze config and case 9 asks for the environment
      // preferences.
      this.firebaseAppProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseApp>(mainComponentImpl, 10));
      this.deviceIdStringProvider = DoubleCheck.provider(new SwitchingProvider<String>(mainComponentImpl, 11));
      this.localeStringProvider = DoubleCheck.provider(new SwitchingProvider<String>(mainComponentImpl, 12));
      this.headersProvider = DoubleCheck.provider(new SwitchingProvider<Headers>(mainComponentImpl, 13));
      this.interceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(mainComponentImpl, 14));
      this.builderProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient.Builder>(mainComponentImpl, 15));
      this.baseUrlStringProvider = DoubleCheck.provider(new SwitchingProvider<String>(mainComponentImpl, 16));
      // One Retrofit per component; nearly every API case below reads it, so the first API lookup
      // pays for building headers, interceptor, client builder, base URL and Authenticator.
      this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(mainComponentImpl, 17));
      this.zonesServiceProvider = DoubleCheck.provider(new SwitchingProvider<ZonesService>(mainComponentImpl, 18));
      this.zonesProviderProvider = DoubleCheck.provider(new SwitchingProvider<ZonesProvider>(mainComponentImpl, 19));
      this.coursesServicesProvider = DoubleCheck.provider(new SwitchingProvider<CoursesServices>(mainComponentImpl, 20));
      this.trainingApiProvider = DoubleCheck.provider(new SwitchingProvider<TrainingApi>(mainComponentImpl, 21));
      this.trainingCourseRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TrainingCourseRepository>(mainComponentImpl, 22));
      this.applicationServicesProvider = DoubleCheck.provider(new SwitchingProvider<ApplicationServices>(mainComponentImpl, 23));
      this.timeInfoServicesProvider = DoubleCheck.provider(new SwitchingProvider<TimeInfoServices>(mainComponentImpl, 24));
      this.serviceManagerProvider = DoubleCheck.provider(new SwitchingProvider<ServiceManager>(mainComponentImpl, 25));
      this.applicationApiProvider = DoubleCheck.provider(new SwitchingProvider<ApplicationApi>(mainComponentImpl, 26));
      this.firebaseChannelManagerProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseChannelManager>(mainComponentImpl, 27));
      this.shoppingCardApiProvider = DoubleCheck.provider(new SwitchingProvider<ShoppingCardApi>(mainComponentImpl, 28));
      this.profileRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProfileRepository>(mainComponentImpl, 29));
      this.deviceInfoProvider = DoubleCheck.provider(new SwitchingProvider<DeviceInfo>(mainComponentImpl, 30));
      // Id 32 follows 30 here; ids are only keys into the switch, and a field works as long as its
      // id has a case in the matching getN method.
      this.crashlyticsUserTrackerProvider = DoubleCheck.provider(new SwitchingProvider<CrashlyticsUserTracker>(mainComponentImpl, 32));
      this.courierProfileControllerProvider = DoubleCheck.provider(new SwitchingProvider<CourierProfileController>(mainComponentImpl, 33));
      this.activationControllerProvider = DoubleCheck.provider(new SwitchingProvider<ActivationController>(mainComponentImpl, 34));
      // ProfileManager is the most shared instance in the graph; its case takes the analytics
      // dependency as a provider rather than an instance, which is what lets
      // CourierAnalyticsManager depend on it without a loop.
      this.profileManagerProvider = DoubleCheck.provider(new SwitchingProvider<ProfileManager>(mainComponentImpl, 35));
      this.registrationSessionProvider = DoubleCheck.provider(new SwitchingProvider<RegistrationSession>(mainComponentImpl, 36));
      this.courierAnalyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider<CourierAnalyticsManager>(mainComponentImpl, 37));
      this.eventBus2Provider = DoubleCheck.provider(new SwitchingProvider<RxBus>(mainComponentImpl, 38));
      this.emergencyContactServiceProvider = DoubleCheck.provider(new SwitchingProvider<EmergencyContactService>(mainComponentImpl, 39));
      this.emergencyContactRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<EmergencyContactRepository>(mainComponentImpl, 40));
      this.dailyGoalRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DailyGoalRepository>(mainComponentImpl, 41));
      this.splitClientWrapperProvider = DoubleCheck.provider(new SwitchingProvider<SplitClientWrapper>(mainComponentImpl, 42));
      // CourierProfileViewModel is held once, unlike most view models, so controllers and use
      // cases that take it, such as cases 66, 75 and 78, share the same object.
      this.courierProfileViewModelProvider = DoubleCheck.provider(new SwitchingProvider<CourierProfileViewModel>(mainComponentImpl, 43));
      this.chatMessageCountersManagerProvider = DoubleCheck.provider(new SwitchingProvider<ChatMessageCountersManager>(mainComponentImpl, 44));
      this.ordersApiProvider = DoubleCheck.provider(new SwitchingProvider<OrdersApi>(mainComponentImpl, 47));
      this.orderApi2Provider = DoubleCheck.provider(new SwitchingProvider<OrderMicroService>(mainComponentImpl, 48));
      this.pickingApiProvider = DoubleCheck.provider(new SwitchingProvider<PickingApi>(mainComponentImpl, 49));
      this.productApiProvider = DoubleCheck.provider(new SwitchingProvider<ProductApi>(mainComponentImpl, 50));
      this.orderApiProvider = DoubleCheck.provider(new SwitchingProvider<OrderApi>(mainComponentImpl, 51));
      this.optInFlowControllerProvider = DoubleCheck.provider(new SwitchingProvider<OptInFlowController>(mainComponentImpl, 52));
      this.paylessApiProvider = DoubleCheck.provider(new SwitchingProvider<PaylessApi>(mainComponentImpl, 53));
      this.paylessActionsProvider = DoubleCheck.provider(new SwitchingProvider<PaylessActions>(mainComponentImpl, 54));
      this.deliveryEvidenceStoreProvider = DoubleCheck.provider(new SwitchingProvider<DeliveryEvidenceStore>(mainComponentImpl, 55));
      this.bundleServicesProvider = DoubleCheck.provider(new SwitchingProvider<BundleServices>(mainComponentImpl, 56));
      this.bundleActionsProvider = DoubleCheck.provider(new SwitchingProvider<BundleActions>(mainComponentImpl, 57));
      this.courierOrderControllerProvider = DoubleCheck.provider(new SwitchingProvider<CourierOrderController>(mainComponentImpl, 58));
      this.hiddenOrdersStoreProvider = DoubleCheck.provider(new SwitchingProvider<HiddenOrdersStore>(mainComponentImpl, 59));
      this.orderProviderProvider = DoubleCheck.provider(new SwitchingProvider<OrderProvider>(mainComponentImpl, 60));
      // Not wrapped: each get builds a new LocationUpdateUseCase. Its only reader, LocationSender
      // in case 62, is wrapped, so in practice one use case is built and kept by that sender.
      this.locationUpdateUseCaseProvider = new SwitchingProvider<LocationUpdateUseCase>(mainComponentImpl, 61);
      this.locationSenderProvider = DoubleCheck.provider(new SwitchingProvider<LocationSender>(mainComponentImpl, 62));
      this.locationProcessProvider = DoubleCheck.provider(new SwitchingProvider<LocationProcess>(mainComponentImpl, 63));
      this.metricsApiProvider = DoubleCheck.provider(new SwitchingProvider<MetricsApi>(mainComponentImpl, 64));
      this.acceptanceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AcceptanceRepository>(mainComponentImpl, 65));
      this.acceptationRateControllerProvider = DoubleCheck.provider(new SwitchingProvider<AcceptationRateController>(mainComponentImpl, 66));
      this.priceDifferenceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PriceDifferenceRepository>(mainComponentImpl, 67));
      this.scanQRApiProvider = DoubleCheck.provider(new SwitchingProvider<ScanQRApi>(mainComponentImpl, 68));
      this.realTimeOrdersChangeListenerProvider = DoubleCheck.provider(new SwitchingProvider<RealTimeOrdersChangeListener>(mainComponentImpl, 69));
      // Not wrapped; each reader gets its own ShowValvavanFavorAddProductDialogUseCase over the
      // shared ResourceProvider, so the use case must not rely on state shared between readers.
      this.showValvavanFavorAddProductDialogUseCaseProvider = new SwitchingProvider<ShowValvavanFavorAddProductDialogUseCase>(mainComponentImpl, 70);
      this.pointSourceProvider = DoubleCheck.provider(new SwitchingProvider<PointSource>(mainComponentImpl, 71));
      this.orderManagerProvider = DoubleCheck.provider(new SwitchingProvider<OrderManager>(mainComponentImpl, 72));
      this.geoQueueStateProvider = DoubleCheck.provider(new SwitchingProvider<GeoQueueState>(mainComponentImpl, 73));
      this.bundleControllerProvider = DoubleCheck.provider(new SwitchingProvider<BundleController>(mainComponentImpl, 74));
      // Not wrapped: every view model that takes NotifyNewOrderUseCase receives a new one, but
      // each is built over the shared OrderManager, CourierProfileViewModel and BundleController,
      // so the state they read is common.
      this.notifyNewOrderUseCaseProvider = new SwitchingProvider<NotifyNewOrderUseCase>(mainComponentImpl, 75);
      // Not wrapped; its one reader, NotificationsController in case 77, is wrapped, so one
      // ProfileViewModel is kept there.
      this.profileViewModelProvider = new SwitchingProvider<ProfileViewModel>(mainComponentImpl, 76);
      this.notificationsControllerProvider = DoubleCheck.provider(new SwitchingProvider<NotificationsController>(mainComponentImpl, 77));
      this.newOrderNotifierProcessProvider = DoubleCheck.provider(new SwitchingProvider<NewOrderNotifierProcess>(mainComponentImpl, 78));
      this.floatingViewProcessProvider = DoubleCheck.provider(new SwitchingProvider<FloatingViewProcess>(mainComponentImpl, 79));
      // The process-model set is built once; reading it builds the three processes, including
      // LocationProcess with its order, profile and location-sender chain.
      this.setOfValvavanRenneniaServicesBaseProcessModelProvider = DoubleCheck.provider(new SwitchingProvider<Set<BaseProcessModel>>(mainComponentImpl, 80));
      this.customNotificationServicesProvider = DoubleCheck.provider(new SwitchingProvider<CustomNotificationServices>(mainComponentImpl, 81));
      this.notificationTokenApiProvider = DoubleCheck.provider(new SwitchingProvider<NotificationTokenApi>(mainComponentImpl, 82));
      this.notificationRequestsProvider = DoubleCheck.provider(new SwitchingProvider<NotificationRequests>(mainComponentImpl, 83));
      this.firebaseTokenServicesProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseTokenServices>(mainComponentImpl, 84));
      this.firebaseTokenRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseTokenRepository>(mainComponentImpl, 85));
      this.realtimeControllerProvider = DoubleCheck.provider(new SwitchingProvider<RealtimeController>(mainComponentImpl, 86));
      this.notificationChannelManagerProvider = DoubleCheck.provider(new SwitchingProvider<NotificationChannelManager>(mainComponentImpl, 87));
      this.customNotificationsManagerProvider = DoubleCheck.provider(new SwitchingProvider<CustomNotificationsManager>(mainComponentImpl, 88));
      this.paymentsApiProvider = DoubleCheck.provider(new SwitchingProvider<PaymentsApi>(mainComponentImpl, 89));
      // The ProfileInfo is built once from the ProfileManager instance; view models that take it
      // share this object.
      this.referralsRepository2Provider = DoubleCheck.provider(new SwitchingProvider<ProfileInfo>(mainComponentImpl, 90));
      // From here on, view models are mostly unwrapped, so each ViewModelFactory lookup builds a
      // new one while their repositories and APIs stay shared.
      this.dailyEarningsAnalyticsViewModelProvider = new SwitchingProvider<DailyEarningsAnalyticsViewModel>(mainComponentImpl, 91);
      this.dialogManagerProvider = DoubleCheck.provider(new SwitchingProvider<DialogManager>(mainComponentImpl, 92));
      this.financeSummaryViewModelProvider = new SwitchingProvider<FinanceSummaryViewModel>(mainComponentImpl, 93);
      this.profileUserManagerProvider = DoubleCheck.provider(new SwitchingProvider<ProfileUserManager>(mainComponentImpl, 94));
      this.dailyPaymentViewModelProvider = new SwitchingProvider<DailyPaymentViewModel>(mainComponentImpl, 95);
      this.incentivesApiProvider = DoubleCheck.provider(new SwitchingProvider<IncentivesApi>(mainComponentImpl, 96));
      this.locationTrackerProvider = DoubleCheck.provider(new SwitchingProvider<LocationTracker>(mainComponentImpl, 98));
      this.incentivesViewModelProvider = new SwitchingProvider<IncentivesViewModel>(mainComponentImpl, 99);
      // AppDispatchers.INSTANCE is already a single object; the DoubleCheck only caches the
      // reference.
      this.appDispatchersProvider = DoubleCheck.provider(new SwitchingProvider<AppDispatchers>(mainComponentImpl, 100));
      // Wrapped, unlike its neighbours: every lookup of ViewModelFinances through ViewModelFactory
      // returns this same instance.
      this.viewModelFinancesProvider = DoubleCheck.provider(new SwitchingProvider<ViewModelFinances>(mainComponentImpl, 101));
      this.newPayDebtViewModelProvider = new SwitchingProvider<NewPayDebtViewModel>(mainComponentImpl, 102);
      this.providerProductProvider = DoubleCheck.provider(new SwitchingProvider<ProviderProduct>(mainComponentImpl, 103));
      this.frequentQuestionsStepsViewModelProvider = new SwitchingProvider<FrequentQuestionsStepsViewModel>(mainComponentImpl, 104);
      this.frequentQuestionsViewModelProvider = new SwitchingProvider<FrequentQuestionsViewModel>(mainComponentImpl, 105);
      this.apiHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<ApiHttpClient>(mainComponentImpl, 106));
      this.courierActivationApiProvider = DoubleCheck.provider(new SwitchingProvider<CourierActivationApi>(mainComponentImpl, 107));
      this.activationPushNotificationsUseCaseProvider = new SwitchingProvider<ActivationPushNotificationsUseCase>(mainComponentImpl, 108);
      this.activationProcessViewModelProvider = new SwitchingProvider<ActivationProcessViewModel>(mainComponentImpl, 109);
      this.observeOrderChangesUseCaseProvider = new SwitchingProvider<ObserveOrderChangesUseCase>(mainComponentImpl, 110);
      this.referralsServiceProvider = DoubleCheck.provider(new SwitchingProvider<ValvavanReferralServices>(mainComponentImpl, 111));
      this.referralsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ReferralsRepository>(mainComponentImpl, 112));
      this.callContactUseCaseProvider = new SwitchingProvider<CallContactUseCase>(mainComponentImpl, 113);
      this.robotCallContactUseCaseProvider = new SwitchingProvider<RobotCallContactUseCase>(mainComponentImpl, 114);
      this.autoMessageContactUseCaseProvider = new SwitchingProvider<AutoMessageContactUseCase>(mainComponentImpl, 115);
      this.contactUserRouterProvider = DoubleCheck.provider(new SwitchingProvider<ContactUserRouter>(mainComponentImpl, 116));
      this.callOptionsViewModelProvider = new SwitchingProvider<CallOptionsViewModel>(mainComponentImpl, 117);
      this.checkProductServiceUseCaseProvider = new SwitchingProvider<CheckProductServiceUseCase>(mainComponentImpl, 118);
      this.comboDetailViewModelProvider = new SwitchingProvider<ComboDetailViewModel>(mainComponentImpl, 119);
      this.confirmCameraRappifavorViewModelProvider = new SwitchingProvider<ConfirmCameraRappifavorViewModel>(mainComponentImpl, 120);
      this.fraudPreventionServiceProvider = DoubleCheck.provider(new SwitchingProvider<FraudPreventionService>(mainComponentImpl, 121));
      this.antiFraudCipherProvider = DoubleCheck.provider(new SwitchingProvider<AntiFraudCipher>(mainComponentImpl, 122));
      this.fraudPreventionControllerProvider = DoubleCheck.provider(new SwitchingProvider<FraudPreventionController>(mainComponentImpl, 123));
      this.supportAttachmentApiProvider = DoubleCheck.provider(new SwitchingProvider<SupportAttachmentApi>(mainComponentImpl, 124));
      this.storageApiProvider = DoubleCheck.provider(new SwitchingProvider<StorageApi>(mainComponentImpl, 125));
      // Id 127 follows 125; ImageUploader's case also receives CountryDataManager.INSTANCE
      // directly rather than through a provider.
      this.imageUploaderProvider = DoubleCheck.provider(new SwitchingProvider<ImageUploader>(mainComponentImpl, 127));
      this.photoUploaderProvider = DoubleCheck.provider(new SwitchingProvider<PhotoUploader>(mainComponentImpl, 128));
      this.courierActivateViewModelProvider = new SwitchingProvider<CourierActivateViewModel>(mainComponentImpl, 129);
      this.mapDialogViewModelProvider = new SwitchingProvider<MapDialogViewModel>(mainComponentImpl, 130);
      this.multiChatViewModelProvider = new SwitchingProvider<MultiChatViewModel>(mainComponentImpl, 132);
      this.productRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProductRepository>(mainComponentImpl, 133));
      this.productManagerProvider = DoubleCheck.provider(new SwitchingProvider<ProductManager>(mainComponentImpl, 134));
      this.getReasonsByFlowUseCaseProvider = new SwitchingProvider<GetReasonsByFlowUseCase>(mainComponentImpl, 135);
      this.reportReasonByFlowUseCaseProvider = new SwitchingProvider<ReportReasonByFlowUseCase>(mainComponentImpl, 136);
      this.tutorialStorageProvider = DoubleCheck.provider(new SwitchingProvider<TutorialStorage>(mainComponentImpl, 137));
      this.courierHighNewUserTutorialUseCaseProvider = new SwitchingProvider<CourierHighNewUserTutorialUseCase>(mainComponentImpl, 138);
      this.localNotificationManagerProvider = DoubleCheck.provider(new SwitchingProvider<LocalNotificationManager>(mainComponentImpl, 139));
      this.replaceProductForWhimUseCaseProvider = new SwitchingProvider<ReplaceProductForWhimUseCase>(mainComponentImpl, 140);
      this.replaceWhimUseCaseProvider = new SwitchingProvider<ReplaceWhimUseCase>(mainComponentImpl, 141);
      this.tooltipUserProductSuggestedUseCaseProvider = new SwitchingProvider<TooltipUserProductSuggestedUseCase>(mainComponentImpl, 143);
      this.mustShowTutorialUseCaseProvider = new SwitchingProvider<MustShowTutorialUseCase>(mainComponentImpl, 145);
      this.newProductDetailViewModelProvider = new SwitchingProvider<NewProductDetailViewModel>(mainComponentImpl, 147);
      this.notificationApiProvider = DoubleCheck.provider(new SwitchingProvider<NotificationApi>(mainComponentImpl, 148));
      this.notificationSettingsViewModelProvider = new SwitchingProvider<NotificationSettingsViewModel>(mainComponentImpl, 149);
      this.notificationsCenterViewModelProvider = new SwitchingProvider<NotificationsCenterViewModel>(mainComponentImpl, 150);
      this.applicationControllerProvider = DoubleCheck.provider(new SwitchingProvider<ApplicationController>(mainComponentImpl, 151));
      this.onBoardingViewModelProvider = new SwitchingProvider<OnBoardingViewModel>(mainComponentImpl, 152);
      this.productNoCashlessUserPreferenceViewModelProvider = new SwitchingProvider<ProductNoCashlessUserPreferenceViewModel>(mainComponentImpl, 153);
      this.refundViewModelProvider = new SwitchingProvider<RefundViewModel>(mainComponentImpl, 154);
      // Builds the SafePlacePhotoUploader once, over a SafePlaceInputPhotoRepository that case 155
      // creates inline.
      this.viewModelDispatchersProvider = DoubleCheck.provider(new SwitchingProvider<SafePlacePhotoUploader>(mainComponentImpl, 155));
      this.safePlaceViewModelProvider = new SwitchingProvider<SafePlaceViewModel>(mainComponentImpl, 156);
      this.selfieCameraActivateUserViewModelProvider = new SwitchingProvider<SelfieCameraActivateUserViewModel>(mainComponentImpl, 157);
      this.registrationServiceProvider = DoubleCheck.provider(new SwitchingProvider<RegistrationService>(mainComponentImpl, 158));
      this.registryApiProvider = DoubleCheck.provider(new SwitchingProvider<RegistryApi>(mainComponentImpl, 159));
      this.registrationRepository2Provider = DoubleCheck.provider(new SwitchingProvider<RegistryRepository>(mainComponentImpl, 160));
      this.imageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ImageRepository>(mainComponentImpl, 161));
      this.registryControllerProvider = DoubleCheck.provider(new SwitchingProvider<RegistryController>(mainComponentImpl, 162));
      this.registryProviderProvider = DoubleCheck.provider(new SwitchingProvider<RegistryProvider>(mainComponentImpl, 163));
      this.selfieCameraSimpleRegisterViewModelProvider = new SwitchingProvider<SelfieCameraSimpleRegisterViewModel>(mainComponentImpl, 164);
      this.structureRequirementViewModelProvider = new SwitchingProvider<StructureRequirementViewModel>(mainComponentImpl, 165);
      this.swipeTutorialViewModelProvider = new SwitchingProvider<SwipeTutorialViewModel>(mainComponentImpl, 166);
      this.debtFlowViewModelProvider = new SwitchingProvider<DebtFlowViewModel>(mainComponentImpl, 167);
      // GeoQueueStateController is built once with no arguments and shared by
      // GeoQueuePointsViewModel instances.
      this.geoQueueStateControllerProvider = DoubleCheck.provider(new SwitchingProvider<GeoQueueStateController>(mainComponentImpl, 169));
      this.geoQueuePointsViewModelProvider = new SwitchingProvider<GeoQueuePointsViewModel>(mainComponentImpl, 170);
      this.guidedExperienceViewModelProvider = new SwitchingProvider<GuidedExperienceViewModel>(mainComponentImpl, 171);
      this.slotGuidedExperienceViewModelProvider = new SwitchingProvider<SlotGuidedExperienceViewModel>(mainComponentImpl, 172);
      this.handshakeViewModelProvider = new SwitchingProvider<HandshakeViewModel>(mainComponentImpl, 174);
      this.nPSViewModelProvider = new SwitchingProvider<NPSViewModel>(mainComponentImpl, 175);
      this.metricWebViewModelProvider = new SwitchingProvider<MetricWebViewModel>(mainComponentImpl, 176);
      this.performanceSystemViewModelProvider = new SwitchingProvider<PerformanceSystemViewModel>(mainComponentImpl, 178);
      this.basicTrainingViewModelProvider = new SwitchingProvider<BasicTrainingViewModel>(mainComponentImpl, 180);
      this.bikeRegistrationViewModelProvider = new SwitchingProvider<BikeRegistrationViewModel>(mainComponentImpl, 181);
      // PurchaseCardProvider is built once, so the form, summary, first-steps and how-to
      // purchase-card view models all read and write one object.
      this.purchaseCardProviderProvider = DoubleCheck.provider(new SwitchingProvider<PurchaseCardProvider>(mainComponentImpl, 182));
      // One instance: the address summary's view model hands the steps back through the screen's own.
      this.howGetPurchaseCardViewModelProvider = DoubleCheck.provider(new SwitchingProvider<HowGetPurchaseCardViewModel>(mainComponentImpl, 184));
      this.shippingAddressFormViewModelProvider = new SwitchingProvider<ShippingAddressFormViewModel>(mainComponentImpl, 185);
      this.profileServicesProvider = DoubleCheck.provider(new SwitchingProvider<ProfileServices>(mainComponentImpl, 186));
      this.profileMicroServiceProvider = DoubleCheck.provider(new SwitchingProvider<ProfileMicroService>(mainComponentImpl, 187));
      this.profileRepository2Provider = DoubleCheck.provider(new SwitchingProvider<CourierProfileRepository>(mainComponentImpl, 188));
      this.shippingAddressSummaryViewModelProvider = new SwitchingProvider<ShippingAddressSummaryViewModel>(mainComponentImpl, 190);
      this.firstStepsViewModelProvider = new SwitchingProvider<FirstStepsViewModel>(mainComponentImpl, 191);
      this.authApi3Provider = DoubleCheck.provider(new SwitchingProvider<AuthenticationServices>(mainComponentImpl, 192));
      this.authApiProvider = DoubleCheck.provider(new SwitchingProvider<AuthApi>(mainComponentImpl, 193));
      this.baseActivationControllerProvider = DoubleCheck.provider(new SwitchingProvider<BaseActivationController>(mainComponentImpl, 194));
      this.authManagerProvider = DoubleCheck.provider(new SwitchingProvider<AuthManager>(mainComponentImpl, 195));
      this.emailVerificationViewModelProvider = new SwitchingProvider<EmailVerificationViewModel>(mainComponentImpl, 196);
      this.recoverAccountApiProvider = DoubleCheck.provider(new SwitchingProvider<RecoverAccountApi>(mainComponentImpl, 197));
      this.recoverAccountViewModelProvider = new SwitchingProvider<RecoverAccountViewModel>(mainComponentImpl, 198);
      this.courierCountryManagerProvider = DoubleCheck.provider(new SwitchingProvider<CourierCountryManager>(mainComponentImpl, 199));
      this.selectCountryViewModelProvider = new SwitchingProvider<SelectCountryViewModel>(mainComponentImpl, 200);
      // Wrapped: SignInViewModel (case 202) and ViewModelFactory lookups of OptionsViewModel get
      // the same instance, so options set on one screen are visible to the other.
      this.optionsViewModelProvider = DoubleCheck.provider(new SwitchingProvider<OptionsViewModel>(mainComponentImpl, 201));
      this.signInViewModelProvider = new SwitchingProvider<SignInViewModel>(mainComponentImpl, 202);
      this.smsVerificationViewModelProvider = new SwitchingProvider<SmsVerificationViewModel>(mainComponentImpl, 204);
      this.verifyPasswordViewModelProvider = new SwitchingProvider<VerifyPasswordViewModel>(mainComponentImpl, 205);
      this.whatsAppVerificationViewModelProvider = new SwitchingProvider<WhatsAppVerificationViewModel>(mainComponentImpl, 206);
      this.optInFlowViewModelProvider = new SwitchingProvider<OptInFlowViewModel>(mainComponentImpl, 207);
      this.addProductViewModelProvider = new SwitchingProvider<AddProductViewModel>(mainComponentImpl, 208);
      this.ccpNoAnswerRegistryViewModelProvider = new SwitchingProvider<CcpNoAnswerRegistryViewModel>(mainComponentImpl, 209);
      this.discardOrderViewModelProvider = new SwitchingProvider<DiscardOrderViewModel>(mainComponentImpl, 210);
      this.helpCenterApiProvider = DoubleCheck.provider(new SwitchingProvider<HelpCenterApi>(mainComponentImpl, 211));
      this.chatRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ChatRepository>(mainComponentImpl, 212));
      this.fifoOrderTrackerProvider = DoubleCheck.provider(new SwitchingProvider<FifoOrderTracker>(mainComponentImpl, 213));
      this.callToUserUseCaseProvider = new SwitchingProvider<CallToUserUseCase>(mainComponentImpl, 216);
      this.orderFlowViewModelProvider = new SwitchingProvider<OrderFlowViewModel>(mainComponentImpl, 221);
      this.pickingProductViewModelProvider = new SwitchingProvider<PickingProductViewModel>(mainComponentImpl, 222);
      this.streakOrdersViewModelProvider = new SwitchingProvider<StreakOrdersViewModel>(mainComponentImpl, 223);
      this.paymentGatewayRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PaymentGatewayRepository>(mainComponentImpl, 224));
      this.myCardsViewModelProvider = new SwitchingProvider<MyCardsViewModel>(mainComponentImpl, 225);
      this.productSubstituteDetailViewModelProvider = new SwitchingProvider<ProductSubstituteDetailViewModel>(mainComponentImpl, 226);
      this.bagViewModelProvider = new SwitchingProvider<BagViewModel>(mainComponentImpl, 227);
      this.kitInformationApiProvider = DoubleCheck.provider(new SwitchingProvider<KitInformationApi>(mainComponentImpl, 228));
      this.kitInformationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<KitInformationRepository>(mainComponentImpl, 229));
      this.initialKitViewModelProvider = new SwitchingProvider<InitialKitViewModel>(mainComponentImpl, 230);
      this.myProfileViewModelProvider = new SwitchingProvider<MyProfileViewModel>(mainComponentImpl, 231);
      this.newTelephoneNumberViewModelProvider = new SwitchingProvider<NewTelephoneNumberViewModel>(mainComponentImpl, 232);
      this.profileResourcesViewModelProvider = new SwitchingProvider<ProfileResourcesViewModel>(mainComponentImpl, 233);
      this.purchaseCardViewModelProvider = new SwitchingProvider<PurchaseCardViewModel>(mainComponentImpl, 234);
      this.taxViewModelProvider = new SwitchingProvider<TaxViewModel>(mainComponentImpl, 235);
      this.authApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<AuthApiService>(mainComponentImpl, 236));
      this.phoneValidationApiProvider = DoubleCheck.provider(new SwitchingProvider<PhoneValidationApi>(mainComponentImpl, 237));
      this.validatePhoneChangeCodeViewModelProvider = new SwitchingProvider<ValidatePhoneChangeCodeViewModel>(mainComponentImpl, 238);
      this.referralServicesProvider = DoubleCheck.provider(new SwitchingProvider<ReferralServices>(mainComponentImpl, 239));
      this.referralRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ReferralRepository>(mainComponentImpl, 240));
      this.contactsLoaderCallbacksProvider = DoubleCheck.provider(new SwitchingProvider<ContactsLoaderCallbacks>(mainComponentImpl, 241));
      this.contactsViewModelProvider = new SwitchingProvider<ContactsViewModel>(mainComponentImpl, 242);
      this.invitatedReferralsProgressViewModelProvider = new SwitchingProvider<InvitatedReferralsProgressViewModel>(mainComponentImpl, 243);
      this.referralCampaignViewModelProvider = new SwitchingProvider<ReferralCampaignViewModel>(mainComponentImpl, 244);
      this.referralEarningDetailsViewModelProvider = new SwitchingProvider<ReferralEarningDetailsViewModel>(mainComponentImpl, 245);
      this.referralProgressViewModelProvider = new SwitchingProvider<ReferralProgressViewModel>(mainComponentImpl, 246);
      this.referralsViewModelProvider = new SwitchingProvider<ReferralsViewModel>(mainComponentImpl, 247);
      // Ids 449 to 461 are used here even though these fields sit between providers with ids 247
      // and 248; SwitchingProvider routes by id/100, so these go to get4 whatever their position
      // in this method.
      this.copiesProvider = new SwitchingProvider<CopiesProvider>(mainComponentImpl, 449);
      this.shareIntentFactoryProvider = new SwitchingProvider<ShareIntentFactory>(mainComponentImpl, 450);
      this.referralCampaignMapperProvider = new SwitchingProvider<ReferralCampaignMapper>(mainComponentImpl, 451);
      this.syncContactMapperProvider = new SwitchingProvider<SyncContactMapper>(mainComponentImpl, 452);
      this.referralsAnalyticsProvider = new SwitchingProvider<ReferralsAnalytics>(mainComponentImpl, 453);
      this.syncedContactsManagerProvider = new SwitchingProvider<SyncedContactsManager>(mainComponentImpl, 454);
      this.referralsContactsViewModelProvider = new SwitchingProvider<ReferralsContactsViewModel>(mainComponentImpl, 455);
      this.referralsSMSHandlerViewModelProvider = new SwitchingProvider<ReferralsSMSHandlerViewModel>(mainComponentImpl, 456);
      this.referralsContactsLoadViewModelProvider = new SwitchingProvider<ReferralsContactsLoadViewModel>(mainComponentImpl, 457);
      this.planSelectorViewModelProvider = new SwitchingProvider<PlanSelectorViewModel>(mainComponentImpl, 458);
      this.referralsPlanHomeViewModelProvider = new SwitchingProvider<ReferralsPlanHomeViewModel>(mainComponentImpl, 459);
      this.referralsProgressViewModelProvider = new SwitchingProvider<ReferralsProgressViewModel>(mainComponentImpl, 460);
      this.referralsProgressMyFriendsViewModelProvider = new SwitchingProvider<ReferralsProgressMyFriendsViewModel>(mainComponentImpl, 461);
      // Ids return to 248 here; no switch method depends on field order, only on the id.
      this.completeRegisterViewModelProvider = new SwitchingProvider<CompleteRegisterViewModel>(mainComponentImpl, 248);
      this.documentsRegistryViewModelProvider = new SwitchingProvider<DocumentsRegistryViewModel>(mainComponentImpl, 249);
      // The Services Retrofit proxy is built once and feeds DevicesInfoRequest in case 251.
      this.servicesProvider = DoubleCheck.provider(new SwitchingProvider<Services>(mainComponentImpl, 250));
      this.devicesInfoRequestProvider = DoubleCheck.provider(new SwitchingProvider<DevicesInfoRequest>(mainComponentImpl, 251));
      // Case 252 calls provideAppsFlyerId, the same method as case 6, but this is a separate field
      // with its own cached value.
      this.appsFlyerIdStringProvider = DoubleCheck.provider(new SwitchingProvider<String>(mainComponentImpl, 252));
      this.deviceInformationControllerProvider = DoubleCheck.provider(new SwitchingProvider<DeviceInformationController>(mainComponentImpl, 253));
      this.registerBasicInfoUserCaseProvider = new SwitchingProvider<RegisterBasicInfoUserCase>(mainComponentImpl, 254);
      this.informationRegistryViewModelProvider = new SwitchingProvider<InformationRegistryViewModel>(mainComponentImpl, 255);
      this.personalInformationRegistryManagerProvider = DoubleCheck.provider(new SwitchingProvider<PersonalInformationRegistryManager>(mainComponentImpl, 256));
      this.personalInformationRegistryViewModelProvider = new SwitchingProvider<PersonalInformationRegistryViewModel>(mainComponentImpl, 257);
      this.validateRegistrationCodeViewModelProvider = new SwitchingProvider<ValidateRegistrationCodeViewModel>(mainComponentImpl, 258);
      this.rescueFlowViewModelProvider = new SwitchingProvider<RescueFlowViewModel>(mainComponentImpl, 259);
      this.addWhimUseCaseProvider = new SwitchingProvider<AddWhimUseCase>(mainComponentImpl, 260);
      this.addManuallyProductViewModelProvider = new SwitchingProvider<AddManuallyProductViewModel>(mainComponentImpl, 261);
      this.baseCameraViewModelProvider = new SwitchingProvider<BaseCameraViewModel>(mainComponentImpl, 262);
      this.confirmCameraViewModelProvider = new SwitchingProvider<ConfirmCameraViewModel>(mainComponentImpl, 263);
      this.operationsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OperationsRepository>(mainComponentImpl, 265));
      this.debtPaymentViewModelProvider = new SwitchingProvider<DebtPaymentViewModel>(mainComponentImpl, 266);
      this.scanQRViewModelProvider = new SwitchingProvider<ScanQRViewModel>(mainComponentImpl, 267);
      this.seekerServicesProvider = DoubleCheck.provider(new SwitchingProvider<SeekerServices>(mainComponentImpl, 268));
      this.seekerApiProvider = DoubleCheck.provider(new SwitchingProvider<SeekerApi>(mainComponentImpl, 269));
      this.tutorialHelperProvider = DoubleCheck.provider(new SwitchingProvider<TutorialHelper>(mainComponentImpl, 270));
      this.seekerViewModelProvider = new SwitchingProvider<SeekerViewModel>(mainComponentImpl, 271);
      this.bankAccountViewModelProvider = new SwitchingProvider<BankAccountViewModel>(mainComponentImpl, 272);
      this.orderSupportRequestManagerProvider = DoubleCheck.provider(new SwitchingProvider<OrderSupportRequestManager>(mainComponentImpl, 273));
      this.supportChatApiProvider = DoubleCheck.provider(new SwitchingProvider<SupportChatApi>(mainComponentImpl, 274));
      this.chatApiProvider = DoubleCheck.provider(new SwitchingProvider<ChatApi>(mainComponentImpl, 275));
      this.chatControllerV2Provider = DoubleCheck.provider(new SwitchingProvider<ChatControllerV2>(mainComponentImpl, 276));
      this.storekeeperChatViewModelProvider = new SwitchingProvider<StorekeeperChatViewModel>(mainComponentImpl, 277);
      this.dailyGoalViewModelProvider = new SwitchingProvider<DailyGoalViewModel>(mainComponentImpl, 278);
      this.emergencyContactV2ViewModelProvider = new SwitchingProvider<EmergencyContactV2ViewModel>(mainComponentImpl, 279);
      this.emergencyContactViewModelProvider = new SwitchingProvider<EmergencyContactViewModel>(mainComponentImpl, 280);
      this.areNotificationsEnabledUseCaseProvider = new SwitchingProvider<AreNotificationsEnabledUseCase>(mainComponentImpl, 281);
      this.deepLinkViewModelProvider = new SwitchingProvider<DeepLinkViewModel>(mainComponentImpl, 282);
      this.pollApiProvider = DoubleCheck.provider(new SwitchingProvider<PollApi>(mainComponentImpl, 283));
      this.apiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(mainComponentImpl, 284));
      this.homeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<HomeRepository>(mainComponentImpl, 285));
      this.featureFlagsProvider = DoubleCheck.provider(new SwitchingProvider<FeatureFlags>(mainComponentImpl, 286));
      this.activationActivityUseCaseProvider = new SwitchingProvider<ActivationActivityUseCase>(mainComponentImpl, 287);
      this.mainComponentPresenterProvider = DoubleCheck.provider(new SwitchingProvider<MainComponentPresenter>(mainComponentImpl, 288));
      this.queueFragmentNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<QueueFragmentNavigator>(mainComponentImpl, 289));
      this.firebaseGuidedExperienceListenerProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseGuidedExperienceListener>(mainComponentImpl, 290));
      this.ratingMicroServicesProvider = DoubleCheck.provider(new SwitchingProvider<RatingMicroServices>(mainComponentImpl, 291));
      this.ratingSupportRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RatingSupportRepository>(mainComponentImpl, 292));
      this.ratingSupportRepository2Provider = DoubleCheck.provider(new SwitchingProvider<RatingSupportController>(mainComponentImpl, 293));
      this.registerNewHomeEventUseCaseProvider = new SwitchingProvider<RegisterNewHomeEventUseCase>(mainComponentImpl, 294);
      this.uploadImageBillUseCaseProvider = new SwitchingProvider<UploadImageBillUseCase>(mainComponentImpl, 295);
      this.reserveSlotNowActionProvider = DoubleCheck.provider(new SwitchingProvider<ReserveSlotNowAction>(mainComponentImpl, 296));
      this.showCardsActionProvider = DoubleCheck.provider(new SwitchingProvider<ShowCardsAction>(mainComponentImpl, 297));
      this.earningsTroubleshootingActionProvider = DoubleCheck.provider(new SwitchingProvider<EarningsTroubleshootingAction>(mainComponentImpl, 298));
      // The widget action map is built once, so the AutoTakeViewModel and other actions inside it
      // are fixed for the component's life.
      this.mapOfStringWidgetActionEventProvider = DoubleCheck.provider(new SwitchingProvider<Map<String, WidgetActionEvent>>(mainComponentImpl, 299));
      this.rainButtonViewModelProvider = new SwitchingProvider<RainButtonViewModel>(mainComponentImpl, 300);
      this.homeMapDependencyProvider = DoubleCheck.provider(new SwitchingProvider<HomeMapDependency>(mainComponentImpl, 301));
      this.homeMapViewModelProvider = new SwitchingProvider<HomeMapViewModel>(mainComponentImpl, 302);
      this.handshakeMessageErrorUseCaseProvider = new SwitchingProvider<HandshakeMessageErrorUseCase>(mainComponentImpl, 303);
      this.homeUndeliveredFlowViewModelProvider = new SwitchingProvider<HomeUndeliveredFlowViewModel>(mainComponentImpl, 304);
      this.inactiveUserViewModelProvider = new SwitchingProvider<InactiveUserViewModel>(mainComponentImpl, 305);
      this.bookingApiProvider = DoubleCheck.provider(new SwitchingProvider<BookingApi>(mainComponentImpl, 306));
      this.liveBookingViewModelProvider = new SwitchingProvider<LiveBookingViewModel>(mainComponentImpl, 307);
      this.locationViewModelProvider = new SwitchingProvider<LocationViewModel>(mainComponentImpl, 308);
      this.nPSV2ViewModelProvider = new SwitchingProvider<NPSV2ViewModel>(mainComponentImpl, 309);
      this.problemsWithMarketsViewModelProvider = new SwitchingProvider<ProblemsWithMarketsViewModel>(mainComponentImpl, 310);
      this.routeRejectionApiProvider = DoubleCheck.provider(new SwitchingProvider<RouteRejectionApi>(mainComponentImpl, 311));
      this.routeRejectionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RouteRejectionRepository>(mainComponentImpl, 312));
      this.routeDetailViewModelProvider = new SwitchingProvider<RouteDetailViewModel>(mainComponentImpl, 313);
      this.turboExclusiveStorePointViewModelProvider = new SwitchingProvider<TurboExclusiveStorePointViewModel>(mainComponentImpl, 314);
      this.tutorialsViewModelProvider = new SwitchingProvider<TutorialsViewModel>(mainComponentImpl, 315);
      this.informationCardsViewModelProvider = new SwitchingProvider<InformationCardsViewModel>(mainComponentImpl, 316);
      this.cardPickUpMapViewModelProvider = new SwitchingProvider<CardPickUpMapViewModel>(mainComponentImpl, 317);
      this.extendedMapViewModelProvider = new SwitchingProvider<ExtendedMapViewModel>(mainComponentImpl, 318);
      this.heatMapApiProvider = DoubleCheck.provider(new SwitchingProvider<HeatMapApi>(mainComponentImpl, 319));
      this.heatMapViewModelProvider = new SwitchingProvider<HeatMapViewModel>(mainComponentImpl, 320);
      this.infoOverMapViewModelProvider = new SwitchingProvider<InfoOverMapViewModel>(mainComponentImpl, 321);
      this.overMapWithFilterBaseViewModelProvider = new SwitchingProvider<OverMapWithFilterBaseViewModel>(mainComponentImpl, 322);
      this.splashViewModelProvider = new SwitchingProvider<SplashViewModel>(mainComponentImpl, 323);
      this.autoTakeOrderViewModelProvider = new SwitchingProvider<AutoTakeOrderViewModel>(mainComponentImpl, 324);
      this.rateAppUseCaseProvider = new SwitchingProvider<RateAppUseCase>(mainComponentImpl, 325);
      this.ratingFlowControllerProvider = DoubleCheck.provider(new SwitchingProvider<RatingFlowController>(mainComponentImpl, 326));
      this.courierMustShowDialogUnreadMessagesUtilProvider = DoubleCheck.provider(new SwitchingProvider<CourierMustShowDialogUnreadMessagesUtil>(mainComponentImpl, 327));
      this.changeOrderStateViewModelProvider = new SwitchingProvider<ChangeOrderStateViewModel>(mainComponentImpl, 328);
      this.checkoutProductsViewModelProvider = new SwitchingProvider<CheckoutProductsViewModel>(mainComponentImpl, 329);
      this.closedOrderInformationViewModelProvider = new SwitchingProvider<ClosedOrderInformationViewModel>(mainComponentImpl, 330);
      this.drawSignViewModelProvider = new SwitchingProvider<DrawSignViewModel>(mainComponentImpl, 331);
      this.newBundleViewModelProvider = new SwitchingProvider<NewBundleViewModel>(mainComponentImpl, 332);
      this.showShopperProfilePictureDialogUseCaseProvider = new SwitchingProvider<ShowShopperProfilePictureDialogUseCase>(mainComponentImpl, 336);
      this.openStorePickupInstructionsUseCaseProvider = new SwitchingProvider<OpenStorePickupInstructionsUseCase>(mainComponentImpl, 337);
      this.noCashlessOrderDetailViewModelProvider = new SwitchingProvider<NoCashlessOrderDetailViewModel>(mainComponentImpl, 340);
      this.orderDetailViewModelProvider = new SwitchingProvider<OrderDetailViewModel>(mainComponentImpl, 341);
      this.orderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OrderRepository>(mainComponentImpl, 342));
      this.registerStorePickupInstructionsViewModelProvider = new SwitchingProvider<RegisterStorePickupInstructionsViewModel>(mainComponentImpl, 343);
      this.resumeOrderProductsViewModelProvider = new SwitchingProvider<ResumeOrderProductsViewModel>(mainComponentImpl, 344);
      this.confirmProductChangeUseCaseProvider = new SwitchingProvider<ConfirmProductChangeUseCase>(mainComponentImpl, 345);
      this.reviewChangeViewModelProvider = new SwitchingProvider<ReviewChangeViewModel>(mainComponentImpl, 347);
      this.storePickupInstructionsViewModelProvider = new SwitchingProvider<StorePickupInstructionsViewModel>(mainComponentImpl, 348);
      this.valvavanPayChangeViewModelProvider = new SwitchingProvider<ValvavanPayChangeViewModel>(mainComponentImpl, 349);
      this.whimProductDetailViewModelProvider = new SwitchingProvider<WhimProductDetailViewModel>(mainComponentImpl, 350);
      this.paylessPinCodeViewModelProvider = new SwitchingProvider<PaylessPinCodeViewModel>(mainComponentImpl, 351);
      this.confirmProductViewModelProvider = new SwitchingProvider<ConfirmProductViewModel>(mainComponentImpl, 352);
      this.addProductUseCaseProvider = new SwitchingProvider<AddProductUseCase>(mainComponentImpl, 353);
      this.evaluatePriceDifferenceRiskUseCaseProvider = new SwitchingProvider<EvaluatePriceDifferenceRiskUseCase>(mainComponentImpl, 355);
      this.confirmWeightProductViewModelProvider = new SwitchingProvider<ConfirmWeightProductViewModel>(mainComponentImpl, 356);
      this.confirmWeightablePriceViewModelProvider = new SwitchingProvider<ConfirmWeightablePriceViewModel>(mainComponentImpl, 357);
      this.priceDifferenceViewModelProvider = new SwitchingProvider<PriceDifferenceViewModel>(mainComponentImpl, 358);
      this.priceDifferenceRegistryProvider = DoubleCheck.provider(new SwitchingProvider<PriceDifferenceRegistry>(mainComponentImpl, 359));
      this.bagsApiProvider = DoubleCheck.provider(new SwitchingProvider<BagsApi>(mainComponentImpl, 360));
      this.valvavanBagsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ValvavanBagsRepository>(mainComponentImpl, 361));
      this.productsRevisionViewModelProvider = new SwitchingProvider<ProductsRevisionViewModel>(mainComponentImpl, 362);
      // ProductSubstitutionViewModel uses id 448, so its case lives in get4 even though its field
      // sits among the 360s.
      this.productSubstitutionViewModelProvider = new SwitchingProvider<ProductSubstitutionViewModel>(mainComponentImpl, 448);
      this.autoTakeDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<AutoTakeResources>(mainComponentImpl, 363));
      this.skBetaFeaturesViewModelProvider = new SwitchingProvider<SkBetaFeaturesViewModel>(mainComponentImpl, 364);
      this.autoTakeViewModelProvider = new SwitchingProvider<AutoTakeViewModel>(mainComponentImpl, 365);
      this.disableUserViewModelProvider = new SwitchingProvider<DisableUserViewModel>(mainComponentImpl, 366);
      this.ordersHistoryViewModelProvider = new SwitchingProvider<OrdersHistoryViewModel>(mainComponentImpl, 367);
      this.referralsApiProvider = DoubleCheck.provider(new SwitchingProvider<ReferralsApi>(mainComponentImpl, 368));
      this.storageInfoProviderProvider = DoubleCheck.provider(new SwitchingProvider<StorageInfoProvider>(mainComponentImpl, 369));
      this.deviceStateViewModelProvider = new SwitchingProvider<DeviceStateViewModel>(mainComponentImpl, 370);
      this.valvavanBagsScheduleViewModelProvider = new SwitchingProvider<ValvavanBagsScheduleViewModel>(mainComponentImpl, 372);
      this.valvavanBagsViewModelProvider = new SwitchingProvider<ValvavanBagsViewModel>(mainComponentImpl, 373);
      this.liberationOptionsViewModelProvider = new SwitchingProvider<LiberationOptionsViewModel>(mainComponentImpl, 374);
      this.reportIssueViewModelProvider = new SwitchingProvider<ReportIssueViewModel>(mainComponentImpl, 375);
      this.flowProductViewModelProvider = new SwitchingProvider<FlowProductViewModel>(mainComponentImpl, 377);
      this.scannerServicesProvider = DoubleCheck.provider(new SwitchingProvider<ScannerServices>(mainComponentImpl, 378));
      this.scannerApiProvider = DoubleCheck.provider(new SwitchingProvider<ScannerApi>(mainComponentImpl, 379));
      this.scannerViewModelProvider = new SwitchingProvider<ScannerViewModel>(mainComponentImpl, 380);
      this.serviceBillingViewModelProvider = new SwitchingProvider<ServiceBillingViewModel>(mainComponentImpl, 381);
      this.paymentFormStateProvider = DoubleCheck.provider(new SwitchingProvider<PaymentFormState>(mainComponentImpl, 382));
      this.cardFormViewModelProvider = new SwitchingProvider<CardFormViewModel>(mainComponentImpl, 383);
      this.cardListViewModelProvider = new SwitchingProvider<CardListViewModel>(mainComponentImpl, 384);
      this.confirmationCardDataViewModelProvider = new SwitchingProvider<ConfirmationCardDataViewModel>(mainComponentImpl, 385);
      this.skillsApiProvider = DoubleCheck.provider(new SwitchingProvider<SkillsApi>(mainComponentImpl, 386));
      this.skillsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SkillsRepository>(mainComponentImpl, 387));
      this.skillsViewModelProvider = new SwitchingProvider<SkillsViewModel>(mainComponentImpl, 388);
      // Ids 463 and 464 are set here but built in get4, since 463/100 and 464/100 are both 4.
      this.nivelatCourierViewModelProvider = new SwitchingProvider<NivelatCourierViewModel>(mainComponentImpl, 463);
      this.productSubstituteFlowDetailViewModelProvider = new SwitchingProvider<ProductSubstituteFlowDetailViewModel>(mainComponentImpl, 464);
      this.schedulerProviderProvider = DoubleCheck.provider(new SwitchingProvider<SchedulerProvider>(mainComponentImpl, 390));
      this.reservationScheduleViewModelProvider = new SwitchingProvider<ReservationScheduleViewModel>(mainComponentImpl, 391);
      this.slotsServiceProvider = DoubleCheck.provider(new SwitchingProvider<SlotsService>(mainComponentImpl, 392));
      this.reservationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ReservationRepository>(mainComponentImpl, 393));
      this.reservationViewModelProvider = new SwitchingProvider<ReservationViewModel>(mainComponentImpl, 394);
      this.slotsBeginnersViewModelProvider = new SwitchingProvider<SlotsBeginnersViewModel>(mainComponentImpl, 395);
      this.slotsViewModelProvider = new SwitchingProvider<SlotsViewModel>(mainComponentImpl, 396);
      this.pendingOrdersByRatingViewModelProvider = new SwitchingProvider<PendingOrdersByRatingViewModel>(mainComponentImpl, 397);
      this.pendingRatingViewModelProvider = new SwitchingProvider<PendingRatingViewModel>(mainComponentImpl, 398);
      this.deliverReceptionViewModelProvider = new SwitchingProvider<DeliverReceptionViewModel>(mainComponentImpl, 399);
      this.generalRequestViewModelProvider = new SwitchingProvider<GeneralRequestViewModel>(mainComponentImpl, 400);
      this.liveSupportViewModelProvider = new SwitchingProvider<LiveSupportViewModel>(mainComponentImpl, 401);
      this.requestChargeViewModelProvider = new SwitchingProvider<RequestChargeViewModel>(mainComponentImpl, 402);
      this.screenFlowViewModelProvider = new SwitchingProvider<ScreenFlowViewModel>(mainComponentImpl, 403);
      this.noLiveSupportArticleViewModelProvider = new SwitchingProvider<NoLiveSupportArticleViewModel>(mainComponentImpl, 405);
      this.noLiveSupportManagerProvider = DoubleCheck.provider(new SwitchingProvider<NoLiveSupportManager>(mainComponentImpl, 406));
      this.noLiveSupportRequestsViewModelProvider = new SwitchingProvider<NoLiveSupportRequestsViewModel>(mainComponentImpl, 408);
      this.noLiveSupportTicketFormViewModelProvider = new SwitchingProvider<NoLiveSupportTicketFormViewModel>(mainComponentImpl, 409);
      this.noLiveSupportViewModelProvider = new SwitchingProvider<NoLiveSupportViewModel>(mainComponentImpl, 410);
      this.replyTicketViewModelProvider = new SwitchingProvider<ReplyTicketViewModel>(mainComponentImpl, 411);
      this.ticketHistoryViewModelProvider = new SwitchingProvider<TicketHistoryViewModel>(mainComponentImpl, 412);
      this.turboWithoutOrderViewModelProvider = new SwitchingProvider<TurboWithoutOrderViewModel>(mainComponentImpl, 413);
      this.batteryLevelViewModelProvider = new SwitchingProvider<BatteryLevelViewModel>(mainComponentImpl, 415);
      this.courierAnalyticsViewModelProvider = new SwitchingProvider<CourierAnalyticsViewModel>(mainComponentImpl, 417);
      this.courierFeatureViewModelProvider = new SwitchingProvider<CourierFeatureViewModel>(mainComponentImpl, 418);
      this.dailyGoalStateProvider = DoubleCheck.provider(new SwitchingProvider<DailyGoalState>(mainComponentImpl, 419));
      this.documentViewModelProvider = new SwitchingProvider<DocumentViewModel>(mainComponentImpl, 420);
      this.gatewayViewModelProvider = new SwitchingProvider<GatewayViewModel>(mainComponentImpl, 422);
      this.itemListViewModelProvider = new SwitchingProvider<ItemListViewModel>(mainComponentImpl, 423);
      this.noLiveListViewModelProvider = new SwitchingProvider<NoLiveListViewModel>(mainComponentImpl, 424);
      this.notificationViewModelProvider = new SwitchingProvider<NotificationViewModel>(mainComponentImpl, 425);
      this.onboardingViewModelProvider = new SwitchingProvider<OnboardingViewModel>(mainComponentImpl, 426);
      this.orderViewModelProvider = new SwitchingProvider<RemovedProductViewModel>(mainComponentImpl, 427);
      this.pickingTutorialViewModelProvider = new SwitchingProvider<PickingTutorialViewModel>(mainComponentImpl, 429);
      this.priceDiffViewModelProvider = new SwitchingProvider<PriceDiffViewModel>(mainComponentImpl, 430);
      this.productSubstituteViewModelProvider = new SwitchingProvider<ProductSubstituteViewModel>(mainComponentImpl, 431);
      this.reasonDetailViewModelProvider = new SwitchingProvider<ReasonDetailViewModel>(mainComponentImpl, 432);
      this.reasonViewModelProvider = new SwitchingProvider<ReasonViewModel>(mainComponentImpl, 433);
      this.replacementTutorialViewModelProvider = new SwitchingProvider<ReplacementTutorialViewModel>(mainComponentImpl, 434);
      this.resumeOrderViewModelProvider = new SwitchingProvider<BaseResumeOrderViewModel>(mainComponentImpl, 435);
      this.selectOrderAddProductViewModelProvider = new SwitchingProvider<SelectOrderAddProductViewModel>(mainComponentImpl, 436);
      this.selfAcceptanceViewModelProvider = new SwitchingProvider<SelfAcceptanceViewModel>(mainComponentImpl, 437);
      this.settingsViewModelProvider = new SwitchingProvider<AppAppearanceViewModel>(mainComponentImpl, 438);
      this.shoppingCardViewModelProvider = new SwitchingProvider<ShoppingCardViewModel>(mainComponentImpl, 439);
      // One ViewModelFactory per component. Its map holds providers, so building the factory does
      // not build any view model.
      this.viewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider<ViewModelFactory>(mainComponentImpl, 440));
      // Not wrapped: each GPSStatusActivity injection gets a new GpsStatusViewModel.
      this.gpsStatusViewModelProvider = new SwitchingProvider<GpsStatusViewModel>(mainComponentImpl, 441);
      // The three factory providers are not wrapped; the injector map is rebuilt on each
      // application injection, and each rebuild creates new factory objects.
      this.chatActivitySubcomponentFactoryProvider = new SwitchingProvider<AndroidInjector.Factory<ChatActivity>>(mainComponentImpl, 442);
      this.gPSStatusActivitySubcomponentFactoryProvider = new SwitchingProvider<AndroidInjector.Factory<GPSStatusActivity>>(mainComponentImpl, 443);
      this.bundleNotificationActivitySubcomponentFactoryProvider = new SwitchingProvider<AndroidInjector.Factory<BundleNotificationActivity>>(mainComponentImpl, 444);
      // Building the Authenticator builds its own Retrofit (case 445), so it can exist before the
      // shared Retrofit of case 17, which asks for it.
      this.authenticatorProvider = DoubleCheck.provider(new SwitchingProvider<Authenticator>(mainComponentImpl, 445));
      this.buildFlavorTypeManagerProvider = DoubleCheck.provider(new SwitchingProvider<BuildFlavorTypeManager>(mainComponentImpl, 446));
      this.activityResolverProvider = DoubleCheck.provider(new SwitchingProvider<ActivityResolver>(mainComponentImpl, 447));
      // Id 462 is the highest in the get4 range used by a field outside the referral block.
      this.slotsManagerProvider = DoubleCheck.provider(new SwitchingProvider<SlotsManager>(mainComponentImpl, 462));
      // Context requests return the Application itself; the raw cast is needed because
      // Provider<Application> is not a Provider<Context>.
      this.contextProvider = (Provider) applicationProvider;
      // Makes ValvavanAnalyticsManager lookups return the CourierAnalyticsManager instance; this
      // copies the reference set at the courierAnalyticsManagerProvider line above.
      this.analyticsTracker3Provider = (Provider) courierAnalyticsManagerProvider;
      // ExperimentProvider lookups return the SplitClientWrapper from case 42.
      this.experimentProviderProvider = (Provider) splitClientWrapperProvider;
      // BaseProfileManager lookups return the ProfileManager instance.
      this.baseProfileManagerProvider = (Provider) profileManagerProvider;
      // BaseCustomNotificationsManager lookups return the CustomNotificationsManager from case 88.
      this.baseCustomNotificationsManagerProvider = (Provider) customNotificationsManagerProvider;
    }

    @Override
    public Gson getGson() {
      // Returns the one Gson from case 0, also used by Retrofit and several repositories, so its
      // configuration governs JSON handling app-wide.
      return gsonProvider.get();
    }

    @Override
    public GpsStateReceiver getGpsStateReceiver() {
      // Same receiver the base-activity injector sets on activities.
      return gpsStateReceiverProvider.get();
    }

    @Override
    public GuidedExperienceRepository getCourierSettings() {
      // Returns the GuidedExperienceRepository (case 4), built over PrefsManager case 3 and Gson,
      // under this accessor name.
      return guidedExperienceRepositoryProvider.get();
    }

    @Override
    public ZonesProvider getZonesProvider() {
      // Reading it builds the Retrofit chain, because case 19 needs the ZonesService proxy from
      // case 18.
      return zonesProviderProvider.get();
    }

    @Override
    public CourierAnalyticsManager getCourierAnalyticsManager() {
      // Same object as analyticsClient() and getPreferencesManager(), since
      // analyticsTracker3Provider is an alias of this field.
      return courierAnalyticsManagerProvider.get();
    }

    @Override
    public RxBus getEventBus() {
      // One RxBus per component; ChatActivity, LocationProcess and several view models publish and
      // subscribe on this same bus.
      return eventBus2Provider.get();
    }

    @Override
    public Context getContext() {
      // Returns the Application passed to the Builder, through the contextProvider alias.
      return contextProvider.get();
    }

    @Override
    public ValvavanAnalyticsManager getPreferencesManager() {
      // Returns the CourierAnalyticsManager through its alias, not a preferences object, whatever
      // the accessor name says.
      return analyticsTracker3Provider.get();
    }

    @Override
    public BrazeConfigProvider getEnvironmentResolver() {
      // Returns the BrazeConfigProvider from case 9, built over EnvironmentPreferences and the
      // context.
      return brazeConfigProviderProvider.get();
    }

    @Override
    public CourierProfileController getCourierProfileController() {
      // The first call builds CourierProfileRepository and the Retrofit chain behind it, then
      // keeps the controller.
      return courierProfileControllerProvider.get();
    }

    @Override
    public CourierProfileViewModel getCourierProfileViewModel() {
      // The one CourierProfileViewModel instance, also held by AcceptationRateController and the
      // new-order use cases.
      return courierProfileViewModelProvider.get();
    }

    @Override
    public ResourceProvider getDispatcherProvider() {
      // Returns the ResourceProvider from case 1 under this accessor name; resourceProvider() and
      // registryEnvironment() return the same object.
      return resourceProvider3Provider.get();
    }

    @Override
    public ChatMessageCountersManager getChatMessageCountersManager() {
      // Built over the ProfileManager instance in case 44 and shared by every chat and order view
      // model.
      return chatMessageCountersManagerProvider.get();
    }

    @Override
    public PrefsManager getCourierStore() {
      // Returns the module-built PrefsManager (case 5), not the one getPrefsManager returns.
      return prefsManager2Provider.get();
    }

    @Override
    public SplitClientWrapper getFeatureSplit() {
      // Same object as splitClient(), through the experimentProviderProvider alias.
      return splitClientWrapperProvider.get();
    }

    @Override
    public OptInFlowController getOptInFlowController() {
      // Reading it builds OrderApi and its four underlying Retrofit services if not yet built.
      return optInFlowControllerProvider.get();
    }

    @Override
    public ProfileManager getProfileManager() {
      // The ProfileManager instance; the same object reaches code that asks for
      // BaseProfileManager.
      return profileManagerProvider.get();
    }

    @Override
    public Set<BaseProcessModel> getProcessModels() {
      // Returns the three-element process set of case 80.
      return setOfValvavanRenneniaServicesBaseProcessModelProvider.get();
    }

    @Override
    public OrderManager getOrderManager() {
      // Reading it builds OrderManager's twelve dependencies on first use, including the order
      // provider and acceptance-rate chain.
      return orderManagerProvider.get();
    }

    @Override
    public CustomNotificationsManager getCustomNotificationsManager() {
      // Same object that notification view models receive as BaseCustomNotificationsManager.
      return customNotificationsManagerProvider.get();
    }

    @Override
    public OrderProvider getOrderProvider() {
      // Built from CourierOrderController, ProfileManager and HiddenOrdersStore in case 60.
      return orderProviderProvider.get();
    }

    @Override
    public ViewModelFactory getViewModelFactory() {
      // Same factory the Application receives in injectValvavanApplication.
      return viewModelFactoryProvider.get();
    }

    @Override
    public FirebaseChannelManager getFirebaseChannelManager() {
      // Built in case 27 by FirebaseProvider from the context and FirebaseApp.
      return firebaseChannelManagerProvider.get();
    }

    @Override
    public PrefsManager getPrefsManager() {
      // Returns the context-built PrefsManager of case 3; preferencesManager() returns the same
      // one.
      return prefsManagerProvider.get();
    }

    @Override
    public ValvavanAnalyticsManager analyticsClient() {
      // CourierAnalyticsManager through the alias, the same as getCourierAnalyticsManager().
      return analyticsTracker3Provider.get();
    }

    @Override
    public BuildFlavorTypeManager authTokenStore() {
      // Returns the BuildFlavorTypeManager from case 446 under this accessor name.
      return buildFlavorTypeManagerProvider.get();
    }

    @Override
    public Authenticator authenticator() {
      // The same Authenticator that case 17 installs on the shared Retrofit.
      return authenticatorProvider.get();
    }

    @Override
    public String baseUrl() {
      // Computed in case 16 from NetworkConfig, the module-built PrefsManager and
      // BrazeConfigProvider, then cached.
      return baseUrlStringProvider.get();
    }

    @Override
    public Context context() {
      // Same Application as getContext().
      return contextProvider.get();
    }

    @Override
    public String deviceIdentifier() {
      // Calls the module on each invocation rather than reading localeStringProvider, which caches
      // a value from the same provideDeviceUuid call; the two are equal only if the module returns
      // the same value each time.
      return identityModule.provideDeviceUuid(contextProvider.get());
    }

    @Override
    public SettingsPreferenceKey firstPreferenceKey() {
      // Returns a static key instead of a provider value, so it involves no graph object.
      return UserPreferenceKeys.accessTokenKey;
    }

    @Override
    public SettingsPreferenceKey secondPreferenceKey() {
      // Static key as well; kept apart from the key above so access and registration tokens are
      // read from different preference entries.
      return UserPreferenceKeys.accessTokenRegisterKey;
    }

    @Override
    public Headers getHeaders() {
      // Headers from case 13, built once, so values read into them at first use stay fixed for the
      // component's life.
      return headersProvider.get();
    }

    @Override
    public Interceptor interceptor() {
      // Interceptor from case 14, which is also inside the shared client builder and inside the
      // Authenticator's private Retrofit.
      return interceptorProvider.get();
    }

    @Override
    public PrefsManager preferencesManager() {
      // Same PrefsManager as getPrefsManager().
      return prefsManagerProvider.get();
    }

    @Override
    public ResourceProvider registryEnvironment() {
      // Same ResourceProvider as resourceProvider() and getDispatcherProvider().
      return resourceProvider3Provider.get();
    }

    @Override
    public ActivityResolver registryNavigator() {
      // ActivityResolver from Module.provideActivityResolver in case 447.
      return activityResolverProvider.get();
    }

    @Override
    public ResourceProvider resourceProvider() {
      // The shared ResourceProvider of case 1.
      return resourceProvider3Provider.get();
    }

    @Override
    public ExperimentProvider splitClient() {
      // SplitClientWrapper through the experimentProviderProvider alias.
      return experimentProviderProvider.get();
    }

    @Override
    public SlotsManager slotsManager() {
      // The SlotsManager of case 462.
      return slotsManagerProvider.get();
    }

    @Override
    public void inject(ValvavanApplication application) {
      // Entry point used for the Application object; it sets the factory and the activity injector
      // dispatcher.
      injectValvavanApplication(application);
    }

    /**
     * Sets the shared ViewModelFactory, then a DispatchingAndroidInjector built at this moment;
     * calling inject twice builds a second dispatcher and new injector factories.
     */
    private ValvavanApplication injectValvavanApplication(ValvavanApplication instance) {
      AppActivityMembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      AppActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Single provider class that stands in for a separate factory class for each type: it stores
     * only the component and an id, and get picks the construction code by that id. The type
     * parameter is not checked at runtime, so an id that builds a different type than the field
     * declares fails only where the caller uses the value.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final MainComponentImpl mainComponentImpl;

      /**
       * Fixed at construction; it decides both which getN method runs and which case within it.
       */
      private final int id;

      SwitchingProvider(MainComponentImpl mainComponentImpl, int id) {
        this.mainComponentImpl = mainComponentImpl;
        this.id = id;
      }

      /**
       * Routes by hundreds to keep each switch method smaller. The cast in each case is unchecked,
       * so a mismatch between id and field type shows up as ClassCastException at the caller, not
       * here.
       */
      @Override
      public T get() {
        // Integer division picks the bucket: id 184 gives 1 and runs get1, id 464 gives 4 and runs
        // get4. Java division truncates toward zero, so ids from -99 to -1 also give 0 and fail
        // inside get0's default.
        switch (id / 100) {
          case 0: return get0();
          case 1: return get1();
          case 2: return get2();
          case 3: return get3();
          case 4: return get4();
          // Reached for ids of 500 or more and for ids of -100 or less; the AssertionError carries
          // the id to identify the bad provider.
          default: throw new AssertionError(id);
        }
      }

      /**
       * Ids 0 to 99: the network chain, profile and order core, notifications and the first
       * finance view models. Each case reads other fields through mainComponentImpl, so first use
       * cascades into every dependency not yet built.
       */
      @SuppressWarnings({"unchecked", "rawtypes"})
      private T get0() {
        switch (id) {
          // Gson comes from RetrofitClientFactory, the same factory that later builds the client
          // builder and the Retrofit, so their settings come from one place.
          case 0: return (T) mainComponentImpl.retrofitClientFactory.createGson();
          // ResourceProvider built by Module over the context; nearly every view model takes this
          // instance.
          case 1: return (T) ResourceProviderFactory.proxyProvideResourceProvider(mainComponentImpl.module, mainComponentImpl.contextProvider.get());
          // The receiver is built with the ResourceProvider of case 1, so reading it first builds
          // that provider.
          case 2: return (T) GpsStateReceiver_Factory.newInstance(mainComponentImpl.resourceProvider3Provider.get());
          case 3: return (T) new PrefsManager(mainComponentImpl.contextProvider.get());
          // Needs PrefsManager case 3 and Gson; it does not use the module-built PrefsManager of
          // case 5.
          case 4: return (T) new GuidedExperienceRepository(mainComponentImpl.prefsManagerProvider.get(), mainComponentImpl.gsonProvider.get());
          // Fills prefsManager2Provider through Module from the context; this PrefsManager is a
          // separate object from the one case 3 builds.
          case 5: return (T) ContextFactory.provideContext(mainComponentImpl.module, mainComponentImpl.contextProvider.get());
          case 6: return (T) mainComponentImpl.identityModule.provideAppsFlyerId(mainComponentImpl.contextProvider.get());
          case 7: return (T) mainComponentImpl.identityModule.provideFacebookAppId(mainComponentImpl.contextProvider.get());
          case 8: return (T) new EnvironmentPreferences(mainComponentImpl.contextProvider.get());
          // Built over EnvironmentPreferences (case 8), so reading BrazeConfigProvider first
          // builds those preferences.
          case 9: return (T) new BrazeConfigProvider(mainComponentImpl.environmentPreferencesProvider.get(), mainComponentImpl.contextProvider.get());
          // FirebaseApp depends on the BrazeConfigProvider, so this chain is context →
          // EnvironmentPreferences → BrazeConfigProvider → FirebaseApp.
          case 10: return (T) mainComponentImpl.firebaseProvider.provideFirebaseApp(mainComponentImpl.contextProvider.get(), mainComponentImpl.brazeConfigProviderProvider.get());
          // The string comes from the FirebaseApp, so the headers of case 13 wait on Firebase
          // being set up.
          case 11: return (T) StringProviderImpl.provide(mainComponentImpl.firebaseProvider, mainComponentImpl.firebaseAppProvider.get());
          case 12: return (T) mainComponentImpl.identityModule.provideDeviceUuid(mainComponentImpl.contextProvider.get());
          // Headers take four strings and a PrefsManager: ids 6, 7, 11 and 12 plus case 5. Because
          // headersProvider is wrapped in DoubleCheck, these strings are read once and kept.
          case 13: return (T) HeadersFactory.provideHeaders(mainComponentImpl.networkConfig, mainComponentImpl.clientIdStringProvider.get(), mainComponentImpl.platformStringProvider.get(), mainComponentImpl.deviceIdStringProvider.get(), mainComponentImpl.localeStringProvider.get(), mainComponentImpl.prefsManager2Provider.get());
          // The interceptor gets the cached Headers and the module-built PrefsManager; the shared
          // client builder and the Authenticator's Retrofit both include it.
          case 14: return (T) AuthInterceptorFactory.provideInterceptor(mainComponentImpl.networkConfig, mainComponentImpl.prefsManager2Provider.get(), mainComponentImpl.headersProvider.get());
          case 15: return (T) ClientBuilderFactory.provideClientBuilder(mainComponentImpl.retrofitClientFactory, mainComponentImpl.interceptorProvider.get());
          // The base URL is chosen from NetworkConfig, the module-built PrefsManager and the Braze
          // config, then cached; a change in those inputs later does not change it.
          case 16: return (T) ModuleStringFactory.provideString(mainComponentImpl.networkConfig, mainComponentImpl.prefsManager2Provider.get(), mainComponentImpl.brazeConfigProviderProvider.get());
          // First use pulls, in argument order, the client builder (15 → 14 → 13), the base URL
          // (16), Gson (0) and the Authenticator (445). The Authenticator builds its own Retrofit,
          // which is what keeps this from looping back here.
          case 17: return (T) RetrofitFactory.provideRetrofit(mainComponentImpl.retrofitClientFactory, mainComponentImpl.builderProvider.get(), mainComponentImpl.baseUrlStringProvider.get(), mainComponentImpl.gsonProvider.get(), mainComponentImpl.authenticatorProvider.get());
          // Retrofit.create returns an interface proxy; wrapping caches one proxy per interface.
          case 18: return (T) mainComponentImpl.retrofitProvider.get().create(ZonesService.class);
          // ZonesProviderFactory receives the context and the ZonesService proxy.
          case 19: return (T) ZonesProviderFactory.provideZonesProvider(mainComponentImpl.contextProvider.get(), mainComponentImpl.zonesServiceProvider.get());
          case 20: return (T) CoursesServicesFactory.provideApi(mainComponentImpl.retrofitServices, mainComponentImpl.retrofitProvider.get());
          case 21: return (T) mainComponentImpl.retrofitProvider.get().create(TrainingApi.class);
          // Combines the course services of case 20 and the TrainingApi proxy of case 21.
          case 22: return (T) TrainingCourseRepositoryProvider.provide(mainComponentImpl.coursesServicesProvider.get(), mainComponentImpl.trainingApiProvider.get());
          case 23: return (T) ApplicationServicesFactory.provideService(mainComponentImpl.retrofitServices, mainComponentImpl.retrofitProvider.get());
          case 24: return (T) mainComponentImpl.retrofitProvider.get().create(TimeInfoServices.class);
          // ServiceManager takes the base URL and interceptor directly rather than the Retrofit,
          // together with the module-built PrefsManager and Gson.
          case 25: return (T) new ServiceManager(mainComponentImpl.baseUrlStringProvider.get(), mainComponentImpl.interceptorProvider.get(), mainComponentImpl.prefsManager2Provider.get(), mainComponentImpl.gsonProvider.get());
          // ApplicationApi joins the application services, time-info services and ServiceManager,
          // each held once.
          case 26: return (T) new ApplicationApi(mainComponentImpl.applicationServicesProvider.get(), mainComponentImpl.timeInfoServicesProvider.get(), mainComponentImpl.serviceManagerProvider.get());
          // FirebaseChannelManager is made by FirebaseProvider from the context and the
          // FirebaseApp.
          case 27: return (T) ContextServiceFactory.provideService(mainComponentImpl.firebaseProvider, mainComponentImpl.contextProvider.get(), mainComponentImpl.firebaseAppProvider.get());
          case 28: return (T) ShoppingCardApiFactory.provideService(mainComponentImpl.retrofitServicesModule, mainComponentImpl.retrofitProvider.get());
          // ProfileRepository depends only on the shopping-card service, unlike
          // CourierProfileRepository of case 188.
          case 29: return (T) new ProfileRepository(mainComponentImpl.shoppingCardApiProvider.get());
          case 30: return (T) new DeviceInfo();
          // CrashlyticsUserTracker comes from a static factory with no inputs.
          case 32: return (T) CrashlyticsUserTrackerFactory.provide();
          // The analytics dependency is passed as a provider, not an instance.
          // CourierAnalyticsManager (case 37) needs ProfileManager, and ProfileManager needs this
          // controller; calling get here would have the controller ask for analytics while that
          // manager could still be under construction.
          case 33: return (T) new CourierProfileController(mainComponentImpl.profileRepository2Provider.get(), mainComponentImpl.deviceInfoProvider.get(), mainComponentImpl.analyticsTracker3Provider, mainComponentImpl.prefsManagerProvider.get(), mainComponentImpl.crashlyticsUserTrackerProvider.get(), mainComponentImpl.brazeConfigProviderProvider.get(), mainComponentImpl.firebaseChannelManagerProvider.get());
          // ActivationController needs CourierActivationApi (107) and RealtimeController (86), so
          // its first use builds the Firebase token chain of cases 84 to 86.
          case 34: return (T) new ActivationController(mainComponentImpl.courierActivationApiProvider.get(), mainComponentImpl.prefsManagerProvider.get(), mainComponentImpl.realtimeControllerProvider.get());
          case 35: {
            // Takes the analytics provider instead of an instance. With get here, building
            // ProfileManager first would build CourierAnalyticsManager, whose case asks
            // profileManagerProvider again while case 35 is still running, a loop.
            ProfileManager profileManager = new ProfileManager(mainComponentImpl.trainingCourseRepositoryProvider.get(), mainComponentImpl.applicationApiProvider.get(), mainComponentImpl.firebaseChannelManagerProvider.get(), mainComponentImpl.courierProfileControllerProvider.get(), mainComponentImpl.activationControllerProvider.get(), mainComponentImpl.gsonProvider.get(), mainComponentImpl.prefsManager2Provider.get(), mainComponentImpl.analyticsTracker3Provider);
            // Set after the constructor, so ProfileManager's constructor cannot read split; the
            // value is the SplitClientWrapper of case 42 reached through the experiment alias.
            profileManager.split = mainComponentImpl.experimentProviderProvider.get();
            return (T) profileManager;
          }
          // Plain RegistrationSession with no inputs, held once so registry, splash and deep-link
          // view models share the session.
          case 36: return (T) new RegistrationSession();
          // Needs the ProfileManager instance, so CourierAnalyticsManager is built after
          // ProfileManager; see case 35 for why that does not loop.
          case 37: return (T) new CourierAnalyticsManager(mainComponentImpl.contextProvider.get(), mainComponentImpl.prefsManagerProvider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.registrationSessionProvider.get(), mainComponentImpl.brazeConfigProviderProvider.get());
          // One RxBus for the whole component.
          case 38: return (T) new RxBus();
          case 39: return (T) EmergencyContactServiceFactory.provideApiService(mainComponentImpl.retrofitServices, mainComponentImpl.retrofitProvider.get());
          case 40: return (T) new EmergencyContactRepository(mainComponentImpl.emergencyContactServiceProvider.get());
          // The daily-goal service is created inline from the Retrofit, so it is not a separate
          // field; only the repository wrapping it is cached.
          case 41: return (T) new DailyGoalRepository(mainComponentImpl.retrofitServices.provideDailyGoalService(mainComponentImpl.retrofitProvider.get()));
          // SplitClientWrapper comes from ModelProvider.newInstance with no inputs;
          // experimentProviderProvider is an alias of this field.
          case 42: return (T) ModelProvider.newInstance();
          // CourierProfileViewModel takes nine dependencies, among them ProfileManager, the
          // module-built PrefsManager, emergency-contact and daily-goal repositories, and the
          // RxBus; it is held once.
          case 43: return (T) CourierProfileViewModelFactory.newInstance(mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.prefsManager2Provider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.emergencyContactRepositoryProvider.get(), mainComponentImpl.dailyGoalRepositoryProvider.get(), mainComponentImpl.splitClientWrapperProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.crashlyticsUserTrackerProvider.get(), mainComponentImpl.eventBus2Provider.get());
          // ChatMessageCountersManager wraps the ProfileManager instance.
          case 44: return (T) new ChatMessageCountersManager(mainComponentImpl.profileManagerProvider.get());
          case 47: return (T) mainComponentImpl.retrofitServices.provideOrderServices(mainComponentImpl.retrofitProvider.get());
          case 48: return (T) ProvideServiceFactory.provideService(mainComponentImpl.retrofitServices, mainComponentImpl.retrofitProvider.get());
          case 49: return (T) PickingApiFactory.provideService(mainComponentImpl.retrofitServices, mainComponentImpl.retrofitProvider.get());
          case 50: return (T) mainComponentImpl.retrofitServices.provideCommonProductServices(mainComponentImpl.retrofitProvider.get());
          // OrderApi joins four Retrofit services: orders (47), order microservice (48), picking
          // (49) and products (50).
          case 51: return (T) OrderApiFactory.newInstance(mainComponentImpl.ordersApiProvider.get(), mainComponentImpl.orderApi2Provider.get(), mainComponentImpl.pickingApiProvider.get(), mainComponentImpl.productApiProvider.get());
          // OptInFlowController reads experiments through the alias and needs OrderApi, so its
          // first use builds those four services.
          case 52: return (T) new OptInFlowController(mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.experimentProviderProvider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.orderApiProvider.get());
          case 53: return (T) RetrofitServiceFactory.provideService(mainComponentImpl.retrofitServices, mainComponentImpl.retrofitProvider.get());
          // PaylessActions wraps the Payless service of case 53.
          case 54: return (T) new PaylessActions(mainComponentImpl.paylessApiProvider.get());
          // DeliveryEvidenceStore keeps its data in PrefsManager case 3.
          case 55: return (T) new DeliveryEvidenceStore(mainComponentImpl.prefsManagerProvider.get());
          case 56: return (T) mainComponentImpl.retrofitServicesModule.createBundleServices(mainComponentImpl.retrofitProvider.get());
          case 57: return (T) new BundleActions(mainComponentImpl.bundleServicesProvider.get());
          // CourierOrderController gathers OrderApi, PaylessActions, the module-built
          // PrefsManager, analytics, resources, the evidence store, Firebase channels and
          // BundleActions.
          case 58: return (T) CourierOrderControllerFactory.newInstance(mainComponentImpl.orderApiProvider.get(), mainComponentImpl.paylessActionsProvider.get(), mainComponentImpl.prefsManager2Provider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.deliveryEvidenceStoreProvider.get(), mainComponentImpl.firebaseChannelManagerProvider.get(), mainComponentImpl.bundleActionsProvider.get());
          // HiddenOrdersStore uses the module-built PrefsManager; OrderProvider,
          // NewOrderNotifierProcess and home and bundle view models share this one store.
          case 59: return (T) HiddenOrdersStoreFactory.newInstance(mainComponentImpl.prefsManager2Provider.get());
          // OrderProvider combines the order controller, ProfileManager and HiddenOrdersStore.
          case 60: return (T) OrderProviderFactory.newInstance(mainComponentImpl.courierOrderControllerProvider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.hiddenOrdersStoreProvider.get());
          case 61: return (T) new LocationUpdateUseCase(mainComponentImpl.serviceManagerProvider.get());
          // LocationSender calls get on the unwrapped use-case provider once, so it keeps one
          // LocationUpdateUseCase for its lifetime.
          case 62: return (T) new LocationSender(mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.locationUpdateUseCaseProvider.get(), mainComponentImpl.applicationApiProvider.get());
          // LocationProcess reads the RxBus, OrderProvider, ProfileManager, LocationSender,
          // analytics and the context; it is one of the three members of the process set.
          case 63: return (T) LocationProcess_Factory.newInstance(mainComponentImpl.eventBus2Provider.get(), mainComponentImpl.orderProviderProvider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.locationSenderProvider.get(), mainComponentImpl.analyticsTracker3Provider.get(), mainComponentImpl.contextProvider.get());
          case 64: return (T) mainComponentImpl.retrofitServices.providePerformanceServices(mainComponentImpl.retrofitProvider.get());
          case 65: return (T) new AcceptanceRepository(mainComponentImpl.metricsApiProvider.get());
          // AcceptationRateController needs CourierProfileViewModel, so reading it builds that
          // view model and its nine inputs.
          case 66: return (T) AcceptationRateControllerFactory.newInstance(mainComponentImpl.acceptanceRepositoryProvider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.courierProfileViewModelProvider.get());
          // PriceDifferenceRepository uses the order microservice of case 48, not the combined
          // OrderApi.
          case 67: return (T) new PriceDifferenceRepository(mainComponentImpl.orderApi2Provider.get());
          // The scan-QR Retrofit service is created inline and wrapped by ScanQRApi; only the
          // wrapper is cached.
          case 68: return (T) new ScanQRApi(mainComponentImpl.retrofitServicesModule.createScanQRServices(mainComponentImpl.retrofitProvider.get()));
          case 69: return (T) new RealTimeOrdersChangeListener(mainComponentImpl.prefsManagerProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.gsonProvider.get(), mainComponentImpl.brazeConfigProviderProvider.get());
          case 70: return (T) new ShowValvavanFavorAddProductDialogUseCase(mainComponentImpl.resourceProvider3Provider.get());
          // PointSource comes from ManagerModule with no arguments and is held once.
          case 71: return (T) mainComponentImpl.managerModule.provideLocationProvider();
          // OrderManager takes twelve dependencies. The favour-dialog use case comes from an
          // unwrapped provider, but because OrderManager is held once, it keeps the single use
          // case it received.
          case 72: return (T) new OrderManager(mainComponentImpl.acceptationRateControllerProvider.get(), mainComponentImpl.courierOrderControllerProvider.get(), mainComponentImpl.priceDifferenceRepositoryProvider.get(), mainComponentImpl.scanQRApiProvider.get(), mainComponentImpl.orderProviderProvider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.realTimeOrdersChangeListenerProvider.get(), mainComponentImpl.deliveryEvidenceStoreProvider.get(), mainComponentImpl.showValvavanFavorAddProductDialogUseCaseProvider.get(), mainComponentImpl.pointSourceProvider.get(), mainComponentImpl.firebaseChannelManagerProvider.get());
          // GeoQueueState has no inputs; BundleController holds the one instance.
          case 73: return (T) new GeoQueueState();
          // BundleController shares BundleActions with CourierOrderController, so both work
          // through one object.
          case 74: return (T) new BundleController(mainComponentImpl.bundleActionsProvider.get(), mainComponentImpl.acceptationRateControllerProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.geoQueueStateProvider.get(), mainComponentImpl.prefsManager2Provider.get());
          // Each call builds a new use case, since its field is unwrapped, over the OrderManager,
          // CourierProfileViewModel and BundleController instances.
          case 75: return (T) CourierNotifyNewOrdersUseCaseFactory.newCourierNotifyNewOrdersUseCase(mainComponentImpl.orderManagerProvider.get(), mainComponentImpl.courierProfileViewModelProvider.get(), mainComponentImpl.bundleControllerProvider.get());
          case 76: return (T) ProfileViewModel_Factory.newInstance(mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.prefsManager2Provider.get(), mainComponentImpl.crashlyticsUserTrackerProvider.get());
          // NotificationsController gets the one ProfileViewModel built for it through the
          // unwrapped provider.
          case 77: return (T) new NotificationsController(mainComponentImpl.serviceManagerProvider.get(), mainComponentImpl.profileViewModelProvider.get(), mainComponentImpl.splitClientWrapperProvider.get());
          // NewOrderNotifierProcess reads OrderManager, BundleController, CourierProfileViewModel,
          // HiddenOrdersStore and NotificationsController, all held once.
          case 78: return (T) NewOrderNotifierProcess_Factory.newInstance(mainComponentImpl.contextProvider.get(), mainComponentImpl.orderManagerProvider.get(), mainComponentImpl.bundleControllerProvider.get(), mainComponentImpl.courierProfileViewModelProvider.get(), mainComponentImpl.hiddenOrdersStoreProvider.get(), mainComponentImpl.notificationsControllerProvider.get());
          // FloatingViewProcess needs only the context.
          case 79: return (T) FloatingViewProcess_Factory.newInstance(mainComponentImpl.contextProvider.get());
          // Set of the three process models, presized for three; reading it builds all three
          // processes with their dependency chains.
          case 80: return (T) SetBuilder.<BaseProcessModel>newSetBuilder(3).add(mainComponentImpl.locationProcessProvider.get()).add(mainComponentImpl.newOrderNotifierProcessProvider.get()).add(mainComponentImpl.floatingViewProcessProvider.get()).build();
          case 81: return (T) CustomNotificationServicesFactory.provideService(mainComponentImpl.retrofitServices, mainComponentImpl.retrofitProvider.get());
          case 82: return (T) NotificationTokenApiFactory.provideService(mainComponentImpl.notificationApiModule, mainComponentImpl.retrofitProvider.get());
          // NotificationRequests joins the custom-notification service and the notification-token
          // service of NotificationApiModule.
          case 83: return (T) NotificationRequests_Factory.newInstance(mainComponentImpl.customNotificationServicesProvider.get(), mainComponentImpl.notificationTokenApiProvider.get());
          case 84: return (T) mainComponentImpl.retrofitProvider.get().create(FirebaseTokenServices.class);
          case 85: return (T) new FirebaseTokenRepository(mainComponentImpl.firebaseTokenServicesProvider.get());
          // RealtimeController is built over FirebaseTokenRepository, which wraps the
          // FirebaseTokenServices proxy of case 84.
          case 86: return (T) new RealtimeController(mainComponentImpl.firebaseTokenRepositoryProvider.get());
          // NotificationChannelManager takes ProfileManager through the BaseProfileManager alias,
          // RealtimeController, resources and the module-built PrefsManager.
          case 87: return (T) new NotificationChannelManager(mainComponentImpl.baseProfileManagerProvider.get(), mainComponentImpl.realtimeControllerProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.prefsManager2Provider.get());
          // CustomNotificationsManager joins notification requests, OrderManager and the channel
          // manager; BaseCustomNotificationsManager lookups return this same object.
          case 88: return (T) new CustomNotificationsManager(mainComponentImpl.notificationRequestsProvider.get(), mainComponentImpl.orderManagerProvider.get(), mainComponentImpl.notificationChannelManagerProvider.get());
          // The payment service is created inline and wrapped by PaymentsApi; the finance view
          // models share the wrapper.
          case 89: return (T) new PaymentsApi(mainComponentImpl.retrofitServicesModule.createPaymentServices(mainComponentImpl.retrofitProvider.get()));
          // ProfileInfo is derived by ProfileSessionFactory from ManagerModule and the
          // ProfileManager instance.
          case 90: return (T) ProfileSessionFactory.provideProfileSession(mainComponentImpl.managerModule, mainComponentImpl.profileManagerProvider.get());
          // Each lookup builds a new DailyEarningsAnalyticsViewModel over the shared PaymentsApi
          // and ProfileInfo.
          case 91: return (T) new DailyEarningsAnalyticsViewModel(mainComponentImpl.paymentsApiProvider.get(), mainComponentImpl.referralsRepository2Provider.get());
          // DialogManager comes from ManagerModule and is held once.
          case 92: return (T) mainComponentImpl.managerModule.providerDialogManager();
          case 93: return (T) new FinanceSummaryViewModel(mainComponentImpl.paymentsApiProvider.get(), mainComponentImpl.referralsRepository2Provider.get(), mainComponentImpl.dialogManagerProvider.get(), mainComponentImpl.resourceProvider3Provider.get());
          // ProfileUserManager wraps the ProfileManager instance and feeds DailyPaymentViewModel.
          case 94: return (T) new ProfileUserManager(mainComponentImpl.profileManagerProvider.get());
          case 95: return (T) new DailyPaymentViewModel(mainComponentImpl.paymentsApiProvider.get(), mainComponentImpl.profileUserManagerProvider.get(), mainComponentImpl.dialogManagerProvider.get());
          case 96: return (T) IncentivesApiFactory.provideIncentivesService(mainComponentImpl.retrofitServicesModule, mainComponentImpl.retrofitProvider.get());
          // LocationTracker has no inputs and is held once for IncentivesViewModel.
          case 98: return (T) new LocationTracker();
          case 99: return (T) new IncentivesViewModel(mainComponentImpl.incentivesApiProvider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.locationTrackerProvider.get(), mainComponentImpl.resourceProvider3Provider.get());
          // An id in 0 to 99 that has no case here throws, carrying the id.
          default: throw new AssertionError(id);
        }
      }

      /**
       * Ids 100 to 199: finance and FAQ view models, activation, contact-user use cases, fraud
       * prevention, uploads, product flows, registry and login.
       */
      @SuppressWarnings({"unchecked", "rawtypes"})
      private T get1() {
        switch (id) {
          // Returns the existing AppDispatchers.INSTANCE object instead of building one.
          case 100: return (T) AppDispatchers.INSTANCE;
          // ViewModelFinances is held once, so every ViewModelFactory lookup returns this
          // instance.
          case 101: return (T) new ViewModelFinances(mainComponentImpl.paymentsApiProvider.get(), mainComponentImpl.referralsRepository2Provider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.prefsManagerProvider.get());
          case 102: return (T) NewPayDebtViewModelFactory.newInstance(mainComponentImpl.paymentsApiProvider.get(), mainComponentImpl.profileManagerProvider.get());
          // ProviderProduct uses TrainingApi and is shared by both frequent-questions view models.
          case 103: return (T) ProviderProduct_Factory.provideProduct(mainComponentImpl.trainingApiProvider.get());
          case 104: return (T) FrequentQuestionsStepsViewModelFactory.newInstance(mainComponentImpl.providerProductProvider.get(), mainComponentImpl.analyticsTracker3Provider.get());
          case 105: return (T) new FrequentQuestionsViewModel(mainComponentImpl.providerProductProvider.get(), mainComponentImpl.analyticsTracker3Provider.get());
          // ApiHttpClient is a Retrofit proxy feeding CourierActivationApi.
          case 106: return (T) mainComponentImpl.retrofitProvider.get().create(ApiHttpClient.class);
          // CourierActivationApi uses the ApiHttpClient, the module-built PrefsManager and
          // resources; ActivationController, ActivationActivityUseCase and the push use case share
          // it.
          case 107: return (T) new CourierActivationApi(mainComponentImpl.apiHttpClientProvider.get(), mainComponentImpl.prefsManager2Provider.get(), mainComponentImpl.resourceProvider3Provider.get());
          case 108: return (T) new ActivationPushNotificationsUseCase(mainComponentImpl.courierActivationApiProvider.get());
          // Gets its own new NotifyNewOrderUseCase and ActivationPushNotificationsUseCase, since
          // both providers are unwrapped.
          case 109: return (T) new ActivationProcessViewModel(mainComponentImpl.notifyNewOrderUseCaseProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.activationPushNotificationsUseCaseProvider.get());
          case 110: return (T) new ObserveOrderChangesUseCase(mainComponentImpl.orderManagerProvider.get());
          case 111: return (T) mainComponentImpl.retrofitProvider.get().create(ValvavanReferralServices.class);
          // ReferralsRepository wraps the ValvavanReferralServices proxy of case 111; referral
          // screens share it through referralsRepositoryProvider.
          case 112: return (T) ReferralsRepositoryFactory.newInstance(mainComponentImpl.referralsServiceProvider.get());
          case 113: return (T) new CallContactUseCase(mainComponentImpl.orderManagerProvider.get());
          case 114: return (T) new RobotCallContactUseCase(mainComponentImpl.orderManagerProvider.get(), mainComponentImpl.resourceProvider3Provider.get());
          case 115: return (T) new AutoMessageContactUseCase(mainComponentImpl.orderManagerProvider.get(), mainComponentImpl.resourceProvider3Provider.get());
          // ContactUserRouter is held once, so it keeps the first call, robot-call and
          // auto-message use cases it was given.
          case 116: return (T) new ContactUserRouter(mainComponentImpl.callContactUseCaseProvider.get(), mainComponentImpl.robotCallContactUseCaseProvider.get(), mainComponentImpl.autoMessageContactUseCaseProvider.get(), mainComponentImpl.analyticsTracker3Provider.get());
          // CallOptionsViewModel gets a new ObserveOrderChangesUseCase but the shared router,
          // OrderManager and referral repository.
          case 117: return (T) new CallOptionsViewModel(mainComponentImpl.orderManagerProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.observeOrderChangesUseCaseProvider.get(), mainComponentImpl.referralsRepositoryProvider.get(), mainComponentImpl.contactUserRouterProvider.get());
          case 118: return (T) CheckProductServiceUseCaseFactory.newInstance(mainComponentImpl.orderManagerProvider.get());
          case 119: return (T) ComboDetailViewModelFactory.newInstance(mainComponentImpl.observeOrderChangesUseCaseProvider.get(), mainComponentImpl.checkProductServiceUseCaseProvider.get(), mainComponentImpl.customNotificationsManagerProvider.get(), mainComponentImpl.analyticsTracker3Provider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get());
          case 120: return (T) ConfirmCameraRappifavorViewModelFactory.newInstance(mainComponentImpl.notifyNewOrderUseCaseProvider.get(), mainComponentImpl.analyticsTracker3Provider.get(), mainComponentImpl.resourceProvider3Provider.get());
          case 121: return (T) FraudPreventionServiceFactory.provideService(mainComponentImpl.retrofitServices, mainComponentImpl.retrofitProvider.get());
          // AntiFraudCipher uses the module-built PrefsManager and is shared by sign-in, SMS and
          // activation view models.
          case 122: return (T) new AntiFraudCipher(mainComponentImpl.prefsManager2Provider.get());
          // FraudPreventionController joins Gson, the fraud service, the cipher, PrefsManager case
          // 3 and the context.
          case 123: return (T) new FraudPreventionController(mainComponentImpl.gsonProvider.get(), mainComponentImpl.fraudPreventionServiceProvider.get(), mainComponentImpl.antiFraudCipherProvider.get(), mainComponentImpl.prefsManagerProvider.get(), mainComponentImpl.contextProvider.get());
          case 124: return (T) mainComponentImpl.retrofitProvider.get().create(SupportAttachmentApi.class);
          // StorageApi wraps the support-attachment proxy of case 124.
          case 125: return (T) StorageApiFactory.create(mainComponentImpl.supportAttachmentApiProvider.get());
          // ImageUploader gets CountryDataManager.INSTANCE directly, beside RealtimeController,
          // PrefsManager case 3 and StorageApi.
          case 127: return (T) ImageUploader_Factory.newInstance(mainComponentImpl.realtimeControllerProvider.get(), mainComponentImpl.prefsManagerProvider.get(), mainComponentImpl.storageApiProvider.get(), CountryDataManager.INSTANCE);
          // PhotoUploader wraps the ImageUploader; most camera and order view models share this
          // one uploader.
          case 128: return (T) PhotoUploader_Factory.newInstance(mainComponentImpl.imageUploaderProvider.get());
          // CourierActivateViewModel takes twelve dependencies, among them both the fraud
          // controller and the raw fraud service and cipher it uses.
          case 129: return (T) CourierActivateViewModelFactory.newInstance(mainComponentImpl.prefsManager2Provider.get(), mainComponentImpl.fraudPreventionControllerProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.photoUploaderProvider.get(), mainComponentImpl.courierProfileControllerProvider.get(), mainComponentImpl.courierProfileViewModelProvider.get(), mainComponentImpl.fraudPreventionServiceProvider.get(), mainComponentImpl.antiFraudCipherProvider.get(), mainComponentImpl.splitClientWrapperProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get());
          case 130: return (T) new MapDialogViewModel(mainComponentImpl.orderManagerProvider.get(), mainComponentImpl.acceptationRateControllerProvider.get());
          case 132: return (T) new MultiChatViewModel(mainComponentImpl.orderManagerProvider.get(), mainComponentImpl.chatMessageCountersManagerProvider.get(), mainComponentImpl.analyticsTracker3Provider.get());
          case 133: return (T) new ProductRepository(mainComponentImpl.pickingApiProvider.get(), mainComponentImpl.productApiProvider.get());
          // ProductManager joins ProductRepository and OrderProvider; both reason use cases below
          // share it.
          case 134: return (T) new ProductManager(mainComponentImpl.productRepositoryProvider.get(), mainComponentImpl.orderProviderProvider.get());
          case 135: return (T) new GetReasonsByFlowUseCase(mainComponentImpl.productManagerProvider.get());
          case 136: return (T) new ReportReasonByFlowUseCase(mainComponentImpl.productManagerProvider.get());
          case 137: return (T) new TutorialStorage(mainComponentImpl.prefsManagerProvider.get());
          // CourierHighNewUserTutorialUseCase reads TutorialStorage, which keeps its state in
          // PrefsManager case 3.
          case 138: return (T) CourierHighNewUserTutorialUseCaseFactory.newInstance(mainComponentImpl.tutorialStorageProvider.get());
          case 139: return (T) new LocalNotificationManager();
          case 140: return (T) new ReplaceProductForWhimUseCase(mainComponentImpl.orderManagerProvider.get());
          case 141: return (T) new ReplaceWhimUseCase(mainComponentImpl.orderManagerProvider.get());
          // TooltipUserProductSuggestedUseCase is built by TooltipUseCaseFactory from the
          // analytics alias.
          case 143: return (T) TooltipUseCaseFactory.newInstance(mainComponentImpl.analyticsTracker3Provider.get());
          case 145: return (T) new MustShowTutorialUseCase(mainComponentImpl.trainingCourseRepositoryProvider.get());
          // NewProductDetailViewModel takes twenty dependencies. The unwrapped use-case providers
          // give this instance its own reason, tutorial, whim, tooltip and new-order use cases,
          // while managers and uploaders are shared.
          case 147: return (T) new NewProductDetailViewModel(mainComponentImpl.getReasonsByFlowUseCaseProvider.get(), mainComponentImpl.reportReasonByFlowUseCaseProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.orderManagerProvider.get(), mainComponentImpl.chatMessageCountersManagerProvider.get(), mainComponentImpl.courierHighNewUserTutorialUseCaseProvider.get(), mainComponentImpl.prefsManagerProvider.get(), mainComponentImpl.localNotificationManagerProvider.get(), mainComponentImpl.checkProductServiceUseCaseProvider.get(), mainComponentImpl.replaceProductForWhimUseCaseProvider.get(), mainComponentImpl.replaceWhimUseCaseProvider.get(), mainComponentImpl.analyticsTracker3Provider.get(), mainComponentImpl.tooltipUserProductSuggestedUseCaseProvider.get(), mainComponentImpl.mustShowTutorialUseCaseProvider.get(), mainComponentImpl.productManagerProvider.get(), mainComponentImpl.photoUploaderProvider.get(), mainComponentImpl.customNotificationsManagerProvider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get());
          // The notification service is created inline and wrapped by NotificationApi, which both
          // notification view models share.
          case 148: return (T) new NotificationApi(mainComponentImpl.retrofitServices.provideNotificationServices(mainComponentImpl.retrofitProvider.get()));
          case 149: return (T) new NotificationSettingsViewModel(mainComponentImpl.notificationApiProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.prefsManagerProvider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.eventBus2Provider.get());
          case 150: return (T) new NotificationsCenterViewModel(mainComponentImpl.notificationApiProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.analyticsTracker3Provider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get());
          // ApplicationController wraps ApplicationApi and PrefsManager case 3; onboarding,
          // country selection and splash share it.
          case 151: return (T) new ApplicationController(mainComponentImpl.applicationApiProvider.get(), mainComponentImpl.prefsManagerProvider.get());
          case 152: return (T) new OnBoardingViewModel(mainComponentImpl.prefsManagerProvider.get(), mainComponentImpl.applicationControllerProvider.get(), mainComponentImpl.fraudPreventionControllerProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.analyticsTracker3Provider.get(), mainComponentImpl.profileManagerProvider.get());
          case 153: return (T) new ProductNoCashlessUserPreferenceViewModel(mainComponentImpl.orderManagerProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.observeOrderChangesUseCaseProvider.get(), mainComponentImpl.localNotificationManagerProvider.get(), mainComponentImpl.analyticsTracker3Provider.get());
          case 154: return (T) RefundViewModelFactory.newInstance(mainComponentImpl.orderManagerProvider.get(), mainComponentImpl.customNotificationsManagerProvider.get(), mainComponentImpl.observeOrderChangesUseCaseProvider.get(), mainComponentImpl.getReasonsByFlowUseCaseProvider.get(), mainComponentImpl.reportReasonByFlowUseCaseProvider.get(), mainComponentImpl.productRepositoryProvider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get(), mainComponentImpl.analyticsTracker3Provider.get(), mainComponentImpl.mustShowTutorialUseCaseProvider.get());
          // The SafePlaceInputPhotoRepository is created inline over ServiceManager, so only the
          // uploader holding it is cached.
          case 155: return (T) new SafePlacePhotoUploader(new SafePlaceInputPhotoRepository(mainComponentImpl.serviceManagerProvider.get()));
          case 156: return (T) SafePlaceViewModelFactory.newInstance(mainComponentImpl.prefsManager2Provider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.photoUploaderProvider.get(), mainComponentImpl.viewModelDispatchersProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.profileManagerProvider.get());
          case 157: return (T) SelfieCameraActivateUserViewModelFactory.newInstance(mainComponentImpl.courierProfileViewModelProvider.get(), mainComponentImpl.prefsManager2Provider.get(), mainComponentImpl.fraudPreventionControllerProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.photoUploaderProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get());
          case 158: return (T) mainComponentImpl.retrofitProvider.get().create(RegistrationService.class);
          case 159: return (T) mainComponentImpl.retrofitProvider.get().create(RegistryApi.class);
          // RegistryRepository joins two Retrofit proxies, RegistrationService (158) and
          // RegistryApi (159).
          case 160: return (T) new RegistryRepository(mainComponentImpl.registrationServiceProvider.get(), mainComponentImpl.registryApiProvider.get());
          case 161: return (T) new ImageRepository(mainComponentImpl.registryApiProvider.get());
          // RegistryController gathers PrefsManager case 3, the registry and image repositories,
          // the registration session, analytics, crash tracking, Braze config and Firebase
          // channels.
          case 162: return (T) RegistryControllerFactory.newInstance(mainComponentImpl.prefsManagerProvider.get(), mainComponentImpl.registrationRepository2Provider.get(), mainComponentImpl.imageRepositoryProvider.get(), mainComponentImpl.registrationSessionProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.crashlyticsUserTrackerProvider.get(), mainComponentImpl.brazeConfigProviderProvider.get(), mainComponentImpl.firebaseChannelManagerProvider.get());
          // RegistryProvider wraps the controller with analytics, resources and the session;
          // registry view models read registration state through it.
          case 163: return (T) new RegistryProvider(mainComponentImpl.registryControllerProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.registrationSessionProvider.get());
          case 164: return (T) new SelfieCameraSimpleRegisterViewModel(mainComponentImpl.registryProviderProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.registrationRepository2Provider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get());
          case 165: return (T) StructureRequirementViewModelFactory.newInstance(mainComponentImpl.registryProviderProvider.get(), mainComponentImpl.resourceProvider3Provider.get());
          case 166: return (T) new SwipeTutorialViewModel(mainComponentImpl.courierProfileViewModelProvider.get(), mainComponentImpl.courierProfileControllerProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.profileManagerProvider.get());
          case 167: return (T) new DebtFlowViewModel(mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.orderApiProvider.get(), mainComponentImpl.analyticsTracker3Provider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get());
          // GeoQueueStateController has no inputs and is held once.
          case 169: return (T) new GeoQueueStateController();
          // GeoQueuePointsViewModel needs OperationsRepository (case 265), so its first lookup
          // builds that repository.
          case 170: return (T) new GeoQueuePointsViewModel(mainComponentImpl.mustShowTutorialUseCaseProvider.get(), mainComponentImpl.experimentProviderProvider.get(), mainComponentImpl.operationsRepositoryProvider.get(), mainComponentImpl.orderManagerProvider.get(), mainComponentImpl.geoQueueStateControllerProvider.get());
          case 171: return (T) new GuidedExperienceViewModel(mainComponentImpl.prefsManager2Provider.get(), mainComponentImpl.guidedExperienceRepositoryProvider.get(), mainComponentImpl.courierProfileControllerProvider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get());
          case 172: return (T) new SlotGuidedExperienceViewModel(mainComponentImpl.prefsManager2Provider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.guidedExperienceRepositoryProvider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.splitClientWrapperProvider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get());
          // HandshakeViewModel receives a new HandshakeMessageErrorUseCase (case 303), an
          // unwrapped provider.
          case 174: return (T) HandshakeViewModel_Factory.newInstance(mainComponentImpl.orderManagerProvider.get(), mainComponentImpl.observeOrderChangesUseCaseProvider.get(), mainComponentImpl.analyticsTracker3Provider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get(), mainComponentImpl.handshakeMessageErrorUseCaseProvider.get());
          case 175: return (T) new NPSViewModel(mainComponentImpl.pollApiProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.prefsManagerProvider.get(), mainComponentImpl.profileManagerProvider.get());
          case 176: return (T) new MetricWebViewModel(mainComponentImpl.metricsApiProvider.get(), mainComponentImpl.profileManagerProvider.get());
          case 178: return (T) PerformanceSystemViewModelFactory.provideInstance(mainComponentImpl.metricsApiProvider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get());
          case 180: return (T) BasicTrainingViewModelFactory.newInstance(mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get());
          case 181: return (T) new BikeRegistrationViewModel(mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.courierProfileControllerProvider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get());
          // PurchaseCardProvider has no inputs; being held once is what lets the purchase-card
          // view models share it.
          case 182: return (T) new PurchaseCardProvider();
          // Reads both profile repositories, CourierProfileRepository (188) and ProfileRepository
          // (29).
          case 184: return (T) new HowGetPurchaseCardViewModel(mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.purchaseCardProviderProvider.get(), mainComponentImpl.profileRepository2Provider.get(), mainComponentImpl.profileRepositoryProvider.get());
          case 185: return (T) new ShippingAddressFormViewModel(mainComponentImpl.purchaseCardProviderProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get());
          case 186: return (T) mainComponentImpl.retrofitServicesModule.createProfileServices(mainComponentImpl.retrofitProvider.get());
          case 187: return (T) mainComponentImpl.retrofitServicesModule.createProfileMicroService(mainComponentImpl.retrofitProvider.get());
          // CourierProfileRepository joins two Retrofit services and PrefsManager case 3.
          case 188: return (T) new CourierProfileRepository(mainComponentImpl.profileServicesProvider.get(), mainComponentImpl.profileMicroServiceProvider.get(), mainComponentImpl.prefsManagerProvider.get());
          // The summary view model takes the how-to purchase-card view model from its wrapped
          // provider, together with both profile repositories and the split client.
          case 190: return (T) ShippingAddressSummaryViewModelFactory.newInstance(mainComponentImpl.profileRepository2Provider.get(), mainComponentImpl.purchaseCardProviderProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.howGetPurchaseCardViewModelProvider.get(), mainComponentImpl.profileRepositoryProvider.get(), mainComponentImpl.splitClientWrapperProvider.get());
          case 191: return (T) new FirstStepsViewModel(mainComponentImpl.profileRepository2Provider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.purchaseCardProviderProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.splitClientWrapperProvider.get());
          case 192: return (T) mainComponentImpl.retrofitServices.provideAuthenticationServices(mainComponentImpl.retrofitProvider.get());
          // AuthApi wraps the authentication services with Gson and is shared by AuthManager.
          case 193: return (T) new AuthApi(mainComponentImpl.authApi3Provider.get(), mainComponentImpl.gsonProvider.get());
          // Returns the object already held by activationControllerProvider, so
          // BaseActivationController and ActivationController lookups yield one instance.
          case 194: return (T) mainComponentImpl.activationControllerProvider.get();
          // AuthManager joins AuthApi, ProfileManager, fraud prevention, the activation
          // controller, analytics and the module-built PrefsManager; the login view models share
          // it.
          case 195: return (T) AuthManagerFactory.newAuthManager(mainComponentImpl.authApiProvider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.fraudPreventionControllerProvider.get(), mainComponentImpl.baseActivationControllerProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.prefsManager2Provider.get());
          case 196: return (T) EmailVerificationViewModel_Factory.newInstance(mainComponentImpl.authManagerProvider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.prefsManager2Provider.get());
          // RecoverAccountApi reuses the application services of case 23.
          case 197: return (T) new RecoverAccountApi(mainComponentImpl.applicationServicesProvider.get());
          case 198: return (T) new RecoverAccountViewModel(mainComponentImpl.prefsManagerProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.recoverAccountApiProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get());
          // CourierCountryManager has no inputs and is held once, shared by country selection and
          // sign-in.
          case 199: return (T) new CourierCountryManager();
          // An id in 100 to 199 with no case here throws with that id.
          default: throw new AssertionError(id);
        }
      }

      /**
       * Ids 200 to 299: login, orders, profile, referrals, registry, support chat, home support
       * objects and the widget action map.
       */
      @SuppressWarnings({"unchecked", "rawtypes"})
      private T get2() {
        switch (id) {
          case 200: return (T) new SelectCountryViewModel(mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.courierCountryManagerProvider.get(), mainComponentImpl.applicationControllerProvider.get());
          case 201: return (T) new OptionsViewModel();
          // SignInViewModel receives the wrapped OptionsViewModel, so it shares that object with
          // ViewModelFactory lookups of OptionsViewModel.
          case 202: return (T) new SignInViewModel(mainComponentImpl.authManagerProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.courierCountryManagerProvider.get(), mainComponentImpl.optionsViewModelProvider.get(), mainComponentImpl.antiFraudCipherProvider.get(), mainComponentImpl.experimentProviderProvider.get());
          case 204: return (T) SmsVerificationViewModelFactory.newInstance(mainComponentImpl.authManagerProvider.get(), mainComponentImpl.antiFraudCipherProvider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.prefsManagerProvider.get());
          // VerifyPasswordViewModel pulls registry, session, fraud and realtime objects as well as
          // login ones, so its first lookup can build the registry chain.
          case 205: return (T) VerifyPasswordViewModelFactory.newInstance(mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.registryControllerProvider.get(), mainComponentImpl.registrationSessionProvider.get(), mainComponentImpl.fraudPreventionControllerProvider.get(), mainComponentImpl.realtimeControllerProvider.get(), mainComponentImpl.prefsManager2Provider.get(), mainComponentImpl.experimentProviderProvider.get());
          case 206: return (T) WhatsAppVerificationViewModelFactory.newInstance(mainComponentImpl.authManagerProvider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.prefsManager2Provider.get());
          case 207: return (T) OptInFlowViewModelFactory.newInstance(mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.optInFlowControllerProvider.get());
          case 208: return (T) new AddProductViewModel(mainComponentImpl.orderManagerProvider.get(), mainComponentImpl.prefsManagerProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.photoUploaderProvider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get());
          case 209: return (T) new CcpNoAnswerRegistryViewModel(mainComponentImpl.orderManagerProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.photoUploaderProvider.get(), mainComponentImpl.storageApiProvider.get(), mainComponentImpl.prefsManager2Provider.get(), mainComponentImpl.profileManagerProvider.get());
          case 210: return (T) new DiscardOrderViewModel(mainComponentImpl.orderManagerProvider.get(), mainComponentImpl.bundleControllerProvider.get(), mainComponentImpl.profileManagerProvider.get());
          case 211: return (T) mainComponentImpl.retrofitServices.provideHelpCenterServices(mainComponentImpl.retrofitProvider.get());
          // ChatRepository is built by OrderPresenterFactory over HelpCenterApi; support view
          // models share it.
          case 212: return (T) OrderPresenterFactory.newInstance(mainComponentImpl.helpCenterApiProvider.get());
          case 213: return (T) new FifoOrderTracker(mainComponentImpl.courierAnalyticsManagerProvider.get());
          // CallToUserUseCase takes ProfileManager through the BaseProfileManager alias.
          case 216: return (T) new CallToUserUseCase(mainComponentImpl.baseProfileManagerProvider.get(), mainComponentImpl.helpCenterApiProvider.get());
          // OrderFlowViewModel takes eighteen dependencies, among them unwrapped use cases (favour
          // dialog, shopper picture, call-to-user, pickup instructions, tutorial), so each
          // instance gets its own copies.
          case 221: return (T) OrderFlowViewModelFactory.provideViewModel(mainComponentImpl.orderManagerProvider.get(), mainComponentImpl.prefsManager2Provider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.photoUploaderProvider.get(), mainComponentImpl.realtimeControllerProvider.get(), mainComponentImpl.chatRepositoryProvider.get(), mainComponentImpl.deliveryEvidenceStoreProvider.get(), mainComponentImpl.showValvavanFavorAddProductDialogUseCaseProvider.get(), mainComponentImpl.fifoOrderTrackerProvider.get(), mainComponentImpl.showShopperProfilePictureDialogUseCaseProvider.get(), mainComponentImpl.callToUserUseCaseProvider.get(), mainComponentImpl.openStorePickupInstructionsUseCaseProvider.get(), mainComponentImpl.courierMustShowDialogUnreadMessagesUtilProvider.get(), mainComponentImpl.localNotificationManagerProvider.get(), mainComponentImpl.mustShowTutorialUseCaseProvider.get(), mainComponentImpl.brazeConfigProviderProvider.get());
          case 222: return (T) new PickingProductViewModel(mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.orderManagerProvider.get(), mainComponentImpl.prefsManagerProvider.get(), mainComponentImpl.analyticsTracker3Provider.get(), mainComponentImpl.mustShowTutorialUseCaseProvider.get());
          case 223: return (T) StreakOrdersViewModelFactory.newInstance(mainComponentImpl.orderManagerProvider.get());
          // PaymentGatewayRepository is built by ProfileStateViewModelFactory from PaymentsApi and
          // ProfileManager.
          case 224: return (T) ProfileStateViewModelFactory.newInstance(mainComponentImpl.paymentsApiProvider.get(), mainComponentImpl.profileManagerProvider.get());
          case 225: return (T) new MyCardsViewModel(mainComponentImpl.paymentsApiProvider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.prefsManagerProvider.get(), mainComponentImpl.paymentGatewayRepositoryProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get());
          case 226: return (T) new ProductSubstituteDetailViewModel(mainComponentImpl.orderManagerProvider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.prefsManagerProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.replaceProductForWhimUseCaseProvider.get(), mainComponentImpl.replaceWhimUseCaseProvider.get(), mainComponentImpl.mustShowTutorialUseCaseProvider.get(), mainComponentImpl.photoUploaderProvider.get());
          case 227: return (T) new BagViewModel(mainComponentImpl.courierProfileControllerProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.splitClientWrapperProvider.get(), mainComponentImpl.courierProfileViewModelProvider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get());
          // The e-commerce Retrofit service fills kitInformationApiProvider.
          case 228: return (T) mainComponentImpl.retrofitServices.provideECommerceService(mainComponentImpl.retrofitProvider.get());
          case 229: return (T) new KitInformationRepository(mainComponentImpl.kitInformationApiProvider.get());
          case 230: return (T) new InitialKitViewModel(mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.courierProfileControllerProvider.get(), mainComponentImpl.prefsManager2Provider.get(), mainComponentImpl.kitInformationRepositoryProvider.get(), mainComponentImpl.courierProfileViewModelProvider.get(), mainComponentImpl.profileManagerProvider.get());
          case 231: return (T) MyProfileViewModelFactory.newInstance(mainComponentImpl.orderManagerProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.prefsManager2Provider.get(), mainComponentImpl.courierProfileControllerProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get());
          case 232: return (T) new NewTelephoneNumberViewModel(mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.prefsManagerProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.courierProfileControllerProvider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get());
          case 233: return (T) new ProfileResourcesViewModel(mainComponentImpl.orderManagerProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.prefsManagerProvider.get(), mainComponentImpl.courierProfileControllerProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get());
          case 234: return (T) PurchaseCardViewModelFactory.newInstance(mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.courierProfileControllerProvider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get());
          case 235: return (T) new TaxViewModel(mainComponentImpl.courierProfileControllerProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get());
          case 236: return (T) AuthApiServiceFactory.provideService(mainComponentImpl.retrofitServices, mainComponentImpl.retrofitProvider.get());
          case 237: return (T) PhoneValidationApi_Factory.newInstance(mainComponentImpl.authApiServiceProvider.get());
          case 238: return (T) new ValidatePhoneChangeCodeViewModel(mainComponentImpl.courierProfileControllerProvider.get(), mainComponentImpl.phoneValidationApiProvider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.prefsManagerProvider.get(), mainComponentImpl.orderManagerProvider.get());
          case 239: return (T) mainComponentImpl.retrofitServices.provideReferralServices(mainComponentImpl.retrofitProvider.get());
          case 240: return (T) new ReferralRepository(mainComponentImpl.referralServicesProvider.get());
          // ContactsLoaderCallbacks is held once, so ContactsViewModel and
          // ReferralsContactsLoadViewModel share one loader.
          case 241: return (T) new ContactsLoaderCallbacks(mainComponentImpl.contextProvider.get());
          // ContactsViewModel uses ReferralRepository (240), a different repository from
          // ReferralsRepository (112).
          case 242: return (T) ContactsViewModelFactory.newInstance(mainComponentImpl.referralRepositoryProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.contactsLoaderCallbacksProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get());
          case 243: return (T) new InvitatedReferralsProgressViewModel(mainComponentImpl.referralRepositoryProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get());
          case 244: return (T) new ReferralCampaignViewModel(mainComponentImpl.referralRepositoryProvider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.analyticsTracker3Provider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get());
          case 245: return (T) new ReferralEarningDetailsViewModel(mainComponentImpl.referralRepositoryProvider.get(), mainComponentImpl.analyticsTracker3Provider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get());
          case 246: return (T) new ReferralProgressViewModel(mainComponentImpl.referralRepositoryProvider.get(), mainComponentImpl.analyticsTracker3Provider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get());
          // Builds the imported ReferralsViewModel, not unnamed.ReferralsViewModel, which the map
          // creates with its no-argument constructor.
          case 247: return (T) ReferralsViewModel_Factory.newInstance(mainComponentImpl.referralRepositoryProvider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get());
          case 248: return (T) new CompleteRegisterViewModel(mainComponentImpl.registryProviderProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.registrationSessionProvider.get(), mainComponentImpl.crashlyticsUserTrackerProvider.get(), mainComponentImpl.firebaseChannelManagerProvider.get(), mainComponentImpl.experimentProviderProvider.get());
          case 249: return (T) new DocumentsRegistryViewModel(mainComponentImpl.registryProviderProvider.get(), mainComponentImpl.prefsManagerProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.registrationSessionProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.splitClientWrapperProvider.get());
          case 250: return (T) mainComponentImpl.retrofitProvider.get().create(Services.class);
          // DevicesInfoRequest is built by ProviderFactory from the Services proxy.
          case 251: return (T) ProviderFactory.newInstance(mainComponentImpl.servicesProvider.get());
          // Same module call as case 6, cached here in a separate field.
          case 252: return (T) mainComponentImpl.identityModule.provideAppsFlyerId(mainComponentImpl.contextProvider.get());
          // DeviceInformationController joins the device-info request and the id string from case
          // 252.
          case 253: return (T) new DeviceInformationController(mainComponentImpl.devicesInfoRequestProvider.get(), mainComponentImpl.appsFlyerIdStringProvider.get());
          case 254: return (T) RegisterBasicInfoUserCaseFactory.newInstance(mainComponentImpl.registryControllerProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.deviceInformationControllerProvider.get());
          case 255: return (T) new InformationRegistryViewModel(mainComponentImpl.registryControllerProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.prefsManagerProvider.get(), mainComponentImpl.registerBasicInfoUserCaseProvider.get(), mainComponentImpl.resourceProvider3Provider.get());
          // PersonalInformationRegistryManager has no inputs and is held once for the
          // personal-information view model.
          case 256: return (T) new PersonalInformationRegistryManager();
          case 257: return (T) PersonalInformationRegistryViewModel_Factory.newInstance(mainComponentImpl.registryControllerProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.registrationSessionProvider.get(), mainComponentImpl.deviceInformationControllerProvider.get(), mainComponentImpl.personalInformationRegistryManagerProvider.get());
          case 258: return (T) ValidateRegistrationCodeViewModelFactory.newInstance(mainComponentImpl.phoneValidationApiProvider.get(), mainComponentImpl.prefsManager2Provider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get());
          case 259: return (T) new RescueFlowViewModel(mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.orderApiProvider.get(), mainComponentImpl.prefsManagerProvider.get(), mainComponentImpl.orderManagerProvider.get());
          // AddWhimUseCase comes from AddWhimUseCaseFactory over OrderManager;
          // AddManuallyProductViewModel gets a new one per instance.
          case 260: return (T) AddWhimUseCaseFactory.provideAddWhimUseCase(mainComponentImpl.orderManagerProvider.get());
          case 261: return (T) new AddManuallyProductViewModel(mainComponentImpl.prefsManagerProvider.get(), mainComponentImpl.addWhimUseCaseProvider.get(), mainComponentImpl.replaceProductForWhimUseCaseProvider.get(), mainComponentImpl.photoUploaderProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.observeOrderChangesUseCaseProvider.get());
          case 262: return (T) new BaseCameraViewModel(mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get(), mainComponentImpl.analyticsTracker3Provider.get());
          case 263: return (T) new ConfirmCameraViewModel(mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.observeOrderChangesUseCaseProvider.get(), mainComponentImpl.orderManagerProvider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get(), mainComponentImpl.analyticsTracker3Provider.get());
          // OperationsRepository joins ServiceManager, ProfileManager and the order microservice;
          // many home and map view models share it.
          case 265: return (T) new OperationsRepository(mainComponentImpl.serviceManagerProvider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.orderApi2Provider.get());
          case 266: return (T) new DebtPaymentViewModel(mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.operationsRepositoryProvider.get(), mainComponentImpl.paymentsApiProvider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.resourceProvider3Provider.get());
          case 267: return (T) new ScanQRViewModel(mainComponentImpl.orderManagerProvider.get());
          case 268: return (T) mainComponentImpl.retrofitServicesModule.createSeekerServices(mainComponentImpl.retrofitProvider.get());
          case 269: return (T) new SeekerApi(mainComponentImpl.seekerServicesProvider.get());
          case 270: return (T) new TutorialHelper();
          // SeekerViewModel takes ProfileManager through the BaseProfileManager alias and the
          // shared TutorialHelper.
          case 271: return (T) new SeekerViewModel(mainComponentImpl.seekerApiProvider.get(), mainComponentImpl.analyticsTracker3Provider.get(), mainComponentImpl.baseProfileManagerProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.tutorialHelperProvider.get());
          // Builds the imported BankAccountViewModel with eight dependencies;
          // unnamed.BankAccountViewModel is built separately by a lambda in the view-model map.
          case 272: return (T) new BankAccountViewModel(mainComponentImpl.paymentsApiProvider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.photoUploaderProvider.get(), mainComponentImpl.prefsManagerProvider.get(), mainComponentImpl.paymentGatewayRepositoryProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get());
          // OrderSupportRequestManager uses the module-built PrefsManager, resources,
          // ProfileManager and RealtimeController.
          case 273: return (T) new OrderSupportRequestManager(mainComponentImpl.prefsManager2Provider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.realtimeControllerProvider.get());
          case 274: return (T) mainComponentImpl.retrofitProvider.get().create(SupportChatApi.class);
          case 275: return (T) new ChatApi(mainComponentImpl.supportChatApiProvider.get());
          // ChatControllerV2 joins ChatApi, which wraps SupportChatApi, with the shared
          // PhotoUploader.
          case 276: return (T) new ChatControllerV2(mainComponentImpl.chatApiProvider.get(), mainComponentImpl.photoUploaderProvider.get());
          // StorekeeperChatViewModel takes thirteen dependencies, including OrderProvider rather
          // than OrderManager and the ProfileInfo from case 90.
          case 277: return (T) StorekeeperChatViewModelFactory.newInstance(mainComponentImpl.eventBus2Provider.get(), mainComponentImpl.orderProviderProvider.get(), mainComponentImpl.analyticsTracker3Provider.get(), mainComponentImpl.chatMessageCountersManagerProvider.get(), mainComponentImpl.orderSupportRequestManagerProvider.get(), mainComponentImpl.callToUserUseCaseProvider.get(), mainComponentImpl.observeOrderChangesUseCaseProvider.get(), mainComponentImpl.storageApiProvider.get(), mainComponentImpl.realtimeControllerProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.prefsManager2Provider.get(), mainComponentImpl.referralsRepository2Provider.get(), mainComponentImpl.chatControllerV2Provider.get());
          case 278: return (T) DailyGoalViewModelFactory.newInstance(mainComponentImpl.dailyGoalRepositoryProvider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get());
          // EmergencyContactV2ViewModel is built by EmergencyContactViewModelFactory; case 280
          // builds the older EmergencyContactViewModel directly.
          case 279: return (T) EmergencyContactViewModelFactory.newInstance(mainComponentImpl.emergencyContactRepositoryProvider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.analyticsTracker3Provider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get());
          case 280: return (T) new EmergencyContactViewModel(mainComponentImpl.emergencyContactRepositoryProvider.get(), mainComponentImpl.analyticsTracker3Provider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get());
          case 281: return (T) new AreNotificationsEnabledUseCase(mainComponentImpl.resourceProvider3Provider.get());
          // Not wrapped, so HomeMapViewModel's DeepLinkViewModel is a different object from one
          // ViewModelFactory builds.
          case 282: return (T) new DeepLinkViewModel(mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.registrationSessionProvider.get());
          // The poll service is created inline; PollApi is held once for the NPS view models and
          // HomeMapViewModel.
          case 283: return (T) new PollApi(mainComponentImpl.retrofitServices.providePollServices(mainComponentImpl.retrofitProvider.get()));
          case 284: return (T) ApiServiceFactory.provideApiService(mainComponentImpl.retrofitServices, mainComponentImpl.retrofitProvider.get());
          case 285: return (T) new HomeRepository(mainComponentImpl.apiServiceProvider.get());
          // FeatureFlags has no inputs and is held once.
          case 286: return (T) new FeatureFlags();
          case 287: return (T) new ActivationActivityUseCase(mainComponentImpl.courierActivationApiProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get());
          // MainComponentPresenter has no inputs; HomeMapViewModel and AutoTakeViewModel share
          // this one presenter.
          case 288: return (T) new MainComponentPresenter();
          case 289: return (T) new QueueFragmentNavigator(mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.prefsManagerProvider.get());
          // FirebaseGuidedExperienceListener is held once and reads the GuidedExperienceRepository
          // and RealtimeController instances.
          case 290: return (T) new FirebaseGuidedExperienceListener(mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.prefsManagerProvider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.guidedExperienceRepositoryProvider.get(), mainComponentImpl.realtimeControllerProvider.get());
          case 291: return (T) mainComponentImpl.retrofitServices.provideRatingMicroServices(mainComponentImpl.retrofitProvider.get());
          case 292: return (T) new RatingSupportRepository(mainComponentImpl.ratingMicroServicesProvider.get());
          // RatingSupportController wraps the RatingSupportRepository that the pending-rating view
          // models also read directly.
          case 293: return (T) new RatingSupportController(mainComponentImpl.ratingSupportRepositoryProvider.get());
          case 294: return (T) new RegisterNewHomeEventUseCase(mainComponentImpl.acceptationRateControllerProvider.get(), mainComponentImpl.courierProfileViewModelProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get());
          // Each reader gets its own UploadImageBillUseCase over shared managers.
          case 295: return (T) new UploadImageBillUseCase(mainComponentImpl.orderManagerProvider.get(), mainComponentImpl.photoUploaderProvider.get(), mainComponentImpl.prefsManagerProvider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get());
          case 296: return (T) new ReserveSlotNowAction(mainComponentImpl.courierAnalyticsManagerProvider.get());
          case 297: return (T) new ShowCardsAction();
          case 298: return (T) new EarningsTroubleshootingAction(mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.profileManagerProvider.get());
          // Builds five string-keyed actions once. The auto_acceptance entry and the
          // pay_points_view entry are created inline, and auto_acceptance gets its own
          // AutoTakeViewModel from the unwrapped provider. The other three come from wrapped
          // providers, so the same objects are available through their own fields.
          case 299: return (T) MapBuilder.<String, WidgetActionEvent>newMapBuilder(5).put("auto_acceptance", new AutoAcceptanceActionsEvents(mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.autoTakeViewModelProvider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.prefsManager2Provider.get())).put("show_slot_now", mainComponentImpl.reserveSlotNowActionProvider.get()).put("show_cards", mainComponentImpl.showCardsActionProvider.get()).put("earnings_troubleshooting", mainComponentImpl.earningsTroubleshootingActionProvider.get()).put("pay_points_view", ProfileUseCaseFactory.newInstance(mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.profileManagerProvider.get())).build();
          // An id in 200 to 299 with no case here throws with that id.
          default: throw new AssertionError(id);
        }
      }

      /**
       * Ids 300 to 399: home map and its parts, order screens, product confirmation, bags,
       * scanning, cards, skills, slots and rating support.
       */
      @SuppressWarnings({"unchecked", "rawtypes"})
      private T get3() {
        switch (id) {
          // RainButtonViewModel is unwrapped; HomeMapViewModel gets its own instance, separate
          // from any that ViewModelFactory returns.
          case 300: return (T) new RainButtonViewModel(mainComponentImpl.operationsRepositoryProvider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get());
          // HomeMapDependency has no inputs and is held once.
          case 301: return (T) new HomeMapDependency();
          // HomeMapViewModel takes over thirty dependencies. Several come from unwrapped providers
          // (deep link, activation use case, home event, bill upload, call-to-user, new order,
          // rain button), so each home map instance has its own copies, while the widget action
          // map and managers are shared.
          case 302: return (T) HomeMapViewModelFactory.newInstance(mainComponentImpl.chatMessageCountersManagerProvider.get(), mainComponentImpl.courierProfileViewModelProvider.get(), mainComponentImpl.areNotificationsEnabledUseCaseProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.acceptationRateControllerProvider.get(), mainComponentImpl.zonesProviderProvider.get(), mainComponentImpl.deepLinkViewModelProvider.get(), mainComponentImpl.operationsRepositoryProvider.get(), mainComponentImpl.pollApiProvider.get(), mainComponentImpl.homeRepositoryProvider.get(), mainComponentImpl.featureFlagsProvider.get(), mainComponentImpl.activationActivityUseCaseProvider.get(), mainComponentImpl.mainComponentPresenterProvider.get(), mainComponentImpl.splitClientWrapperProvider.get(), mainComponentImpl.queueFragmentNavigatorProvider.get(), mainComponentImpl.firebaseGuidedExperienceListenerProvider.get(), mainComponentImpl.guidedExperienceRepositoryProvider.get(), mainComponentImpl.customNotificationsManagerProvider.get(), mainComponentImpl.prefsManager2Provider.get(), mainComponentImpl.firebaseChannelManagerProvider.get(), mainComponentImpl.orderManagerProvider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.bundleControllerProvider.get(), mainComponentImpl.hiddenOrdersStoreProvider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get(), mainComponentImpl.ratingSupportRepository2Provider.get(), mainComponentImpl.registerNewHomeEventUseCaseProvider.get(), mainComponentImpl.uploadImageBillUseCaseProvider.get(), mainComponentImpl.callToUserUseCaseProvider.get(), mainComponentImpl.mapOfStringWidgetActionEventProvider.get(), mainComponentImpl.courierProfileControllerProvider.get(), mainComponentImpl.rainButtonViewModelProvider.get(), mainComponentImpl.homeMapDependencyProvider.get());
          case 303: return (T) new HandshakeMessageErrorUseCase();
          // HomeUndeliveredFlowViewModel gets its own HandshakeMessageErrorUseCase.
          case 304: return (T) new HomeUndeliveredFlowViewModel(mainComponentImpl.operationsRepositoryProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.orderManagerProvider.get(), mainComponentImpl.handshakeMessageErrorUseCaseProvider.get());
          case 305: return (T) InactiveUserViewModelFactory.newInstance(mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.homeRepositoryProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get());
          case 306: return (T) mainComponentImpl.retrofitProvider.get().create(BookingApi.class);
          case 307: return (T) new LiveBookingViewModel(mainComponentImpl.bookingApiProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get());
          case 308: return (T) new LocationViewModel(mainComponentImpl.resourceProvider3Provider.get());
          // NPSV2ViewModel is built by NpsViewModelFactory with the same four inputs as
          // NPSViewModel in case 175.
          case 309: return (T) NpsViewModelFactory.newInstance(mainComponentImpl.pollApiProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.prefsManagerProvider.get(), mainComponentImpl.profileManagerProvider.get());
          case 310: return (T) new ProblemsWithMarketsViewModel(mainComponentImpl.operationsRepositoryProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get());
          case 311: return (T) RouteRejectionApiFactory.provideService(mainComponentImpl.retrofitServices, mainComponentImpl.retrofitProvider.get());
          // RouteRejectionRepository wraps the route-rejection service of case 311.
          case 312: return (T) RouteRejectionRepositoryFactory.newInstance(mainComponentImpl.routeRejectionApiProvider.get());
          case 313: return (T) RouteDetailViewModelFactory.newInstance(mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.routeRejectionRepositoryProvider.get(), mainComponentImpl.prefsManagerProvider.get(), mainComponentImpl.orderManagerProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get());
          case 314: return (T) new TurboExclusiveStorePointViewModel(mainComponentImpl.homeRepositoryProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get());
          case 315: return (T) new TutorialsViewModel(mainComponentImpl.mustShowTutorialUseCaseProvider.get(), mainComponentImpl.experimentProviderProvider.get());
          case 316: return (T) InformationCardsViewModelFactory.newInstance(mainComponentImpl.homeRepositoryProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.analyticsTracker3Provider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get());
          case 317: return (T) new CardPickUpMapViewModel(mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.operationsRepositoryProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get());
          case 318: return (T) new ExtendedMapViewModel(mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.observeOrderChangesUseCaseProvider.get());
          // The heat-map service is created inline and wrapped by HeatMapApi.
          case 319: return (T) new HeatMapApi(mainComponentImpl.retrofitServicesModule.createHeatMapService(mainComponentImpl.retrofitProvider.get()));
          case 320: return (T) new HeatMapViewModel(mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.splitClientWrapperProvider.get(), mainComponentImpl.heatMapApiProvider.get(), mainComponentImpl.mustShowTutorialUseCaseProvider.get(), mainComponentImpl.orderManagerProvider.get());
          case 321: return (T) InfoOverMapViewModelFactory.newInstance(mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.operationsRepositoryProvider.get(), mainComponentImpl.prefsManager2Provider.get());
          case 322: return (T) new OverMapWithFilterBaseViewModel(mainComponentImpl.resourceProvider3Provider.get());
          // SplashViewModel pulls the session, module-built PrefsManager, ApplicationController,
          // fraud prevention, resources, analytics and ProfileManager, so the first lookup can
          // build much of the graph.
          case 323: return (T) new SplashViewModel(mainComponentImpl.registrationSessionProvider.get(), mainComponentImpl.prefsManager2Provider.get(), mainComponentImpl.applicationControllerProvider.get(), mainComponentImpl.fraudPreventionControllerProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.analyticsTracker3Provider.get(), mainComponentImpl.profileManagerProvider.get());
          case 324: return (T) new AutoTakeOrderViewModel(mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.acceptationRateControllerProvider.get());
          case 325: return (T) RateAppUseCaseFactory.newInstance(mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.prefsManager2Provider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get());
          // RatingFlowController is held once and reads experiments through the alias.
          case 326: return (T) new RatingFlowController(mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.experimentProviderProvider.get(), mainComponentImpl.orderManagerProvider.get());
          // The unread-message check wraps ChatMessageCountersManager and is shared by order view
          // models.
          case 327: return (T) new CourierMustShowDialogUnreadMessagesUtil(mainComponentImpl.chatMessageCountersManagerProvider.get());
          // ChangeOrderStateViewModel gets its own RateAppUseCase but the shared rating controller
          // and unread-message check.
          case 328: return (T) new ChangeOrderStateViewModel(mainComponentImpl.orderManagerProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.prefsManagerProvider.get(), mainComponentImpl.rateAppUseCaseProvider.get(), mainComponentImpl.ratingFlowControllerProvider.get(), mainComponentImpl.courierMustShowDialogUnreadMessagesUtilProvider.get());
          case 329: return (T) new CheckoutProductsViewModel(mainComponentImpl.orderManagerProvider.get(), mainComponentImpl.chatMessageCountersManagerProvider.get());
          case 330: return (T) ClosedOrderInformationViewModelFactory.newInstance(mainComponentImpl.orderManagerProvider.get(), mainComponentImpl.analyticsTracker3Provider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get());
          case 331: return (T) DrawSignViewModelProvider.newInstance(mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.prefsManager2Provider.get(), mainComponentImpl.orderManagerProvider.get(), mainComponentImpl.photoUploaderProvider.get(), mainComponentImpl.registrationRepository2Provider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get(), mainComponentImpl.analyticsTracker3Provider.get());
          // NewBundleViewModel takes eight dependencies, including OrderProvider and
          // HiddenOrdersStore beside OrderManager.
          case 332: return (T) new NewBundleViewModel(mainComponentImpl.orderProviderProvider.get(), mainComponentImpl.orderManagerProvider.get(), mainComponentImpl.bundleControllerProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.hiddenOrdersStoreProvider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.acceptationRateControllerProvider.get(), mainComponentImpl.prefsManagerProvider.get());
          case 336: return (T) new ShowShopperProfilePictureDialogUseCase();
          case 337: return (T) new OpenStorePickupInstructionsUseCase();
          // NoCashlessOrderDetailViewModel takes twenty-one dependencies, the same order tools as
          // OrderFlowViewModel plus notifications and bill upload.
          case 340: return (T) new NoCashlessOrderDetailViewModel(mainComponentImpl.chatMessageCountersManagerProvider.get(), mainComponentImpl.orderManagerProvider.get(), mainComponentImpl.prefsManagerProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.photoUploaderProvider.get(), mainComponentImpl.realtimeControllerProvider.get(), mainComponentImpl.chatRepositoryProvider.get(), mainComponentImpl.deliveryEvidenceStoreProvider.get(), mainComponentImpl.showValvavanFavorAddProductDialogUseCaseProvider.get(), mainComponentImpl.fifoOrderTrackerProvider.get(), mainComponentImpl.showShopperProfilePictureDialogUseCaseProvider.get(), mainComponentImpl.callToUserUseCaseProvider.get(), mainComponentImpl.openStorePickupInstructionsUseCaseProvider.get(), mainComponentImpl.customNotificationsManagerProvider.get(), mainComponentImpl.courierMustShowDialogUnreadMessagesUtilProvider.get(), mainComponentImpl.localNotificationManagerProvider.get(), mainComponentImpl.uploadImageBillUseCaseProvider.get(), mainComponentImpl.mustShowTutorialUseCaseProvider.get(), mainComponentImpl.brazeConfigProviderProvider.get());
          case 341: return (T) new OrderDetailViewModel(mainComponentImpl.orderManagerProvider.get(), mainComponentImpl.observeOrderChangesUseCaseProvider.get(), mainComponentImpl.chatMessageCountersManagerProvider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.callToUserUseCaseProvider.get(), mainComponentImpl.showShopperProfilePictureDialogUseCaseProvider.get(), mainComponentImpl.openStorePickupInstructionsUseCaseProvider.get());
          // OrderRepository joins the orders and order-microservice proxies, the module-built
          // PrefsManager and analytics.
          case 342: return (T) new OrderRepository(mainComponentImpl.ordersApiProvider.get(), mainComponentImpl.orderApi2Provider.get(), mainComponentImpl.prefsManager2Provider.get(), mainComponentImpl.analyticsTracker3Provider.get());
          case 343: return (T) RegisterStorePickupInstructionsViewModelFactory.newInstance(mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.orderManagerProvider.get(), mainComponentImpl.photoUploaderProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.prefsManagerProvider.get(), mainComponentImpl.observeOrderChangesUseCaseProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get());
          case 344: return (T) ResumeOrderProductsViewModelFactory.newInstance(mainComponentImpl.orderManagerProvider.get(), mainComponentImpl.analyticsTracker3Provider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get());
          case 345: return (T) new ConfirmProductChangeUseCase(mainComponentImpl.orderManagerProvider.get());
          // ReviewChangeViewModel gets a new ConfirmProductChangeUseCase over the shared
          // OrderManager.
          case 347: return (T) ReviewChangeViewModelFactory.newInstance(mainComponentImpl.confirmProductChangeUseCaseProvider.get(), mainComponentImpl.orderManagerProvider.get(), mainComponentImpl.analyticsTracker3Provider.get(), mainComponentImpl.observeOrderChangesUseCaseProvider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get(), mainComponentImpl.customNotificationsManagerProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.localNotificationManagerProvider.get(), mainComponentImpl.mustShowTutorialUseCaseProvider.get());
          case 348: return (T) StorePickupInstructionsViewModelFactory.newInstance(mainComponentImpl.observeOrderChangesUseCaseProvider.get(), mainComponentImpl.analyticsTracker3Provider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get());
          case 349: return (T) new ValvavanPayChangeViewModel(mainComponentImpl.orderManagerProvider.get(), mainComponentImpl.profileManagerProvider.get());
          case 350: return (T) new WhimProductDetailViewModel(mainComponentImpl.photoUploaderProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.prefsManagerProvider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.orderManagerProvider.get(), mainComponentImpl.analyticsTracker3Provider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get());
          // PaylessPinCodeViewModel uses PaylessActions, the same instance CourierOrderController
          // holds.
          case 351: return (T) new PaylessPinCodeViewModel(mainComponentImpl.paylessActionsProvider.get(), mainComponentImpl.orderManagerProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get());
          case 352: return (T) new ConfirmProductViewModel(mainComponentImpl.orderManagerProvider.get(), mainComponentImpl.analyticsTracker3Provider.get());
          // AddProductUseCase comes from AddProductUseCaseFactory over OrderManager.
          case 353: return (T) AddProductUseCaseFactory.newInstance(mainComponentImpl.orderManagerProvider.get());
          case 355: return (T) new EvaluatePriceDifferenceRiskUseCase(mainComponentImpl.orderManagerProvider.get());
          // ConfirmWeightProductViewModel takes thirteen dependencies, with new whim, product and
          // price-risk use cases.
          case 356: return (T) ConfirmWeightProductViewModelFactory.newInstance(mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.prefsManager2Provider.get(), mainComponentImpl.observeOrderChangesUseCaseProvider.get(), mainComponentImpl.checkProductServiceUseCaseProvider.get(), mainComponentImpl.replaceProductForWhimUseCaseProvider.get(), mainComponentImpl.replaceWhimUseCaseProvider.get(), mainComponentImpl.addProductUseCaseProvider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.photoUploaderProvider.get(), mainComponentImpl.analyticsTracker3Provider.get(), mainComponentImpl.localNotificationManagerProvider.get(), mainComponentImpl.mustShowTutorialUseCaseProvider.get(), mainComponentImpl.evaluatePriceDifferenceRiskUseCaseProvider.get());
          case 357: return (T) new ConfirmWeightablePriceViewModel(mainComponentImpl.observeOrderChangesUseCaseProvider.get(), mainComponentImpl.prefsManagerProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.photoUploaderProvider.get(), mainComponentImpl.analyticsTracker3Provider.get(), mainComponentImpl.evaluatePriceDifferenceRiskUseCaseProvider.get());
          // PriceDifferenceViewModel reads TutorialStorage directly as well as through
          // MustShowTutorialUseCase.
          case 358: return (T) new PriceDifferenceViewModel(mainComponentImpl.observeOrderChangesUseCaseProvider.get(), mainComponentImpl.orderManagerProvider.get(), mainComponentImpl.evaluatePriceDifferenceRiskUseCaseProvider.get(), mainComponentImpl.analyticsTracker3Provider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.tutorialStorageProvider.get(), mainComponentImpl.prefsManager2Provider.get(), mainComponentImpl.photoUploaderProvider.get(), mainComponentImpl.mustShowTutorialUseCaseProvider.get());
          // PriceDifferenceRegistry has no inputs and is held once; ProductsRevisionViewModel
          // reads it.
          case 359: return (T) new PriceDifferenceRegistry();
          case 360: return (T) BagsApiFactory.provideApiService(mainComponentImpl.retrofitServicesModule, mainComponentImpl.retrofitProvider.get());
          // ValvavanBagsRepository wraps the bags service and is shared by both bag view models
          // and products revision.
          case 361: return (T) new ValvavanBagsRepository(mainComponentImpl.bagsApiProvider.get());
          // ProductsRevisionViewModel takes nine dependencies, including the shared
          // price-difference registry and bags repository.
          case 362: return (T) ProductsRevisionViewModelFactory.newInstance(mainComponentImpl.orderManagerProvider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.observeOrderChangesUseCaseProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.priceDifferenceRegistryProvider.get(), mainComponentImpl.analyticsTracker3Provider.get(), mainComponentImpl.valvavanBagsRepositoryProvider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get(), mainComponentImpl.customNotificationsManagerProvider.get());
          // ManagerModule builds AutoTakeResources, with an AutoTakeAnalytics created inline;
          // since the field is wrapped this runs once.
          case 363: return (T) mainComponentImpl.managerModule.provideAutoTakeController(mainComponentImpl.courierProfileViewModelProvider.get(), mainComponentImpl.profileManagerProvider.get(), new AutoTakeAnalytics(mainComponentImpl.courierAnalyticsManagerProvider.get()), mainComponentImpl.mustShowTutorialUseCaseProvider.get(), mainComponentImpl.resourceProvider3Provider.get());
          // SkBetaFeaturesViewModel is not in the view-model map; it is built here for
          // AutoTakeViewModel, a new one each time case 365 runs.
          case 364: return (T) new SkBetaFeaturesViewModel(mainComponentImpl.prefsManagerProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.realtimeControllerProvider.get());
          // AutoTakeViewModel gets the shared AutoTakeResources and presenter, and a new
          // SkBetaFeaturesViewModel.
          case 365: return (T) AutoTakeViewModelFactory.newInstance(mainComponentImpl.autoTakeDataSourceProvider.get(), mainComponentImpl.mainComponentPresenterProvider.get(), mainComponentImpl.orderManagerProvider.get(), mainComponentImpl.skBetaFeaturesViewModelProvider.get(), mainComponentImpl.acceptationRateControllerProvider.get());
          case 366: return (T) DisableUserViewModelFactory.newInstance(mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.analyticsTracker3Provider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get());
          case 367: return (T) new OrdersHistoryViewModel(mainComponentImpl.orderApiProvider.get(), mainComponentImpl.profileManagerProvider.get());
          // ReferralsApi here is built from the ResourceProvider alone and feeds
          // DeviceStateViewModel and case 415.
          case 368: return (T) new ReferralsApi(mainComponentImpl.resourceProvider3Provider.get());
          // StorageInfoProvider reads resources; DailyGoalState in case 419 uses it.
          case 369: return (T) new StorageInfoProvider(mainComponentImpl.resourceProvider3Provider.get());
          // DeviceStateViewModel reads the PointSource instance as well as notification and
          // storage checks.
          case 370: return (T) new DeviceStateViewModel(mainComponentImpl.areNotificationsEnabledUseCaseProvider.get(), mainComponentImpl.pointSourceProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.referralsApiProvider.get(), mainComponentImpl.storageInfoProviderProvider.get(), mainComponentImpl.analyticsTracker3Provider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get());
          case 372: return (T) ValvavanBagsScheduleViewModelFactory.newInstance(mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.valvavanBagsRepositoryProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.localNotificationManagerProvider.get(), mainComponentImpl.prefsManagerProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get());
          case 373: return (T) new ValvavanBagsViewModel(mainComponentImpl.valvavanBagsRepositoryProvider.get(), mainComponentImpl.localNotificationManagerProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.mustShowTutorialUseCaseProvider.get(), mainComponentImpl.prefsManagerProvider.get(), mainComponentImpl.analyticsTracker3Provider.get(), mainComponentImpl.customNotificationsManagerProvider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get());
          case 374: return (T) LiberationOptionsViewModelFactory.newInstance(mainComponentImpl.orderApiProvider.get(), mainComponentImpl.orderManagerProvider.get(), mainComponentImpl.orderProviderProvider.get(), mainComponentImpl.resourceProvider3Provider.get());
          case 375: return (T) ReportIssueViewModelFactory.newInstance(mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.operationsRepositoryProvider.get(), mainComponentImpl.prefsManager2Provider.get());
          case 377: return (T) new FlowProductViewModel(mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.customNotificationsManagerProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.prefsManagerProvider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.photoUploaderProvider.get(), mainComponentImpl.analyticsTracker3Provider.get(), mainComponentImpl.localNotificationManagerProvider.get(), mainComponentImpl.checkProductServiceUseCaseProvider.get(), mainComponentImpl.observeOrderChangesUseCaseProvider.get(), mainComponentImpl.addProductUseCaseProvider.get(), mainComponentImpl.replaceProductForWhimUseCaseProvider.get(), mainComponentImpl.replaceWhimUseCaseProvider.get(), mainComponentImpl.mustShowTutorialUseCaseProvider.get());
          case 378: return (T) mainComponentImpl.retrofitServicesModule.createScannerServices(mainComponentImpl.retrofitProvider.get());
          // ScannerApiProvider builds ScannerApi over the scanner services of case 378.
          case 379: return (T) ScannerApiProvider.newInstance(mainComponentImpl.scannerServicesProvider.get());
          case 380: return (T) new ScannerViewModel(mainComponentImpl.scannerApiProvider.get(), mainComponentImpl.analyticsTracker3Provider.get());
          case 381: return (T) new ServiceBillingViewModel(mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.courierProfileControllerProvider.get(), mainComponentImpl.analyticsTracker3Provider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get());
          // PaymentFormState has no inputs and is held once, so the card form, card list,
          // confirmation, gateway, reason and shopping-card view models all share one form state.
          case 382: return (T) new PaymentFormState();
          case 383: return (T) CardFormViewModelFactory.newInstance(mainComponentImpl.paymentFormStateProvider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.prefsManagerProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get());
          // The same CourierAnalyticsManager instance fills two constructor slots.
          case 384: return (T) new CardListViewModel(mainComponentImpl.paymentsApiProvider.get(), mainComponentImpl.paymentFormStateProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get());
          case 385: return (T) ConfirmationCardDataViewModelFactory.newInstance(mainComponentImpl.paymentFormStateProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.paymentsApiProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get());
          // Skills service comes from RetrofitServices; SkillsRepository wraps it.
          case 386: return (T) mainComponentImpl.retrofitServices.provideSkillsServices(mainComponentImpl.retrofitProvider.get());
          case 387: return (T) new SkillsRepository(mainComponentImpl.skillsApiProvider.get());
          case 388: return (T) new SkillsViewModel(mainComponentImpl.skillsRepositoryProvider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.prefsManager2Provider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get());
          // SchedulerProvider has no inputs and is held once.
          case 390: return (T) new SchedulerProvider();
          case 391: return (T) ReservationScheduleViewModelFactory.newInstance(mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.reservationRepositoryProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get());
          // ApiServiceProvider builds the slots service that ReservationRepository wraps.
          case 392: return (T) ApiServiceProvider.provideService(mainComponentImpl.retrofitServices, mainComponentImpl.retrofitProvider.get());
          case 393: return (T) new ReservationRepository(mainComponentImpl.slotsServiceProvider.get());
          case 394: return (T) new ReservationViewModel(mainComponentImpl.reservationRepositoryProvider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.prefsManagerProvider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get());
          case 395: return (T) new SlotsBeginnersViewModel(mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.zonesProviderProvider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.reservationRepositoryProvider.get(), mainComponentImpl.prefsManagerProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get());
          // SlotsViewModel reads the PointSource and ZonesProvider instances besides the
          // reservation repository.
          case 396: return (T) new SlotsViewModel(mainComponentImpl.reservationRepositoryProvider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.prefsManager2Provider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.zonesProviderProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.pointSourceProvider.get());
          case 397: return (T) new PendingOrdersByRatingViewModel(mainComponentImpl.ratingSupportRepositoryProvider.get());
          case 398: return (T) new PendingRatingViewModel(mainComponentImpl.ratingSupportRepositoryProvider.get());
          // DeliverReceptionViewModel uses OrderProvider rather than OrderManager.
          case 399: return (T) new DeliverReceptionViewModel(mainComponentImpl.chatRepositoryProvider.get(), mainComponentImpl.orderProviderProvider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.prefsManager2Provider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.photoUploaderProvider.get());
          // An id in 300 to 399 with no case here throws with that id.
          default: throw new AssertionError(id);
        }
      }

      /**
       * Ids 400 to 464: support view models, leftover screens, the ViewModelFactory, the injector
       * factories, the Authenticator and the referral block.
       */
      @SuppressWarnings({"unchecked", "rawtypes"})
      private T get4() {
        switch (id) {
          case 400: return (T) new GeneralRequestViewModel(mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.chatRepositoryProvider.get(), mainComponentImpl.orderManagerProvider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.prefsManager2Provider.get(), mainComponentImpl.photoUploaderProvider.get());
          // Builds a LiveSupportUseCaseModel inline with its own new-order and order-change use
          // cases, a new LastTypificationDialogUseCase and a prevention dialog use case, so each
          // LiveSupportViewModel has its own set.
          case 401: return (T) new LiveSupportViewModel(mainComponentImpl.helpCenterApiProvider.get(), mainComponentImpl.chatMessageCountersManagerProvider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.orderManagerProvider.get(), new LiveSupportUseCaseModel(mainComponentImpl.notifyNewOrderUseCaseProvider.get(), mainComponentImpl.observeOrderChangesUseCaseProvider.get(), new LastTypificationDialogUseCase(mainComponentImpl.resourceProvider3Provider.get()), PreventBadTypificationDialogUseCaseFactory.newInstance(mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.profileManagerProvider.get())));
          case 402: return (T) new RequestChargeViewModel(mainComponentImpl.resourceProvider3Provider.get());
          case 403: return (T) new ScreenFlowViewModel(mainComponentImpl.chatRepositoryProvider.get(), mainComponentImpl.tutorialHelperProvider.get());
          case 405: return (T) NoLiveSupportArticleViewModelFactory.newInstance(mainComponentImpl.chatRepositoryProvider.get(), mainComponentImpl.baseProfileManagerProvider.get(), mainComponentImpl.prefsManager2Provider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get(), mainComponentImpl.analyticsTracker3Provider.get());
          // NoLiveSupportManager is held once and shared by the no-live support view models.
          case 406: return (T) new NoLiveSupportManager(mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.chatRepositoryProvider.get(), mainComponentImpl.brazeConfigProviderProvider.get());
          case 408: return (T) NoLiveSupportRequestsViewModelFactory.newInstance(mainComponentImpl.noLiveSupportManagerProvider.get(), mainComponentImpl.chatRepositoryProvider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get(), mainComponentImpl.analyticsTracker3Provider.get());
          case 409: return (T) new NoLiveSupportTicketFormViewModel(mainComponentImpl.noLiveSupportManagerProvider.get(), mainComponentImpl.analyticsTracker3Provider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.baseProfileManagerProvider.get(), mainComponentImpl.prefsManagerProvider.get(), mainComponentImpl.brazeConfigProviderProvider.get());
          // NoLiveSupportViewModel reads the module-built PrefsManager and the shared
          // NoLiveSupportManager.
          case 410: return (T) new NoLiveSupportViewModel(mainComponentImpl.prefsManager2Provider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.chatRepositoryProvider.get(), mainComponentImpl.noLiveSupportManagerProvider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.analyticsTracker3Provider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get());
          case 411: return (T) new ReplyTicketViewModel(mainComponentImpl.chatRepositoryProvider.get());
          case 412: return (T) TicketHistoryViewModelFactory.newInstance(mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.chatRepositoryProvider.get());
          case 413: return (T) TurboWithoutOrderViewModelFactory.newInstance(mainComponentImpl.orderManagerProvider.get(), mainComponentImpl.prefsManager2Provider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.orderApiProvider.get(), mainComponentImpl.operationsRepositoryProvider.get());
          // BatteryLevelViewModel is built by ReferralProviderFactory from ReferralsApi, analytics
          // and a new NotifyNewOrderUseCase.
          case 415: return (T) ReferralProviderFactory.newInstance(mainComponentImpl.referralsApiProvider.get(), mainComponentImpl.analyticsTracker3Provider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get());
          case 417: return (T) new CourierAnalyticsViewModel(mainComponentImpl.courierAnalyticsManagerProvider.get());
          case 418: return (T) new CourierFeatureViewModel(mainComponentImpl.courierProfileViewModelProvider.get(), mainComponentImpl.analyticsTracker3Provider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get());
          // DailyGoalState is held once; because it is in the view-model map, every lookup returns
          // this instance.
          case 419: return (T) new DailyGoalState(mainComponentImpl.storageInfoProviderProvider.get());
          case 420: return (T) new DocumentViewModel(mainComponentImpl.analyticsTracker3Provider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get(), mainComponentImpl.resourceProvider3Provider.get());
          case 422: return (T) new GatewayViewModel(mainComponentImpl.paymentFormStateProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get());
          // ItemListViewModel comes from NoArgFactory with no inputs.
          case 423: return (T) NoArgFactory.newInstance();
          case 424: return (T) new NoLiveListViewModel(mainComponentImpl.noLiveSupportManagerProvider.get());
          // NotificationViewModel receives CustomNotificationsManager through the
          // BaseCustomNotificationsManager alias.
          case 425: return (T) new NotificationViewModel(mainComponentImpl.baseCustomNotificationsManagerProvider.get());
          case 426: return (T) new OnboardingViewModel(mainComponentImpl.prefsManagerProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get());
          // RemovedProductViewModel is built by OrderViewModelFactory.
          case 427: return (T) OrderViewModelFactory.newInstance(mainComponentImpl.orderManagerProvider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get());
          case 429: return (T) new PickingTutorialViewModel(mainComponentImpl.tutorialStorageProvider.get(), mainComponentImpl.analyticsTracker3Provider.get());
          // PriceDiffViewModel is built by ServiceFactory from the analytics alias.
          case 430: return (T) ServiceFactory.newInstance(mainComponentImpl.analyticsTracker3Provider.get());
          case 431: return (T) new ProductSubstituteViewModel(mainComponentImpl.orderManagerProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.analyticsTracker3Provider.get());
          case 432: return (T) new ReasonDetailViewModel();
          // ReasonViewModel is built by CourierViewModelFactory and reads the shared
          // PaymentFormState.
          case 433: return (T) CourierViewModelFactory.newInstance(mainComponentImpl.paymentFormStateProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get());
          case 434: return (T) ReplacementTutorialViewModelFactory.newInstance(mainComponentImpl.tutorialStorageProvider.get(), mainComponentImpl.analyticsTracker3Provider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get());
          case 435: return (T) new BaseResumeOrderViewModel(mainComponentImpl.observeOrderChangesUseCaseProvider.get());
          case 436: return (T) new SelectOrderAddProductViewModel(mainComponentImpl.orderManagerProvider.get(), mainComponentImpl.analyticsTracker3Provider.get());
          case 437: return (T) new SelfAcceptanceViewModel(mainComponentImpl.guidedExperienceRepositoryProvider.get(), mainComponentImpl.courierProfileViewModelProvider.get());
          case 438: return (T) new AppAppearanceViewModel(mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.profileManagerProvider.get());
          case 439: return (T) new ShoppingCardViewModel(mainComponentImpl.paymentFormStateProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get());
          // Builds the factory once from the class-to-provider map; no view model is built until
          // the factory is asked for one.
          case 440: return (T) ViewModelFactory_Factory.newInstance(mainComponentImpl.mapOfClassOfAndProviderOfViewModel());
          // GpsStatusViewModel reads the ProfileInfo of case 90 and the PointSource instance.
          case 441: return (T) new GpsStatusViewModel(mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.pointSourceProvider.get(), mainComponentImpl.referralsRepository2Provider.get());
          // Each get builds a new factory bound to this component; the three injector factories
          // share that pattern.
          case 442: return (T) new ChatActivitySubcomponentFactory(mainComponentImpl);
          case 443: return (T) new GPSStatusActivitySubcomponentFactory(mainComponentImpl);
          case 444: return (T) new BundleNotificationActivitySubcomponentFactory(mainComponentImpl);
          // Builds a separate Retrofit from the base URL, Gson and interceptor for the
          // authenticator services. Reading retrofitProvider here would loop, since the shared
          // Retrofit in case 17 asks for this Authenticator.
          case 445: return (T) AuthenticatorFactory.provideAuthenticator(mainComponentImpl.module, mainComponentImpl.contextProvider.get(), mainComponentImpl.prefsManagerProvider.get(), mainComponentImpl.retrofitServices.provideAuthenticatorServices(mainComponentImpl.retrofitClientFactory.createRetrofitWithInterceptor(mainComponentImpl.baseUrlStringProvider.get(), mainComponentImpl.gsonProvider.get(), mainComponentImpl.interceptorProvider.get())), mainComponentImpl.crashlyticsUserTrackerProvider.get(), mainComponentImpl.firebaseChannelManagerProvider.get());
          case 446: return (T) new BuildFlavorTypeManager();
          // ActivityResolver comes from Module with the context.
          case 447: return (T) mainComponentImpl.module.provideActivityResolver(mainComponentImpl.contextProvider.get());
          // ProductSubstitutionViewModel takes eleven dependencies, including its own
          // GetReasonsByFlowUseCase.
          case 448: return (T) new ProductSubstitutionViewModel(mainComponentImpl.observeOrderChangesUseCaseProvider.get(), mainComponentImpl.orderManagerProvider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.photoUploaderProvider.get(), mainComponentImpl.prefsManagerProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.customNotificationsManagerProvider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get(), mainComponentImpl.localNotificationManagerProvider.get(), mainComponentImpl.getReasonsByFlowUseCaseProvider.get());
          // CopiesProvider is unwrapped, so each referral view model and the campaign mapper get
          // their own copy over the shared ResourceProvider.
          case 449: return (T) new CopiesProvider(mainComponentImpl.resourceProvider3Provider.get());
          // ShareIntentFactory is unwrapped; each referral view model that shares gets a new one
          // over the context and PrefsManager case 3.
          case 450: return (T) new ShareIntentFactory(mainComponentImpl.contextProvider.get(), mainComponentImpl.prefsManagerProvider.get());
          case 451: return (T) new ReferralCampaignMapper(mainComponentImpl.copiesProvider.get(), mainComponentImpl.resourceProvider3Provider.get());
          case 452: return (T) new SyncContactMapper();
          case 453: return (T) new ReferralsAnalytics(mainComponentImpl.analyticsTracker3Provider.get(), mainComponentImpl.prefsManagerProvider.get());
          case 454: return (T) new SyncedContactsManager(mainComponentImpl.prefsManagerProvider.get());
          // The contact-sync manager, analytics and copies here come from unwrapped providers, so
          // this view model holds its own instances of each.
          case 455: return (T) new ReferralsContactsViewModel(mainComponentImpl.syncedContactsManagerProvider.get(), mainComponentImpl.referralsAnalyticsProvider.get(), mainComponentImpl.copiesProvider.get(), mainComponentImpl.shareIntentFactoryProvider.get(), mainComponentImpl.profileManagerProvider.get());
          case 456: return (T) new ReferralsSMSHandlerViewModel(mainComponentImpl.copiesProvider.get(), mainComponentImpl.shareIntentFactoryProvider.get(), mainComponentImpl.profileManagerProvider.get());
          // ReferralsContactsLoadViewModel shares the wrapped ContactsLoaderCallbacks and
          // ReferralsRepository but builds its own mapper, copies, analytics and sync manager.
          case 457: return (T) new ReferralsContactsLoadViewModel(mainComponentImpl.contactsLoaderCallbacksProvider.get(), mainComponentImpl.referralsRepositoryProvider.get(), mainComponentImpl.copiesProvider.get(), mainComponentImpl.syncContactMapperProvider.get(), mainComponentImpl.prefsManagerProvider.get(), mainComponentImpl.referralsAnalyticsProvider.get(), mainComponentImpl.syncedContactsManagerProvider.get());
          // PlanSelectorViewModel reads the ProfileInfo of case 90 along with the referral
          // repository.
          case 458: return (T) new PlanSelectorViewModel(mainComponentImpl.referralsRepositoryProvider.get(), mainComponentImpl.copiesProvider.get(), mainComponentImpl.referralCampaignMapperProvider.get(), mainComponentImpl.referralsRepository2Provider.get());
          case 459: return (T) new ReferralsPlanHomeViewModel(mainComponentImpl.referralsRepositoryProvider.get(), mainComponentImpl.copiesProvider.get(), mainComponentImpl.referralCampaignMapperProvider.get(), mainComponentImpl.prefsManagerProvider.get(), mainComponentImpl.shareIntentFactoryProvider.get(), mainComponentImpl.referralsAnalyticsProvider.get(), mainComponentImpl.syncedContactsManagerProvider.get());
          case 460: return (T) new ReferralsProgressViewModel(mainComponentImpl.referralsRepositoryProvider.get(), mainComponentImpl.copiesProvider.get(), mainComponentImpl.referralCampaignMapperProvider.get(), mainComponentImpl.referralsAnalyticsProvider.get());
          case 461: return (T) new ReferralsProgressMyFriendsViewModel(mainComponentImpl.referralsRepositoryProvider.get(), mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.shareIntentFactoryProvider.get(), mainComponentImpl.copiesProvider.get());
          // SlotsManager has no inputs and is held once.
          case 462: return (T) new SlotsManager();
          case 463: return (T) new NivelatCourierViewModel(mainComponentImpl.profileManagerProvider.get(), mainComponentImpl.prefsManager2Provider.get(), mainComponentImpl.resourceProvider3Provider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get());
          case 464: return (T) new ProductSubstituteFlowDetailViewModel(mainComponentImpl.analyticsTracker3Provider.get(), mainComponentImpl.orderManagerProvider.get(), mainComponentImpl.courierAnalyticsManagerProvider.get(), mainComponentImpl.notifyNewOrderUseCaseProvider.get());
          // An id of 400 or more with no case here throws with that id.
          default: throw new AssertionError(id);
        }
      }

    }
  }
}
