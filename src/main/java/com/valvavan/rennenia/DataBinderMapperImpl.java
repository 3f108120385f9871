package com.valvavan.rennenia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AcceptButtonBindingImpl;
import unnamed.AcceptDialogBinding;
import unnamed.ActionPointItemBinding;
import unnamed.ActionRecyclerBindingImpl;
import unnamed.ActionableCardBinding;
import unnamed.ActivationBinding;
import unnamed.ActiveCardsBinding;
import unnamed.ActivityActivationProcessDialogBindingImpl;
import unnamed.ActivityAddManuallyProductBindingImpl;
import unnamed.ActivityAddProductBindingImpl;
import unnamed.ActivityBankAccountBindingImpl;
import unnamed.ActivityBatteryDetailBindingImpl;
import unnamed.ActivityBikeRegistrationBindingImpl;
import unnamed.InformationRegistryBindingImpl;
import unnamed.ActivityCcpNoAnswerRegistryBindingImpl;
import unnamed.ActivityCheckListNewUserBindingImpl;
import unnamed.ActivityCompleteRegisterBindingImpl;
import unnamed.ActivityConfirmProductBindingImpl;
import unnamed.ActivityDisableBindingImpl;
import unnamed.ActivityDocumentErrorBindingImpl;
import unnamed.ActivityEarningsDebtOrderInformationBindingImpl;
import unnamed.ActivityFirstStepsBindingImpl;
import unnamed.ActivityGenericScanBindingImpl;
import unnamed.ActivityGpsDetailBindingImpl;
import unnamed.ActivityHomeBindingImpl;
import unnamed.ActivityHowGetPurchaseCardBindingImpl;
import unnamed.ActivityModifyCourierTipInappBindingImpl;
import unnamed.ActivityMultiChatBindingImpl;
import unnamed.ActivityMyCardsBindingImpl;
import unnamed.ActivityNewBundleBindingImpl;
import unnamed.ActivityNewLoginBindingImpl;
import unnamed.ActivityNotificationSettingsBindingImpl;
import unnamed.ActivityNotificationsCenterBindingImpl;
import unnamed.ActivityNpsBindingImpl;
import unnamed.ActivityNpsV2BindingImpl;
import unnamed.ActivityPersonalInformationRegistryBindingImpl;
import unnamed.ActivityPhotoConfirmationBindingImpl;
import unnamed.ActivityPickUpCardBindingImpl;
import unnamed.ActivityPriceDefferenceTutorialBindingImpl;
import unnamed.ActivityPushNotificationStreakIncentiveAlertBindingImpl;
import unnamed.RegisterStorePickupBinding;
import unnamed.ActivityReportIssueBindingImpl;
import unnamed.ActivityRescueFlowBindingImpl;
import unnamed.ActivityResumeOrderProductsBindingImpl;
import unnamed.ActivitySeekerBindingImpl;
import unnamed.ActivitySelectCountryBindingImpl;
import unnamed.ActivitySelectOrderBindingImpl;
import unnamed.ActivityServiceBillingBindingImpl;
import unnamed.ActivityShoppingCardBindingImpl;
import unnamed.ActivitySimpleListBindingImpl;
import unnamed.ActivitySlotsBeginnersBindingImpl;
import unnamed.ActivitySplashBindingImpl;
import unnamed.ActivityStorageDetailBindingImpl;
import unnamed.ActivityStructureRequirementBindingImpl;
import unnamed.ActivitySwipeTutorialBindingImpl;
import unnamed.ActivityTaxBindingImpl;
import unnamed.ActivityTipsTakeSelfieBindingImpl;
import unnamed.ActivityValidatePhoneChangeCodeBindingImpl;
import unnamed.ActivityValidateRegistrationCodeBindingImpl;
import unnamed.ActivityWebHelpBindingImpl;
import unnamed.ActivityYoutubePlayerBindingImpl;
import unnamed.AddProductBindingImpl;
import unnamed.AddManuallyProductBinding;
import unnamed.AdditionalInformationBindingImpl;
import unnamed.AddressDetailBinding;
import unnamed.AddressNavigationBindingImpl;
import unnamed.AddressStepBindingImpl;
import unnamed.AnimationWidgetBinding;
import unnamed.AutoAcceptanceFlowBinding;
import unnamed.AutoTakeBindingImpl;
import unnamed.BagChoiceBindingImpl;
import unnamed.BagRetryBinding;
import unnamed.BagTypeBinding;
import unnamed.BagsBindingBaseImpl;
import unnamed.BagsScheduleBinding;
import unnamed.BannerBindingImpl;
import unnamed.BaseBindingImpl;
import unnamed.BasePriceDifferenceHelpInformationBindingImpl;
import unnamed.BasicTrainingBinding;
import unnamed.BasicTrainingCourseItemBindingImpl;
import unnamed.BikeRegistrationDocumentBinding;
import unnamed.BottomDialogConfirmationBindingImpl;
import unnamed.BundleMapFragmentBindingImpl;
import unnamed.ButtonDataBindingImpl;
import unnamed.ButtonLabelBindingImpl;
import unnamed.ButtonOnlyBinding;
import unnamed.ActivityReleaseOrderInappBindingImpl;
import unnamed.ButtonsFooterBinding;
import unnamed.ButtonsLayoutBinding;
import unnamed.CallOptionsBinding;
import unnamed.CameraConfirmBindingImpl;
import unnamed.CameraPreviewBaseBindingImpl;
import unnamed.RootLayoutBindingImpl;
import unnamed.ViewDetailShopperBindingImpl;
import unnamed.NewFlowAutoAcceptanceBinding;
import unnamed.OrderInfoItemBindingImpl;
import unnamed.OrderSummaryBindingImpl;
import unnamed.RecyclerContainerBindingImpl;
import unnamed.ViewDeviceStateItemBindingImpl;
import unnamed.ViewValidateGpsItemBindingImpl;
import unnamed.ViewNotificationNoteBindingImpl;
import unnamed.ImageHeaderBindingImpl;
import unnamed.LayoutWhimUnityBindingImpl;
import unnamed.LayoutStatusRegisteredBindingImpl;
import unnamed.LayoutDrawerMenuBindingImpl;
import unnamed.CampaignsBinding;
import unnamed.CancelOrderBinding;
import unnamed.CardActivationBinding;
import unnamed.CardDeliveryPointBindingImpl;
import unnamed.CardListBinding;
import unnamed.CategoryBinding;
import unnamed.ChatCounterBinding;
import unnamed.ChatItemRightBindingImpl;
import unnamed.CheckBinding;
import unnamed.CheckBoxPairBindingImpl;
import unnamed.CheckConfirmBinding;
import unnamed.CheckImageBinding;
import unnamed.CheckInGeoQueueBindingImpl;
import unnamed.CheckboxItemBinding;
import unnamed.CheckoutPayBinding;
import unnamed.CheckoutProductsBinding;
import unnamed.ChipBindingImpl;
import unnamed.ClientDataBindingImpl;
import unnamed.ClientInformationCheckoutBinding;
import unnamed.ClosedOrderInformationBinding;
import unnamed.ClosedStepBindingImpl;
import unnamed.ComboDetailBindingImpl;
import unnamed.CommentMessageBindingImpl;
import unnamed.CompleteRegisterBinding;
import unnamed.ConfirmBinding;
import unnamed.ConfirmCameraBindingImpl;
import unnamed.AbstractConfirmCameraBindingImpl;
import unnamed.ConfirmCheckBoxBinding;
import unnamed.DialogConfirmationVerticalButtonsWithImageBindingImpl;
import unnamed.ProductInstructionsBindingImpl;
import unnamed.ConfirmDialogBaseBindingImpl;
import unnamed.ConfirmDialogBinding;
import unnamed.ConfirmDialogBindingImpl;
import unnamed.ConfirmReleaseBindingImpl;
import unnamed.ConfirmReplaceProductBindingImpl;
import unnamed.ConfirmWeightBindingImpl;
import unnamed.TotalProductWeightBindingImpl;
import unnamed.LayoutProductUnitFoundBindingImpl;
import unnamed.ConfirmWeightProductBaseBindingImpl;
import unnamed.ConfirmWeightProductBinding;
import unnamed.ConfirmWeightProductBindingImpl;
import unnamed.ConfirmWeightablePriceBinding;
import unnamed.ConfirmationCardBindingImpl;
import unnamed.ConfirmationCodeBinding;
import unnamed.ConnectionErrorBinding;
import unnamed.ContactButtonBinding;
import unnamed.ContactsFragmentBinding;
import unnamed.ContainerDebtFlowBindingImpl;
import unnamed.ContainerOptInDialogFlowBindingImpl;
import unnamed.CopyNotifyBinding;
import unnamed.CountdownBinding;
import unnamed.CountryItemBinding;
import unnamed.CountrySelectionBinding;
import unnamed.CourierActivateBinding2;
import unnamed.CourierProfileBinding;
import unnamed.CourierProfileBindingImpl;
import unnamed.CourierStatusBinding;
import unnamed.CourierTagBinding;
import unnamed.CreateAccountBinding;
import unnamed.CrossSellingDialogBindingImpl;
import unnamed.ActivityDailyGoalBindingImpl;
import unnamed.HeaderBindingImpl;
import unnamed.ItemDailyTargetBindingImpl;
import unnamed.DailyGoalBindingImpl;
import unnamed.DailyGoalFragmentBinding;
import unnamed.DebtDialogBinding;
import unnamed.DebtPaymentBaseBindingImpl;
import unnamed.FragmentDebtPaymentValueBindingImpl;
import unnamed.DebtPickupPointDialogBinding;
import unnamed.DeliverReceptionBinding;
import unnamed.DeliveryDescriptionBinding;
import unnamed.ItemTextIncidentBindingImpl;
import unnamed.DescriptionBinding;
import unnamed.ActivityDeviceStateBindingImpl;
import unnamed.DialogBindingImpl;
import unnamed.DialogBottomSheetChooseReasonBindingImpl;
import unnamed.DialogCheckinPinViewBindingImpl;
import unnamed.DialogConfirmationScannedProductBindingImpl;
import unnamed.DialogControlConnectionFutureSlotBindingImpl;
import unnamed.DialogCustomImageBindingImpl;
import unnamed.DialogFraudBindingImpl;
import unnamed.DialogPaymentFailedBindingImpl;
import unnamed.DialogProblemsWithMarketsBindingImpl;
import unnamed.DialogSafePlaceBindingImpl;
import unnamed.DialogStreakOrdersBindingImpl;
import unnamed.DirectionsItemBinding;
import unnamed.DocumentDateBindingImpl;
import unnamed.DocumentsRegistryBindingImpl;
import unnamed.ActivityDrawSignBindingImpl;
import unnamed.DrawSignFragmentBinding;
import unnamed.EarningsBinding;
import unnamed.EarningsItemBindingImpl;
import unnamed.EarningsTipsBinding;
import unnamed.EmergencyContactBinding;
import unnamed.ErrorDialogBinding;
import unnamed.ErrorMessageBindingImpl;
import unnamed.EvidenceHelpBinding;
import unnamed.ExplorerTrainingBinding;
import unnamed.ItemBindingBaseImpl;
import unnamed.FifoPositionBindingImpl;
import unnamed.FifoWorkBinding;
import unnamed.FilterBinding;
import unnamed.FinalStepBinding;
import unnamed.FinishGuidedExperienceBindingImpl;
import unnamed.FlameDialogBinding;
import unnamed.FoundUnitsBinding;
import unnamed.FragmentAccountRecoveryFormBindingImpl;
import unnamed.FragmentActivationTutorialBindingImpl;
import unnamed.FragmentAutoAcceptanceBindingImpl;
import unnamed.FragmentBikeCodeValidationMessageBindingImpl;
import unnamed.FragmentCardFormBindingImpl;
import unnamed.FragmentDeviceSelfManagementBindingImpl;
import unnamed.FragmentEarningsDebtOrderDetailBindingImpl;
import unnamed.FragmentEcommerceDetailBindingImpl;
import unnamed.FragmentHomeNewOrderFlowBindingImpl;
import unnamed.FragmentHowGetPurchaseCardBindingImpl;
import unnamed.FragmentInvitatedReferralsListBindingImpl;
import unnamed.FragmentLiveSupportOptionsBindingImpl;
import unnamed.FragmentLiveSupportScreenFlowBindingImpl;
import unnamed.FragmentLookUpBankBindingImpl;
import unnamed.FragmentMetricTutorialBindingImpl;
import unnamed.FragmentMetricWebViewBindingImpl;
import unnamed.FragmentOptionCodeBindingImpl;
import unnamed.FragmentPaymentMethodBindingImpl;
import unnamed.FragmentPerformanceSystemNewReachedLevelBindingImpl;
import unnamed.FragmentProductSubstituteDetailBindingImpl;
import unnamed.FragmentRecoverAccountBindingImpl;
import unnamed.FragmentRegisterBikeCodeBindingImpl;
import unnamed.FragmentRegisterSelectorBindingImpl;
import unnamed.FragmentRegisterTaxBindingImpl;
import unnamed.FragmentReservationBindingImpl;
import unnamed.FragmentSelectRegimensBindingImpl;
import unnamed.FragmentShippingAddressFormBindingImpl;
import unnamed.FragmentSlotsDaysBeginnersBindingImpl;
import unnamed.FragmentSlotsReservationBeginnersBindingImpl;
import unnamed.FragmentSlotsReservationResumeBeginnersBindingImpl;
import unnamed.FragmentSlotsSelectZonesBeginnersBindingImpl;
import unnamed.FragmentTicketHistoryBindingImpl;
import unnamed.FragmentTurboWithoutOrderBindingImpl;
import unnamed.FragmentVerificationCodeBindingImpl;
import unnamed.FragmentVerifyPasswordBindingImpl;
import unnamed.FragmentWelcomeGuidedExperienceBindingImpl;
import unnamed.FragmentZonesSelectionBindingImpl;
import unnamed.FrequentQuestionTitleBindingImpl;
import unnamed.FrequentQuestionsStepsBindingImpl;
import unnamed.FrequentQuestionsBindingImpl;
import unnamed.GatewayBinding;
import unnamed.GeoQueueBinding;
import unnamed.GeoQueueLobbyBindingImpl;
import unnamed.GeoQueuePointDialogBindingImpl;
import unnamed.GotItMapBinding;
import unnamed.HandshakeBinding;
import unnamed.HeaderIncludeImpl;
import unnamed.HeatmapGuidedExperienceBindingImpl;
import unnamed.HomeMapBindingImpl;
import unnamed.HomeMapOrderPanelBindingImpl;
import unnamed.IconTitleBinding;
import unnamed.ImageCardBinding;
import unnamed.ImagePairBindingImpl;
import unnamed.ImageTextDialogBinding;
import unnamed.ImageViewBindingImpl;
import unnamed.IncentivesBinding;
import unnamed.IncludedFooterBindingImpl;
import unnamed.InfoDialogBinding;
import unnamed.InformationCardBinding;
import unnamed.FragmentInactiveUserBindingImpl;
import unnamed.InitialKitBinding;
import unnamed.InstructionsBinding;
import unnamed.InvitatedReferralsProgressBindingImpl;
import unnamed.InvoiceInstructionItemBindingImpl;
import unnamed.ItemAddAttachmentBindingImpl;
import unnamed.ItemBankAccountInputBoxBindingImpl;
import unnamed.ItemBankAccountSelectorBindingImpl;
import unnamed.ItemBundleCheckoutBindingImpl;
import unnamed.ItemBundleStopBindingImpl;
import unnamed.ItemCampaignBindingImpl;
import unnamed.ItemCategoryMenuViewBindingImpl;
import unnamed.ItemChatOrderBinding2;
import unnamed.ItemChatOrderBindingImpl;
import unnamed.ItemCheckoutPaymentContainerBindingImpl;
import unnamed.ItemDataBindingImpl;
import unnamed.ViewAddressNavigationStepBindingImpl;
import unnamed.ItemDetailBinding;
import unnamed.ItemEarningsOrderBundleBindingImpl;
import unnamed.ItemInProgressCashBindingImpl;
import unnamed.ItemIncentiveDialogBindingImpl;
import unnamed.ItemMenuAutoTakeBindingImpl;
import unnamed.ItemMenuReferralBindingImpl;
import unnamed.ItemMenuViewBindingImpl;
import unnamed.ItemNoLiveSupportOptionBindingImpl;
import unnamed.ItemPaymentDescriptionBindingImpl;
import unnamed.ItemPickingBindingImpl;
import unnamed.ItemSelectionFormBankBindingImpl;
import unnamed.ItemSlotTutorialStepBindingImpl;
import unnamed.ItemSwipeButtonBinding;
import unnamed.ItemTopHomeOfflineBindingImpl;
import unnamed.ItemWhimProductBindingImpl;
import unnamed.LayoutGenericErrorViewBindingImpl;
import unnamed.LayoutHeaderNotifyOrdersBindingImpl;
import unnamed.LayoutHeaderNotifyTurboBindingImpl;
import unnamed.LayoutLabelExampleBindingImpl;
import unnamed.LeadingIncludeImpl;
import unnamed.LevelBadgetBindingImpl;
import unnamed.LevelInfoBinding;
import unnamed.LinearLayoutTextBindingImpl;
import unnamed.RefreshListBindingImpl;
import unnamed.LiveBookingDialogBindingImpl;
import unnamed.LoginFragmentBinding;
import unnamed.LostOrderDialogBinding;
import unnamed.LottieActionBindingImpl;
import unnamed.MainImageButtonBindingImpl;
import unnamed.MapFilterBinding;
import unnamed.MyCardsBinding2;
import unnamed.MyCardsBinding;
import unnamed.MyCardsGatewayBinding;
import unnamed.RecyclerButtonBindingImpl;
import unnamed.MyProfileBindingImpl;
import unnamed.MyProfileOptionBindingImpl;
import unnamed.NameItemBinding;
import unnamed.FragmentBundleNotificationBindingImpl;
import unnamed.NewBundleNotifyBinding;
import unnamed.NewPaymentMethodItemBindingImpl;
import unnamed.NewProductsItemBindingImpl;
import unnamed.NoAnswerStartBindingImpl;
import unnamed.NoLiveSupportArticleBindingImpl;
import unnamed.NoLiveSupportBindingImpl;
import unnamed.NotificationBinding;
import unnamed.NotificationGuidedExperienceBindingImpl;
import unnamed.NotificationBindingBaseImpl;
import unnamed.NotificationItemBindingImpl;
import unnamed.PeakSlotBindingImpl;
import unnamed.NotificationItemV2BindingImpl;
import unnamed.NotificationViewBindingImpl;
import unnamed.OnboardingBinding;
import unnamed.OnboardingStartBinding;
import unnamed.OnlineRewardsBinding;
import unnamed.OrderActionsBinding;
import unnamed.OrderAlertBinding;
import unnamed.ActivityNoCashlessRestaurantOrderDetailBindingImpl;
import unnamed.OrderDetailBinding;
import unnamed.OrderDetailsBindingImpl;
import unnamed.OrderDetailsItemBindingImpl;
import unnamed.OrderHistoryItemBindingImpl;
import unnamed.OrderInfoBindingImpl;
import unnamed.OrderItemBinding;
import unnamed.ActivityLiberationOptionsBindingImpl;
import unnamed.FragmentNavigateWithoutMapBindingImpl;
import unnamed.OrderNavigationBinding;
import unnamed.OrderProductItemBinding;
import unnamed.OrderResumeHeaderBindingImpl;
import unnamed.OrderStoreItemBinding;
import unnamed.DialogBindingBaseImpl;
import unnamed.OrderTimerBinding;
import unnamed.OrderTotalsBinding;
import unnamed.OrderUndeliveredBindingImpl;
import unnamed.OrdersBinding;
import unnamed.OtpInputBindingImpl;
import unnamed.PaidProductsBinding;
import unnamed.PainPointSelectorItemBinding;
import unnamed.PaymentInstructionsBinding;
import unnamed.PaymentMethodBinding;
import unnamed.PaymentMethodInformationBindingImpl;
import unnamed.PendingCourseItemBinding;
import unnamed.PendingIncidentBinding;
import unnamed.PendingOrdersByRatingBindingImpl;
import unnamed.ActivityPendingRatingBindingImpl;
import unnamed.PendingRatingBindingImpl;
import unnamed.PerformanceBinding;
import unnamed.PerformanceSystemBindingImpl;
import unnamed.PickingProductBinding;
import unnamed.PinCodeBinding;
import unnamed.PinCodeLayoutBindingImpl;
import unnamed.AbstractPinViewBindingImpl;
import unnamed.PinViewBindingImpl;
import unnamed.PriceDifferenceBindingImpl;
import unnamed.PriceDifferenceImageExampleBindingImpl;
import unnamed.PriceDifferenceProductsBinding;
import unnamed.LayoutWhimProductTakePricePhotoTutorialBindingImpl;
import unnamed.PriceDifferenceTutorialBinding;
import unnamed.PriceDifferenceTutorialOptionBindingImpl;
import unnamed.ProductAdditionalInstructionsBinding;
import unnamed.ProductBindingImpl;
import unnamed.ProductDetailBinding;
import unnamed.OnHoldProductBindingImpl;
import unnamed.ActivityNewProductDetailBindingImpl;
import unnamed.ActivityProductDetailBindingImpl;
import unnamed.DialogScannerAddProductBindingImpl;
import unnamed.ProductDetailBindingImpl;
import unnamed.ProductDetailItemBinding;
import unnamed.ProductDetailsBinding;
import unnamed.ProductInfoBinding;
import unnamed.ProductInfoBindingImpl;
import unnamed.ItemReportProductWeightBindingImpl;
import unnamed.ItemProductAndToppingsBindingImpl;
import unnamed.LayoutProductBindingImpl;
import unnamed.BaseProductItemBindingImpl;
import unnamed.ProductItemBindingImpl;
import unnamed.ItemReportPriceDifferenceWeighableBindingImpl;
import unnamed.ProductNoCashlessBinding;
import unnamed.ProductNotMatchBindingImpl;
import unnamed.ViewProductPresentationBindingImpl;
import unnamed.ProductScanBinding;
import unnamed.ProductScreenBindingImpl;
import unnamed.ReviewChangesDialogBindingImpl;
import unnamed.ProductSeeAllBinding;
import unnamed.ProductStepBinding;
import unnamed.ProductSubstituteFlowBinding;
import unnamed.ProductSubstitutionBinding;
import unnamed.ProductWeightBinding;
import unnamed.ProductsRevisionBinding;
import unnamed.ProgressDialogBinding;
import unnamed.ProgressOverlayBindingImpl;
import unnamed.RatingOptionsBindingImpl;
import unnamed.RatingSelectorBindingImpl;
import unnamed.ReasonDetailBinding;
import unnamed.ReasonRadioBinding;
import unnamed.ReceiptStepsBinding;
import unnamed.RecyclerBinding;
import unnamed.RecyclerItemBindingImpl;
import unnamed.RecyclerListBinding;
import unnamed.RecyclerViewBinding;
import unnamed.ReferralDetailBinding;
import unnamed.ReferralsEarningsBindingImpl;
import unnamed.ActivityRefundBindingImpl;
import unnamed.ReplacementNotificationBindingImpl;
import unnamed.RegisterOptionsBinding;
import unnamed.RegisterPromptBindingImpl;
import unnamed.RegisteredStatusErrorBindingImpl;
import unnamed.RelativeItemBindingImpl;
import unnamed.RelativeStepBinding;
import unnamed.DialogRescueFlowBindingImpl;
import unnamed.ActivityRemovedProductBindingImpl;
import unnamed.FragmentReplyTicketBindingImpl;
import unnamed.RequestChargeBindingImpl;
import unnamed.ReservationBinding2;
import unnamed.ReservationScheduleBindingImpl;
import unnamed.ReservationScheduleFilterBinding;
import unnamed.ReserveConflictBinding;
import unnamed.RestaurantInformationItemBindingImpl;
import unnamed.ActivityResumeOrderBindingImpl;
import unnamed.ReviewChangeBinding;
import unnamed.RfcUpdateBinding;
import unnamed.RouteDetailBinding;
import unnamed.SafePlaceBinding;
import unnamed.ScheduleItemBinding;
import unnamed.SearchProductBindingImpl;
import unnamed.SelfAcceptanceBinding;
import unnamed.ShippingCostBinding;
import unnamed.ShopperItemBindingImpl;
import unnamed.SignInBinding;
import unnamed.SimpleLayoutBinding;
import unnamed.SingleButtonBindingImpl;
import unnamed.SkillBindingImpl;
import unnamed.SkillItemBindingImpl;
import unnamed.SkillCourseBinding;
import unnamed.SkillCourseItemBinding;
import unnamed.BaseSkillItemBindingImpl;
import unnamed.SkillLevelBindingImpl;
import unnamed.SkillsBinding;
import unnamed.SkillsListBinding;
import unnamed.SlotGuidedExperienceBindingImpl;
import unnamed.SlotsBindingImpl;
import unnamed.SlotsTutorialBinding;
import unnamed.SpinnerTextBinding;
import unnamed.StartButtonBinding;
import unnamed.StepBindingImpl;
import unnamed.StepOneSafePlacePhotoBindingImpl;
import unnamed.StepsBinding;
import unnamed.StoreLocationBinding;
import unnamed.StorePickupInstructionBinding;
import unnamed.StoreRateItemBinding;
import unnamed.LayoutChipStoreBindingImpl;
import unnamed.StorekeeperChatBinding;
import unnamed.StubBinding;
import unnamed.SubstituteSurveyDialogBinding;
import unnamed.SupportMenuItemBindingImpl;
import unnamed.SupportRequestsBindingImpl;
import unnamed.SwitchBinding;
import unnamed.TakePhotoBinding;
import unnamed.TelephoneBinding;
import unnamed.TermsBinding;
import unnamed.TextInputBinding;
import unnamed.TextRainingBinding;
import unnamed.TicketTitleBinding;
import unnamed.TimerBinding;
import unnamed.TimerRejectBinding;
import unnamed.TitleSubtitleBinding;
import unnamed.TitledRecyclerBinding;
import unnamed.LiveSupportBindingImpl;
import unnamed.ViewToolbarBindingImpl;
import unnamed.ToolbarConfirmBinding;
import unnamed.ActivityNoLiveSupportTicketFormBindingImpl;
import unnamed.ToolbarListBinding;
import unnamed.ToolbarTitleBinding;
import unnamed.TooltipBubbleStepsBinding;
import unnamed.TotalProductsBinding;
import unnamed.TrafficInfoBinding;
import unnamed.TrainingBindingImpl;
import unnamed.TurboExclusivePointBinding;
import unnamed.TurboStorePointDialogBindingImpl;
import unnamed.TutorialListSkillBindingImpl;
import unnamed.TutorialResumeSkillBindingImpl;
import unnamed.TwoLabelButtonBindingImpl;
import unnamed.UnderstoodBinding;
import unnamed.UnderstoodSheetBinding;
import unnamed.ValueCardBinding;
import unnamed.ViewValueIndicatorBarBindingImpl;
import unnamed.ValueItemBindingImpl;
import unnamed.ValvavanBagsBindingImpl;
import unnamed.ValvavanPayChangeBindingImpl;
import unnamed.ToggleBindingBaseImpl;
import unnamed.VectorTextBindingImpl;
import unnamed.ViewAutoTakeOrderBindingImpl;
import unnamed.ItemGeneralFifoBundleBindingImpl;
import unnamed.ViewChooseQuantityBagBindingImpl;
import unnamed.ViewComponentBaseBindingImpl;
import unnamed.ViewCustomNotificationBindingImpl;
import unnamed.ViewDetailPersonalShopperBindingImpl;
import unnamed.ViewDetailsInstructionsBindingImpl;
import unnamed.ViewFooterItemBindingImpl;
import unnamed.ViewGpsValidationBindingImpl;
import unnamed.ViewImageInformationItemBindingImpl;
import unnamed.ViewModelBindingImpl;
import unnamed.ViewNoLiveSupportCommentItemBodyBindingImpl;
import unnamed.ViewReportBillingCashBindingImpl;
import unnamed.ViewRestaurantListProductBindingImpl;
import unnamed.ViewSlotsTutorialPage2BindingImpl;
import unnamed.ViewSlotsTutorialPage4BindingImpl;
import unnamed.ViewSlotsTutorialPage6BindingImpl;
import unnamed.ViewSlotsTutorialPage7BindingImpl;
import unnamed.ViewStateBinding;
import unnamed.ViewStoreItemBindingImpl;
import unnamed.WhimDetailBinding;
import unnamed.WhimMessageItemBindingImpl;
import unnamed.WhimProductDetailBinding;
import com.valvavan.rennenia.databinding.DialogCargoNotDeliverBindingImpl;
import com.valvavan.rennenia.databinding.FragmentInitialStepBindingImpl;
import com.valvavan.rennenia.databinding.FragmentSlotBindingImpl;
import com.valvavan.rennenia.databinding.FragmentSlotsEnhancersBeginnersBindingImpl;
import com.valvavan.storekeeper.databinding.ViewCheckoutProductItemBindingImpl;
import unnamed.ActiveCardBindingImpl;
import unnamed.ActivityConfirmCameraValvavanFavorBindingImpl;
import unnamed.BindableItemBindingImpl;
import unnamed.CheckoutInstructionsBindingImpl;
import unnamed.CommentItemBindingImpl;
import unnamed.ConditionBindingImpl;
import unnamed.ContactInviteBindingImpl;
import unnamed.CounterRowBindingImpl;
import unnamed.DetailOrderItemBindingImpl;
import unnamed.DialogCouldNotReturnProductsBindingImpl;
import unnamed.DialogDeliverOrderToStoreBindingImpl;
import unnamed.DialogLowBatteryBindingImpl;
import unnamed.DialogWhimDetailBindingImpl;
import unnamed.EventualityDialogBindingImpl;
import unnamed.ExpandableGroupHeaderBindingImpl;
import unnamed.ExpandableItemBindingImpl;
import unnamed.FriendItemBindingImpl;
import unnamed.FriendStatePendingItemBindingImpl;
import unnamed.IncentiveDetailBindingImpl;
import unnamed.IncentiveItemBindingImpl;
import unnamed.IncentiveNoteBindingImpl;
import unnamed.IncidentHeaderBindingImpl;
import unnamed.ItemIncidentDescriptionBinding;
import unnamed.ItemIncidentSoftBinding;
import unnamed.InstructionItemBindingImpl;
import unnamed.InvitedReferralsProgressBindingImpl;
import unnamed.ItemBindingImpl;
import unnamed.ItemBundleOrderBindingImpl;
import unnamed.ItemCheckoutBindingImpl;
import unnamed.ItemDeliveryInstructionsBindingImpl;
import unnamed.ItemFifoQueueOrderFlowBindingImpl;
import unnamed.ItemFinanceTodayDetailViewBindingImpl;
import unnamed.ItemHeaderEarningReferralBindingImpl;
import unnamed.ItemHighDemandRangeBindingImpl;
import unnamed.ItemInvitatedReferralEarningBindingImpl;
import unnamed.ItemMenuPreferenceBindingImpl;
import unnamed.ItemOrderRowBindingImpl;
import unnamed.ItemScheduleBindingImpl;
import unnamed.ItemSeeMoreBindingImpl;
import unnamed.ItemTaxBindingImpl;
import unnamed.ItemTextToSideBindingImpl;
import unnamed.LastProductFoundBindingImpl;
import unnamed.LayoutItemViewBindingImpl;
import unnamed.ListItemViewBindingImpl;
import unnamed.MetricsLayoutBindingImpl;
import unnamed.NotificationChannelItemBindingImpl;
import unnamed.OptionItemBindingImpl;
import unnamed.PaymentMethodItemBindingImpl;
import unnamed.PeakHoursItemBindingImpl;
import unnamed.PickingCounterBindingImpl;
import unnamed.SimpleItemBindingImpl;
import unnamed.SlotItemBindingImpl;
import unnamed.SlotScheduleItemBindingImpl;
import unnamed.StreakBannerBindingImpl;
import unnamed.TodayFinanceSummaryItemBindingImpl;
import unnamed.ViewStandarOrderReviewChangeItemBindingImpl;
import unnamed.WhimInformationItemBindingImpl;
import unnamed.ZoneItemBindingImpl;
import unnamed.ZoneScheduleBindingImpl;
import unnamed.OrdersSaturationItemBindingImpl;
import unnamed.ItemReportProductWeightV2BindingImpl;
import unnamed.NewBundleBindingImpl;
import unnamed.ItemIncidentCountdownBindingImpl;
import unnamed.FragmentDiscardOrderV2BindingImpl;
import unnamed.LayoutContentPinTurboCheckInBindingImpl;
import unnamed.LayoutContentQrCodeTurboBindingImpl;
import unnamed.FinanceDetailBindingImpl2;
import unnamed.ChatOrderBindingImpl;
import unnamed.ItemUserInformationCardBindingImpl;
import unnamed.RequestSupportBinding;
import unnamed.TutorialInfoBinding;
import unnamed.LayoutHomeMapButtonsBindingImpl;

/**
 * Maps a layout index to the binding type built for it. Each index is paired with exactly one
 * expected tag and one binding type, so the three must change together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * 686 is only the starting capacity of the sparse array. It grows as entries are added, so the
   * number does not limit how many codes it can hold.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(686);

  static {
    // Both calls run once, during class initialisation, before any instance of this class can
    // exist.
    populateLayoutIds();
    putLayoutCodesFrom501();
  }

  // Creates the binding for the given layout index after checking the view's tag.
  private final ViewDataBinding createBinding(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Only indices 1 to 50 have a case. Any other value, including 0 and negatives, skips every
    // case and reaches the null return at the end.
    switch (layoutId) {
      case 1: {
        // Calling equals on the literal turns a null tag into a plain mismatch rather than a
        // NullPointerException, so a view with no tag takes the throw path. Only the tag ending in
        // "_0" is accepted; the same layout name with any other suffix also throws. Every case
        // below follows this pattern.
        if ("layout/activity_activation_process_dialog_0".equals(tag)) {
          return new ActivityActivationProcessDialogBindingImpl(component, view);
        }
        // String concatenation prints a null tag as "null", so the message still shows what was
        // received even when the view had no tag.
        throw new IllegalArgumentException("The tag for activity_activation_process_dialog is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_add_manually_product_0".equals(tag)) {
          return new ActivityAddManuallyProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_manually_product is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_add_product_0".equals(tag)) {
          return new ActivityAddProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_product is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_bag_0".equals(tag)) {
          // The binding type's name does not follow the layout name here: activity_bag builds
          // BagRetryBinding. This case alone ties them together, so renaming either side must keep
          // the pairing.
          return new BagRetryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bag is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_bank_account_0".equals(tag)) {
          return new ActivityBankAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_account is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_base_nivelat_0".equals(tag)) {
          return new RootLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_nivelat is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_basic_information_registry_0".equals(tag)) {
          // activity_basic_information_registry is bound by InformationRegistryBindingImpl. The case, not the
          // class name, decides which layout this type serves.
          return new InformationRegistryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_basic_information_registry is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_basic_training_0".equals(tag)) {
          return new BasicTrainingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_basic_training is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_battery_detail_0".equals(tag)) {
          return new ActivityBatteryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_battery_detail is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_bike_registration_0".equals(tag)) {
          return new ActivityBikeRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bike_registration is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_camera_x_0".equals(tag)) {
          return new CameraPreviewBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_x is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_ccp_no_answer_registry_0".equals(tag)) {
          return new ActivityCcpNoAnswerRegistryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ccp_no_answer_registry is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new StorekeeperChatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_check_list_new_user_0".equals(tag)) {
          return new ActivityCheckListNewUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_list_new_user is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_checkout_products_0".equals(tag)) {
          return new CheckoutProductsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_checkout_products is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_closed_order_information_0".equals(tag)) {
          return new ClosedOrderInformationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_closed_order_information is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_combo_detail_0".equals(tag)) {
          return new ComboDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_combo_detail is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_complete_register_0".equals(tag)) {
          return new ActivityCompleteRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complete_register is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_confirm_camera_0".equals(tag)) {
          return new ConfirmCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_camera is invalid. Received: " + tag);
      }
      case 21: {
        // This layout and the confirm-camera layout of the previous case have different tags,
        // indices and binding types. A view from one fails the tag check of the other instead of
        // silently getting the wrong binding.
        if ("layout/activity_confirm_camera_rappifavor_0".equals(tag)) {
          return new AbstractConfirmCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_camera_rappifavor is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_confirm_product_0".equals(tag)) {
          return new ActivityConfirmProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_product is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_confirm_weight_product_0".equals(tag)) {
          return new ConfirmWeightProductBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_weight_product is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_confirm_weightable_price_0".equals(tag)) {
          return new ConfirmWeightablePriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_weightable_price is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_confirmation_safe_place_photo_0".equals(tag)) {
          return new SafePlaceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirmation_safe_place_photo is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_contacts_0".equals(tag)) {
          return new ContactsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contacts is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_daily_goal_0".equals(tag)) {
          return new ActivityDailyGoalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily_goal is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_debt_payment_0".equals(tag)) {
          // activity_debt_payment is bound by FilterBinding. Nothing in either name links them, so
          // this case is the only record of the pairing.
          return new FilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_debt_payment is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_deliver_reception_0".equals(tag)) {
          return new DeliverReceptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deliver_reception is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_device_state_0".equals(tag)) {
          return new ActivityDeviceStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_state is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_disable_0".equals(tag)) {
          return new ActivityDisableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_disable is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_document_error_0".equals(tag)) {
          return new ActivityDocumentErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_document_error is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_documents_registry_0".equals(tag)) {
          return new DocumentsRegistryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_documents_registry is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_draw_sign_0".equals(tag)) {
          return new ActivityDrawSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_draw_sign is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_earnings_debt_order_information_0".equals(tag)) {
          return new ActivityEarningsDebtOrderInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_earnings_debt_order_information is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_emergency_contact_0".equals(tag)) {
          return new EmergencyContactBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_emergency_contact is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_first_steps_0".equals(tag)) {
          return new ActivityFirstStepsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_first_steps is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_flow_product_0".equals(tag)) {
          return new ProductScanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flow_product is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_frequent_questions_0".equals(tag)) {
          return new FrequentQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_frequent_questions is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_frequent_questions_steps_0".equals(tag)) {
          return new FrequentQuestionsStepsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_frequent_questions_steps is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_generic_scan_0".equals(tag)) {
          return new ActivityGenericScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_generic_scan is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_gps_detail_0".equals(tag)) {
          return new ActivityGpsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gps_detail is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_handshake_0".equals(tag)) {
          return new HandshakeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_handshake is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_how_get_purchase_card_0".equals(tag)) {
          return new ActivityHowGetPurchaseCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_how_get_purchase_card is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/activity_invitated_referrals_progress_0".equals(tag)) {
          return new InvitatedReferralsProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invitated_referrals_progress is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/activity_kit_initial_0".equals(tag)) {
          return new InitialKitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kit_initial is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/activity_liberation_options_0".equals(tag)) {
          return new ActivityLiberationOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_liberation_options is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/activity_live_support_0".equals(tag)) {
          // activity_live_support is bound by LiveSupportBindingImpl. Keep this pairing when moving or
          // renaming either one.
          return new LiveSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_support is invalid. Received: " + tag);
      }
    }
    // An index with no case returns null instead of throwing, so callers must check the result for
    // null. A known index with the wrong tag throws instead, which keeps "unknown layout" apart
    // from "known layout, wrong view".
    return null;
  }

  /**
   * Table from layout resource id (key) to a positive integer code (value). The 686 passed to
   * SparseIntArray is only an initial capacity: it does not cap the number of entries, and the
   * array grows if more than 686 keys are put. The method below stores 500 entries, so the table
   * never needs to grow to hold them. SparseIntArray.get(key) returns 0 for a key that was never
   * put, and every code stored here is 1 or more. So 0 can only mean "layout not in the table":
   * get(R.layout.activity_home) yields 44, while an id that was never put yields 0.
   */


  /**
   * Fills the shared static table with codes 1 to 500, one per layout. put replaces the value for
   * a key that is already present, so running this again writes the same pairs and leaves the
   * table unchanged. SparseIntArray has no internal locking, so these writes must finish before
   * any other thread reads the table.
   */
  private static void populateLayoutIds() {
    // Local alias of the static field, shadowing it by name. Both names refer to the same array
    // object, so every put below changes the shared table.
    SparseIntArray layoutCodes = DataBinderMapperImpl.layoutCodes;
    // Codes run consecutively from 1 in alphabetical order of layout name, across the whole list
    // rather than restarting per prefix. Adding a layout in its alphabetical place shifts the code
    // of every later entry by one. Any code that compares against these numbers must then change
    // with them. The SparseIntArray keeps its keys sorted on its own, so the order of these put
    // calls does not affect what a lookup returns. If two layout names shared one resource id, the
    // later put would win and the earlier code would be lost.
    layoutCodes.put(R.layout.activity_activation_process_dialog, 1);
    layoutCodes.put(R.layout.activity_add_manually_product, 2);
    layoutCodes.put(R.layout.activity_add_product, 3);
    layoutCodes.put(R.layout.activity_auto_dialog, 4);
    layoutCodes.put(R.layout.activity_bag, 5);
    layoutCodes.put(R.layout.activity_bank_account, 6);
    layoutCodes.put(R.layout.activity_base_nivelat, 7);
    layoutCodes.put(R.layout.activity_basic_information_registry, 8);
    layoutCodes.put(R.layout.activity_basic_training, 9);
    layoutCodes.put(R.layout.activity_battery_detail, 10);
    layoutCodes.put(R.layout.activity_bike_registration, 11);
    layoutCodes.put(R.layout.activity_camera_x, 12);
    layoutCodes.put(R.layout.activity_ccp_no_answer_registry, 13);
    layoutCodes.put(R.layout.activity_chat, 14);
    layoutCodes.put(R.layout.activity_check_list_new_user, 15);
    layoutCodes.put(R.layout.activity_checkout_products, 16);
    layoutCodes.put(R.layout.activity_closed_order_information, 17);
    layoutCodes.put(R.layout.activity_combo_detail, 18);
    layoutCodes.put(R.layout.activity_complete_register, 19);
    layoutCodes.put(R.layout.activity_confirm_camera, 20);
    layoutCodes.put(R.layout.activity_confirm_camera_rappifavor, 21);
    layoutCodes.put(R.layout.activity_confirm_product, 22);
    layoutCodes.put(R.layout.activity_confirm_weight_product, 23);
    layoutCodes.put(R.layout.activity_confirm_weightable_price, 24);
    layoutCodes.put(R.layout.activity_confirmation_safe_place_photo, 25);
    layoutCodes.put(R.layout.activity_contacts, 26);
    layoutCodes.put(R.layout.activity_daily_goal, 27);
    layoutCodes.put(R.layout.activity_debt_payment, 28);
    layoutCodes.put(R.layout.activity_deliver_reception, 29);
    layoutCodes.put(R.layout.activity_device_state, 30);
    layoutCodes.put(R.layout.activity_disable, 31);
    layoutCodes.put(R.layout.activity_document_error, 32);
    layoutCodes.put(R.layout.activity_documents_registry, 33);
    layoutCodes.put(R.layout.activity_draw_sign, 34);
    layoutCodes.put(R.layout.activity_earnings_debt_order_information, 35);
    layoutCodes.put(R.layout.activity_emergency_contact, 36);
    layoutCodes.put(R.layout.activity_first_steps, 37);
    layoutCodes.put(R.layout.activity_flow_product, 38);
    layoutCodes.put(R.layout.activity_frequent_questions, 39);
    layoutCodes.put(R.layout.activity_frequent_questions_steps, 40);
    layoutCodes.put(R.layout.activity_generic_scan, 41);
    layoutCodes.put(R.layout.activity_gps_detail, 42);
    layoutCodes.put(R.layout.activity_handshake, 43);
    layoutCodes.put(R.layout.activity_home, 44);
    layoutCodes.put(R.layout.activity_how_get_purchase_card, 45);
    layoutCodes.put(R.layout.activity_invitated_referrals_progress, 46);
    layoutCodes.put(R.layout.activity_kit_initial, 47);
    layoutCodes.put(R.layout.activity_liberation_options, 48);
    layoutCodes.put(R.layout.activity_live_support, 49);
    layoutCodes.put(R.layout.activity_main, 50);
    layoutCodes.put(R.layout.activity_map_extendend, 51);
    layoutCodes.put(R.layout.activity_modify_courier_tip_inapp, 52);
    layoutCodes.put(R.layout.activity_multi_chat, 53);
    layoutCodes.put(R.layout.activity_my_cards, 54);
    layoutCodes.put(R.layout.activity_my_profile, 55);
    layoutCodes.put(R.layout.activity_new_bundle, 56);
    layoutCodes.put(R.layout.activity_new_login, 57);
    layoutCodes.put(R.layout.activity_new_product_detail, 58);
    layoutCodes.put(R.layout.activity_new_telephone_number, 59);
    layoutCodes.put(R.layout.activity_nivelat_course, 60);
    layoutCodes.put(R.layout.activity_no_cashless_restaurant_order_detail, 61);
    layoutCodes.put(R.layout.activity_no_live_support, 62);
    layoutCodes.put(R.layout.activity_no_live_support_article, 63);
    layoutCodes.put(R.layout.activity_no_live_support_requests, 64);
    layoutCodes.put(R.layout.activity_no_live_support_ticket_form, 65);
    layoutCodes.put(R.layout.activity_notification_settings, 66);
    layoutCodes.put(R.layout.activity_notifications_center, 67);
    layoutCodes.put(R.layout.activity_nps, 68);
    layoutCodes.put(R.layout.activity_nps_v2, 69);
    layoutCodes.put(R.layout.activity_onboarding_heat_map, 70);
    layoutCodes.put(R.layout.activity_opt_in_flow, 71);
    layoutCodes.put(R.layout.activity_order_detail, 72);
    layoutCodes.put(R.layout.activity_order_history, 73);
    layoutCodes.put(R.layout.activity_payless_pin_code, 74);
    layoutCodes.put(R.layout.activity_payment_method_information, 75);
    layoutCodes.put(R.layout.activity_pending_orders_dy_rating, 76);
    layoutCodes.put(R.layout.activity_pending_rating, 77);
    layoutCodes.put(R.layout.activity_performance_system, 78);
    layoutCodes.put(R.layout.activity_personal_information_registry, 79);
    layoutCodes.put(R.layout.activity_photo_confirmation, 80);
    layoutCodes.put(R.layout.activity_pick_up_card, 81);
    layoutCodes.put(R.layout.activity_points_with_filter, 82);
    layoutCodes.put(R.layout.activity_price_defference_tutorial, 83);
    layoutCodes.put(R.layout.activity_price_difference, 84);
    layoutCodes.put(R.layout.activity_product_detail, 85);
    layoutCodes.put(R.layout.activity_product_no_cashless_user_preference, 86);
    layoutCodes.put(R.layout.activity_product_substitute_detail, 87);
    layoutCodes.put(R.layout.activity_product_substitution, 88);
    layoutCodes.put(R.layout.activity_product_whim_detail, 89);
    layoutCodes.put(R.layout.activity_products_revision, 90);
    layoutCodes.put(R.layout.activity_profit_account, 91);
    layoutCodes.put(R.layout.activity_purchase_card, 92);
    layoutCodes.put(R.layout.activity_push_notification_streak_incentive_alert, 93);
    layoutCodes.put(R.layout.activity_valvavan_bags, 94);
    layoutCodes.put(R.layout.activity_valvavan_bags_schedule, 95);
    layoutCodes.put(R.layout.activity_valvavan_pay_change, 96);
    layoutCodes.put(R.layout.activity_referral_campaign, 97);
    layoutCodes.put(R.layout.activity_referral_earning_details, 98);
    layoutCodes.put(R.layout.activity_referral_progress, 99);
    layoutCodes.put(R.layout.activity_refund, 100);
    layoutCodes.put(R.layout.activity_register_store_pickup_instructions, 101);
    layoutCodes.put(R.layout.activity_release_order_inapp, 102);
    layoutCodes.put(R.layout.activity_removed_product, 103);
    layoutCodes.put(R.layout.activity_report_issue, 104);
    layoutCodes.put(R.layout.activity_rescue_flow, 105);
    layoutCodes.put(R.layout.activity_resume_order, 106);
    layoutCodes.put(R.layout.activity_resume_order_products, 107);
    layoutCodes.put(R.layout.activity_review_change, 108);
    layoutCodes.put(R.layout.activity_route_detail, 109);
    layoutCodes.put(R.layout.activity_scan_product, 110);
    layoutCodes.put(R.layout.activity_seeker, 111);
    layoutCodes.put(R.layout.activity_select_country, 112);
    layoutCodes.put(R.layout.activity_select_order, 113);
    layoutCodes.put(R.layout.activity_service_billing, 114);
    layoutCodes.put(R.layout.activity_shopping_card, 115);
    layoutCodes.put(R.layout.activity_simple_list, 116);
    layoutCodes.put(R.layout.activity_skills, 117);
    layoutCodes.put(R.layout.activity_slots, 118);
    layoutCodes.put(R.layout.activity_slots_beginners, 119);
    layoutCodes.put(R.layout.activity_slots_tutorial, 120);
    layoutCodes.put(R.layout.activity_splash, 121);
    layoutCodes.put(R.layout.activity_storage_detail, 122);
    layoutCodes.put(R.layout.activity_structure_requirement, 123);
    layoutCodes.put(R.layout.activity_swipe_tutorial, 124);
    layoutCodes.put(R.layout.activity_tax, 125);
    layoutCodes.put(R.layout.activity_tips_take_selfie, 126);
    layoutCodes.put(R.layout.activity_training, 127);
    layoutCodes.put(R.layout.activity_user_activation, 128);
    layoutCodes.put(R.layout.activity_validate_phone_change_code, 129);
    layoutCodes.put(R.layout.activity_validate_registration_code, 130);
    layoutCodes.put(R.layout.activity_web_help, 131);
    layoutCodes.put(R.layout.activity_whim_product_detail, 132);
    layoutCodes.put(R.layout.activity_youtube_player, 133);
    // Non-activity layouts start here. Alphabetical order places "badget", "bottom_", "card_",
    // "component_", "cross_", "custom_" and "debt_" between the activity_ and dialog_ entries, so
    // their codes (134 to 145) sit between those blocks.
    layoutCodes.put(R.layout.badget, 134);
    layoutCodes.put(R.layout.bottom_dialog_confirmation, 135);
    layoutCodes.put(R.layout.card_map_point_dialog, 136);
    layoutCodes.put(R.layout.card_pickup_point_dialog, 137);
    layoutCodes.put(R.layout.component_filter, 138);
    layoutCodes.put(R.layout.cross_selling_dialog, 139);
    layoutCodes.put(R.layout.custom_dialog_confirm_auto_take, 140);
    layoutCodes.put(R.layout.custom_edit_text_view, 141);
    layoutCodes.put(R.layout.custom_notification_toast, 142);
    layoutCodes.put(R.layout.custom_notification_toast_v2, 143);
    layoutCodes.put(R.layout.debt_pickup_point_dialog, 144);
    layoutCodes.put(R.layout.debt_pickup_point_dialog_new, 145);
    // dialog_ entries take codes 146 to 251. The "debt_" layouts just above sort before "dialog_",
    // which is why they take the codes just below this block.
    layoutCodes.put(R.layout.dialog_account_another_device, 146);
    layoutCodes.put(R.layout.dialog_active_bundle_earnings, 147);
    layoutCodes.put(R.layout.dialog_auto_take, 148);
    layoutCodes.put(R.layout.dialog_auto_take_batch, 149);
    layoutCodes.put(R.layout.dialog_bottom_sheet_choose_reason, 150);
    layoutCodes.put(R.layout.dialog_bottom_sheet_confirm_generic, 151);
    layoutCodes.put(R.layout.dialog_call_options, 152);
    layoutCodes.put(R.layout.dialog_card_info, 153);
    layoutCodes.put(R.layout.dialog_cargo_not_deliver, 154);
    layoutCodes.put(R.layout.dialog_chat_default_messages, 155);
    layoutCodes.put(R.layout.dialog_check_in_store_success, 156);
    layoutCodes.put(R.layout.dialog_checkin_pin_geo_queue, 157);
    layoutCodes.put(R.layout.dialog_checkin_pin_view, 158);
    layoutCodes.put(R.layout.dialog_checkout_handshake_success, 159);
    layoutCodes.put(R.layout.dialog_codeqr_checkout, 160);
    layoutCodes.put(R.layout.dialog_complete_mandatory_registration, 161);
    layoutCodes.put(R.layout.dialog_confirm_auto_take, 162);
    layoutCodes.put(R.layout.dialog_confirmation, 163);
    layoutCodes.put(R.layout.dialog_confirmation_dp, 164);
    layoutCodes.put(R.layout.dialog_confirmation_new_vertical_buttons, 165);
    layoutCodes.put(R.layout.dialog_confirmation_scanned_product, 166);
    layoutCodes.put(R.layout.dialog_confirmation_vertical_buttons, 167);
    layoutCodes.put(R.layout.dialog_confirmation_vertical_buttons_with_image, 168);
    layoutCodes.put(R.layout.dialog_connection_error, 169);
    layoutCodes.put(R.layout.dialog_control_connection_future_slot, 170);
    layoutCodes.put(R.layout.dialog_could_not_return_products, 171);
    layoutCodes.put(R.layout.dialog_custom_image, 172);
    layoutCodes.put(R.layout.dialog_debt_flow, 173);
    layoutCodes.put(R.layout.dialog_debt_warning, 174);
    layoutCodes.put(R.layout.dialog_deliver_order_to_store, 175);
    layoutCodes.put(R.layout.dialog_delivery_details, 176);
    layoutCodes.put(R.layout.dialog_delivery_step_handshake_success, 177);
    layoutCodes.put(R.layout.dialog_detail_qr_code_turbo, 178);
    layoutCodes.put(R.layout.dialog_disabled_mobile_charging, 179);
    layoutCodes.put(R.layout.dialog_error_location, 180);
    layoutCodes.put(R.layout.dialog_fifo_instructions, 181);
    layoutCodes.put(R.layout.dialog_fraud, 182);
    layoutCodes.put(R.layout.dialog_gateway, 183);
    layoutCodes.put(R.layout.dialog_general_success, 184);
    layoutCodes.put(R.layout.dialog_generic_align_paren_buttom, 185);
    layoutCodes.put(R.layout.dialog_generic_icon, 186);
    layoutCodes.put(R.layout.dialog_generic_image, 187);
    layoutCodes.put(R.layout.dialog_geo_queue_confirm_release, 188);
    layoutCodes.put(R.layout.dialog_geo_queue_lobby, 189);
    layoutCodes.put(R.layout.dialog_geo_queue_success, 190);
    layoutCodes.put(R.layout.dialog_geo_queue_tutorial, 191);
    layoutCodes.put(R.layout.dialog_grade_skill_finish, 192);
    layoutCodes.put(R.layout.dialog_hand_to_delivery, 193);
    layoutCodes.put(R.layout.dialog_have_unread_messages, 194);
    layoutCodes.put(R.layout.dialog_help_center, 195);
    layoutCodes.put(R.layout.dialog_help_confirm_weight_product, 196);
    layoutCodes.put(R.layout.dialog_help_screen_form_bank, 197);
    layoutCodes.put(R.layout.dialog_image_profile, 198);
    layoutCodes.put(R.layout.dialog_incentives, 199);
    layoutCodes.put(R.layout.dialog_last_product_found, 200);
    layoutCodes.put(R.layout.dialog_login_options, 201);
    layoutCodes.put(R.layout.dialog_low_battery, 202);
    layoutCodes.put(R.layout.dialog_map, 203);
    layoutCodes.put(R.layout.dialog_my_rewards, 204);
    layoutCodes.put(R.layout.dialog_new_account_information, 205);
    layoutCodes.put(R.layout.dialog_new_confirmation, 206);
    layoutCodes.put(R.layout.dialog_new_product_image, 207);
    layoutCodes.put(R.layout.dialog_notification, 208);
    layoutCodes.put(R.layout.dialog_nps, 209);
    layoutCodes.put(R.layout.dialog_nps_v2, 210);
    layoutCodes.put(R.layout.dialog_opt_in_flow, 211);
    layoutCodes.put(R.layout.dialog_order_cancelled_by_user, 212);
    layoutCodes.put(R.layout.dialog_order_delivered, 213);
    layoutCodes.put(R.layout.dialog_order_released, 214);
    layoutCodes.put(R.layout.dialog_payless_barcode, 215);
    layoutCodes.put(R.layout.dialog_payment_failed, 216);
    layoutCodes.put(R.layout.dialog_peak_hours, 217);
    layoutCodes.put(R.layout.dialog_pending_task_on_activation, 218);
    layoutCodes.put(R.layout.dialog_picking_tutorial, 219);
    layoutCodes.put(R.layout.dialog_pickup_code_pin_view, 220);
    layoutCodes.put(R.layout.dialog_price_difference_information, 221);
    layoutCodes.put(R.layout.dialog_problem_with_markets_success, 222);
    layoutCodes.put(R.layout.dialog_problems_with_markets, 223);
    layoutCodes.put(R.layout.dialog_product_detail_high_end_user, 224);
    layoutCodes.put(R.layout.dialog_product_image, 225);
    layoutCodes.put(R.layout.dialog_push_notification_alert_new, 226);
    layoutCodes.put(R.layout.dialog_rain_button_report, 227);
    layoutCodes.put(R.layout.dialog_rappicash_instructions, 228);
    layoutCodes.put(R.layout.dialog_rate_order, 229);
    layoutCodes.put(R.layout.dialog_rating_view, 230);
    layoutCodes.put(R.layout.dialog_refferal_campaign_details, 231);
    layoutCodes.put(R.layout.dialog_release_order_advert, 232);
    layoutCodes.put(R.layout.dialog_reminder, 233);
    layoutCodes.put(R.layout.dialog_rescue_flow, 234);
    layoutCodes.put(R.layout.dialog_reservation_conflict, 235);
    layoutCodes.put(R.layout.dialog_reservation_info, 236);
    layoutCodes.put(R.layout.dialog_resume_registry, 237);
    layoutCodes.put(R.layout.dialog_review_changes, 238);
    layoutCodes.put(R.layout.dialog_rpsuccessful_transaction, 239);
    layoutCodes.put(R.layout.dialog_safe_place, 240);
    layoutCodes.put(R.layout.dialog_scanner_add_product, 241);
    layoutCodes.put(R.layout.dialog_slots_tutorial, 242);
    layoutCodes.put(R.layout.dialog_store_pickup_instructions, 243);
    layoutCodes.put(R.layout.dialog_streak_orders, 244);
    layoutCodes.put(R.layout.dialog_substitute_survey, 245);
    layoutCodes.put(R.layout.dialog_support_pending_product, 246);
    layoutCodes.put(R.layout.dialog_turbo_auto_take, 247);
    layoutCodes.put(R.layout.dialog_validation_error, 248);
    layoutCodes.put(R.layout.dialog_welcome_rt, 249);
    layoutCodes.put(R.layout.dialog_whim_detail, 250);
    layoutCodes.put(R.layout.dialog_wrong_delivery, 251);
    // "drawer_" sorts between "dialog_" and "fragment_", so it takes the single code 252 between
    // those blocks.
    layoutCodes.put(R.layout.drawer_profile, 252);
    // fragment_ entries take codes 253 to 352, followed by "geo_", "home_" and "instruction_" (353
    // to 355) before the item_ block.
    layoutCodes.put(R.layout.fragment_account_form, 253);
    layoutCodes.put(R.layout.fragment_account_recovery_form, 254);
    layoutCodes.put(R.layout.fragment_activate_card, 255);
    layoutCodes.put(R.layout.fragment_activation_tutorial, 256);
    layoutCodes.put(R.layout.fragment_auto_acceptance, 257);
    layoutCodes.put(R.layout.fragment_auto_acceptance_batching, 258);
    layoutCodes.put(R.layout.fragment_bag, 259);
    layoutCodes.put(R.layout.fragment_bank_account_step, 260);
    layoutCodes.put(R.layout.fragment_bike_code_validation_message, 261);
    layoutCodes.put(R.layout.fragment_bike_identification_status, 262);
    layoutCodes.put(R.layout.fragment_bundle_map, 263);
    layoutCodes.put(R.layout.fragment_bundle_notification, 264);
    layoutCodes.put(R.layout.fragment_campaign_detail, 265);
    layoutCodes.put(R.layout.fragment_card_delivery_points, 266);
    layoutCodes.put(R.layout.fragment_card_form, 267);
    layoutCodes.put(R.layout.fragment_card_list, 268);
    layoutCodes.put(R.layout.fragment_confirmation_card, 269);
    layoutCodes.put(R.layout.fragment_confirmation_card_data, 270);
    layoutCodes.put(R.layout.fragment_daily_goal_weekly_resume, 271);
    layoutCodes.put(R.layout.fragment_debt_payment_instructions, 272);
    layoutCodes.put(R.layout.fragment_debt_payment_value, 273);
    layoutCodes.put(R.layout.fragment_description_safe_place_photo, 274);
    layoutCodes.put(R.layout.fragment_detail_skill, 275);
    layoutCodes.put(R.layout.fragment_device_self_management, 276);
    layoutCodes.put(R.layout.fragment_discard_order_v2, 277);
    layoutCodes.put(R.layout.fragment_earnings_debt_order_detail, 278);
    layoutCodes.put(R.layout.fragment_ecommerce_detail, 279);
    layoutCodes.put(R.layout.fragment_error, 280);
    layoutCodes.put(R.layout.fragment_filter_slot, 281);
    layoutCodes.put(R.layout.fragment_final_step, 282);
    layoutCodes.put(R.layout.fragment_finish_guided_experience, 283);
    layoutCodes.put(R.layout.fragment_flow_instructions, 284);
    layoutCodes.put(R.layout.fragment_gateway_selector, 285);
    layoutCodes.put(R.layout.fragment_heatmap_guided_experience, 286);
    layoutCodes.put(R.layout.fragment_home_base, 287);
    layoutCodes.put(R.layout.fragment_home_new_order_flow, 288);
    layoutCodes.put(R.layout.fragment_home_undelivered_flow, 289);
    layoutCodes.put(R.layout.fragment_how_get_purchase_card, 290);
    layoutCodes.put(R.layout.fragment_inactive_user, 291);
    layoutCodes.put(R.layout.fragment_alvotia_block_info, 292);
    layoutCodes.put(R.layout.fragment_initial_step, 293);
    layoutCodes.put(R.layout.fragment_invitated_referrals_earnings, 294);
    layoutCodes.put(R.layout.fragment_invitated_referrals_list, 295);
    layoutCodes.put(R.layout.fragment_live_support_general_request, 296);
    layoutCodes.put(R.layout.fragment_live_support_options, 297);
    layoutCodes.put(R.layout.fragment_live_support_request_charge, 298);
    layoutCodes.put(R.layout.fragment_live_support_screen_flow, 299);
    layoutCodes.put(R.layout.fragment_look_up_bank, 300);
    layoutCodes.put(R.layout.fragment_metric_tutorial, 301);
    layoutCodes.put(R.layout.fragment_metric_tutorial_detail, 302);
    layoutCodes.put(R.layout.fragment_metric_web_view, 303);
    layoutCodes.put(R.layout.fragment_navigate_without_map, 304);
    layoutCodes.put(R.layout.fragment_new_price_product_detail, 305);
    layoutCodes.put(R.layout.fragment_new_turbo_auto_take, 306);
    layoutCodes.put(R.layout.fragment_notification_guided_experience, 307);
    layoutCodes.put(R.layout.fragment_option_code, 308);
    layoutCodes.put(R.layout.fragment_order_in_progress, 309);
    layoutCodes.put(R.layout.fragment_order_undelivered, 310);
    layoutCodes.put(R.layout.fragment_orders_history, 311);
    layoutCodes.put(R.layout.fragment_payment_method, 312);
    layoutCodes.put(R.layout.fragment_performance_system_congratulations, 313);
    layoutCodes.put(R.layout.fragment_performance_system_new_reached_level, 314);
    layoutCodes.put(R.layout.fragment_picking_products, 315);
    layoutCodes.put(R.layout.fragment_product_substitute_detail, 316);
    layoutCodes.put(R.layout.fragment_product_substitute_units_selector, 317);
    layoutCodes.put(R.layout.fragment_recover_account, 318);
    layoutCodes.put(R.layout.fragment_register_bike_code, 319);
    layoutCodes.put(R.layout.fragment_register_selector, 320);
    layoutCodes.put(R.layout.fragment_register_tax, 321);
    layoutCodes.put(R.layout.fragment_reply_ticket, 322);
    layoutCodes.put(R.layout.fragment_reservation, 323);
    layoutCodes.put(R.layout.fragment_reservation_schedule, 324);
    layoutCodes.put(R.layout.fragment_resume_skills, 325);
    layoutCodes.put(R.layout.fragment_route_rejection_selector, 326);
    layoutCodes.put(R.layout.fragment_screen_swipe_tutorial, 327);
    layoutCodes.put(R.layout.fragment_select_regimens, 328);
    layoutCodes.put(R.layout.fragment_self_acceptance_guided_experience, 329);
    layoutCodes.put(R.layout.fragment_shipping_address_form, 330);
    layoutCodes.put(R.layout.fragment_shipping_address_summary, 331);
    layoutCodes.put(R.layout.fragment_shopping_card, 332);
    layoutCodes.put(R.layout.fragment_sign_in, 333);
    layoutCodes.put(R.layout.fragment_slot, 334);
    layoutCodes.put(R.layout.fragment_slot_guided_experience, 335);
    layoutCodes.put(R.layout.fragment_slots_days_beginners, 336);
    layoutCodes.put(R.layout.fragment_slots_enhancers_beginners, 337);
    layoutCodes.put(R.layout.fragment_slots_reservation_advantages_beginners, 338);
    layoutCodes.put(R.layout.fragment_slots_reservation_beginners, 339);
    layoutCodes.put(R.layout.fragment_slots_reservation_resume_beginners, 340);
    layoutCodes.put(R.layout.fragment_slots_select_zones_beginners, 341);
    layoutCodes.put(R.layout.fragment_start_in_queue, 342);
    layoutCodes.put(R.layout.fragment_step_one_photo, 343);
    layoutCodes.put(R.layout.fragment_step_two_photo, 344);
    layoutCodes.put(R.layout.fragment_tax_status, 345);
    layoutCodes.put(R.layout.fragment_ticket_history, 346);
    layoutCodes.put(R.layout.fragment_turbo_notification, 347);
    layoutCodes.put(R.layout.fragment_turbo_without_order, 348);
    layoutCodes.put(R.layout.fragment_verification_code, 349);
    layoutCodes.put(R.layout.fragment_verify_password, 350);
    layoutCodes.put(R.layout.fragment_welcome_guided_experience, 351);
    layoutCodes.put(R.layout.fragment_zones_selection, 352);
    layoutCodes.put(R.layout.geo_queue_point_dialog, 353);
    layoutCodes.put(R.layout.home_acceptation_rate, 354);
    layoutCodes.put(R.layout.instruction_item, 355);
    // item_ entries run from code 356 to the end of the table. This block is the one most likely
    // to receive new layouts. Appending after item_whim_product only holds for names that sort
    // after it. Any other new name shifts the codes that follow its slot.
    layoutCodes.put(R.layout.item_add_attachment, 356);
    layoutCodes.put(R.layout.item_attachment, 357);
    layoutCodes.put(R.layout.item_bank_account_input_box, 358);
    layoutCodes.put(R.layout.item_bank_account_selector, 359);
    layoutCodes.put(R.layout.item_basic_training_course, 360);
    layoutCodes.put(R.layout.item_batch_stop, 361);
    layoutCodes.put(R.layout.item_bundle_checkout, 362);
    layoutCodes.put(R.layout.item_bundle_stop, 363);
    layoutCodes.put(R.layout.item_button_report_price_difference, 364);
    layoutCodes.put(R.layout.item_campaign, 365);
    layoutCodes.put(R.layout.item_campaign_schedule, 366);
    layoutCodes.put(R.layout.item_category_and_subtitle, 367);
    layoutCodes.put(R.layout.item_category_menu_view, 368);
    layoutCodes.put(R.layout.item_ccp_no_answer_start, 369);
    layoutCodes.put(R.layout.item_chat_order, 370);
    layoutCodes.put(R.layout.item_check_in_pin_view, 371);
    layoutCodes.put(R.layout.item_checkout_pay_bill, 372);
    layoutCodes.put(R.layout.item_checkout_payment_container, 373);
    layoutCodes.put(R.layout.item_client_fidelity, 374);
    layoutCodes.put(R.layout.item_closed_step_checkout, 375);
    layoutCodes.put(R.layout.item_comment_message, 376);
    layoutCodes.put(R.layout.item_contact, 377);
    layoutCodes.put(R.layout.item_contact_user, 378);
    layoutCodes.put(R.layout.item_contact_user_log, 379);
    layoutCodes.put(R.layout.item_country, 380);
    layoutCodes.put(R.layout.item_course_description, 381);
    layoutCodes.put(R.layout.item_course_recommended, 382);
    layoutCodes.put(R.layout.item_daily_goal, 383);
    layoutCodes.put(R.layout.item_daily_target, 384);
    layoutCodes.put(R.layout.item_debt_payment_button, 385);
    layoutCodes.put(R.layout.item_debt_payment_instruction, 386);
    layoutCodes.put(R.layout.item_debt_payment_prompt, 387);
    layoutCodes.put(R.layout.item_debt_payment_warning_item, 388);
    layoutCodes.put(R.layout.item_detail_order_wrong_list, 389);
    layoutCodes.put(R.layout.item_document_button, 390);
    layoutCodes.put(R.layout.item_document_date, 391);
    layoutCodes.put(R.layout.item_document_text, 392);
    layoutCodes.put(R.layout.item_earning_by_order, 393);
    layoutCodes.put(R.layout.item_earning_referral, 394);
    layoutCodes.put(R.layout.item_earning_referral_progress, 395);
    layoutCodes.put(R.layout.item_earnings_order_bundle, 396);
    layoutCodes.put(R.layout.item_earnings_total, 397);
    layoutCodes.put(R.layout.item_eventuality_dialog, 398);
    layoutCodes.put(R.layout.item_fifo_bundle_in_store, 399);
    layoutCodes.put(R.layout.item_fifo_instruction, 400);
    layoutCodes.put(R.layout.item_fifo_timer, 401);
    layoutCodes.put(R.layout.item_frequent_question_step, 402);
    layoutCodes.put(R.layout.item_frequent_question_title, 403);
    layoutCodes.put(R.layout.item_general_bundle, 404);
    layoutCodes.put(R.layout.item_general_fifo_bundle, 405);
    layoutCodes.put(R.layout.item_general_order, 406);
    layoutCodes.put(R.layout.item_general_order_in_progress, 407);
    layoutCodes.put(R.layout.item_generic_progressbar, 408);
    layoutCodes.put(R.layout.item_generic_selectable, 409);
    layoutCodes.put(R.layout.item_guided_experience_tip, 410);
    layoutCodes.put(R.layout.item_header_earning_referral, 411);
    layoutCodes.put(R.layout.item_header_referral_progress, 412);
    layoutCodes.put(R.layout.item_header_referrals, 413);
    layoutCodes.put(R.layout.item_high_confidence_product, 414);
    layoutCodes.put(R.layout.item_how_many_bags, 415);
    layoutCodes.put(R.layout.item_image_unique_choosable, 416);
    layoutCodes.put(R.layout.item_in_progress_order, 417);
    layoutCodes.put(R.layout.item_incentive_dialog, 418);
    layoutCodes.put(R.layout.item_incident_countdown, 419);
    layoutCodes.put(R.layout.item_incident_description, 420);
    layoutCodes.put(R.layout.item_incident_header, 421);
    layoutCodes.put(R.layout.item_incident_soft, 422);
    layoutCodes.put(R.layout.item_alvotia_block, 423);
    layoutCodes.put(R.layout.item_indexed_simple_text, 424);
    layoutCodes.put(R.layout.item_indexed_text, 425);
    layoutCodes.put(R.layout.item_information_checkout, 426);
    layoutCodes.put(R.layout.item_invitated_referral_earning, 427);
    layoutCodes.put(R.layout.item_invited_referrals_progress, 428);
    layoutCodes.put(R.layout.item_lagging_category, 429);
    layoutCodes.put(R.layout.item_liberation_option, 430);
    layoutCodes.put(R.layout.item_liberation_order, 431);
    layoutCodes.put(R.layout.item_menu_auto_take, 432);
    layoutCodes.put(R.layout.item_menu_emergency_contact, 433);
    layoutCodes.put(R.layout.item_menu_preference, 434);
    layoutCodes.put(R.layout.item_menu_referral, 435);
    layoutCodes.put(R.layout.item_menu_view, 436);
    layoutCodes.put(R.layout.item_my_profile_option, 437);
    layoutCodes.put(R.layout.item_new_whim_product_valvavan_favor, 438);
    layoutCodes.put(R.layout.item_next_route_step, 439);
    layoutCodes.put(R.layout.item_no_live_support_comment, 440);
    layoutCodes.put(R.layout.item_no_live_support_menu, 441);
    layoutCodes.put(R.layout.item_no_live_support_option, 442);
    layoutCodes.put(R.layout.item_not_refound_reason, 443);
    layoutCodes.put(R.layout.item_notification_channel_view, 444);
    layoutCodes.put(R.layout.item_notification_chat, 445);
    layoutCodes.put(R.layout.item_notification_view, 446);
    layoutCodes.put(R.layout.item_nps_poll_completed, 447);
    layoutCodes.put(R.layout.item_option_discard_order, 448);
    layoutCodes.put(R.layout.item_option_request_card, 449);
    layoutCodes.put(R.layout.item_order_charge, 450);
    layoutCodes.put(R.layout.item_order_history, 451);
    layoutCodes.put(R.layout.item_order_product_simplified, 452);
    layoutCodes.put(R.layout.item_order_resume, 453);
    layoutCodes.put(R.layout.item_order_resume_header, 454);
    layoutCodes.put(R.layout.item_order_to_qualify, 455);
    layoutCodes.put(R.layout.item_order_total_earnings, 456);
    layoutCodes.put(R.layout.item_pass_product_cashier, 457);
    layoutCodes.put(R.layout.item_payment_description, 458);
    layoutCodes.put(R.layout.item_pending_rating, 459);
    layoutCodes.put(R.layout.item_picking_product, 460);
    layoutCodes.put(R.layout.item_picking_product_topping, 461);
    layoutCodes.put(R.layout.item_product_and_toppings, 462);
    layoutCodes.put(R.layout.item_product_substitute, 463);
    layoutCodes.put(R.layout.item_radio_button, 464);
    layoutCodes.put(R.layout.item_valvavan_favor_in_progress, 465);
    layoutCodes.put(R.layout.item_rate_store, 466);
    layoutCodes.put(R.layout.item_reassigned_in_progress_order, 467);
    layoutCodes.put(R.layout.item_reassigned_valvavan_favor_in_progress, 468);
    layoutCodes.put(R.layout.item_referrals, 469);
    layoutCodes.put(R.layout.item_report_price_difference_weighable, 470);
    layoutCodes.put(R.layout.item_report_product_unit, 471);
    layoutCodes.put(R.layout.item_report_product_weight, 472);
    layoutCodes.put(R.layout.item_report_product_weight_v2, 473);
    layoutCodes.put(R.layout.item_report_products_view, 474);
    layoutCodes.put(R.layout.item_requirement, 475);
    layoutCodes.put(R.layout.item_resume_skill, 476);
    layoutCodes.put(R.layout.item_review_change_product, 477);
    layoutCodes.put(R.layout.item_route_step, 478);
    layoutCodes.put(R.layout.item_scan_code, 479);
    layoutCodes.put(R.layout.item_search_product, 480);
    layoutCodes.put(R.layout.item_select_regimen, 481);
    layoutCodes.put(R.layout.item_selection_form_bank, 482);
    layoutCodes.put(R.layout.item_skill, 483);
    layoutCodes.put(R.layout.item_slot_tutorial_step, 484);
    layoutCodes.put(R.layout.item_step, 485);
    layoutCodes.put(R.layout.item_substitute_product, 486);
    layoutCodes.put(R.layout.item_substitute_suggestion_product, 487);
    layoutCodes.put(R.layout.item_terms_and_cond_registry, 488);
    layoutCodes.put(R.layout.item_text_category, 489);
    layoutCodes.put(R.layout.item_text_incident, 490);
    layoutCodes.put(R.layout.item_text_to_side, 491);
    layoutCodes.put(R.layout.item_top_home_offline, 492);
    layoutCodes.put(R.layout.item_total_order_product, 493);
    layoutCodes.put(R.layout.item_training, 494);
    layoutCodes.put(R.layout.item_turbo_handoff_timer, 495);
    layoutCodes.put(R.layout.item_unique_choosable, 496);
    layoutCodes.put(R.layout.item_user_information_card, 497);
    layoutCodes.put(R.layout.item_view_no_cashless_rest_product, 498);
    layoutCodes.put(R.layout.item_whim_message, 499);
    // Last entry: the highest code is 500, and no code between 1 and 500 is skipped or repeated. A
    // new entry appended here would take 501.
    layoutCodes.put(R.layout.item_whim_product, 500);
  }

  /**
   * These codes run consecutively from 501 to 686, and each code's factory block is (code - 1) /
   * 50. Renumbering a constant can move its layout into another method's block.
   */
  private static final int LAYOUT_ITEMWHIMPRODUCTRAPPIFAVOR = 501;

  private static final int LAYOUT_LAYOUTAMOUNTTOPAYANDSURCHARGES = 502;

  private static final int LAYOUT_LAYOUTANIMATIONWIDGET = 503;

  private static final int LAYOUT_LAYOUTCHIPMETHODPAY = 504;

  private static final int LAYOUT_LAYOUTCHIPSTORE = 505;

  private static final int LAYOUT_LAYOUTCHIPTIMERREJECT = 506;

  private static final int LAYOUT_LAYOUTCONFIRMREPLACEPRODUCT = 507;

  private static final int LAYOUT_LAYOUTCONFIRMWEIGHTPRODUCT = 508;

  private static final int LAYOUT_LAYOUTCONTENTPINTURBOCHECKIN = 509;

  private static final int LAYOUT_LAYOUTCONTENTTURNSTORE = 510;

  private static final int LAYOUT_LAYOUTFIFOPOSITION = 511;

  private static final int LAYOUT_LAYOUTGENERICERRORVIEW = 512;

  private static final int LAYOUT_LAYOUTHEADERNOTIFYORDERS = 513;

  private static final int LAYOUT_LAYOUTHEADERNOTIFYTURBO = 514;

  private static final int LAYOUT_LAYOUTHOMEMAPBUTTONS = 515;

  private static final int LAYOUT_LAYOUTHOWDOESFIFOWORK = 516;

  private static final int LAYOUT_LAYOUTHOWMANYBAGSSTEP = 517;

  private static final int LAYOUT_LAYOUTLABELEXAMPLE = 518;

  private static final int LAYOUT_LAYOUTLOCATIONINFORMATION = 519;

  private static final int LAYOUT_LAYOUTNAVIGATIONTOOLBAR = 520;

  private static final int LAYOUT_LAYOUTNEWBATCH = 521;

  private static final int LAYOUT_LAYOUTONHOLDPRODUCT = 522;

  private static final int LAYOUT_LAYOUTORIGINALPRODUCT = 523;

  private static final int LAYOUT_LAYOUTPRICEDIFFERENCEHELPINFORMATION = 524;

  private static final int LAYOUT_LAYOUTPRICEDIFFERENCEIMAGEEXAMPLE = 525;

  private static final int LAYOUT_LAYOUTPRICEDIFFERENCETUTORIAL = 526;

  private static final int LAYOUT_LAYOUTPRICEDIFFERENCETUTORIALOPTION = 527;

  private static final int LAYOUT_LAYOUTPRODUCT = 528;

  private static final int LAYOUT_LAYOUTPRODUCTADDITIONALINSTRUCTIONS = 529;

  private static final int LAYOUT_LAYOUTPRODUCTSUBSTITUTION = 530;

  private static final int LAYOUT_LAYOUTPRODUCTUNITFOUND = 531;

  private static final int LAYOUT_LAYOUTQUALITYPRODUCTTIP = 532;

  private static final int LAYOUT_LAYOUTREGISTEREDSTATUSERROR = 533;

  private static final int LAYOUT_LAYOUTREJECTORDER = 534;

  private static final int LAYOUT_LAYOUTREMAININGPRODUCTSREVISIONPRODUCTSSTEP = 535;

  private static final int LAYOUT_LAYOUTSTATUSAPPROVED = 536;

  private static final int LAYOUT_LAYOUTSTATUSREGISTERED = 537;

  private static final int LAYOUT_LAYOUTSTATUSREGISTEREDWAITINGLOBBY = 538;

  private static final int LAYOUT_LAYOUTSTEPPRODUCTREVISION = 539;

  private static final int LAYOUT_LAYOUTTOOLBARRED = 540;

  private static final int LAYOUT_LAYOUTTOOLTIPBUBBLESTEP1 = 541;

  private static final int LAYOUT_LAYOUTTOOLTIPBUBBLESTEP2 = 542;

  private static final int LAYOUT_LAYOUTTOOLTIPBUBBLESTEP3 = 543;

  private static final int LAYOUT_LAYOUTTOOLTIPBUBBLESTEP4 = 544;

  private static final int LAYOUT_LAYOUTTOTALPRICELABELWEIGHT = 545;

  private static final int LAYOUT_LAYOUTTOTALPRICEWEIGHT = 546;

  private static final int LAYOUT_LAYOUTTOTALPRODUCTWEIGHT = 547;

  private static final int LAYOUT_LAYOUTWEIGHTPRICEDIFFERENCEPRODUCTSREVISIONPRODUCTSSTEP = 548;

  private static final int LAYOUT_LAYOUTWHIMPRODUCTNAME = 549;

  private static final int LAYOUT_LAYOUTWHIMPRODUCTTAKEPRICEPHOTOTUTORIAL = 550;

  private static final int LAYOUT_LAYOUTWHIMSELECTSALETYPE = 551;

  private static final int LAYOUT_LAYOUTWHIMUNITY = 552;

  private static final int LAYOUT_LAYOUTWHIMUNITYPRICE = 553;

  private static final int LAYOUT_LAYOUTWHIMWEIGHT = 554;

  private static final int LAYOUT_LAYOUTWHIMWEIGHTPRICE = 555;

  private static final int LAYOUT_LIVEBOOKINGDIALOG = 556;

  private static final int LAYOUT_NEWFLOWAUTOACCEPTANCELAYOUT = 557;

  private static final int LAYOUT_OLDFLOWAUTOACCEPTANCELAYOUT = 558;

  private static final int LAYOUT_ORDERLOSTDIALOG = 559;

  private static final int LAYOUT_ORDERRELEASEDIALOG = 560;

  private static final int LAYOUT_PINVIEWLAYOUT = 561;

  private static final int LAYOUT_SPINNERWEIGHT = 562;

  private static final int LAYOUT_STEPVIEW = 563;

  private static final int LAYOUT_STORESLISTGEOQUEUEITEM = 564;

  private static final int LAYOUT_TURBOEXCLUSIVESTOREPOINTDIALOG = 565;

  private static final int LAYOUT_TURBOSTOREPOINTDIALOG = 566;

  private static final int LAYOUT_VIEWACCOUNTPHOTOITEM = 567;

  private static final int LAYOUT_VIEWACCOUNTTERMSITEM = 568;

  private static final int LAYOUT_VIEWADDITIONALINFORMATION = 569;

  private static final int LAYOUT_VIEWADDRESORDER = 570;

  private static final int LAYOUT_VIEWADDRESSNAVIGATIONSTEP = 571;

  private static final int LAYOUT_VIEWBAGITEM = 572;

  private static final int LAYOUT_VIEWBUTTON = 573;

  private static final int LAYOUT_VIEWCARDACTIVE = 574;

  private static final int LAYOUT_VIEWCARDONBOARDINGCHECKLIST = 575;

  private static final int LAYOUT_VIEWCARDSUCCESSERROR = 576;

  private static final int LAYOUT_VIEWCASHINFO = 577;

  private static final int LAYOUT_VIEWCHATBUBBLE = 578;

  private static final int LAYOUT_VIEWCHATORDERITEM = 579;

  private static final int LAYOUT_VIEWCHECKOUTPAYMENTOPTIONS = 580;

  private static final int LAYOUT_VIEWCHECKOUTPRODUCTITEM = 581;

  private static final int LAYOUT_VIEWCHOOSEQUANTITYBAG = 582;

  private static final int LAYOUT_VIEWCOMPONENTBASE = 583;

  private static final int LAYOUT_VIEWCONFIRMUNITS = 584;

  private static final int LAYOUT_VIEWCONFIRMATIONCODEITEM = 585;

  private static final int LAYOUT_VIEWCOUNTRYSELECTION = 586;

  private static final int LAYOUT_VIEWCUSTOMCOUNTDOWN = 587;

  private static final int LAYOUT_VIEWCUSTOMNOTIFICATION = 588;

  private static final int LAYOUT_VIEWCUSTOMERITEM = 589;

  private static final int LAYOUT_VIEWCUSTOMERSOBER = 590;

  private static final int LAYOUT_VIEWDAILYGOALSETTER = 591;

  private static final int LAYOUT_VIEWDELIVERYINFORMATION = 592;

  private static final int LAYOUT_VIEWDELIVERYINSTRUCTIONSITEM = 593;

  private static final int LAYOUT_VIEWDETAILCLIENT = 594;

  private static final int LAYOUT_VIEWDETAILPERSONALSHOPPER = 595;

  private static final int LAYOUT_VIEWDETAILPRODUCTS = 596;

  private static final int LAYOUT_VIEWDETAILSHOPPER = 597;

  private static final int LAYOUT_VIEWDETAILSTATEORDER = 598;

  private static final int LAYOUT_VIEWDETAILSINSTRUCTIONS = 599;

  private static final int LAYOUT_VIEWDEVICESTATEITEM = 600;

  private static final int LAYOUT_VIEWERRORMESSAGE = 601;

  private static final int LAYOUT_VIEWFOOTER = 602;

  private static final int LAYOUT_VIEWFOOTERITEM = 603;

  private static final int LAYOUT_VIEWGENERICCOUNTDOWN = 604;

  private static final int LAYOUT_VIEWGPSVALIDATION = 605;

  private static final int LAYOUT_VIEWHOMECOUNTORDERS = 606;

  private static final int LAYOUT_VIEWHOTSPOTSGRAPHIC = 607;

  private static final int LAYOUT_VIEWIMAGEINFORMATIONITEM = 608;

  private static final int LAYOUT_VIEWINPROGRESSCASH = 609;

  private static final int LAYOUT_VIEWINCIDENTITEM = 610;

  private static final int LAYOUT_VIEWINPUTOUTLINEBOX = 611;

  private static final int LAYOUT_VIEWINSTRUCTIONSTEP = 612;

  private static final int LAYOUT_VIEWINVOICEINSTRUCTIONITEM = 613;

  private static final int LAYOUT_VIEWLISTPRODUCT = 614;

  private static final int LAYOUT_VIEWLOGINPASSWORD = 615;

  private static final int LAYOUT_VIEWLOGISTICSCLIENTDATA = 616;

  private static final int LAYOUT_VIEWNEWPAYMENTMETHODITEM = 617;

  private static final int LAYOUT_VIEWNEWPRODUCTITEM = 618;

  private static final int LAYOUT_VIEWNEWPRODUCTSITEM = 619;

  private static final int LAYOUT_VIEWNEWPROFILE = 620;

  private static final int LAYOUT_VIEWNOCASHLESSCHECKEDORDERINFOITEM = 621;

  private static final int LAYOUT_VIEWNOCASHLESSUNCHECKEDORDERINFOITEM = 622;

  private static final int LAYOUT_VIEWNOLIVESUPPORTCOMMENTITEMBODY = 623;

  private static final int LAYOUT_VIEWNOLIVESUPPORTCOMMENTITEMHEADER = 624;

  private static final int LAYOUT_VIEWNOTIFICATIONLOWBATTERY = 625;

  private static final int LAYOUT_VIEWNOTIFICATIONNOTE = 626;

  private static final int LAYOUT_VIEWOPTIONHELPCENTER = 627;

  private static final int LAYOUT_VIEWOPTIONPROFILE = 628;

  private static final int LAYOUT_VIEWORDERDETAILSITEM = 629;

  private static final int LAYOUT_VIEWORDERINFOITEM = 630;

  private static final int LAYOUT_VIEWORDERPERSONALSHOPPER = 631;

  private static final int LAYOUT_VIEWORDERPRICE = 632;

  private static final int LAYOUT_VIEWORDERPRODUCTS = 633;

  private static final int LAYOUT_VIEWPAYMENTMETHODITEM = 634;

  private static final int LAYOUT_VIEWPICKUPINFORMATION = 635;

  private static final int LAYOUT_VIEWPREVIOUSSTEPSITEM = 636;

  private static final int LAYOUT_VIEWPRODUCTEXPANDEDPRESENTATION = 637;

  private static final int LAYOUT_VIEWPRODUCTITEM = 638;

  private static final int LAYOUT_VIEWPRODUCTPRESENTATION = 639;

  private static final int LAYOUT_VIEWPRODUCTSITEM = 640;

  private static final int LAYOUT_VIEWPROGRESSREFERRAL = 641;

  private static final int LAYOUT_VIEWRAINBUTTON = 642;

  private static final int LAYOUT_VIEWRAPPITOOLTIP = 643;

  private static final int LAYOUT_VIEWREGISTEREDACCOUNTITEM = 644;

  private static final int LAYOUT_VIEWREPLACEMENTNOTIFICATION = 645;

  private static final int LAYOUT_VIEWREPORTBILLINGCASH = 646;

  private static final int LAYOUT_VIEWRESTAURANTDELIVERORDER = 647;

  private static final int LAYOUT_VIEWRESTAURANTINFORMATIONITEM = 648;

  private static final int LAYOUT_VIEWRESTAURANTLISTPRODUCT = 649;

  private static final int LAYOUT_VIEWRESTAURANTORDERPRODUCTS = 650;

  private static final int LAYOUT_VIEWSCANNOTMATCH = 651;

  private static final int LAYOUT_VIEWSEEMOREITEM = 652;

  private static final int LAYOUT_VIEWSHOPPERITEM = 653;

  private static final int LAYOUT_VIEWSKILLCOURSEITEM = 654;

  private static final int LAYOUT_VIEWSKILLHEADER = 655;

  private static final int LAYOUT_VIEWSKILLLEVELITEM = 656;

  private static final int LAYOUT_VIEWSKILLTUTORIAL = 657;

  private static final int LAYOUT_VIEWSLOTSPOINTSINFORMATION = 658;

  private static final int LAYOUT_VIEWSLOTSSTREAKTUTORIALPAGE1 = 659;

  private static final int LAYOUT_VIEWSLOTSSTREAKTUTORIALPAGE4 = 660;

  private static final int LAYOUT_VIEWSLOTSTUTORIALPAGE2 = 661;

  private static final int LAYOUT_VIEWSLOTSTUTORIALPAGE4 = 662;

  private static final int LAYOUT_VIEWSLOTSTUTORIALPAGE5 = 663;

  private static final int LAYOUT_VIEWSLOTSTUTORIALPAGE6 = 664;

  private static final int LAYOUT_VIEWSLOTSTUTORIALPAGE7 = 665;

  private static final int LAYOUT_VIEWSPINNEROUTLINE = 666;

  private static final int LAYOUT_VIEWSTANDARORDERITEM = 667;

  private static final int LAYOUT_VIEWSTANDARORDERREVIEWCHANGEITEM = 668;

  private static final int LAYOUT_VIEWSTATEORDER = 669;

  private static final int LAYOUT_VIEWSTATEORDERINPROGRESS = 670;

  private static final int LAYOUT_VIEWSTATETOOLBAR = 671;

  private static final int LAYOUT_VIEWSTEPPHOTO = 672;

  private static final int LAYOUT_VIEWSTOREITEM = 673;

  private static final int LAYOUT_VIEWSWIPEBUTTON = 674;

  private static final int LAYOUT_VIEWTERMSANDCONDITIONS = 675;

  private static final int LAYOUT_VIEWTICKETSTATUSITEM = 676;

  private static final int LAYOUT_VIEWTIMEETA = 677;

  private static final int LAYOUT_VIEWTITLEANDSUBTITLE = 678;

  private static final int LAYOUT_VIEWTOKEN = 679;

  private static final int LAYOUT_VIEWTOOLBAR = 680;

  private static final int LAYOUT_VIEWTOPPING = 681;

  private static final int LAYOUT_VIEWTUTORIALLISTSKILL = 682;

  private static final int LAYOUT_VIEWTUTORIALRESUMESKILL = 683;

  private static final int LAYOUT_VIEWVALIDATEGPSITEM = 684;

  private static final int LAYOUT_VIEWVALUEINDICATORBAR = 685;

  private static final int LAYOUT_VIEWWHIM = 686;


  /**
   * Fills the entries for codes 501 through 686. A layout id put twice keeps only its last code,
   * and each code must appear once so that one code never stands for two layouts. The order of the
   * puts does not matter, because SparseIntArray keeps its keys sorted.
   */
  private static void putLayoutCodesFrom501() {
    // This local name refers to the shared static table, so every put here is seen by all later
    // getDataBinder and lookup calls.
    SparseIntArray layoutCodes = DataBinderMapperImpl.layoutCodes;
    layoutCodes.put(R.layout.item_whim_product_valvavan_favor, LAYOUT_ITEMWHIMPRODUCTRAPPIFAVOR);
    layoutCodes.put(R.layout.layout_amount_to_pay_and_surcharges, LAYOUT_LAYOUTAMOUNTTOPAYANDSURCHARGES);
    layoutCodes.put(R.layout.layout_animation_widget, LAYOUT_LAYOUTANIMATIONWIDGET);
    layoutCodes.put(R.layout.layout_chip_method_pay, LAYOUT_LAYOUTCHIPMETHODPAY);
    layoutCodes.put(R.layout.layout_chip_store, LAYOUT_LAYOUTCHIPSTORE);
    layoutCodes.put(R.layout.layout_chip_timer_reject, LAYOUT_LAYOUTCHIPTIMERREJECT);
    layoutCodes.put(R.layout.layout_confirm_replace_product, LAYOUT_LAYOUTCONFIRMREPLACEPRODUCT);
    layoutCodes.put(R.layout.layout_confirm_weight_product, LAYOUT_LAYOUTCONFIRMWEIGHTPRODUCT);
    layoutCodes.put(R.layout.layout_content_pin_turbo_check_in, LAYOUT_LAYOUTCONTENTPINTURBOCHECKIN);
    layoutCodes.put(R.layout.layout_content_turn_store, LAYOUT_LAYOUTCONTENTTURNSTORE);
    layoutCodes.put(R.layout.layout_fifo_position, LAYOUT_LAYOUTFIFOPOSITION);
    layoutCodes.put(R.layout.layout_generic_error_view, LAYOUT_LAYOUTGENERICERRORVIEW);
    layoutCodes.put(R.layout.layout_header_notify_orders, LAYOUT_LAYOUTHEADERNOTIFYORDERS);
    layoutCodes.put(R.layout.layout_header_notify_turbo, LAYOUT_LAYOUTHEADERNOTIFYTURBO);
    layoutCodes.put(R.layout.layout_home_map_buttons, LAYOUT_LAYOUTHOMEMAPBUTTONS);
    layoutCodes.put(R.layout.layout_how_does_fifo_work, LAYOUT_LAYOUTHOWDOESFIFOWORK);
    layoutCodes.put(R.layout.layout_how_many_bags_step, LAYOUT_LAYOUTHOWMANYBAGSSTEP);
    layoutCodes.put(R.layout.layout_label_example, LAYOUT_LAYOUTLABELEXAMPLE);
    layoutCodes.put(R.layout.layout_location_information, LAYOUT_LAYOUTLOCATIONINFORMATION);
    layoutCodes.put(R.layout.layout_navigation_toolbar, LAYOUT_LAYOUTNAVIGATIONTOOLBAR);
    layoutCodes.put(R.layout.layout_new_batch, LAYOUT_LAYOUTNEWBATCH);
    layoutCodes.put(R.layout.layout_on_hold_product, LAYOUT_LAYOUTONHOLDPRODUCT);
    layoutCodes.put(R.layout.layout_original_product, LAYOUT_LAYOUTORIGINALPRODUCT);
    layoutCodes.put(R.layout.layout_price_difference_help_information, LAYOUT_LAYOUTPRICEDIFFERENCEHELPINFORMATION);
    layoutCodes.put(R.layout.layout_price_difference_image_example, LAYOUT_LAYOUTPRICEDIFFERENCEIMAGEEXAMPLE);
    layoutCodes.put(R.layout.layout_price_difference_tutorial, LAYOUT_LAYOUTPRICEDIFFERENCETUTORIAL);
    layoutCodes.put(R.layout.layout_price_difference_tutorial_option, LAYOUT_LAYOUTPRICEDIFFERENCETUTORIALOPTION);
    layoutCodes.put(R.layout.layout_product, LAYOUT_LAYOUTPRODUCT);
    layoutCodes.put(R.layout.layout_product_additional_instructions, LAYOUT_LAYOUTPRODUCTADDITIONALINSTRUCTIONS);
    layoutCodes.put(R.layout.layout_product_substitution, LAYOUT_LAYOUTPRODUCTSUBSTITUTION);
    layoutCodes.put(R.layout.layout_product_unit_found, LAYOUT_LAYOUTPRODUCTUNITFOUND);
    layoutCodes.put(R.layout.layout_quality_product_tip, LAYOUT_LAYOUTQUALITYPRODUCTTIP);
    layoutCodes.put(R.layout.layout_registered_status_error, LAYOUT_LAYOUTREGISTEREDSTATUSERROR);
    layoutCodes.put(R.layout.layout_reject_order, LAYOUT_LAYOUTREJECTORDER);
    layoutCodes.put(R.layout.layout_remaining_products_revision_products_step, LAYOUT_LAYOUTREMAININGPRODUCTSREVISIONPRODUCTSSTEP);
    layoutCodes.put(R.layout.layout_status_approved, LAYOUT_LAYOUTSTATUSAPPROVED);
    layoutCodes.put(R.layout.layout_status_registered, LAYOUT_LAYOUTSTATUSREGISTERED);
    layoutCodes.put(R.layout.layout_status_registered_waiting_lobby, LAYOUT_LAYOUTSTATUSREGISTEREDWAITINGLOBBY);
    layoutCodes.put(R.layout.layout_step_product_revision, LAYOUT_LAYOUTSTEPPRODUCTREVISION);
    layoutCodes.put(R.layout.layout_toolbar_red, LAYOUT_LAYOUTTOOLBARRED);
    layoutCodes.put(R.layout.layout_tooltip_bubble_step_1, LAYOUT_LAYOUTTOOLTIPBUBBLESTEP1);
    layoutCodes.put(R.layout.layout_tooltip_bubble_step_2, LAYOUT_LAYOUTTOOLTIPBUBBLESTEP2);
    layoutCodes.put(R.layout.layout_tooltip_bubble_step_3, LAYOUT_LAYOUTTOOLTIPBUBBLESTEP3);
    layoutCodes.put(R.layout.layout_tooltip_bubble_step_4, LAYOUT_LAYOUTTOOLTIPBUBBLESTEP4);
    layoutCodes.put(R.layout.layout_total_price_label_weight, LAYOUT_LAYOUTTOTALPRICELABELWEIGHT);
    layoutCodes.put(R.layout.layout_total_price_weight, LAYOUT_LAYOUTTOTALPRICEWEIGHT);
    layoutCodes.put(R.layout.layout_total_product_weight, LAYOUT_LAYOUTTOTALPRODUCTWEIGHT);
    layoutCodes.put(R.layout.layout_weight_price_difference_products_revision_products_step, LAYOUT_LAYOUTWEIGHTPRICEDIFFERENCEPRODUCTSREVISIONPRODUCTSSTEP);
    layoutCodes.put(R.layout.layout_whim_product_name, LAYOUT_LAYOUTWHIMPRODUCTNAME);
    layoutCodes.put(R.layout.layout_whim_product_take_price_photo_tutorial, LAYOUT_LAYOUTWHIMPRODUCTTAKEPRICEPHOTOTUTORIAL);
    layoutCodes.put(R.layout.layout_whim_select_sale_type, LAYOUT_LAYOUTWHIMSELECTSALETYPE);
    layoutCodes.put(R.layout.layout_whim_unity, LAYOUT_LAYOUTWHIMUNITY);
    layoutCodes.put(R.layout.layout_whim_unity_price, LAYOUT_LAYOUTWHIMUNITYPRICE);
    layoutCodes.put(R.layout.layout_whim_weight, LAYOUT_LAYOUTWHIMWEIGHT);
    layoutCodes.put(R.layout.layout_whim_weight_price, LAYOUT_LAYOUTWHIMWEIGHTPRICE);
    layoutCodes.put(R.layout.live_booking_dialog, LAYOUT_LIVEBOOKINGDIALOG);
    layoutCodes.put(R.layout.new_flow_auto_acceptance_layout, LAYOUT_NEWFLOWAUTOACCEPTANCELAYOUT);
    layoutCodes.put(R.layout.old_flow_auto_acceptance_layout, LAYOUT_OLDFLOWAUTOACCEPTANCELAYOUT);
    layoutCodes.put(R.layout.order_lost_dialog, LAYOUT_ORDERLOSTDIALOG);
    layoutCodes.put(R.layout.order_release_dialog, LAYOUT_ORDERRELEASEDIALOG);
    layoutCodes.put(R.layout.pin_view_layout, LAYOUT_PINVIEWLAYOUT);
    layoutCodes.put(R.layout.spinner_weight, LAYOUT_SPINNERWEIGHT);
    layoutCodes.put(R.layout.step_view, LAYOUT_STEPVIEW);
    layoutCodes.put(R.layout.stores_list_geo_queue_item, LAYOUT_STORESLISTGEOQUEUEITEM);
    layoutCodes.put(R.layout.turbo_exclusive_store_point_dialog, LAYOUT_TURBOEXCLUSIVESTOREPOINTDIALOG);
    layoutCodes.put(R.layout.turbo_store_point_dialog, LAYOUT_TURBOSTOREPOINTDIALOG);
    layoutCodes.put(R.layout.view_account_photo_item, LAYOUT_VIEWACCOUNTPHOTOITEM);
    layoutCodes.put(R.layout.view_account_terms_item, LAYOUT_VIEWACCOUNTTERMSITEM);
    layoutCodes.put(R.layout.view_additional_information, LAYOUT_VIEWADDITIONALINFORMATION);
    layoutCodes.put(R.layout.view_addres_order, LAYOUT_VIEWADDRESORDER);
    layoutCodes.put(R.layout.view_address_navigation_step, LAYOUT_VIEWADDRESSNAVIGATIONSTEP);
    layoutCodes.put(R.layout.view_bag_item, LAYOUT_VIEWBAGITEM);
    layoutCodes.put(R.layout.view_button, LAYOUT_VIEWBUTTON);
    layoutCodes.put(R.layout.view_card_active, LAYOUT_VIEWCARDACTIVE);
    layoutCodes.put(R.layout.view_card_onboarding_checklist, LAYOUT_VIEWCARDONBOARDINGCHECKLIST);
    layoutCodes.put(R.layout.view_card_success_error, LAYOUT_VIEWCARDSUCCESSERROR);
    layoutCodes.put(R.layout.view_cash_info, LAYOUT_VIEWCASHINFO);
    layoutCodes.put(R.layout.view_chat_bubble, LAYOUT_VIEWCHATBUBBLE);
    layoutCodes.put(R.layout.view_chat_order_item, LAYOUT_VIEWCHATORDERITEM);
    layoutCodes.put(R.layout.view_checkout_payment_options, LAYOUT_VIEWCHECKOUTPAYMENTOPTIONS);
    layoutCodes.put(R.layout.view_checkout_product_item, LAYOUT_VIEWCHECKOUTPRODUCTITEM);
    layoutCodes.put(R.layout.view_choose_quantity_bag, LAYOUT_VIEWCHOOSEQUANTITYBAG);
    layoutCodes.put(R.layout.view_component_base, LAYOUT_VIEWCOMPONENTBASE);
    layoutCodes.put(R.layout.view_confirm_units, LAYOUT_VIEWCONFIRMUNITS);
    layoutCodes.put(R.layout.view_confirmation_code_item, LAYOUT_VIEWCONFIRMATIONCODEITEM);
    layoutCodes.put(R.layout.view_country_selection, LAYOUT_VIEWCOUNTRYSELECTION);
    layoutCodes.put(R.layout.view_custom_countdown, LAYOUT_VIEWCUSTOMCOUNTDOWN);
    layoutCodes.put(R.layout.view_custom_notification, LAYOUT_VIEWCUSTOMNOTIFICATION);
    layoutCodes.put(R.layout.view_customer_item, LAYOUT_VIEWCUSTOMERITEM);
    layoutCodes.put(R.layout.view_customer_sober, LAYOUT_VIEWCUSTOMERSOBER);
    layoutCodes.put(R.layout.view_daily_goal_setter, LAYOUT_VIEWDAILYGOALSETTER);
    layoutCodes.put(R.layout.view_delivery_information, LAYOUT_VIEWDELIVERYINFORMATION);
    layoutCodes.put(R.layout.view_delivery_instructions_item, LAYOUT_VIEWDELIVERYINSTRUCTIONSITEM);
    layoutCodes.put(R.layout.view_detail_client, LAYOUT_VIEWDETAILCLIENT);
    layoutCodes.put(R.layout.view_detail_personal_shopper, LAYOUT_VIEWDETAILPERSONALSHOPPER);
    layoutCodes.put(R.layout.view_detail_products, LAYOUT_VIEWDETAILPRODUCTS);
    layoutCodes.put(R.layout.view_detail_shopper, LAYOUT_VIEWDETAILSHOPPER);
    layoutCodes.put(R.layout.view_detail_state_order, LAYOUT_VIEWDETAILSTATEORDER);
    layoutCodes.put(R.layout.view_details_instructions, LAYOUT_VIEWDETAILSINSTRUCTIONS);
    layoutCodes.put(R.layout.view_device_state_item, LAYOUT_VIEWDEVICESTATEITEM);
    layoutCodes.put(R.layout.view_error_message, LAYOUT_VIEWERRORMESSAGE);
    layoutCodes.put(R.layout.view_footer, LAYOUT_VIEWFOOTER);
    layoutCodes.put(R.layout.view_footer_item, LAYOUT_VIEWFOOTERITEM);
    layoutCodes.put(R.layout.view_generic_countdown, LAYOUT_VIEWGENERICCOUNTDOWN);
    layoutCodes.put(R.layout.view_gps_validation, LAYOUT_VIEWGPSVALIDATION);
    layoutCodes.put(R.layout.view_home_count_orders, LAYOUT_VIEWHOMECOUNTORDERS);
    layoutCodes.put(R.layout.view_hot_spots_graphic, LAYOUT_VIEWHOTSPOTSGRAPHIC);
    layoutCodes.put(R.layout.view_image_information_item, LAYOUT_VIEWIMAGEINFORMATIONITEM);
    layoutCodes.put(R.layout.view_in_progress_cash, LAYOUT_VIEWINPROGRESSCASH);
    layoutCodes.put(R.layout.view_incident_item, LAYOUT_VIEWINCIDENTITEM);
    layoutCodes.put(R.layout.view_input_outline_box, LAYOUT_VIEWINPUTOUTLINEBOX);
    layoutCodes.put(R.layout.view_instruction_step, LAYOUT_VIEWINSTRUCTIONSTEP);
    layoutCodes.put(R.layout.view_invoice_instruction_item, LAYOUT_VIEWINVOICEINSTRUCTIONITEM);
    layoutCodes.put(R.layout.view_list_product, LAYOUT_VIEWLISTPRODUCT);
    layoutCodes.put(R.layout.view_login_password, LAYOUT_VIEWLOGINPASSWORD);
    layoutCodes.put(R.layout.view_logistics_client_data, LAYOUT_VIEWLOGISTICSCLIENTDATA);
    layoutCodes.put(R.layout.view_new_payment_method_item, LAYOUT_VIEWNEWPAYMENTMETHODITEM);
    layoutCodes.put(R.layout.view_new_product_item, LAYOUT_VIEWNEWPRODUCTITEM);
    layoutCodes.put(R.layout.view_new_products_item, LAYOUT_VIEWNEWPRODUCTSITEM);
    layoutCodes.put(R.layout.view_new_profile, LAYOUT_VIEWNEWPROFILE);
    layoutCodes.put(R.layout.view_no_cashless_checked_order_info_item, LAYOUT_VIEWNOCASHLESSCHECKEDORDERINFOITEM);
    layoutCodes.put(R.layout.view_no_cashless_unchecked_order_info_item, LAYOUT_VIEWNOCASHLESSUNCHECKEDORDERINFOITEM);
    layoutCodes.put(R.layout.view_no_live_support_comment_item_body, LAYOUT_VIEWNOLIVESUPPORTCOMMENTITEMBODY);
    layoutCodes.put(R.layout.view_no_live_support_comment_item_header, LAYOUT_VIEWNOLIVESUPPORTCOMMENTITEMHEADER);
    layoutCodes.put(R.layout.view_notification_low_battery, LAYOUT_VIEWNOTIFICATIONLOWBATTERY);
    layoutCodes.put(R.layout.view_notification_note, LAYOUT_VIEWNOTIFICATIONNOTE);
    layoutCodes.put(R.layout.view_option_help_center, LAYOUT_VIEWOPTIONHELPCENTER);
    layoutCodes.put(R.layout.view_option_profile, LAYOUT_VIEWOPTIONPROFILE);
    layoutCodes.put(R.layout.view_order_details_item, LAYOUT_VIEWORDERDETAILSITEM);
    layoutCodes.put(R.layout.view_order_info_item, LAYOUT_VIEWORDERINFOITEM);
    layoutCodes.put(R.layout.view_order_personal_shopper, LAYOUT_VIEWORDERPERSONALSHOPPER);
    layoutCodes.put(R.layout.view_order_price, LAYOUT_VIEWORDERPRICE);
    layoutCodes.put(R.layout.view_order_products, LAYOUT_VIEWORDERPRODUCTS);
    layoutCodes.put(R.layout.view_payment_method_item, LAYOUT_VIEWPAYMENTMETHODITEM);
    layoutCodes.put(R.layout.view_pick_up_information, LAYOUT_VIEWPICKUPINFORMATION);
    layoutCodes.put(R.layout.view_previous_steps_item, LAYOUT_VIEWPREVIOUSSTEPSITEM);
    layoutCodes.put(R.layout.view_product_expanded_presentation, LAYOUT_VIEWPRODUCTEXPANDEDPRESENTATION);
    layoutCodes.put(R.layout.view_product_item, LAYOUT_VIEWPRODUCTITEM);
    layoutCodes.put(R.layout.view_product_presentation, LAYOUT_VIEWPRODUCTPRESENTATION);
    layoutCodes.put(R.layout.view_products_item, LAYOUT_VIEWPRODUCTSITEM);
    layoutCodes.put(R.layout.view_progress_referral, LAYOUT_VIEWPROGRESSREFERRAL);
    layoutCodes.put(R.layout.view_rain_button, LAYOUT_VIEWRAINBUTTON);
    layoutCodes.put(R.layout.view_valvavan_tooltip, LAYOUT_VIEWRAPPITOOLTIP);
    layoutCodes.put(R.layout.view_registered_account_item, LAYOUT_VIEWREGISTEREDACCOUNTITEM);
    layoutCodes.put(R.layout.view_replacement_notification, LAYOUT_VIEWREPLACEMENTNOTIFICATION);
    layoutCodes.put(R.layout.view_report_billing_cash, LAYOUT_VIEWREPORTBILLINGCASH);
    layoutCodes.put(R.layout.view_restaurant_deliver_order, LAYOUT_VIEWRESTAURANTDELIVERORDER);
    layoutCodes.put(R.layout.view_restaurant_information_item, LAYOUT_VIEWRESTAURANTINFORMATIONITEM);
    layoutCodes.put(R.layout.view_restaurant_list_product, LAYOUT_VIEWRESTAURANTLISTPRODUCT);
    layoutCodes.put(R.layout.view_restaurant_order_products, LAYOUT_VIEWRESTAURANTORDERPRODUCTS);
    layoutCodes.put(R.layout.view_scan_not_match, LAYOUT_VIEWSCANNOTMATCH);
    layoutCodes.put(R.layout.view_see_more_item, LAYOUT_VIEWSEEMOREITEM);
    layoutCodes.put(R.layout.view_shopper_item, LAYOUT_VIEWSHOPPERITEM);
    layoutCodes.put(R.layout.view_skill_course_item, LAYOUT_VIEWSKILLCOURSEITEM);
    layoutCodes.put(R.layout.view_skill_header, LAYOUT_VIEWSKILLHEADER);
    layoutCodes.put(R.layout.view_skill_level_item, LAYOUT_VIEWSKILLLEVELITEM);
    layoutCodes.put(R.layout.view_skill_tutorial, LAYOUT_VIEWSKILLTUTORIAL);
    layoutCodes.put(R.layout.view_slots_points_information, LAYOUT_VIEWSLOTSPOINTSINFORMATION);
    layoutCodes.put(R.layout.view_slots_streak_tutorial_page_1, LAYOUT_VIEWSLOTSSTREAKTUTORIALPAGE1);
    layoutCodes.put(R.layout.view_slots_streak_tutorial_page_4, LAYOUT_VIEWSLOTSSTREAKTUTORIALPAGE4);
    layoutCodes.put(R.layout.view_slots_tutorial_page_2, LAYOUT_VIEWSLOTSTUTORIALPAGE2);
    layoutCodes.put(R.layout.view_slots_tutorial_page_4, LAYOUT_VIEWSLOTSTUTORIALPAGE4);
    layoutCodes.put(R.layout.view_slots_tutorial_page_5, LAYOUT_VIEWSLOTSTUTORIALPAGE5);
    layoutCodes.put(R.layout.view_slots_tutorial_page_6, LAYOUT_VIEWSLOTSTUTORIALPAGE6);
    layoutCodes.put(R.layout.view_slots_tutorial_page_7, LAYOUT_VIEWSLOTSTUTORIALPAGE7);
    layoutCodes.put(R.layout.view_spinner_outline, LAYOUT_VIEWSPINNEROUTLINE);
    layoutCodes.put(R.layout.view_standar_order_item, LAYOUT_VIEWSTANDARORDERITEM);
    layoutCodes.put(R.layout.view_standar_order_review_change_item, LAYOUT_VIEWSTANDARORDERREVIEWCHANGEITEM);
    layoutCodes.put(R.layout.view_state_order, LAYOUT_VIEWSTATEORDER);
    layoutCodes.put(R.layout.view_state_order_in_progress, LAYOUT_VIEWSTATEORDERINPROGRESS);
    layoutCodes.put(R.layout.view_state_toolbar, LAYOUT_VIEWSTATETOOLBAR);
    layoutCodes.put(R.layout.view_step_photo, LAYOUT_VIEWSTEPPHOTO);
    layoutCodes.put(R.layout.view_store_item, LAYOUT_VIEWSTOREITEM);
    layoutCodes.put(R.layout.view_swipe_button, LAYOUT_VIEWSWIPEBUTTON);
    layoutCodes.put(R.layout.view_terms_and_conditions, LAYOUT_VIEWTERMSANDCONDITIONS);
    layoutCodes.put(R.layout.view_ticket_status_item, LAYOUT_VIEWTICKETSTATUSITEM);
    layoutCodes.put(R.layout.view_time_eta, LAYOUT_VIEWTIMEETA);
    layoutCodes.put(R.layout.view_title_and_subtitle, LAYOUT_VIEWTITLEANDSUBTITLE);
    layoutCodes.put(R.layout.view_token, LAYOUT_VIEWTOKEN);
    layoutCodes.put(R.layout.view_toolbar, LAYOUT_VIEWTOOLBAR);
    layoutCodes.put(R.layout.view_topping, LAYOUT_VIEWTOPPING);
    layoutCodes.put(R.layout.view_tutorial_list_skill, LAYOUT_VIEWTUTORIALLISTSKILL);
    layoutCodes.put(R.layout.view_tutorial_resume_skill, LAYOUT_VIEWTUTORIALRESUMESKILL);
    layoutCodes.put(R.layout.view_validate_gps_item, LAYOUT_VIEWVALIDATEGPSITEM);
    layoutCodes.put(R.layout.view_value_indicator_bar, LAYOUT_VIEWVALUEINDICATORBAR);
    layoutCodes.put(R.layout.view_whim, LAYOUT_VIEWWHIM);
    layoutCodes.put(R.layout.active_card, 701);
    layoutCodes.put(R.layout.activity_confirm_camera_valvavan_favor, 702);
    layoutCodes.put(R.layout.bindable_item, 703);
    layoutCodes.put(R.layout.checkout_instructions, 704);
    layoutCodes.put(R.layout.comment_item, 705);
    layoutCodes.put(R.layout.condition_list, 706);
    layoutCodes.put(R.layout.contact_invite, 707);
    layoutCodes.put(R.layout.view_metric_counter, 708);
    layoutCodes.put(R.layout.detail_order_item, 709);
    layoutCodes.put(R.layout.eventuality_dialog, 710);
    layoutCodes.put(R.layout.item_expandable_group, 711);
    layoutCodes.put(R.layout.expandable_item, 712);
    layoutCodes.put(R.layout.friend_item, 713);
    layoutCodes.put(R.layout.friend_state_pending_item, 714);
    layoutCodes.put(R.layout.fragment_incentive_detail, 715);
    layoutCodes.put(R.layout.incentive_item, 716);
    layoutCodes.put(R.layout.incentive_note, 717);
    layoutCodes.put(R.layout.item, 718);
    layoutCodes.put(R.layout.item_bundle_order, 719);
    layoutCodes.put(R.layout.item_checkout, 720);
    layoutCodes.put(R.layout.item_fifo_queue_order_flow, 721);
    layoutCodes.put(R.layout.item_finance_today_detail_view, 722);
    layoutCodes.put(R.layout.item_high_demand_range, 723);
    layoutCodes.put(R.layout.item_order_row, 724);
    layoutCodes.put(R.layout.item_schedule, 725);
    layoutCodes.put(R.layout.item_tax, 726);
    layoutCodes.put(R.layout.layout_item_view, 727);
    layoutCodes.put(R.layout.list_item_view, 728);
    layoutCodes.put(R.layout.item_metric, 729);
    layoutCodes.put(R.layout.peak_hours_item, 730);
    layoutCodes.put(R.layout.view_metric_counter_picking_orders, 731);
    layoutCodes.put(R.layout.simple_item, 732);
    layoutCodes.put(R.layout.slot_item, 733);
    layoutCodes.put(R.layout.item_slot_schedule, 734);
    layoutCodes.put(R.layout.streak_banner, 735);
    layoutCodes.put(R.layout.today_finance_summary_item, 736);
    layoutCodes.put(R.layout.whim_information_item, 737);
    layoutCodes.put(R.layout.item_zone_selection, 738);
    layoutCodes.put(R.layout.zone_schedule, 739);
    layoutCodes.put(R.layout.orders_saturation_item, 740);
    layoutCodes.put(R.layout.fragment_new_bundle, 741);
    layoutCodes.put(R.layout.layout_content_qr_code_turbo, 742);
    layoutCodes.put(R.layout.finance_detail, 743);
    layoutCodes.put(R.layout.item_chat_order_detail, 744);
    layoutCodes.put(R.layout.reservation, 745);
    layoutCodes.put(R.layout.peak_slot, 746);
    layoutCodes.put(R.layout.layout_drawer_menu, 750);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 matches the ten mappers added below. Each call builds a new list and new
    // mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valvavan.base.DataBinderMapperImpl());
    result.add(new com.valvavan.components_ui.DataBinderMapperImpl());
    result.add(new com.valvavan.gpsstatus.DataBinderMapperImpl());
    result.add(new com.valvavan.picking.DataBinderMapperImpl());
    result.add(new com.valvavan.rennenia.referrals.DataBinderMapperImpl());
    result.add(new com.rennenia.chat.DataBinderMapperImpl());
    result.add(new com.rennenia.earnins.DataBinderMapperImpl());
    result.add(new com.rennenia.perfomance.DataBinderMapperImpl());
    result.add(new com.rennenia.slots.DataBinderMapperImpl());
    return result;
  }

  // Creates the binding for layout codes 701..750 after checking the view's layout tag.
  private final ViewDataBinding createBindingForAddedLayout(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case 701: {
        if ("layout/active_card_0".equals(tag)) {
          return new ActiveCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for active_card is invalid. Received: " + tag);
      }
      case 702: {
        if ("layout/activity_confirm_camera_valvavan_favor_0".equals(tag)) {
          return new ActivityConfirmCameraValvavanFavorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_camera_valvavan_favor is invalid. Received: " + tag);
      }
      case 703: {
        if ("layout/bindable_item_0".equals(tag)) {
          return new BindableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bindable_item is invalid. Received: " + tag);
      }
      case 704: {
        if ("layout/checkout_instructions_0".equals(tag)) {
          return new CheckoutInstructionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_instructions is invalid. Received: " + tag);
      }
      case 705: {
        if ("layout/comment_item_0".equals(tag)) {
          return new CommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_item is invalid. Received: " + tag);
      }
      case 706: {
        if ("layout/condition_list_0".equals(tag)) {
          return new ConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for condition_list is invalid. Received: " + tag);
      }
      case 707: {
        if ("layout/contact_invite_0".equals(tag)) {
          return new ContactInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_invite is invalid. Received: " + tag);
      }
      case 708: {
        if ("layout/view_metric_counter_0".equals(tag)) {
          return new CounterRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_metric_counter is invalid. Received: " + tag);
      }
      case 709: {
        if ("layout/detail_order_item_0".equals(tag)) {
          return new DetailOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_order_item is invalid. Received: " + tag);
      }
      case 710: {
        if ("layout/eventuality_dialog_0".equals(tag)) {
          return new EventualityDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eventuality_dialog is invalid. Received: " + tag);
      }
      case 711: {
        if ("layout/item_expandable_group_0".equals(tag)) {
          return new ExpandableGroupHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expandable_group is invalid. Received: " + tag);
      }
      case 712: {
        if ("layout/expandable_item_0".equals(tag)) {
          return new ExpandableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expandable_item is invalid. Received: " + tag);
      }
      case 713: {
        if ("layout/friend_item_0".equals(tag)) {
          return new FriendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for friend_item is invalid. Received: " + tag);
      }
      case 714: {
        if ("layout/friend_state_pending_item_0".equals(tag)) {
          return new FriendStatePendingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for friend_state_pending_item is invalid. Received: " + tag);
      }
      case 715: {
        if ("layout/fragment_incentive_detail_0".equals(tag)) {
          return new IncentiveDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_incentive_detail is invalid. Received: " + tag);
      }
      case 716: {
        if ("layout/incentive_item_0".equals(tag)) {
          return new IncentiveItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for incentive_item is invalid. Received: " + tag);
      }
      case 717: {
        if ("layout/incentive_note_0".equals(tag)) {
          return new IncentiveNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for incentive_note is invalid. Received: " + tag);
      }
      case 718: {
        if ("layout/item_0".equals(tag)) {
          return new ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item is invalid. Received: " + tag);
      }
      case 719: {
        if ("layout/item_bundle_order_0".equals(tag)) {
          return new ItemBundleOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bundle_order is invalid. Received: " + tag);
      }
      case 720: {
        if ("layout/item_checkout_0".equals(tag)) {
          return new ItemCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout is invalid. Received: " + tag);
      }
      case 721: {
        if ("layout/item_fifo_queue_order_flow_0".equals(tag)) {
          return new ItemFifoQueueOrderFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fifo_queue_order_flow is invalid. Received: " + tag);
      }
      case 722: {
        if ("layout/item_finance_today_detail_view_0".equals(tag)) {
          return new ItemFinanceTodayDetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_finance_today_detail_view is invalid. Received: " + tag);
      }
      case 723: {
        if ("layout/item_high_demand_range_0".equals(tag)) {
          return new ItemHighDemandRangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_high_demand_range is invalid. Received: " + tag);
      }
      case 724: {
        if ("layout/item_order_row_0".equals(tag)) {
          return new ItemOrderRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_row is invalid. Received: " + tag);
      }
      case 725: {
        if ("layout/item_schedule_0".equals(tag)) {
          return new ItemScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schedule is invalid. Received: " + tag);
      }
      case 726: {
        if ("layout/item_tax_0".equals(tag)) {
          return new ItemTaxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tax is invalid. Received: " + tag);
      }
      case 727: {
        if ("layout/layout_item_view_0".equals(tag)) {
          return new LayoutItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_view is invalid. Received: " + tag);
      }
      case 728: {
        if ("layout/list_item_view_0".equals(tag)) {
          return new ListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_view is invalid. Received: " + tag);
      }
      case 729: {
        if ("layout/item_metric_0".equals(tag)) {
          return new MetricsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_metric is invalid. Received: " + tag);
      }
      case 730: {
        if ("layout/peak_hours_item_0".equals(tag)) {
          return new PeakHoursItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for peak_hours_item is invalid. Received: " + tag);
      }
      case 731: {
        if ("layout/view_metric_counter_picking_orders_0".equals(tag)) {
          return new PickingCounterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_metric_counter_picking_orders is invalid. Received: " + tag);
      }
      case 732: {
        if ("layout/simple_item_0".equals(tag)) {
          return new SimpleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_item is invalid. Received: " + tag);
      }
      case 733: {
        if ("layout/slot_item_0".equals(tag)) {
          return new SlotItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slot_item is invalid. Received: " + tag);
      }
      case 734: {
        if ("layout/item_slot_schedule_0".equals(tag)) {
          return new SlotScheduleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_slot_schedule is invalid. Received: " + tag);
      }
      case 735: {
        if ("layout/streak_banner_0".equals(tag)) {
          return new StreakBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for streak_banner is invalid. Received: " + tag);
      }
      case 736: {
        if ("layout/today_finance_summary_item_0".equals(tag)) {
          return new TodayFinanceSummaryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for today_finance_summary_item is invalid. Received: " + tag);
      }
      case 737: {
        if ("layout/whim_information_item_0".equals(tag)) {
          return new WhimInformationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for whim_information_item is invalid. Received: " + tag);
      }
      case 738: {
        if ("layout/item_zone_selection_0".equals(tag)) {
          return new ZoneItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zone_selection is invalid. Received: " + tag);
      }
      case 739: {
        if ("layout/zone_schedule_0".equals(tag)) {
          return new ZoneScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zone_schedule is invalid. Received: " + tag);
      }
      case 740: {
        if ("layout/orders_saturation_item_0".equals(tag)) {
          return new OrdersSaturationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for orders_saturation_item is invalid. Received: " + tag);
      }
      case 741: {
        if ("layout/fragment_new_bundle_0".equals(tag)) {
          return new NewBundleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_bundle is invalid. Received: " + tag);
      }
      case 742: {
        if ("layout/layout_content_qr_code_turbo_0".equals(tag)) {
          return new LayoutContentQrCodeTurboBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_content_qr_code_turbo is invalid. Received: " + tag);
      }
      case 743: {
        if ("layout/finance_detail_0".equals(tag)) {
          return new FinanceDetailBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for finance_detail is invalid. Received: " + tag);
      }
      case 744: {
        if ("layout/item_chat_order_detail_0".equals(tag)) {
          return new ChatOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_order_detail is invalid. Received: " + tag);
      }
      case 745: {
        if ("layout/reservation_0".equals(tag)) {
          return new ReservationBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for reservation is invalid. Received: " + tag);
      }
      case 746: {
        if ("layout/peak_slot_0".equals(tag)) {
          return new PeakSlotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for peak_slot is invalid. Received: " + tag);
      }
      case 750: {
        if ("layout/layout_drawer_menu_0".equals(tag)) {
          return new LayoutDrawerMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_drawer_menu is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray returns 0 for a key it does not hold, so 0 means the layout is not in this
    // table and no valid code may be 0. An unknown layout returns null without reading the view.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the table lookup succeeds, so an untagged view passed with an
      // unknown layout id still gets null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Binding factories are split into blocks of 50 layout codes each.
      switch((localizedLayoutId - 1) / 50) {
        // Subtracting one before dividing keeps code 50 in block 0 and puts 51 in block 1; 686
        // gives 685 / 50 = 13. Each case calls the method that handles exactly that block of codes.
        case 0:
          return createBinding(component, view, localizedLayoutId, tag);
        case 1:
          return createBindingForLayout(component, view, localizedLayoutId, tag);
        case 2:
          return createBindingForActivityLayout(component, view, localizedLayoutId, tag);
        case 3:
          return createBindingForLayout1(component, view, localizedLayoutId, tag);
        case 4:
          return createLayoutBinding2(component, view, localizedLayoutId, tag);
        case 5:
          return createBinding2(component, view, localizedLayoutId, tag);
        case 6:
          return createLayoutBinding3(component, view, localizedLayoutId, tag);
        case 7:
          return createLayoutBinding4(component, view, localizedLayoutId, tag);
        case 8:
          return createBinding3(component, view, localizedLayoutId, tag);
        case 9:
          return createBindingForLayout3(component, view, localizedLayoutId, tag);
        case 10:
          return createBindingFromLayoutId(component, view, localizedLayoutId, tag);
        case 11:
          return createLayoutBinding(component, view, localizedLayoutId, tag);
        case 12:
          return createBindingForLayout2(component, view, localizedLayoutId, tag);
        case 13:
          return createBindingForViewLayout(component, view, localizedLayoutId, tag);
        // A code above 750 gives a block past 14 and falls through to null here, so raising the
        // highest code past 750 needs a new case.
        // Codes 701-750 are the layouts whose bindings were added after the first 686.
        case 14:
          return createBindingForAddedLayout(component, view, localizedLayoutId, tag);
        default:
          break;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty input yields null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same zero-means-absent rule as the single-view overload.
    if(layoutCodes.get(layoutId) <= 0) {
      return null;
    }
    // Only the first view's tag is checked; the other views are not examined.
    final Object tag = views[0].getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Every path through this method that does not throw returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map or forcing its initialization, so 0 stays the
    // single "not found" answer.
    if (tag == null) {
      return 0;
    }
    // The first call here touches InnerLayoutIdLookup and runs its static initializer, so the map
    // is filled once, on first lookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag that is not in the map also gives 0. The null check avoids unboxing a null Integer,
    // which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The JVM runs this holder's static block once, on first use, under the class-initialization
   * lock, so concurrent first lookups all see the fully filled map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default 0.75 load factor, a requested capacity of 686 rounds up to a 1024-slot
     * table with a resize threshold of 768. That lets 686 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(686);

    static {
      // fillLayoutIds runs before populateLayoutIds, so if both put the same tag, the value from
      // populateLayoutIds is the one kept.
      fillLayoutIds();
      populateLayoutIds();
    }


    /**
     * Puts every layout key into layoutIds. The map holds nothing until this runs, so a lookup
     * made earlier finds no key, and a HashMap get returns null for it. Running it a second time
     * re-puts the same 500 pairs and leaves the size at 500. HashMap has no locking, so the fill
     * must complete before another thread reads the map, or it must be published to that thread
     * through a happens-before edge.
     */
    private static void fillLayoutIds() {
      // Every key follows the form "layout/" + layout name + "_0". For example,
      // "layout/activity_bag_0" maps to R.layout.activity_bag. A lookup must match the key
      // exactly, because HashMap compares keys with String.equals, which is case-sensitive. So
      // "layout/activity_bag" without "_0", or "Layout/activity_bag_0", is not found. The return
      // value of put is ignored: a second put with an existing key would silently replace the
      // earlier id. The keys run in ascending order, so a repeated key would sit next to its twin,
      // and none does. HashMap lookups do not depend on insertion order, so the sort only helps a
      // reader find an entry. New keys should keep that order. This first group holds the 133
      // activity_ layouts, through activity_youtube_player.
      sKeys.put("layout/activity_activation_process_dialog_0", R.layout.activity_activation_process_dialog);
      sKeys.put("layout/activity_add_manually_product_0", R.layout.activity_add_manually_product);
      sKeys.put("layout/activity_add_product_0", R.layout.activity_add_product);
      sKeys.put("layout/activity_auto_dialog_0", R.layout.activity_auto_dialog);
      sKeys.put("layout/activity_bag_0", R.layout.activity_bag);
      sKeys.put("layout/activity_bank_account_0", R.layout.activity_bank_account);
      sKeys.put("layout/activity_base_nivelat_0", R.layout.activity_base_nivelat);
      sKeys.put("layout/activity_basic_information_registry_0", R.layout.activity_basic_information_registry);
      sKeys.put("layout/activity_basic_training_0", R.layout.activity_basic_training);
      sKeys.put("layout/activity_battery_detail_0", R.layout.activity_battery_detail);
      sKeys.put("layout/activity_bike_registration_0", R.layout.activity_bike_registration);
      sKeys.put("layout/activity_camera_x_0", R.layout.activity_camera_x);
      sKeys.put("layout/activity_ccp_no_answer_registry_0", R.layout.activity_ccp_no_answer_registry);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_check_list_new_user_0", R.layout.activity_check_list_new_user);
      sKeys.put("layout/activity_checkout_products_0", R.layout.activity_checkout_products);
      sKeys.put("layout/activity_closed_order_information_0", R.layout.activity_closed_order_information);
      sKeys.put("layout/activity_combo_detail_0", R.layout.activity_combo_detail);
      sKeys.put("layout/activity_complete_register_0", R.layout.activity_complete_register);
      sKeys.put("layout/activity_confirm_camera_0", R.layout.activity_confirm_camera);
      sKeys.put("layout/activity_confirm_camera_rappifavor_0", R.layout.activity_confirm_camera_rappifavor);
      sKeys.put("layout/activity_confirm_product_0", R.layout.activity_confirm_product);
      sKeys.put("layout/activity_confirm_weight_product_0", R.layout.activity_confirm_weight_product);
      sKeys.put("layout/activity_confirm_weightable_price_0", R.layout.activity_confirm_weightable_price);
      sKeys.put("layout/activity_confirmation_safe_place_photo_0", R.layout.activity_confirmation_safe_place_photo);
      sKeys.put("layout/activity_contacts_0", R.layout.activity_contacts);
      sKeys.put("layout/activity_daily_goal_0", R.layout.activity_daily_goal);
      sKeys.put("layout/activity_debt_payment_0", R.layout.activity_debt_payment);
      sKeys.put("layout/activity_deliver_reception_0", R.layout.activity_deliver_reception);
      sKeys.put("layout/activity_device_state_0", R.layout.activity_device_state);
      sKeys.put("layout/activity_disable_0", R.layout.activity_disable);
      sKeys.put("layout/activity_document_error_0", R.layout.activity_document_error);
      sKeys.put("layout/activity_documents_registry_0", R.layout.activity_documents_registry);
      sKeys.put("layout/activity_draw_sign_0", R.layout.activity_draw_sign);
      sKeys.put("layout/activity_earnings_debt_order_information_0", R.layout.activity_earnings_debt_order_information);
      sKeys.put("layout/activity_emergency_contact_0", R.layout.activity_emergency_contact);
      sKeys.put("layout/activity_first_steps_0", R.layout.activity_first_steps);
      sKeys.put("layout/activity_flow_product_0", R.layout.activity_flow_product);
      sKeys.put("layout/activity_frequent_questions_0", R.layout.activity_frequent_questions);
      sKeys.put("layout/activity_frequent_questions_steps_0", R.layout.activity_frequent_questions_steps);
      sKeys.put("layout/activity_generic_scan_0", R.layout.activity_generic_scan);
      sKeys.put("layout/activity_gps_detail_0", R.layout.activity_gps_detail);
      sKeys.put("layout/activity_handshake_0", R.layout.activity_handshake);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_how_get_purchase_card_0", R.layout.activity_how_get_purchase_card);
      sKeys.put("layout/activity_invitated_referrals_progress_0", R.layout.activity_invitated_referrals_progress);
      sKeys.put("layout/activity_kit_initial_0", R.layout.activity_kit_initial);
      sKeys.put("layout/activity_liberation_options_0", R.layout.activity_liberation_options);
      sKeys.put("layout/activity_live_support_0", R.layout.activity_live_support);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_map_extendend_0", R.layout.activity_map_extendend);
      sKeys.put("layout/activity_modify_courier_tip_inapp_0", R.layout.activity_modify_courier_tip_inapp);
      sKeys.put("layout/activity_multi_chat_0", R.layout.activity_multi_chat);
      sKeys.put("layout/activity_my_cards_0", R.layout.activity_my_cards);
      sKeys.put("layout/activity_my_profile_0", R.layout.activity_my_profile);
      sKeys.put("layout/activity_new_bundle_0", R.layout.activity_new_bundle);
      sKeys.put("layout/activity_new_login_0", R.layout.activity_new_login);
      sKeys.put("layout/activity_new_product_detail_0", R.layout.activity_new_product_detail);
      sKeys.put("layout/activity_new_telephone_number_0", R.layout.activity_new_telephone_number);
      sKeys.put("layout/activity_nivelat_course_0", R.layout.activity_nivelat_course);
      sKeys.put("layout/activity_no_cashless_restaurant_order_detail_0", R.layout.activity_no_cashless_restaurant_order_detail);
      sKeys.put("layout/activity_no_live_support_0", R.layout.activity_no_live_support);
      sKeys.put("layout/activity_no_live_support_article_0", R.layout.activity_no_live_support_article);
      sKeys.put("layout/activity_no_live_support_requests_0", R.layout.activity_no_live_support_requests);
      sKeys.put("layout/activity_no_live_support_ticket_form_0", R.layout.activity_no_live_support_ticket_form);
      sKeys.put("layout/activity_notification_settings_0", R.layout.activity_notification_settings);
      sKeys.put("layout/activity_notifications_center_0", R.layout.activity_notifications_center);
      sKeys.put("layout/activity_nps_0", R.layout.activity_nps);
      // The "_v2" belongs to the layout name, so "layout/activity_nps_0" and
      // "layout/activity_nps_v2_0" are two separate keys with two separate ids. Only the final
      // "_0" is the common suffix.
      sKeys.put("layout/activity_nps_v2_0", R.layout.activity_nps_v2);
      sKeys.put("layout/activity_onboarding_heat_map_0", R.layout.activity_onboarding_heat_map);
      sKeys.put("layout/activity_opt_in_flow_0", R.layout.activity_opt_in_flow);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_history_0", R.layout.activity_order_history);
      sKeys.put("layout/activity_payless_pin_code_0", R.layout.activity_payless_pin_code);
      sKeys.put("layout/activity_payment_method_information_0", R.layout.activity_payment_method_information);
      sKeys.put("layout/activity_pending_orders_dy_rating_0", R.layout.activity_pending_orders_dy_rating);
      sKeys.put("layout/activity_pending_rating_0", R.layout.activity_pending_rating);
      sKeys.put("layout/activity_performance_system_0", R.layout.activity_performance_system);
      sKeys.put("layout/activity_personal_information_registry_0", R.layout.activity_personal_information_registry);
      sKeys.put("layout/activity_photo_confirmation_0", R.layout.activity_photo_confirmation);
      sKeys.put("layout/activity_pick_up_card_0", R.layout.activity_pick_up_card);
      sKeys.put("layout/activity_points_with_filter_0", R.layout.activity_points_with_filter);
      // The key and the R field share the layout's spelling character for character. A lookup must
      // use "activity_price_defference_tutorial" exactly as written, or it finds nothing. The same
      // holds for every other name in this table.
      sKeys.put("layout/activity_price_defference_tutorial_0", R.layout.activity_price_defference_tutorial);
      sKeys.put("layout/activity_price_difference_0", R.layout.activity_price_difference);
      sKeys.put("layout/activity_product_detail_0", R.layout.activity_product_detail);
      sKeys.put("layout/activity_product_no_cashless_user_preference_0", R.layout.activity_product_no_cashless_user_preference);
      sKeys.put("layout/activity_product_substitute_detail_0", R.layout.activity_product_substitute_detail);
      sKeys.put("layout/activity_product_substitution_0", R.layout.activity_product_substitution);
      sKeys.put("layout/activity_product_whim_detail_0", R.layout.activity_product_whim_detail);
      sKeys.put("layout/activity_products_revision_0", R.layout.activity_products_revision);
      sKeys.put("layout/activity_profit_account_0", R.layout.activity_profit_account);
      sKeys.put("layout/activity_purchase_card_0", R.layout.activity_purchase_card);
      sKeys.put("layout/activity_push_notification_streak_incentive_alert_0", R.layout.activity_push_notification_streak_incentive_alert);
      sKeys.put("layout/activity_valvavan_bags_0", R.layout.activity_valvavan_bags);
      sKeys.put("layout/activity_valvavan_bags_schedule_0", R.layout.activity_valvavan_bags_schedule);
      sKeys.put("layout/activity_valvavan_pay_change_0", R.layout.activity_valvavan_pay_change);
      sKeys.put("layout/activity_referral_campaign_0", R.layout.activity_referral_campaign);
      sKeys.put("layout/activity_referral_earning_details_0", R.layout.activity_referral_earning_details);
      sKeys.put("layout/activity_referral_progress_0", R.layout.activity_referral_progress);
      sKeys.put("layout/activity_refund_0", R.layout.activity_refund);
      sKeys.put("layout/activity_register_store_pickup_instructions_0", R.layout.activity_register_store_pickup_instructions);
      sKeys.put("layout/activity_release_order_inapp_0", R.layout.activity_release_order_inapp);
      sKeys.put("layout/activity_removed_product_0", R.layout.activity_removed_product);
      sKeys.put("layout/activity_report_issue_0", R.layout.activity_report_issue);
      sKeys.put("layout/activity_rescue_flow_0", R.layout.activity_rescue_flow);
      sKeys.put("layout/activity_resume_order_0", R.layout.activity_resume_order);
      sKeys.put("layout/activity_resume_order_products_0", R.layout.activity_resume_order_products);
      sKeys.put("layout/activity_review_change_0", R.layout.activity_review_change);
      sKeys.put("layout/activity_route_detail_0", R.layout.activity_route_detail);
      sKeys.put("layout/activity_scan_product_0", R.layout.activity_scan_product);
      sKeys.put("layout/activity_seeker_0", R.layout.activity_seeker);
      sKeys.put("layout/activity_select_country_0", R.layout.activity_select_country);
      sKeys.put("layout/activity_select_order_0", R.layout.activity_select_order);
      sKeys.put("layout/activity_service_billing_0", R.layout.activity_service_billing);
      sKeys.put("layout/activity_shopping_card_0", R.layout.activity_shopping_card);
      sKeys.put("layout/activity_simple_list_0", R.layout.activity_simple_list);
      sKeys.put("layout/activity_skills_0", R.layout.activity_skills);
      sKeys.put("layout/activity_slots_0", R.layout.activity_slots);
      sKeys.put("layout/activity_slots_beginners_0", R.layout.activity_slots_beginners);
      sKeys.put("layout/activity_slots_tutorial_0", R.layout.activity_slots_tutorial);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_storage_detail_0", R.layout.activity_storage_detail);
      sKeys.put("layout/activity_structure_requirement_0", R.layout.activity_structure_requirement);
      sKeys.put("layout/activity_swipe_tutorial_0", R.layout.activity_swipe_tutorial);
      sKeys.put("layout/activity_tax_0", R.layout.activity_tax);
      sKeys.put("layout/activity_tips_take_selfie_0", R.layout.activity_tips_take_selfie);
      sKeys.put("layout/activity_training_0", R.layout.activity_training);
      sKeys.put("layout/activity_user_activation_0", R.layout.activity_user_activation);
      sKeys.put("layout/activity_validate_phone_change_code_0", R.layout.activity_validate_phone_change_code);
      sKeys.put("layout/activity_validate_registration_code_0", R.layout.activity_validate_registration_code);
      sKeys.put("layout/activity_web_help_0", R.layout.activity_web_help);
      sKeys.put("layout/activity_whim_product_detail_0", R.layout.activity_whim_product_detail);
      sKeys.put("layout/activity_youtube_player_0", R.layout.activity_youtube_player);
      // Twelve keys whose prefixes are not activity_, dialog_ or fragment_ sit here in sorted
      // position, from badget through debt_pickup_point_dialog_new.
      sKeys.put("layout/badget_0", R.layout.badget);
      sKeys.put("layout/bottom_dialog_confirmation_0", R.layout.bottom_dialog_confirmation);
      sKeys.put("layout/card_map_point_dialog_0", R.layout.card_map_point_dialog);
      sKeys.put("layout/card_pickup_point_dialog_0", R.layout.card_pickup_point_dialog);
      sKeys.put("layout/component_filter_0", R.layout.component_filter);
      sKeys.put("layout/cross_selling_dialog_0", R.layout.cross_selling_dialog);
      sKeys.put("layout/custom_dialog_confirm_auto_take_0", R.layout.custom_dialog_confirm_auto_take);
      sKeys.put("layout/custom_edit_text_view_0", R.layout.custom_edit_text_view);
      sKeys.put("layout/custom_notification_toast_0", R.layout.custom_notification_toast);
      sKeys.put("layout/custom_notification_toast_v2_0", R.layout.custom_notification_toast_v2);
      sKeys.put("layout/debt_pickup_point_dialog_0", R.layout.debt_pickup_point_dialog);
      sKeys.put("layout/debt_pickup_point_dialog_new_0", R.layout.debt_pickup_point_dialog_new);
      // The dialog_ group holds 106 keys, from dialog_account_another_device through
      // dialog_wrong_delivery.
      sKeys.put("layout/dialog_account_another_device_0", R.layout.dialog_account_another_device);
      sKeys.put("layout/dialog_active_bundle_earnings_0", R.layout.dialog_active_bundle_earnings);
      sKeys.put("layout/dialog_auto_take_0", R.layout.dialog_auto_take);
      sKeys.put("layout/dialog_auto_take_batch_0", R.layout.dialog_auto_take_batch);
      sKeys.put("layout/dialog_bottom_sheet_choose_reason_0", R.layout.dialog_bottom_sheet_choose_reason);
      sKeys.put("layout/dialog_bottom_sheet_confirm_generic_0", R.layout.dialog_bottom_sheet_confirm_generic);
      sKeys.put("layout/dialog_call_options_0", R.layout.dialog_call_options);
      sKeys.put("layout/dialog_card_info_0", R.layout.dialog_card_info);
      sKeys.put("layout/dialog_cargo_not_deliver_0", R.layout.dialog_cargo_not_deliver);
      sKeys.put("layout/dialog_chat_default_messages_0", R.layout.dialog_chat_default_messages);
      sKeys.put("layout/dialog_check_in_store_success_0", R.layout.dialog_check_in_store_success);
      sKeys.put("layout/dialog_checkin_pin_geo_queue_0", R.layout.dialog_checkin_pin_geo_queue);
      sKeys.put("layout/dialog_checkin_pin_view_0", R.layout.dialog_checkin_pin_view);
      sKeys.put("layout/dialog_checkout_handshake_success_0", R.layout.dialog_checkout_handshake_success);
      sKeys.put("layout/dialog_codeqr_checkout_0", R.layout.dialog_codeqr_checkout);
      sKeys.put("layout/dialog_complete_mandatory_registration_0", R.layout.dialog_complete_mandatory_registration);
      sKeys.put("layout/dialog_confirm_auto_take_0", R.layout.dialog_confirm_auto_take);
      sKeys.put("layout/dialog_confirmation_0", R.layout.dialog_confirmation);
      sKeys.put("layout/dialog_confirmation_dp_0", R.layout.dialog_confirmation_dp);
      sKeys.put("layout/dialog_confirmation_new_vertical_buttons_0", R.layout.dialog_confirmation_new_vertical_buttons);
      sKeys.put("layout/dialog_confirmation_scanned_product_0", R.layout.dialog_confirmation_scanned_product);
      sKeys.put("layout/dialog_confirmation_vertical_buttons_0", R.layout.dialog_confirmation_vertical_buttons);
      sKeys.put("layout/dialog_confirmation_vertical_buttons_with_image_0", R.layout.dialog_confirmation_vertical_buttons_with_image);
      sKeys.put("layout/dialog_connection_error_0", R.layout.dialog_connection_error);
      sKeys.put("layout/dialog_control_connection_future_slot_0", R.layout.dialog_control_connection_future_slot);
      sKeys.put("layout/dialog_could_not_return_products_0", R.layout.dialog_could_not_return_products);
      sKeys.put("layout/dialog_custom_image_0", R.layout.dialog_custom_image);
      sKeys.put("layout/dialog_debt_flow_0", R.layout.dialog_debt_flow);
      sKeys.put("layout/dialog_debt_warning_0", R.layout.dialog_debt_warning);
      sKeys.put("layout/dialog_deliver_order_to_store_0", R.layout.dialog_deliver_order_to_store);
      sKeys.put("layout/dialog_delivery_details_0", R.layout.dialog_delivery_details);
      sKeys.put("layout/dialog_delivery_step_handshake_success_0", R.layout.dialog_delivery_step_handshake_success);
      sKeys.put("layout/dialog_detail_qr_code_turbo_0", R.layout.dialog_detail_qr_code_turbo);
      sKeys.put("layout/dialog_disabled_mobile_charging_0", R.layout.dialog_disabled_mobile_charging);
      sKeys.put("layout/dialog_error_location_0", R.layout.dialog_error_location);
      sKeys.put("layout/dialog_fifo_instructions_0", R.layout.dialog_fifo_instructions);
      sKeys.put("layout/dialog_fraud_0", R.layout.dialog_fraud);
      sKeys.put("layout/dialog_gateway_0", R.layout.dialog_gateway);
      sKeys.put("layout/dialog_general_success_0", R.layout.dialog_general_success);
      sKeys.put("layout/dialog_generic_align_paren_buttom_0", R.layout.dialog_generic_align_paren_buttom);
      sKeys.put("layout/dialog_generic_icon_0", R.layout.dialog_generic_icon);
      sKeys.put("layout/dialog_generic_image_0", R.layout.dialog_generic_image);
      sKeys.put("layout/dialog_geo_queue_confirm_release_0", R.layout.dialog_geo_queue_confirm_release);
      sKeys.put("layout/dialog_geo_queue_lobby_0", R.layout.dialog_geo_queue_lobby);
      sKeys.put("layout/dialog_geo_queue_success_0", R.layout.dialog_geo_queue_success);
      sKeys.put("layout/dialog_geo_queue_tutorial_0", R.layout.dialog_geo_queue_tutorial);
      sKeys.put("layout/dialog_grade_skill_finish_0", R.layout.dialog_grade_skill_finish);
      sKeys.put("layout/dialog_hand_to_delivery_0", R.layout.dialog_hand_to_delivery);
      sKeys.put("layout/dialog_have_unread_messages_0", R.layout.dialog_have_unread_messages);
      sKeys.put("layout/dialog_help_center_0", R.layout.dialog_help_center);
      sKeys.put("layout/dialog_help_confirm_weight_product_0", R.layout.dialog_help_confirm_weight_product);
      sKeys.put("layout/dialog_help_screen_form_bank_0", R.layout.dialog_help_screen_form_bank);
      sKeys.put("layout/dialog_image_profile_0", R.layout.dialog_image_profile);
      sKeys.put("layout/dialog_incentives_0", R.layout.dialog_incentives);
      sKeys.put("layout/dialog_last_product_found_0", R.layout.dialog_last_product_found);
      sKeys.put("layout/dialog_login_options_0", R.layout.dialog_login_options);
      sKeys.put("layout/dialog_low_battery_0", R.layout.dialog_low_battery);
      sKeys.put("layout/dialog_map_0", R.layout.dialog_map);
      sKeys.put("layout/dialog_my_rewards_0", R.layout.dialog_my_rewards);
      sKeys.put("layout/dialog_new_account_information_0", R.layout.dialog_new_account_information);
      sKeys.put("layout/dialog_new_confirmation_0", R.layout.dialog_new_confirmation);
      sKeys.put("layout/dialog_new_product_image_0", R.layout.dialog_new_product_image);
      sKeys.put("layout/dialog_notification_0", R.layout.dialog_notification);
      sKeys.put("layout/dialog_nps_0", R.layout.dialog_nps);
      sKeys.put("layout/dialog_nps_v2_0", R.layout.dialog_nps_v2);
      sKeys.put("layout/dialog_opt_in_flow_0", R.layout.dialog_opt_in_flow);
      sKeys.put("layout/dialog_order_cancelled_by_user_0", R.layout.dialog_order_cancelled_by_user);
      sKeys.put("layout/dialog_order_delivered_0", R.layout.dialog_order_delivered);
      sKeys.put("layout/dialog_order_released_0", R.layout.dialog_order_released);
      sKeys.put("layout/dialog_payless_barcode_0", R.layout.dialog_payless_barcode);
      sKeys.put("layout/dialog_payment_failed_0", R.layout.dialog_payment_failed);
      sKeys.put("layout/dialog_peak_hours_0", R.layout.dialog_peak_hours);
      sKeys.put("layout/dialog_pending_task_on_activation_0", R.layout.dialog_pending_task_on_activation);
      sKeys.put("layout/dialog_picking_tutorial_0", R.layout.dialog_picking_tutorial);
      sKeys.put("layout/dialog_pickup_code_pin_view_0", R.layout.dialog_pickup_code_pin_view);
      sKeys.put("layout/dialog_price_difference_information_0", R.layout.dialog_price_difference_information);
      sKeys.put("layout/dialog_problem_with_markets_success_0", R.layout.dialog_problem_with_markets_success);
      sKeys.put("layout/dialog_problems_with_markets_0", R.layout.dialog_problems_with_markets);
      sKeys.put("layout/dialog_product_detail_high_end_user_0", R.layout.dialog_product_detail_high_end_user);
      sKeys.put("layout/dialog_product_image_0", R.layout.dialog_product_image);
      sKeys.put("layout/dialog_push_notification_alert_new_0", R.layout.dialog_push_notification_alert_new);
      sKeys.put("layout/dialog_rain_button_report_0", R.layout.dialog_rain_button_report);
      sKeys.put("layout/dialog_rappicash_instructions_0", R.layout.dialog_rappicash_instructions);
      sKeys.put("layout/dialog_rate_order_0", R.layout.dialog_rate_order);
      sKeys.put("layout/dialog_rating_view_0", R.layout.dialog_rating_view);
      sKeys.put("layout/dialog_refferal_campaign_details_0", R.layout.dialog_refferal_campaign_details);
      sKeys.put("layout/dialog_release_order_advert_0", R.layout.dialog_release_order_advert);
      sKeys.put("layout/dialog_reminder_0", R.layout.dialog_reminder);
      sKeys.put("layout/dialog_rescue_flow_0", R.layout.dialog_rescue_flow);
      sKeys.put("layout/dialog_reservation_conflict_0", R.layout.dialog_reservation_conflict);
      sKeys.put("layout/dialog_reservation_info_0", R.layout.dialog_reservation_info);
      sKeys.put("layout/dialog_resume_registry_0", R.layout.dialog_resume_registry);
      sKeys.put("layout/dialog_review_changes_0", R.layout.dialog_review_changes);
      sKeys.put("layout/dialog_rpsuccessful_transaction_0", R.layout.dialog_rpsuccessful_transaction);
      sKeys.put("layout/dialog_safe_place_0", R.layout.dialog_safe_place);
      sKeys.put("layout/dialog_scanner_add_product_0", R.layout.dialog_scanner_add_product);
      sKeys.put("layout/dialog_slots_tutorial_0", R.layout.dialog_slots_tutorial);
      sKeys.put("layout/dialog_store_pickup_instructions_0", R.layout.dialog_store_pickup_instructions);
      sKeys.put("layout/dialog_streak_orders_0", R.layout.dialog_streak_orders);
      sKeys.put("layout/dialog_substitute_survey_0", R.layout.dialog_substitute_survey);
      sKeys.put("layout/dialog_support_pending_product_0", R.layout.dialog_support_pending_product);
      sKeys.put("layout/dialog_turbo_auto_take_0", R.layout.dialog_turbo_auto_take);
      sKeys.put("layout/dialog_validation_error_0", R.layout.dialog_validation_error);
      sKeys.put("layout/dialog_welcome_rt_0", R.layout.dialog_welcome_rt);
      sKeys.put("layout/dialog_whim_detail_0", R.layout.dialog_whim_detail);
      sKeys.put("layout/dialog_wrong_delivery_0", R.layout.dialog_wrong_delivery);
      // drawer_profile is the only drawer_ key. It falls between the dialog_ and fragment_ groups
      // because of the sort order.
      sKeys.put("layout/drawer_profile_0", R.layout.drawer_profile);
      // The fragment_ group holds 100 keys, from fragment_account_form through
      // fragment_zones_selection.
      sKeys.put("layout/fragment_account_form_0", R.layout.fragment_account_form);
      sKeys.put("layout/fragment_account_recovery_form_0", R.layout.fragment_account_recovery_form);
      sKeys.put("layout/fragment_activate_card_0", R.layout.fragment_activate_card);
      sKeys.put("layout/fragment_activation_tutorial_0", R.layout.fragment_activation_tutorial);
      sKeys.put("layout/fragment_auto_acceptance_0", R.layout.fragment_auto_acceptance);
      sKeys.put("layout/fragment_auto_acceptance_batching_0", R.layout.fragment_auto_acceptance_batching);
      sKeys.put("layout/fragment_bag_0", R.layout.fragment_bag);
      sKeys.put("layout/fragment_bank_account_step_0", R.layout.fragment_bank_account_step);
      sKeys.put("layout/fragment_bike_code_validation_message_0", R.layout.fragment_bike_code_validation_message);
      sKeys.put("layout/fragment_bike_identification_status_0", R.layout.fragment_bike_identification_status);
      sKeys.put("layout/fragment_bundle_map_0", R.layout.fragment_bundle_map);
      sKeys.put("layout/fragment_bundle_notification_0", R.layout.fragment_bundle_notification);
      sKeys.put("layout/fragment_campaign_detail_0", R.layout.fragment_campaign_detail);
      sKeys.put("layout/fragment_card_delivery_points_0", R.layout.fragment_card_delivery_points);
      sKeys.put("layout/fragment_card_form_0", R.layout.fragment_card_form);
      sKeys.put("layout/fragment_card_list_0", R.layout.fragment_card_list);
      sKeys.put("layout/fragment_confirmation_card_0", R.layout.fragment_confirmation_card);
      sKeys.put("layout/fragment_confirmation_card_data_0", R.layout.fragment_confirmation_card_data);
      sKeys.put("layout/fragment_daily_goal_weekly_resume_0", R.layout.fragment_daily_goal_weekly_resume);
      sKeys.put("layout/fragment_debt_payment_instructions_0", R.layout.fragment_debt_payment_instructions);
      sKeys.put("layout/fragment_debt_payment_value_0", R.layout.fragment_debt_payment_value);
      sKeys.put("layout/fragment_description_safe_place_photo_0", R.layout.fragment_description_safe_place_photo);
      sKeys.put("layout/fragment_detail_skill_0", R.layout.fragment_detail_skill);
      sKeys.put("layout/fragment_device_self_management_0", R.layout.fragment_device_self_management);
      sKeys.put("layout/fragment_discard_order_v2_0", R.layout.fragment_discard_order_v2);
      sKeys.put("layout/fragment_earnings_debt_order_detail_0", R.layout.fragment_earnings_debt_order_detail);
      sKeys.put("layout/fragment_ecommerce_detail_0", R.layout.fragment_ecommerce_detail);
      sKeys.put("layout/fragment_error_0", R.layout.fragment_error);
      sKeys.put("layout/fragment_filter_slot_0", R.layout.fragment_filter_slot);
      sKeys.put("layout/fragment_final_step_0", R.layout.fragment_final_step);
      sKeys.put("layout/fragment_finish_guided_experience_0", R.layout.fragment_finish_guided_experience);
      sKeys.put("layout/fragment_flow_instructions_0", R.layout.fragment_flow_instructions);
      sKeys.put("layout/fragment_gateway_selector_0", R.layout.fragment_gateway_selector);
      sKeys.put("layout/fragment_heatmap_guided_experience_0", R.layout.fragment_heatmap_guided_experience);
      sKeys.put("layout/fragment_home_base_0", R.layout.fragment_home_base);
      sKeys.put("layout/fragment_home_new_order_flow_0", R.layout.fragment_home_new_order_flow);
      sKeys.put("layout/fragment_home_undelivered_flow_0", R.layout.fragment_home_undelivered_flow);
      sKeys.put("layout/fragment_how_get_purchase_card_0", R.layout.fragment_how_get_purchase_card);
      sKeys.put("layout/fragment_inactive_user_0", R.layout.fragment_inactive_user);
      sKeys.put("layout/fragment_alvotia_block_info_0", R.layout.fragment_alvotia_block_info);
      sKeys.put("layout/fragment_initial_step_0", R.layout.fragment_initial_step);
      sKeys.put("layout/fragment_invitated_referrals_earnings_0", R.layout.fragment_invitated_referrals_earnings);
      sKeys.put("layout/fragment_invitated_referrals_list_0", R.layout.fragment_invitated_referrals_list);
      sKeys.put("layout/fragment_live_support_general_request_0", R.layout.fragment_live_support_general_request);
      sKeys.put("layout/fragment_live_support_options_0", R.layout.fragment_live_support_options);
      sKeys.put("layout/fragment_live_support_request_charge_0", R.layout.fragment_live_support_request_charge);
      sKeys.put("layout/fragment_live_support_screen_flow_0", R.layout.fragment_live_support_screen_flow);
      sKeys.put("layout/fragment_look_up_bank_0", R.layout.fragment_look_up_bank);
      sKeys.put("layout/fragment_metric_tutorial_0", R.layout.fragment_metric_tutorial);
      sKeys.put("layout/fragment_metric_tutorial_detail_0", R.layout.fragment_metric_tutorial_detail);
      sKeys.put("layout/fragment_metric_web_view_0", R.layout.fragment_metric_web_view);
      sKeys.put("layout/fragment_navigate_without_map_0", R.layout.fragment_navigate_without_map);
      sKeys.put("layout/fragment_new_price_product_detail_0", R.layout.fragment_new_price_product_detail);
      sKeys.put("layout/fragment_new_turbo_auto_take_0", R.layout.fragment_new_turbo_auto_take);
      sKeys.put("layout/fragment_notification_guided_experience_0", R.layout.fragment_notification_guided_experience);
      sKeys.put("layout/fragment_option_code_0", R.layout.fragment_option_code);
      sKeys.put("layout/fragment_order_in_progress_0", R.layout.fragment_order_in_progress);
      sKeys.put("layout/fragment_order_undelivered_0", R.layout.fragment_order_undelivered);
      sKeys.put("layout/fragment_orders_history_0", R.layout.fragment_orders_history);
      sKeys.put("layout/fragment_payment_method_0", R.layout.fragment_payment_method);
      sKeys.put("layout/fragment_performance_system_congratulations_0", R.layout.fragment_performance_system_congratulations);
      sKeys.put("layout/fragment_performance_system_new_reached_level_0", R.layout.fragment_performance_system_new_reached_level);
      sKeys.put("layout/fragment_picking_products_0", R.layout.fragment_picking_products);
      sKeys.put("layout/fragment_product_substitute_detail_0", R.layout.fragment_product_substitute_detail);
      sKeys.put("layout/fragment_product_substitute_units_selector_0", R.layout.fragment_product_substitute_units_selector);
      sKeys.put("layout/fragment_recover_account_0", R.layout.fragment_recover_account);
      sKeys.put("layout/fragment_register_bike_code_0", R.layout.fragment_register_bike_code);
      sKeys.put("layout/fragment_register_selector_0", R.layout.fragment_register_selector);
      sKeys.put("layout/fragment_register_tax_0", R.layout.fragment_register_tax);
      sKeys.put("layout/fragment_reply_ticket_0", R.layout.fragment_reply_ticket);
      sKeys.put("layout/fragment_reservation_0", R.layout.fragment_reservation);
      sKeys.put("layout/fragment_reservation_schedule_0", R.layout.fragment_reservation_schedule);
      sKeys.put("layout/fragment_resume_skills_0", R.layout.fragment_resume_skills);
      sKeys.put("layout/fragment_route_rejection_selector_0", R.layout.fragment_route_rejection_selector);
      sKeys.put("layout/fragment_screen_swipe_tutorial_0", R.layout.fragment_screen_swipe_tutorial);
      sKeys.put("layout/fragment_select_regimens_0", R.layout.fragment_select_regimens);
      sKeys.put("layout/fragment_self_acceptance_guided_experience_0", R.layout.fragment_self_acceptance_guided_experience);
      sKeys.put("layout/fragment_shipping_address_form_0", R.layout.fragment_shipping_address_form);
      sKeys.put("layout/fragment_shipping_address_summary_0", R.layout.fragment_shipping_address_summary);
      sKeys.put("layout/fragment_shopping_card_0", R.layout.fragment_shopping_card);
      sKeys.put("layout/fragment_sign_in_0", R.layout.fragment_sign_in);
      sKeys.put("layout/fragment_slot_0", R.layout.fragment_slot);
      sKeys.put("layout/fragment_slot_guided_experience_0", R.layout.fragment_slot_guided_experience);
      sKeys.put("layout/fragment_slots_days_beginners_0", R.layout.fragment_slots_days_beginners);
      sKeys.put("layout/fragment_slots_enhancers_beginners_0", R.layout.fragment_slots_enhancers_beginners);
      sKeys.put("layout/fragment_slots_reservation_advantages_beginners_0", R.layout.fragment_slots_reservation_advantages_beginners);
      sKeys.put("layout/fragment_slots_reservation_beginners_0", R.layout.fragment_slots_reservation_beginners);
      sKeys.put("layout/fragment_slots_reservation_resume_beginners_0", R.layout.fragment_slots_reservation_resume_beginners);
      sKeys.put("layout/fragment_slots_select_zones_beginners_0", R.layout.fragment_slots_select_zones_beginners);
      sKeys.put("layout/fragment_start_in_queue_0", R.layout.fragment_start_in_queue);
      sKeys.put("layout/fragment_step_one_photo_0", R.layout.fragment_step_one_photo);
      sKeys.put("layout/fragment_step_two_photo_0", R.layout.fragment_step_two_photo);
      sKeys.put("layout/fragment_tax_status_0", R.layout.fragment_tax_status);
      sKeys.put("layout/fragment_ticket_history_0", R.layout.fragment_ticket_history);
      sKeys.put("layout/fragment_turbo_notification_0", R.layout.fragment_turbo_notification);
      sKeys.put("layout/fragment_turbo_without_order_0", R.layout.fragment_turbo_without_order);
      sKeys.put("layout/fragment_verification_code_0", R.layout.fragment_verification_code);
      sKeys.put("layout/fragment_verify_password_0", R.layout.fragment_verify_password);
      sKeys.put("layout/fragment_welcome_guided_experience_0", R.layout.fragment_welcome_guided_experience);
      sKeys.put("layout/fragment_zones_selection_0", R.layout.fragment_zones_selection);
      // Three keys with their own prefixes sort between fragment_ and item_:
      // geo_queue_point_dialog, home_acceptation_rate and instruction_item.
      sKeys.put("layout/geo_queue_point_dialog_0", R.layout.geo_queue_point_dialog);
      sKeys.put("layout/home_acceptation_rate_0", R.layout.home_acceptation_rate);
      sKeys.put("layout/instruction_item_0", R.layout.instruction_item);
      // The item_ group is the last and largest, with 145 keys through item_whim_product. The
      // totals are 133 + 12 + 106 + 1 + 100 + 3 + 145 = 500 entries. That stays under the 768
      // resize threshold that follows from the capacity of 686.
      sKeys.put("layout/item_add_attachment_0", R.layout.item_add_attachment);
      sKeys.put("layout/item_attachment_0", R.layout.item_attachment);
      sKeys.put("layout/item_bank_account_input_box_0", R.layout.item_bank_account_input_box);
      sKeys.put("layout/item_bank_account_selector_0", R.layout.item_bank_account_selector);
      sKeys.put("layout/item_basic_training_course_0", R.layout.item_basic_training_course);
      sKeys.put("layout/item_batch_stop_0", R.layout.item_batch_stop);
      sKeys.put("layout/item_bundle_checkout_0", R.layout.item_bundle_checkout);
      sKeys.put("layout/item_bundle_stop_0", R.layout.item_bundle_stop);
      sKeys.put("layout/item_button_report_price_difference_0", R.layout.item_button_report_price_difference);
      sKeys.put("layout/item_campaign_0", R.layout.item_campaign);
      sKeys.put("layout/item_campaign_schedule_0", R.layout.item_campaign_schedule);
      sKeys.put("layout/item_category_and_subtitle_0", R.layout.item_category_and_subtitle);
      sKeys.put("layout/item_category_menu_view_0", R.layout.item_category_menu_view);
      sKeys.put("layout/item_ccp_no_answer_start_0", R.layout.item_ccp_no_answer_start);
      sKeys.put("layout/item_chat_order_0", R.layout.item_chat_order);
      sKeys.put("layout/item_check_in_pin_view_0", R.layout.item_check_in_pin_view);
      sKeys.put("layout/item_checkout_pay_bill_0", R.layout.item_checkout_pay_bill);
      sKeys.put("layout/item_checkout_payment_container_0", R.layout.item_checkout_payment_container);
      sKeys.put("layout/item_client_fidelity_0", R.layout.item_client_fidelity);
      sKeys.put("layout/item_closed_step_checkout_0", R.layout.item_closed_step_checkout);
      sKeys.put("layout/item_comment_message_0", R.layout.item_comment_message);
      sKeys.put("layout/item_contact_0", R.layout.item_contact);
      sKeys.put("layout/item_contact_user_0", R.layout.item_contact_user);
      sKeys.put("layout/item_contact_user_log_0", R.layout.item_contact_user_log);
      sKeys.put("layout/item_country_0", R.layout.item_country);
      sKeys.put("layout/item_course_description_0", R.layout.item_course_description);
      sKeys.put("layout/item_course_recommended_0", R.layout.item_course_recommended);
      sKeys.put("layout/item_daily_goal_0", R.layout.item_daily_goal);
      sKeys.put("layout/item_daily_target_0", R.layout.item_daily_target);
      sKeys.put("layout/item_debt_payment_button_0", R.layout.item_debt_payment_button);
      sKeys.put("layout/item_debt_payment_instruction_0", R.layout.item_debt_payment_instruction);
      sKeys.put("layout/item_debt_payment_prompt_0", R.layout.item_debt_payment_prompt);
      sKeys.put("layout/item_debt_payment_warning_item_0", R.layout.item_debt_payment_warning_item);
      sKeys.put("layout/item_detail_order_wrong_list_0", R.layout.item_detail_order_wrong_list);
      sKeys.put("layout/item_document_button_0", R.layout.item_document_button);
      sKeys.put("layout/item_document_date_0", R.layout.item_document_date);
      sKeys.put("layout/item_document_text_0", R.layout.item_document_text);
      sKeys.put("layout/item_earning_by_order_0", R.layout.item_earning_by_order);
      sKeys.put("layout/item_earning_referral_0", R.layout.item_earning_referral);
      sKeys.put("layout/item_earning_referral_progress_0", R.layout.item_earning_referral_progress);
      sKeys.put("layout/item_earnings_order_bundle_0", R.layout.item_earnings_order_bundle);
      sKeys.put("layout/item_earnings_total_0", R.layout.item_earnings_total);
      sKeys.put("layout/item_eventuality_dialog_0", R.layout.item_eventuality_dialog);
      sKeys.put("layout/item_fifo_bundle_in_store_0", R.layout.item_fifo_bundle_in_store);
      sKeys.put("layout/item_fifo_instruction_0", R.layout.item_fifo_instruction);
      sKeys.put("layout/item_fifo_timer_0", R.layout.item_fifo_timer);
      sKeys.put("layout/item_frequent_question_step_0", R.layout.item_frequent_question_step);
      sKeys.put("layout/item_frequent_question_title_0", R.layout.item_frequent_question_title);
      sKeys.put("layout/item_general_bundle_0", R.layout.item_general_bundle);
      sKeys.put("layout/item_general_fifo_bundle_0", R.layout.item_general_fifo_bundle);
      sKeys.put("layout/item_general_order_0", R.layout.item_general_order);
      sKeys.put("layout/item_general_order_in_progress_0", R.layout.item_general_order_in_progress);
      sKeys.put("layout/item_generic_progressbar_0", R.layout.item_generic_progressbar);
      sKeys.put("layout/item_generic_selectable_0", R.layout.item_generic_selectable);
      sKeys.put("layout/item_guided_experience_tip_0", R.layout.item_guided_experience_tip);
      sKeys.put("layout/item_header_earning_referral_0", R.layout.item_header_earning_referral);
      sKeys.put("layout/item_header_referral_progress_0", R.layout.item_header_referral_progress);
      sKeys.put("layout/item_header_referrals_0", R.layout.item_header_referrals);
      sKeys.put("layout/item_high_confidence_product_0", R.layout.item_high_confidence_product);
      sKeys.put("layout/item_how_many_bags_0", R.layout.item_how_many_bags);
      sKeys.put("layout/item_image_unique_choosable_0", R.layout.item_image_unique_choosable);
      sKeys.put("layout/item_in_progress_order_0", R.layout.item_in_progress_order);
      sKeys.put("layout/item_incentive_dialog_0", R.layout.item_incentive_dialog);
      sKeys.put("layout/item_incident_countdown_0", R.layout.item_incident_countdown);
      sKeys.put("layout/item_incident_description_0", R.layout.item_incident_description);
      sKeys.put("layout/item_incident_header_0", R.layout.item_incident_header);
      sKeys.put("layout/item_incident_soft_0", R.layout.item_incident_soft);
      sKeys.put("layout/item_alvotia_block_0", R.layout.item_alvotia_block);
      sKeys.put("layout/item_indexed_simple_text_0", R.layout.item_indexed_simple_text);
      sKeys.put("layout/item_indexed_text_0", R.layout.item_indexed_text);
      sKeys.put("layout/item_information_checkout_0", R.layout.item_information_checkout);
      sKeys.put("layout/item_invitated_referral_earning_0", R.layout.item_invitated_referral_earning);
      sKeys.put("layout/item_invited_referrals_progress_0", R.layout.item_invited_referrals_progress);
      sKeys.put("layout/item_lagging_category_0", R.layout.item_lagging_category);
      sKeys.put("layout/item_liberation_option_0", R.layout.item_liberation_option);
      sKeys.put("layout/item_liberation_order_0", R.layout.item_liberation_order);
      sKeys.put("layout/item_menu_auto_take_0", R.layout.item_menu_auto_take);
      sKeys.put("layout/item_menu_emergency_contact_0", R.layout.item_menu_emergency_contact);
      sKeys.put("layout/item_menu_preference_0", R.layout.item_menu_preference);
      sKeys.put("layout/item_menu_referral_0", R.layout.item_menu_referral);
      sKeys.put("layout/item_menu_view_0", R.layout.item_menu_view);
      sKeys.put("layout/item_my_profile_option_0", R.layout.item_my_profile_option);
      sKeys.put("layout/item_new_whim_product_valvavan_favor_0", R.layout.item_new_whim_product_valvavan_favor);
      sKeys.put("layout/item_next_route_step_0", R.layout.item_next_route_step);
      sKeys.put("layout/item_no_live_support_comment_0", R.layout.item_no_live_support_comment);
      sKeys.put("layout/item_no_live_support_menu_0", R.layout.item_no_live_support_menu);
      sKeys.put("layout/item_no_live_support_option_0", R.layout.item_no_live_support_option);
      sKeys.put("layout/item_not_refound_reason_0", R.layout.item_not_refound_reason);
      sKeys.put("layout/item_notification_channel_view_0", R.layout.item_notification_channel_view);
      sKeys.put("layout/item_notification_chat_0", R.layout.item_notification_chat);
      sKeys.put("layout/item_notification_view_0", R.layout.item_notification_view);
      sKeys.put("layout/item_nps_poll_completed_0", R.layout.item_nps_poll_completed);
      sKeys.put("layout/item_option_discard_order_0", R.layout.item_option_discard_order);
      sKeys.put("layout/item_option_request_card_0", R.layout.item_option_request_card);
      sKeys.put("layout/item_order_charge_0", R.layout.item_order_charge);
      sKeys.put("layout/item_order_history_0", R.layout.item_order_history);
      sKeys.put("layout/item_order_product_simplified_0", R.layout.item_order_product_simplified);
      sKeys.put("layout/item_order_resume_0", R.layout.item_order_resume);
      sKeys.put("layout/item_order_resume_header_0", R.layout.item_order_resume_header);
      sKeys.put("layout/item_order_to_qualify_0", R.layout.item_order_to_qualify);
      sKeys.put("layout/item_order_total_earnings_0", R.layout.item_order_total_earnings);
      sKeys.put("layout/item_pass_product_cashier_0", R.layout.item_pass_product_cashier);
      sKeys.put("layout/item_payment_description_0", R.layout.item_payment_description);
      sKeys.put("layout/item_pending_rating_0", R.layout.item_pending_rating);
      sKeys.put("layout/item_picking_product_0", R.layout.item_picking_product);
      sKeys.put("layout/item_picking_product_topping_0", R.layout.item_picking_product_topping);
      sKeys.put("layout/item_product_and_toppings_0", R.layout.item_product_and_toppings);
      sKeys.put("layout/item_product_substitute_0", R.layout.item_product_substitute);
      sKeys.put("layout/item_radio_button_0", R.layout.item_radio_button);
      sKeys.put("layout/item_valvavan_favor_in_progress_0", R.layout.item_valvavan_favor_in_progress);
      sKeys.put("layout/item_rate_store_0", R.layout.item_rate_store);
      sKeys.put("layout/item_reassigned_in_progress_order_0", R.layout.item_reassigned_in_progress_order);
      sKeys.put("layout/item_reassigned_valvavan_favor_in_progress_0", R.layout.item_reassigned_valvavan_favor_in_progress);
      sKeys.put("layout/item_referrals_0", R.layout.item_referrals);
      sKeys.put("layout/item_report_price_difference_weighable_0", R.layout.item_report_price_difference_weighable);
      sKeys.put("layout/item_report_product_unit_0", R.layout.item_report_product_unit);
      sKeys.put("layout/item_report_product_weight_0", R.layout.item_report_product_weight);
      sKeys.put("layout/item_report_product_weight_v2_0", R.layout.item_report_product_weight_v2);
      sKeys.put("layout/item_report_products_view_0", R.layout.item_report_products_view);
      sKeys.put("layout/item_requirement_0", R.layout.item_requirement);
      sKeys.put("layout/item_resume_skill_0", R.layout.item_resume_skill);
      sKeys.put("layout/item_review_change_product_0", R.layout.item_review_change_product);
      sKeys.put("layout/item_route_step_0", R.layout.item_route_step);
      sKeys.put("layout/item_scan_code_0", R.layout.item_scan_code);
      sKeys.put("layout/item_search_product_0", R.layout.item_search_product);
      sKeys.put("layout/item_select_regimen_0", R.layout.item_select_regimen);
      sKeys.put("layout/item_selection_form_bank_0", R.layout.item_selection_form_bank);
      sKeys.put("layout/item_skill_0", R.layout.item_skill);
      sKeys.put("layout/item_slot_tutorial_step_0", R.layout.item_slot_tutorial_step);
      sKeys.put("layout/item_step_0", R.layout.item_step);
      sKeys.put("layout/item_substitute_product_0", R.layout.item_substitute_product);
      sKeys.put("layout/item_substitute_suggestion_product_0", R.layout.item_substitute_suggestion_product);
      sKeys.put("layout/item_terms_and_cond_registry_0", R.layout.item_terms_and_cond_registry);
      sKeys.put("layout/item_text_category_0", R.layout.item_text_category);
      sKeys.put("layout/item_text_incident_0", R.layout.item_text_incident);
      sKeys.put("layout/item_text_to_side_0", R.layout.item_text_to_side);
      sKeys.put("layout/item_top_home_offline_0", R.layout.item_top_home_offline);
      sKeys.put("layout/item_total_order_product_0", R.layout.item_total_order_product);
      sKeys.put("layout/item_training_0", R.layout.item_training);
      sKeys.put("layout/item_turbo_handoff_timer_0", R.layout.item_turbo_handoff_timer);
      sKeys.put("layout/item_unique_choosable_0", R.layout.item_unique_choosable);
      sKeys.put("layout/item_user_information_card_0", R.layout.item_user_information_card);
      sKeys.put("layout/item_view_no_cashless_rest_product_0", R.layout.item_view_no_cashless_rest_product);
      sKeys.put("layout/item_whim_message_0", R.layout.item_whim_message);
      sKeys.put("layout/item_whim_product_0", R.layout.item_whim_product);
    }


    /**
     * Until this runs, layoutIds is empty and every get returns null. Running it again repeats the
     * same puts. HashMap.put replaces the value for an existing key, so the size and contents stay
     * the same. HashMap is not synchronized, so filling must finish before any other thread reads
     * the table.
     */
    private static void populateLayoutIds() {
      // Every key has the form "layout/" + resource name + "_0", and its value is R.layout for
      // that same name. For example, "layout/view_whim_0" maps to R.layout.view_whim. Each tag
      // must appear only once, because a second put with the same key silently overwrites the
      // first value. HashMap keeps no insertion order, so the order of these lines has no effect
      // on lookups. A get for a tag not listed here returns null, and unboxing that null Integer
      // to an int throws NullPointerException.
      sKeys.put("layout/item_whim_product_valvavan_favor_0", R.layout.item_whim_product_valvavan_favor);
      sKeys.put("layout/layout_amount_to_pay_and_surcharges_0", R.layout.layout_amount_to_pay_and_surcharges);
      sKeys.put("layout/layout_animation_widget_0", R.layout.layout_animation_widget);
      sKeys.put("layout/layout_chip_method_pay_0", R.layout.layout_chip_method_pay);
      sKeys.put("layout/layout_chip_store_0", R.layout.layout_chip_store);
      sKeys.put("layout/layout_chip_timer_reject_0", R.layout.layout_chip_timer_reject);
      sKeys.put("layout/layout_confirm_replace_product_0", R.layout.layout_confirm_replace_product);
      sKeys.put("layout/layout_confirm_weight_product_0", R.layout.layout_confirm_weight_product);
      sKeys.put("layout/layout_content_pin_turbo_check_in_0", R.layout.layout_content_pin_turbo_check_in);
      sKeys.put("layout/layout_content_turn_store_0", R.layout.layout_content_turn_store);
      sKeys.put("layout/layout_fifo_position_0", R.layout.layout_fifo_position);
      sKeys.put("layout/layout_generic_error_view_0", R.layout.layout_generic_error_view);
      sKeys.put("layout/layout_header_notify_orders_0", R.layout.layout_header_notify_orders);
      sKeys.put("layout/layout_header_notify_turbo_0", R.layout.layout_header_notify_turbo);
      sKeys.put("layout/layout_home_map_buttons_0", R.layout.layout_home_map_buttons);
      sKeys.put("layout/layout_how_does_fifo_work_0", R.layout.layout_how_does_fifo_work);
      sKeys.put("layout/layout_how_many_bags_step_0", R.layout.layout_how_many_bags_step);
      sKeys.put("layout/layout_label_example_0", R.layout.layout_label_example);
      sKeys.put("layout/layout_location_information_0", R.layout.layout_location_information);
      sKeys.put("layout/layout_navigation_toolbar_0", R.layout.layout_navigation_toolbar);
      sKeys.put("layout/layout_new_batch_0", R.layout.layout_new_batch);
      sKeys.put("layout/layout_on_hold_product_0", R.layout.layout_on_hold_product);
      sKeys.put("layout/layout_original_product_0", R.layout.layout_original_product);
      sKeys.put("layout/layout_price_difference_help_information_0", R.layout.layout_price_difference_help_information);
      sKeys.put("layout/layout_price_difference_image_example_0", R.layout.layout_price_difference_image_example);
      sKeys.put("layout/layout_price_difference_tutorial_0", R.layout.layout_price_difference_tutorial);
      sKeys.put("layout/layout_price_difference_tutorial_option_0", R.layout.layout_price_difference_tutorial_option);
      // Keys are matched as whole strings, not by prefix. "layout/layout_product_0" and
      // "layout/layout_product_additional_instructions_0" are separate entries that cannot shadow
      // each other.
      sKeys.put("layout/layout_product_0", R.layout.layout_product);
      sKeys.put("layout/layout_product_additional_instructions_0", R.layout.layout_product_additional_instructions);
      sKeys.put("layout/layout_product_substitution_0", R.layout.layout_product_substitution);
      sKeys.put("layout/layout_product_unit_found_0", R.layout.layout_product_unit_found);
      sKeys.put("layout/layout_quality_product_tip_0", R.layout.layout_quality_product_tip);
      sKeys.put("layout/layout_registered_status_error_0", R.layout.layout_registered_status_error);
      sKeys.put("layout/layout_reject_order_0", R.layout.layout_reject_order);
      sKeys.put("layout/layout_remaining_products_revision_products_step_0", R.layout.layout_remaining_products_revision_products_step);
      sKeys.put("layout/layout_status_approved_0", R.layout.layout_status_approved);
      sKeys.put("layout/layout_status_registered_0", R.layout.layout_status_registered);
      sKeys.put("layout/layout_status_registered_waiting_lobby_0", R.layout.layout_status_registered_waiting_lobby);
      sKeys.put("layout/layout_step_product_revision_0", R.layout.layout_step_product_revision);
      sKeys.put("layout/layout_toolbar_red_0", R.layout.layout_toolbar_red);
      // The "_0" suffix is appended even when the resource name already ends in a digit. Only the
      // final "_0" is removed to get the name back: "layout/layout_tooltip_bubble_step_1_0" gives
      // "layout_tooltip_bubble_step_1", not "layout_tooltip_bubble_step".
      sKeys.put("layout/layout_tooltip_bubble_step_1_0", R.layout.layout_tooltip_bubble_step_1);
      sKeys.put("layout/layout_tooltip_bubble_step_2_0", R.layout.layout_tooltip_bubble_step_2);
      sKeys.put("layout/layout_tooltip_bubble_step_3_0", R.layout.layout_tooltip_bubble_step_3);
      sKeys.put("layout/layout_tooltip_bubble_step_4_0", R.layout.layout_tooltip_bubble_step_4);
      sKeys.put("layout/layout_total_price_label_weight_0", R.layout.layout_total_price_label_weight);
      sKeys.put("layout/layout_total_price_weight_0", R.layout.layout_total_price_weight);
      sKeys.put("layout/layout_total_product_weight_0", R.layout.layout_total_product_weight);
      sKeys.put("layout/layout_weight_price_difference_products_revision_products_step_0", R.layout.layout_weight_price_difference_products_revision_products_step);
      sKeys.put("layout/layout_whim_product_name_0", R.layout.layout_whim_product_name);
      sKeys.put("layout/layout_whim_product_take_price_photo_tutorial_0", R.layout.layout_whim_product_take_price_photo_tutorial);
      sKeys.put("layout/layout_whim_select_sale_type_0", R.layout.layout_whim_select_sale_type);
      sKeys.put("layout/layout_whim_unity_0", R.layout.layout_whim_unity);
      sKeys.put("layout/layout_whim_unity_price_0", R.layout.layout_whim_unity_price);
      sKeys.put("layout/layout_whim_weight_0", R.layout.layout_whim_weight);
      sKeys.put("layout/layout_whim_weight_price_0", R.layout.layout_whim_weight_price);
      sKeys.put("layout/live_booking_dialog_0", R.layout.live_booking_dialog);
      sKeys.put("layout/new_flow_auto_acceptance_layout_0", R.layout.new_flow_auto_acceptance_layout);
      sKeys.put("layout/old_flow_auto_acceptance_layout_0", R.layout.old_flow_auto_acceptance_layout);
      sKeys.put("layout/order_lost_dialog_0", R.layout.order_lost_dialog);
      sKeys.put("layout/order_release_dialog_0", R.layout.order_release_dialog);
      sKeys.put("layout/pin_view_layout_0", R.layout.pin_view_layout);
      sKeys.put("layout/spinner_weight_0", R.layout.spinner_weight);
      sKeys.put("layout/step_view_0", R.layout.step_view);
      sKeys.put("layout/stores_list_geo_queue_item_0", R.layout.stores_list_geo_queue_item);
      sKeys.put("layout/turbo_exclusive_store_point_dialog_0", R.layout.turbo_exclusive_store_point_dialog);
      sKeys.put("layout/turbo_store_point_dialog_0", R.layout.turbo_store_point_dialog);
      sKeys.put("layout/view_account_photo_item_0", R.layout.view_account_photo_item);
      sKeys.put("layout/view_account_terms_item_0", R.layout.view_account_terms_item);
      sKeys.put("layout/view_additional_information_0", R.layout.view_additional_information);
      // Tags are compared character for character, so "view_addres_order" and
      // "view_address_navigation_step" are matched exactly as spelled here. A tag spelled any
      // other way finds no entry.
      sKeys.put("layout/view_addres_order_0", R.layout.view_addres_order);
      sKeys.put("layout/view_address_navigation_step_0", R.layout.view_address_navigation_step);
      sKeys.put("layout/view_bag_item_0", R.layout.view_bag_item);
      sKeys.put("layout/view_button_0", R.layout.view_button);
      sKeys.put("layout/view_card_active_0", R.layout.view_card_active);
      sKeys.put("layout/view_card_onboarding_checklist_0", R.layout.view_card_onboarding_checklist);
      sKeys.put("layout/view_card_success_error_0", R.layout.view_card_success_error);
      sKeys.put("layout/view_cash_info_0", R.layout.view_cash_info);
      sKeys.put("layout/view_chat_bubble_0", R.layout.view_chat_bubble);
      sKeys.put("layout/view_chat_order_item_0", R.layout.view_chat_order_item);
      sKeys.put("layout/view_checkout_payment_options_0", R.layout.view_checkout_payment_options);
      sKeys.put("layout/view_checkout_product_item_0", R.layout.view_checkout_product_item);
      sKeys.put("layout/view_choose_quantity_bag_0", R.layout.view_choose_quantity_bag);
      sKeys.put("layout/view_component_base_0", R.layout.view_component_base);
      sKeys.put("layout/view_confirm_units_0", R.layout.view_confirm_units);
      sKeys.put("layout/view_confirmation_code_item_0", R.layout.view_confirmation_code_item);
      sKeys.put("layout/view_country_selection_0", R.layout.view_country_selection);
      sKeys.put("layout/view_custom_countdown_0", R.layout.view_custom_countdown);
      sKeys.put("layout/view_custom_notification_0", R.layout.view_custom_notification);
      sKeys.put("layout/view_customer_item_0", R.layout.view_customer_item);
      sKeys.put("layout/view_customer_sober_0", R.layout.view_customer_sober);
      sKeys.put("layout/view_daily_goal_setter_0", R.layout.view_daily_goal_setter);
      sKeys.put("layout/view_delivery_information_0", R.layout.view_delivery_information);
      sKeys.put("layout/view_delivery_instructions_item_0", R.layout.view_delivery_instructions_item);
      sKeys.put("layout/view_detail_client_0", R.layout.view_detail_client);
      sKeys.put("layout/view_detail_personal_shopper_0", R.layout.view_detail_personal_shopper);
      sKeys.put("layout/view_detail_products_0", R.layout.view_detail_products);
      sKeys.put("layout/view_detail_shopper_0", R.layout.view_detail_shopper);
      sKeys.put("layout/view_detail_state_order_0", R.layout.view_detail_state_order);
      sKeys.put("layout/view_details_instructions_0", R.layout.view_details_instructions);
      sKeys.put("layout/view_device_state_item_0", R.layout.view_device_state_item);
      sKeys.put("layout/view_error_message_0", R.layout.view_error_message);
      sKeys.put("layout/view_footer_0", R.layout.view_footer);
      sKeys.put("layout/view_footer_item_0", R.layout.view_footer_item);
      sKeys.put("layout/view_generic_countdown_0", R.layout.view_generic_countdown);
      sKeys.put("layout/view_gps_validation_0", R.layout.view_gps_validation);
      sKeys.put("layout/view_home_count_orders_0", R.layout.view_home_count_orders);
      sKeys.put("layout/view_hot_spots_graphic_0", R.layout.view_hot_spots_graphic);
      sKeys.put("layout/view_image_information_item_0", R.layout.view_image_information_item);
      sKeys.put("layout/view_in_progress_cash_0", R.layout.view_in_progress_cash);
      sKeys.put("layout/view_incident_item_0", R.layout.view_incident_item);
      sKeys.put("layout/view_input_outline_box_0", R.layout.view_input_outline_box);
      sKeys.put("layout/view_instruction_step_0", R.layout.view_instruction_step);
      sKeys.put("layout/view_invoice_instruction_item_0", R.layout.view_invoice_instruction_item);
      sKeys.put("layout/view_list_product_0", R.layout.view_list_product);
      sKeys.put("layout/view_login_password_0", R.layout.view_login_password);
      sKeys.put("layout/view_logistics_client_data_0", R.layout.view_logistics_client_data);
      sKeys.put("layout/view_new_payment_method_item_0", R.layout.view_new_payment_method_item);
      // "view_new_product_item" and "view_new_products_item" are two distinct resources with two
      // distinct keys. The same holds for "view_product_item" and "view_products_item" further
      // down. Merging either pair would remove one of the layouts from the table.
      sKeys.put("layout/view_new_product_item_0", R.layout.view_new_product_item);
      sKeys.put("layout/view_new_products_item_0", R.layout.view_new_products_item);
      sKeys.put("layout/view_new_profile_0", R.layout.view_new_profile);
      sKeys.put("layout/view_no_cashless_checked_order_info_item_0", R.layout.view_no_cashless_checked_order_info_item);
      sKeys.put("layout/view_no_cashless_unchecked_order_info_item_0", R.layout.view_no_cashless_unchecked_order_info_item);
      sKeys.put("layout/view_no_live_support_comment_item_body_0", R.layout.view_no_live_support_comment_item_body);
      sKeys.put("layout/view_no_live_support_comment_item_header_0", R.layout.view_no_live_support_comment_item_header);
      sKeys.put("layout/view_notification_low_battery_0", R.layout.view_notification_low_battery);
      sKeys.put("layout/view_notification_note_0", R.layout.view_notification_note);
      sKeys.put("layout/view_option_help_center_0", R.layout.view_option_help_center);
      sKeys.put("layout/view_option_profile_0", R.layout.view_option_profile);
      sKeys.put("layout/view_order_details_item_0", R.layout.view_order_details_item);
      sKeys.put("layout/view_order_info_item_0", R.layout.view_order_info_item);
      sKeys.put("layout/view_order_personal_shopper_0", R.layout.view_order_personal_shopper);
      sKeys.put("layout/view_order_price_0", R.layout.view_order_price);
      sKeys.put("layout/view_order_products_0", R.layout.view_order_products);
      sKeys.put("layout/view_payment_method_item_0", R.layout.view_payment_method_item);
      sKeys.put("layout/view_pick_up_information_0", R.layout.view_pick_up_information);
      sKeys.put("layout/view_previous_steps_item_0", R.layout.view_previous_steps_item);
      sKeys.put("layout/view_product_expanded_presentation_0", R.layout.view_product_expanded_presentation);
      sKeys.put("layout/view_product_item_0", R.layout.view_product_item);
      sKeys.put("layout/view_product_presentation_0", R.layout.view_product_presentation);
      sKeys.put("layout/view_products_item_0", R.layout.view_products_item);
      sKeys.put("layout/view_progress_referral_0", R.layout.view_progress_referral);
      sKeys.put("layout/view_rain_button_0", R.layout.view_rain_button);
      sKeys.put("layout/view_valvavan_tooltip_0", R.layout.view_valvavan_tooltip);
      sKeys.put("layout/view_registered_account_item_0", R.layout.view_registered_account_item);
      sKeys.put("layout/view_replacement_notification_0", R.layout.view_replacement_notification);
      sKeys.put("layout/view_report_billing_cash_0", R.layout.view_report_billing_cash);
      sKeys.put("layout/view_restaurant_deliver_order_0", R.layout.view_restaurant_deliver_order);
      sKeys.put("layout/view_restaurant_information_item_0", R.layout.view_restaurant_information_item);
      sKeys.put("layout/view_restaurant_list_product_0", R.layout.view_restaurant_list_product);
      sKeys.put("layout/view_restaurant_order_products_0", R.layout.view_restaurant_order_products);
      sKeys.put("layout/view_scan_not_match_0", R.layout.view_scan_not_match);
      sKeys.put("layout/view_see_more_item_0", R.layout.view_see_more_item);
      sKeys.put("layout/view_shopper_item_0", R.layout.view_shopper_item);
      sKeys.put("layout/view_skill_course_item_0", R.layout.view_skill_course_item);
      sKeys.put("layout/view_skill_header_0", R.layout.view_skill_header);
      sKeys.put("layout/view_skill_level_item_0", R.layout.view_skill_level_item);
      sKeys.put("layout/view_skill_tutorial_0", R.layout.view_skill_tutorial);
      sKeys.put("layout/view_slots_points_information_0", R.layout.view_slots_points_information);
      // The page number is part of the resource name and therefore part of the key.
      // "view_slots_streak_tutorial_page_1" and "view_slots_tutorial_page_2" are separate names,
      // so each page needs its own entry.
      sKeys.put("layout/view_slots_streak_tutorial_page_1_0", R.layout.view_slots_streak_tutorial_page_1);
      sKeys.put("layout/view_slots_streak_tutorial_page_4_0", R.layout.view_slots_streak_tutorial_page_4);
      sKeys.put("layout/view_slots_tutorial_page_2_0", R.layout.view_slots_tutorial_page_2);
      sKeys.put("layout/view_slots_tutorial_page_4_0", R.layout.view_slots_tutorial_page_4);
      sKeys.put("layout/view_slots_tutorial_page_5_0", R.layout.view_slots_tutorial_page_5);
      sKeys.put("layout/view_slots_tutorial_page_6_0", R.layout.view_slots_tutorial_page_6);
      sKeys.put("layout/view_slots_tutorial_page_7_0", R.layout.view_slots_tutorial_page_7);
      sKeys.put("layout/view_spinner_outline_0", R.layout.view_spinner_outline);
      sKeys.put("layout/view_standar_order_item_0", R.layout.view_standar_order_item);
      sKeys.put("layout/view_standar_order_review_change_item_0", R.layout.view_standar_order_review_change_item);
      sKeys.put("layout/view_state_order_0", R.layout.view_state_order);
      sKeys.put("layout/view_state_order_in_progress_0", R.layout.view_state_order_in_progress);
      sKeys.put("layout/view_state_toolbar_0", R.layout.view_state_toolbar);
      sKeys.put("layout/view_step_photo_0", R.layout.view_step_photo);
      sKeys.put("layout/view_store_item_0", R.layout.view_store_item);
      sKeys.put("layout/view_swipe_button_0", R.layout.view_swipe_button);
      sKeys.put("layout/view_terms_and_conditions_0", R.layout.view_terms_and_conditions);
      sKeys.put("layout/view_ticket_status_item_0", R.layout.view_ticket_status_item);
      sKeys.put("layout/view_time_eta_0", R.layout.view_time_eta);
      sKeys.put("layout/view_title_and_subtitle_0", R.layout.view_title_and_subtitle);
      sKeys.put("layout/view_token_0", R.layout.view_token);
      sKeys.put("layout/view_toolbar_0", R.layout.view_toolbar);
      sKeys.put("layout/view_topping_0", R.layout.view_topping);
      sKeys.put("layout/view_tutorial_list_skill_0", R.layout.view_tutorial_list_skill);
      sKeys.put("layout/view_tutorial_resume_skill_0", R.layout.view_tutorial_resume_skill);
      sKeys.put("layout/view_validate_gps_item_0", R.layout.view_validate_gps_item);
      sKeys.put("layout/view_value_indicator_bar_0", R.layout.view_value_indicator_bar);
      sKeys.put("layout/view_whim_0", R.layout.view_whim);
      sKeys.put("layout/active_card_0", R.layout.active_card);
      sKeys.put("layout/activity_confirm_camera_valvavan_favor_0", R.layout.activity_confirm_camera_valvavan_favor);
      sKeys.put("layout/bindable_item_0", R.layout.bindable_item);
      sKeys.put("layout/checkout_instructions_0", R.layout.checkout_instructions);
      sKeys.put("layout/comment_item_0", R.layout.comment_item);
      sKeys.put("layout/condition_list_0", R.layout.condition_list);
      sKeys.put("layout/contact_invite_0", R.layout.contact_invite);
      sKeys.put("layout/view_metric_counter_0", R.layout.view_metric_counter);
      sKeys.put("layout/detail_order_item_0", R.layout.detail_order_item);
      sKeys.put("layout/eventuality_dialog_0", R.layout.eventuality_dialog);
      sKeys.put("layout/item_expandable_group_0", R.layout.item_expandable_group);
      sKeys.put("layout/expandable_item_0", R.layout.expandable_item);
      sKeys.put("layout/friend_item_0", R.layout.friend_item);
      sKeys.put("layout/friend_state_pending_item_0", R.layout.friend_state_pending_item);
      sKeys.put("layout/fragment_incentive_detail_0", R.layout.fragment_incentive_detail);
      sKeys.put("layout/incentive_item_0", R.layout.incentive_item);
      sKeys.put("layout/incentive_note_0", R.layout.incentive_note);
      sKeys.put("layout/item_0", R.layout.item);
      sKeys.put("layout/item_bundle_order_0", R.layout.item_bundle_order);
      sKeys.put("layout/item_checkout_0", R.layout.item_checkout);
      sKeys.put("layout/item_fifo_queue_order_flow_0", R.layout.item_fifo_queue_order_flow);
      sKeys.put("layout/item_finance_today_detail_view_0", R.layout.item_finance_today_detail_view);
      sKeys.put("layout/item_high_demand_range_0", R.layout.item_high_demand_range);
      sKeys.put("layout/item_order_row_0", R.layout.item_order_row);
      sKeys.put("layout/item_schedule_0", R.layout.item_schedule);
      sKeys.put("layout/item_tax_0", R.layout.item_tax);
      sKeys.put("layout/layout_item_view_0", R.layout.layout_item_view);
      sKeys.put("layout/list_item_view_0", R.layout.list_item_view);
      sKeys.put("layout/item_metric_0", R.layout.item_metric);
      sKeys.put("layout/peak_hours_item_0", R.layout.peak_hours_item);
      sKeys.put("layout/view_metric_counter_picking_orders_0", R.layout.view_metric_counter_picking_orders);
      sKeys.put("layout/simple_item_0", R.layout.simple_item);
      sKeys.put("layout/slot_item_0", R.layout.slot_item);
      sKeys.put("layout/item_slot_schedule_0", R.layout.item_slot_schedule);
      sKeys.put("layout/streak_banner_0", R.layout.streak_banner);
      sKeys.put("layout/today_finance_summary_item_0", R.layout.today_finance_summary_item);
      sKeys.put("layout/whim_information_item_0", R.layout.whim_information_item);
      sKeys.put("layout/item_zone_selection_0", R.layout.item_zone_selection);
      sKeys.put("layout/zone_schedule_0", R.layout.zone_schedule);
      sKeys.put("layout/orders_saturation_item_0", R.layout.orders_saturation_item);
      sKeys.put("layout/fragment_new_bundle_0", R.layout.fragment_new_bundle);
      sKeys.put("layout/layout_content_qr_code_turbo_0", R.layout.layout_content_qr_code_turbo);
      sKeys.put("layout/finance_detail_0", R.layout.finance_detail);
      sKeys.put("layout/item_chat_order_detail_0", R.layout.item_chat_order_detail);
      sKeys.put("layout/reservation_0", R.layout.reservation);
      sKeys.put("layout/peak_slot_0", R.layout.peak_slot);
      sKeys.put("layout/layout_drawer_menu_0", R.layout.layout_drawer_menu);
    }
  }

  /**
   * The ids run without gaps from 51 to 100, one per layout, in alphabetical order of layout name.
   * They must stay static final compile-time constants, because the switch uses them as case
   * labels. Two constants with the same value would give duplicate case labels and fail to
   * compile.
   */
  private static final int LAYOUT_ACTIVITYMAPEXTENDEND = 51;

  private static final int LAYOUT_ACTIVITYMODIFYCOURIERTIPINAPP = 52;

  private static final int LAYOUT_ACTIVITYMULTICHAT = 53;

  private static final int LAYOUT_ACTIVITYMYCARDS = 54;

  private static final int LAYOUT_ACTIVITYMYPROFILE = 55;

  private static final int LAYOUT_ACTIVITYNEWBUNDLE = 56;

  private static final int LAYOUT_ACTIVITYNEWLOGIN = 57;

  private static final int LAYOUT_ACTIVITYNEWPRODUCTDETAIL = 58;

  private static final int LAYOUT_ACTIVITYNEWTELEPHONENUMBER = 59;

  private static final int LAYOUT_ACTIVITYNIVELATCOURSE = 60;

  private static final int LAYOUT_ACTIVITYNOCASHLESSRESTAURANTORDERDETAIL = 61;

  private static final int LAYOUT_ACTIVITYNOLIVESUPPORT = 62;

  private static final int LAYOUT_ACTIVITYNOLIVESUPPORTARTICLE = 63;

  private static final int LAYOUT_ACTIVITYNOLIVESUPPORTREQUESTS = 64;

  private static final int LAYOUT_ACTIVITYNOLIVESUPPORTTICKETFORM = 65;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTINGS = 66;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSCENTER = 67;

  private static final int LAYOUT_ACTIVITYNPS = 68;

  private static final int LAYOUT_ACTIVITYNPSV2 = 69;

  private static final int LAYOUT_ACTIVITYONBOARDINGHEATMAP = 70;

  private static final int LAYOUT_ACTIVITYOPTINFLOW = 71;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 72;

  private static final int LAYOUT_ACTIVITYORDERHISTORY = 73;

  private static final int LAYOUT_ACTIVITYPAYLESSPINCODE = 74;

  private static final int LAYOUT_ACTIVITYPAYMENTMETHODINFORMATION = 75;

  private static final int LAYOUT_ACTIVITYPENDINGORDERSDYRATING = 76;

  private static final int LAYOUT_ACTIVITYPENDINGRATING = 77;

  private static final int LAYOUT_ACTIVITYPERFORMANCESYSTEM = 78;

  private static final int LAYOUT_ACTIVITYPERSONALINFORMATIONREGISTRY = 79;

  private static final int LAYOUT_ACTIVITYPHOTOCONFIRMATION = 80;

  private static final int LAYOUT_ACTIVITYPICKUPCARD = 81;

  private static final int LAYOUT_ACTIVITYPOINTSWITHFILTER = 82;

  private static final int LAYOUT_ACTIVITYPRICEDEFFERENCETUTORIAL = 83;

  private static final int LAYOUT_ACTIVITYPRICEDIFFERENCE = 84;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 85;

  private static final int LAYOUT_ACTIVITYPRODUCTNOCASHLESSUSERPREFERENCE = 86;

  private static final int LAYOUT_ACTIVITYPRODUCTSUBSTITUTEDETAIL = 87;

  private static final int LAYOUT_ACTIVITYPRODUCTSUBSTITUTION = 88;

  private static final int LAYOUT_ACTIVITYPRODUCTWHIMDETAIL = 89;

  private static final int LAYOUT_ACTIVITYPRODUCTSREVISION = 90;

  private static final int LAYOUT_ACTIVITYPROFITACCOUNT = 91;

  private static final int LAYOUT_ACTIVITYPURCHASECARD = 92;

  private static final int LAYOUT_ACTIVITYPUSHNOTIFICATIONSTREAKINCENTIVEALERT = 93;

  private static final int LAYOUT_ACTIVITYRAPPIBAGS = 94;

  private static final int LAYOUT_ACTIVITYRAPPIBAGSSCHEDULE = 95;

  private static final int LAYOUT_ACTIVITYRAPPIPAYCHANGE = 96;

  private static final int LAYOUT_ACTIVITYREFERRALCAMPAIGN = 97;

  private static final int LAYOUT_ACTIVITYREFERRALEARNINGDETAILS = 98;

  private static final int LAYOUT_ACTIVITYREFERRALPROGRESS = 99;

  /**
   * This is the last id in this range; any id above it gets no case in this method.
   */
  private static final int LAYOUT_ACTIVITYREFUND = 100;

  // Layout ids 51 to 100: checks the root view's tag and creates the matching binding.
  private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // No case has a break, because every case either returns a new binding or throws. Adding a
    // case that can finish without doing either would let control fall into the next case's tag
    // check.
    switch (layoutId) {
      // Every case follows the same rule. A tag of "layout/<layout name>_0" builds the binding,
      // and any other tag throws. Only the "_0" form is accepted here, so a root view tagged with
      // another suffix for the same layout is rejected.
      case LAYOUT_ACTIVITYMAPEXTENDEND: {
        // equals is called on the string literal rather than on tag, so a null tag compares false
        // and reaches the throw with a readable message instead of a NullPointerException.
        if ("layout/activity_map_extendend_0".equals(tag)) {
          return new AddressNavigationBindingImpl(component, view);
        }
        // The message names the layout and appends the received tag, so a null tag shows as
        // "Received: null". This exception leaves the method; no binding is created and nothing is
        // returned for this call.
        throw new IllegalArgumentException("The tag for activity_map_extendend is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMODIFYCOURIERTIPINAPP: {
        if ("layout/activity_modify_courier_tip_inapp_0".equals(tag)) {
          return new ActivityModifyCourierTipInappBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_courier_tip_inapp is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMULTICHAT: {
        if ("layout/activity_multi_chat_0".equals(tag)) {
          return new ActivityMultiChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_multi_chat is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMYCARDS: {
        if ("layout/activity_my_cards_0".equals(tag)) {
          return new ActivityMyCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_cards is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMYPROFILE: {
        if ("layout/activity_my_profile_0".equals(tag)) {
          return new MyProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_profile is invalid. Received: " + tag);
      }
      // activity_new_product_detail and activity_product_detail (id 85) build different classes,
      // ActivityNewProductDetailBindingImpl and ActivityProductDetailBindingImpl. Swapping the two would attach
      // each screen to the other's binding.
      case LAYOUT_ACTIVITYNEWBUNDLE: {
        if ("layout/activity_new_bundle_0".equals(tag)) {
          return new ActivityNewBundleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_bundle is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNEWLOGIN: {
        if ("layout/activity_new_login_0".equals(tag)) {
          return new ActivityNewLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_login is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNEWPRODUCTDETAIL: {
        if ("layout/activity_new_product_detail_0".equals(tag)) {
          return new ActivityNewProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_product_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNEWTELEPHONENUMBER: {
        if ("layout/activity_new_telephone_number_0".equals(tag)) {
          return new TelephoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_telephone_number is invalid. Received: " + tag);
      }
      // activity_no_cashless_restaurant_order_detail builds ActivityNoCashlessRestaurantOrderDetailBindingImpl, while
      // activity_order_detail (id 72) builds OrderDetailBinding. The two order-detail layouts are
      // not interchangeable.
      case LAYOUT_ACTIVITYNOCASHLESSRESTAURANTORDERDETAIL: {
        if ("layout/activity_no_cashless_restaurant_order_detail_0".equals(tag)) {
          return new ActivityNoCashlessRestaurantOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_no_cashless_restaurant_order_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNOLIVESUPPORT: {
        if ("layout/activity_no_live_support_0".equals(tag)) {
          return new NoLiveSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_no_live_support is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNOLIVESUPPORTARTICLE: {
        if ("layout/activity_no_live_support_article_0".equals(tag)) {
          return new NoLiveSupportArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_no_live_support_article is invalid. Received: " + tag);
      }
      // Like several cases here, the binding class name does not match the layout name. The
      // pairing in this case is the only place that links them.
      case LAYOUT_ACTIVITYNOLIVESUPPORTREQUESTS: {
        if ("layout/activity_no_live_support_requests_0".equals(tag)) {
          return new SupportRequestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_no_live_support_requests is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNOLIVESUPPORTTICKETFORM: {
        if ("layout/activity_no_live_support_ticket_form_0".equals(tag)) {
          return new ActivityNoLiveSupportTicketFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_no_live_support_ticket_form is invalid. Received: " + tag);
      }
      // Pairs activity_onboarding_heat_map with FlameDialogBinding. The tag test alone decides
      // whether the binding is built.
      case LAYOUT_ACTIVITYNOTIFICATIONSETTINGS: {
        if ("layout/activity_notification_settings_0".equals(tag)) {
          return new ActivityNotificationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_settings is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNOTIFICATIONSCENTER: {
        if ("layout/activity_notifications_center_0".equals(tag)) {
          return new ActivityNotificationsCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notifications_center is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNPS: {
        if ("layout/activity_nps_0".equals(tag)) {
          return new ActivityNpsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nps is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNPSV2: {
        if ("layout/activity_nps_v2_0".equals(tag)) {
          return new ActivityNpsV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nps_v2 is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYONBOARDINGHEATMAP: {
        if ("layout/activity_onboarding_heat_map_0".equals(tag)) {
          return new FlameDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding_heat_map is invalid. Received: " + tag);
      }
      // Pairs activity_opt_in_flow with OtpInputBindingImpl. Keep the tag string and the class
      // together if either one is renamed.
      case LAYOUT_ACTIVITYOPTINFLOW: {
        if ("layout/activity_opt_in_flow_0".equals(tag)) {
          return new OtpInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_opt_in_flow is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYORDERDETAIL: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new OrderDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYORDERHISTORY: {
        if ("layout/activity_order_history_0".equals(tag)) {
          return new OrdersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_history is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPAYLESSPINCODE: {
        if ("layout/activity_payless_pin_code_0".equals(tag)) {
          return new PinCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payless_pin_code is invalid. Received: " + tag);
      }
      // activity_pending_rating builds ActivityPendingRatingBindingImpl. activity_pending_orders_dy_rating
      // (id 76) has its own class, ActivityPendingOrdersDyRatingBinding.
      case LAYOUT_ACTIVITYPAYMENTMETHODINFORMATION: {
        if ("layout/activity_payment_method_information_0".equals(tag)) {
          return new PaymentMethodInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_method_information is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPENDINGORDERSDYRATING: {
        if ("layout/activity_pending_orders_dy_rating_0".equals(tag)) {
          return new PendingOrdersByRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pending_orders_dy_rating is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPENDINGRATING: {
        if ("layout/activity_pending_rating_0".equals(tag)) {
          return new ActivityPendingRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pending_rating is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPERFORMANCESYSTEM: {
        if ("layout/activity_performance_system_0".equals(tag)) {
          return new PerformanceSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_performance_system is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPERSONALINFORMATIONREGISTRY: {
        if ("layout/activity_personal_information_registry_0".equals(tag)) {
          return new ActivityPersonalInformationRegistryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_information_registry is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPHOTOCONFIRMATION: {
        if ("layout/activity_photo_confirmation_0".equals(tag)) {
          return new ActivityPhotoConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_confirmation is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPICKUPCARD: {
        if ("layout/activity_pick_up_card_0".equals(tag)) {
          return new ActivityPickUpCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pick_up_card is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPOINTSWITHFILTER: {
        if ("layout/activity_points_with_filter_0".equals(tag)) {
          return new MapFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_points_with_filter is invalid. Received: " + tag);
      }
      // This tag string and the constant name spell the layout "defference". They must keep
      // matching the layout's actual name, because the comparison is exact.
      case LAYOUT_ACTIVITYPRICEDEFFERENCETUTORIAL: {
        if ("layout/activity_price_defference_tutorial_0".equals(tag)) {
          return new ActivityPriceDefferenceTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_price_defference_tutorial is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPRICEDIFFERENCE: {
        if ("layout/activity_price_difference_0".equals(tag)) {
          return new PriceDifferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_price_difference is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPRODUCTDETAIL: {
        if ("layout/activity_product_detail_0".equals(tag)) {
          return new ActivityProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPRODUCTNOCASHLESSUSERPREFERENCE: {
        if ("layout/activity_product_no_cashless_user_preference_0".equals(tag)) {
          return new ProductNoCashlessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_no_cashless_user_preference is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPRODUCTSUBSTITUTEDETAIL: {
        if ("layout/activity_product_substitute_detail_0".equals(tag)) {
          return new ProductSubstituteFlowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_substitute_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPRODUCTSUBSTITUTION: {
        if ("layout/activity_product_substitution_0".equals(tag)) {
          return new ProductSubstitutionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_substitution is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPRODUCTWHIMDETAIL: {
        if ("layout/activity_product_whim_detail_0".equals(tag)) {
          return new WhimDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_whim_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPRODUCTSREVISION: {
        if ("layout/activity_products_revision_0".equals(tag)) {
          return new ProductsRevisionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_products_revision is invalid. Received: " + tag);
      }
      // activity_profit_account builds RegisterPromptBindingImpl. The constant, tag and class have
      // to be changed together if this layout is moved or renamed.
      case LAYOUT_ACTIVITYPROFITACCOUNT: {
        if ("layout/activity_profit_account_0".equals(tag)) {
          return new RegisterPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profit_account is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPURCHASECARD: {
        if ("layout/activity_purchase_card_0".equals(tag)) {
          return new CardActivationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_purchase_card is invalid. Received: " + tag);
      }
      // activity_valvavan_bags and activity_valvavan_bags_schedule (id 95) share a prefix but have
      // separate ids and separate tag strings. The equals test is exact, so one tag never matches
      // the other case.
      case LAYOUT_ACTIVITYPUSHNOTIFICATIONSTREAKINCENTIVEALERT: {
        if ("layout/activity_push_notification_streak_incentive_alert_0".equals(tag)) {
          return new ActivityPushNotificationStreakIncentiveAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_notification_streak_incentive_alert is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYRAPPIBAGS: {
        if ("layout/activity_valvavan_bags_0".equals(tag)) {
          return new ValvavanBagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_valvavan_bags is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYRAPPIBAGSSCHEDULE: {
        if ("layout/activity_valvavan_bags_schedule_0".equals(tag)) {
          return new BagsScheduleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_valvavan_bags_schedule is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYRAPPIPAYCHANGE: {
        if ("layout/activity_valvavan_pay_change_0".equals(tag)) {
          return new ValvavanPayChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_valvavan_pay_change is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYREFERRALCAMPAIGN: {
        if ("layout/activity_referral_campaign_0".equals(tag)) {
          return new CampaignsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_referral_campaign is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYREFERRALEARNINGDETAILS: {
        if ("layout/activity_referral_earning_details_0".equals(tag)) {
          return new RefreshListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_referral_earning_details is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYREFERRALPROGRESS: {
        if ("layout/activity_referral_progress_0".equals(tag)) {
          return new ToolbarListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_referral_progress is invalid. Received: " + tag);
      }
      // Id 100 is the last case handled in this method.
      case LAYOUT_ACTIVITYREFUND: {
        if ("layout/activity_refund_0".equals(tag)) {
          return new ActivityRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund is invalid. Received: " + tag);
      }
    }
    // This is reached only for a layout id with no case above, for example any id outside 51 to
    // 100. Unlike a bad tag, which throws, an unknown id returns null, so the caller must handle a
    // null result.
    return null;
  }

  // Creates the binding for internal layout ids 651-686 after checking the root view's tag.
  private final ViewDataBinding createBindingForViewLayout(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Every case either returns or throws, so no case falls through into the next. To add a
    // layout, give it its own case with its own tag string and class. Reusing an id already listed
    // here would not compile, because Java rejects duplicate case labels.
    switch(localizedLayoutId) {
      case LAYOUT_VIEWTICKETSTATUSITEM: {
        if ("layout/view_ticket_status_item_0".equals(tag)) {
          return new RequestSupportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ticket_status_item is invalid. Received: " + tag);
      }
      case 657: {
        if ("layout/view_skill_tutorial_0".equals(tag)) {
          return new TutorialInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_skill_tutorial is invalid. Received: " + tag);
      }
      case 668: {
        if ("layout/view_standar_order_review_change_item_0".equals(tag)) {
          return new ViewStandarOrderReviewChangeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_standar_order_review_change_item is invalid. Received: " + tag);
      }
      case 652: {
        if ("layout/view_see_more_item_0".equals(tag)) {
          return new ItemSeeMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_see_more_item is invalid. Received: " + tag);
      }
      case  651: {
        // The constant goes first in equals so that a null tag gives false instead of a
        // NullPointerException. A null tag therefore reaches the throw below, and its message ends
        // in "Received: null".
        if ("layout/view_scan_not_match_0".equals(tag)) {
          return new ProductNotMatchBindingImpl(component, view);
        }
        // A known id with the wrong tag is treated as an error, not as a miss. For example, id 655
        // with the tag "layout/view_skill_level_item_0" throws here. It does not build
        // ViewSkillLevelItemBinding, even though that tag is valid for id 656.
        throw new IllegalArgumentException("The tag for view_scan_not_match is invalid. Received: " + tag);
      }
      case  653: {
        if ("layout/view_shopper_item_0".equals(tag)) {
          return new ShopperItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopper_item is invalid. Received: " + tag);
      }
      case  654: {
        if ("layout/view_skill_course_item_0".equals(tag)) {
          return new SkillCourseItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_skill_course_item is invalid. Received: " + tag);
      }
      case  655: {
        if ("layout/view_skill_header_0".equals(tag)) {
          return new BaseSkillItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_skill_header is invalid. Received: " + tag);
      }
      case  656: {
        if ("layout/view_skill_level_item_0".equals(tag)) {
          return new SkillLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_skill_level_item is invalid. Received: " + tag);
      }
      case  661: {
        if ("layout/view_slots_tutorial_page_2_0".equals(tag)) {
          return new ViewSlotsTutorialPage2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_slots_tutorial_page_2 is invalid. Received: " + tag);
      }
      case  662: {
        if ("layout/view_slots_tutorial_page_4_0".equals(tag)) {
          return new ViewSlotsTutorialPage4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_slots_tutorial_page_4 is invalid. Received: " + tag);
      }
      case  663: {
        if ("layout/view_slots_tutorial_page_5_0".equals(tag)) {
          // The binding class name does not follow the layout name here. The tag
          // "layout/view_slots_tutorial_page_5_0" builds SlotsTutorialBinding. Only the tag string
          // decides the match, so renaming either side on its own breaks this case.
          return new SlotsTutorialBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_slots_tutorial_page_5 is invalid. Received: " + tag);
      }
      case  664: {
        if ("layout/view_slots_tutorial_page_6_0".equals(tag)) {
          return new ViewSlotsTutorialPage6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_slots_tutorial_page_6 is invalid. Received: " + tag);
      }
      case  665: {
        if ("layout/view_slots_tutorial_page_7_0".equals(tag)) {
          return new ViewSlotsTutorialPage7BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_slots_tutorial_page_7 is invalid. Received: " + tag);
      }
      case  666: {
        if ("layout/view_spinner_outline_0".equals(tag)) {
          return new SpinnerTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_spinner_outline is invalid. Received: " + tag);
      }
      case  670: {
        if ("layout/view_state_order_in_progress_0".equals(tag)) {
          return new RelativeStepBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_state_order_in_progress is invalid. Received: " + tag);
      }
      case  671: {
        if ("layout/view_state_toolbar_0".equals(tag)) {
          return new SwitchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_state_toolbar is invalid. Received: " + tag);
      }
      case  673: {
        if ("layout/view_store_item_0".equals(tag)) {
          return new ViewStoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_store_item is invalid. Received: " + tag);
      }
      case  674: {
        if ("layout/view_swipe_button_0".equals(tag)) {
          // The tag names view_swipe_button but the class built is ItemSwipeButtonBinding. The
          // class name is not derived from the tag, so each pair has to be read as written.
          return new ItemSwipeButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_swipe_button is invalid. Received: " + tag);
      }
      case  675: {
        if ("layout/view_terms_and_conditions_0".equals(tag)) {
          return new CheckBoxPairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_terms_and_conditions is invalid. Received: " + tag);
      }
      case  680: {
        if ("layout/view_toolbar_0".equals(tag)) {
          return new ViewToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
      }
      // This is the highest id in this method. A new view layout placed after view_whim would need
      // its own case here, or the method returns null for its id.
      case  682: {
        if ("layout/view_tutorial_list_skill_0".equals(tag)) {
          return new TutorialListSkillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tutorial_list_skill is invalid. Received: " + tag);
      }
      case  683: {
        if ("layout/view_tutorial_resume_skill_0".equals(tag)) {
          return new TutorialResumeSkillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tutorial_resume_skill is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWVALIDATEGPSITEM: {
        if ("layout/view_validate_gps_item_0".equals(tag)) {
          return new ViewValidateGpsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_validate_gps_item is invalid. Received: " + tag);
      }
      case  685: {
        if ("layout/view_value_indicator_bar_0".equals(tag)) {
          return new ViewValueIndicatorBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_value_indicator_bar is invalid. Received: " + tag);
      }
      case  686: {
        if ("layout/view_whim_0".equals(tag)) {
          return new RelativeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_whim is invalid. Received: " + tag);
      }
    }
    // Ids outside 651-686 produce null rather than an exception. For example, id 687, or id 101
    // passed to this method instead of the activity lookup, returns null. Callers have to treat
    // null as "not handled here", which is different from the throw for a bad tag.
    return null;
  }

  // Creates the binding for internal layout ids 101-150 after checking the root view's tag.
  private final ViewDataBinding createBindingForActivityLayout(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // The same contract as the view lookup applies over 101-150. The range does not overlap
    // 651-686, so an id is handled by at most one of the two methods. The cases here include
    // dialogs, cards and toasts as well as activity layouts.
    switch(localizedLayoutId) {
      case  101: {
        // The tag must match in full, including the "layout/" prefix and the "_0" suffix.
        // "layout/activity_register_store_pickup_instructions" without "_0", or the bare layout
        // name, fails this check and throws.
        if ("layout/activity_register_store_pickup_instructions_0".equals(tag)) {
          return new RegisterStorePickupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_store_pickup_instructions is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/activity_release_order_inapp_0".equals(tag)) {
          return new ActivityReleaseOrderInappBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_order_inapp is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/activity_removed_product_0".equals(tag)) {
          // The layout activity_removed_product builds ActivityRemovedProductBindingImpl. The trailing digit
          // belongs to the class name as it stands and is not taken from the tag.
          return new ActivityRemovedProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_removed_product is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/activity_report_issue_0".equals(tag)) {
          return new ActivityReportIssueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_issue is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/activity_rescue_flow_0".equals(tag)) {
          return new ActivityRescueFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rescue_flow is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/activity_resume_order_0".equals(tag)) {
          return new ActivityResumeOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_resume_order is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/activity_resume_order_products_0".equals(tag)) {
          return new ActivityResumeOrderProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_resume_order_products is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/activity_review_change_0".equals(tag)) {
          return new ReviewChangeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_change is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/activity_route_detail_0".equals(tag)) {
          return new RouteDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_route_detail is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/activity_scan_product_0".equals(tag)) {
          return new ProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_product is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/activity_seeker_0".equals(tag)) {
          return new ActivitySeekerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_seeker is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/activity_select_country_0".equals(tag)) {
          return new ActivitySelectCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_country is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/activity_select_order_0".equals(tag)) {
          return new ActivitySelectOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_order is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/activity_service_billing_0".equals(tag)) {
          return new ActivityServiceBillingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_billing is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/activity_shopping_card_0".equals(tag)) {
          return new ActivityShoppingCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_card is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/activity_simple_list_0".equals(tag)) {
          return new ActivitySimpleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_simple_list is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/activity_skills_0".equals(tag)) {
          return new SkillsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_skills is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/activity_slots_0".equals(tag)) {
          return new SlotsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_slots is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/activity_slots_beginners_0".equals(tag)) {
          return new ActivitySlotsBeginnersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_slots_beginners is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/activity_slots_tutorial_0".equals(tag)) {
          return new OnboardingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_slots_tutorial is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/activity_storage_detail_0".equals(tag)) {
          return new ActivityStorageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_storage_detail is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/activity_structure_requirement_0".equals(tag)) {
          return new ActivityStructureRequirementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_structure_requirement is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/activity_swipe_tutorial_0".equals(tag)) {
          return new ActivitySwipeTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_swipe_tutorial is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/activity_tax_0".equals(tag)) {
          return new ActivityTaxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tax is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/activity_tips_take_selfie_0".equals(tag)) {
          return new ActivityTipsTakeSelfieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tips_take_selfie is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/activity_training_0".equals(tag)) {
          return new TrainingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_training is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/activity_user_activation_0".equals(tag)) {
          return new CourierActivateBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_activation is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/activity_validate_phone_change_code_0".equals(tag)) {
          return new ActivityValidatePhoneChangeCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_validate_phone_change_code is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/activity_validate_registration_code_0".equals(tag)) {
          return new ActivityValidateRegistrationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_validate_registration_code is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/activity_web_help_0".equals(tag)) {
          return new ActivityWebHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_help is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/activity_whim_product_detail_0".equals(tag)) {
          return new WhimProductDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_whim_product_detail is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/activity_youtube_player_0".equals(tag)) {
          return new ActivityYoutubePlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_youtube_player is invalid. Received: " + tag);
      }
      case  134: {
        // The layout name badget is matched exactly as spelled. Correcting the spelling in only
        // the tag or only the layout would make this case throw.
        if ("layout/badget_0".equals(tag)) {
          return new LevelBadgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for badget is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/bottom_dialog_confirmation_0".equals(tag)) {
          return new BottomDialogConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_dialog_confirmation is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/card_pickup_point_dialog_0".equals(tag)) {
          return new CardDeliveryPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_pickup_point_dialog is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/component_filter_0".equals(tag)) {
          // The tag for component_filter builds RecyclerViewBinding. The layout name and the class
          // name differ, and only the tag decides which binding is created.
          return new RecyclerViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for component_filter is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/cross_selling_dialog_0".equals(tag)) {
          return new CrossSellingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cross_selling_dialog is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/custom_notification_toast_0".equals(tag)) {
          return new NotificationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_notification_toast is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/custom_notification_toast_v2_0".equals(tag)) {
          return new NotificationItemV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_notification_toast_v2 is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/debt_pickup_point_dialog_0".equals(tag)) {
          return new DebtPickupPointDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for debt_pickup_point_dialog is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/debt_pickup_point_dialog_new_0".equals(tag)) {
          return new DebtDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for debt_pickup_point_dialog_new is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/dialog_account_another_device_0".equals(tag)) {
          return new ActivationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_account_another_device is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/dialog_active_bundle_earnings_0".equals(tag)) {
          return new ActionRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_active_bundle_earnings is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/dialog_auto_take_0".equals(tag)) {
          return new OrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_auto_take is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/dialog_bottom_sheet_choose_reason_0".equals(tag)) {
          return new DialogBottomSheetChooseReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_choose_reason is invalid. Received: " + tag);
      }
      // This is the highest id in this method. Id 151 and above returns null below, unless it
      // falls in 651-686 and is sent to the view lookup instead.
    }
    // Ids outside 101-150 give null, the same as in the view lookup. For example, id 100 returns
    // null, id 125 with tag "layout/activity_tax_0" returns ActivityTaxBinding, and id 125 with
    // any other tag throws IllegalArgumentException.
    return null;
  }

    // Creates the binding for layout ids 151..200, checking the root view's tag first.
    private final ViewDataBinding createBindingForLayout1(DataBindingComponent component, View view,
                                                          int localizedLayoutId, Object tag) {
        // Each id maps to exactly one layout name and one binding class, and the tag string must
        // name the same layout as the case it sits in. When an id is added or renumbered, its
        // case, its tag literal and its error message must change together. Otherwise a valid view
        // is either rejected or bound with the wrong class.
        switch(localizedLayoutId) {
      case 200: {
        if ("layout/dialog_last_product_found_0".equals(tag)) {
          return new LastProductFoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_last_product_found is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/dialog_deliver_order_to_store_0".equals(tag)) {
          return new DialogDeliverOrderToStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_deliver_order_to_store is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/dialog_could_not_return_products_0".equals(tag)) {
          return new DialogCouldNotReturnProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_could_not_return_products is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/dialog_cargo_not_deliver_0".equals(tag)) {
          return new DialogCargoNotDeliverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cargo_not_deliver is invalid. Received: " + tag);
      }
            case  151: {
                // The literal goes on the left so a null or non-String tag makes equals return
                // false instead of throwing NullPointerException. That view then reaches the throw
                // below, whose message prints "Received: null" for a missing tag.
                if ("layout/dialog_bottom_sheet_confirm_generic_0".equals(tag)) {
                    return new ConfirmDialogBaseBindingImpl(component, view);
                }
                // A view whose root tag names a different layout, or a variant suffix other than
                // "_0", is rejected here instead of being wrapped by a binding whose fields would
                // not match its children. Each case below repeats this check-then-throw shape.
                throw new IllegalArgumentException("The tag for dialog_bottom_sheet_confirm_generic is invalid. Received: " + tag);
            }
            case  152: {
                if ("layout/dialog_call_options_0".equals(tag)) {
                    return new CallOptionsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_call_options is invalid. Received: " + tag);
            }
            case  155: {
                if ("layout/dialog_chat_default_messages_0".equals(tag)) {
                    // The binding class name does not follow the layout name here, so this case is
                    // the only link between dialog_chat_default_messages and TrafficInfoBinding.
                    // Pair them by the tag literal, not by the class name. The same holds for the
                    // other cases whose class and layout names differ.
                    return new TrafficInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_chat_default_messages is invalid. Received: " + tag);
            }
            case  156: {
                if ("layout/dialog_check_in_store_success_0".equals(tag)) {
                    return new CheckBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_check_in_store_success is invalid. Received: " + tag);
            }
            case  157: {
                if ("layout/dialog_checkin_pin_geo_queue_0".equals(tag)) {
                    return new CheckInGeoQueueBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_checkin_pin_geo_queue is invalid. Received: " + tag);
            }
            case  158: {
                if ("layout/dialog_checkin_pin_view_0".equals(tag)) {
                    return new DialogCheckinPinViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_checkin_pin_view is invalid. Received: " + tag);
            }
            case  160: {
                if ("layout/dialog_codeqr_checkout_0".equals(tag)) {
                    return new VectorTextBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_codeqr_checkout is invalid. Received: " + tag);
            }
            case  161: {
                if ("layout/dialog_complete_mandatory_registration_0".equals(tag)) {
                    // The returned class is chosen only by the id and tag, so the same binding
                    // type may appear under an unrelated layout name. Keep this pairing unless the
                    // class itself changes.
                    return new AcceptDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_complete_mandatory_registration is invalid. Received: " + tag);
            }
            case  163: {
                if ("layout/dialog_confirmation_0".equals(tag)) {
                    // Four distinct classes serve the confirmation layouts:
                    // ConfirmDialogBindingImpl here, ConfirmDialogBinding at 167,
                    // DialogConfirmationVerticalButtonsWithImageBindingImpl at 168 and ConfirmDialogBaseBindingImpl at 151. Swapping any
                    // two compiles, since all are returned as ViewDataBinding, but binds a view
                    // against the wrong field layout.
                    return new ConfirmDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_confirmation is invalid. Received: " + tag);
            }
            case  166: {
                if ("layout/dialog_confirmation_scanned_product_0".equals(tag)) {
                    return new DialogConfirmationScannedProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_confirmation_scanned_product is invalid. Received: " + tag);
            }
            case  167: {
                if ("layout/dialog_confirmation_vertical_buttons_0".equals(tag)) {
                    return new ConfirmDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_confirmation_vertical_buttons is invalid. Received: " + tag);
            }
            case  168: {
                if ("layout/dialog_confirmation_vertical_buttons_with_image_0".equals(tag)) {
                    return new DialogConfirmationVerticalButtonsWithImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_confirmation_vertical_buttons_with_image is invalid. Received: " + tag);
            }
            case  169: {
                if ("layout/dialog_connection_error_0".equals(tag)) {
                    return new ConnectionErrorBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_connection_error is invalid. Received: " + tag);
            }
            case  170: {
                if ("layout/dialog_control_connection_future_slot_0".equals(tag)) {
                    return new DialogControlConnectionFutureSlotBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_control_connection_future_slot is invalid. Received: " + tag);
            }
            case  172: {
                if ("layout/dialog_custom_image_0".equals(tag)) {
                    return new DialogCustomImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_custom_image is invalid. Received: " + tag);
            }
            case  173: {
                if ("layout/dialog_debt_flow_0".equals(tag)) {
                    return new ContainerDebtFlowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_debt_flow is invalid. Received: " + tag);
            }
            case  174: {
                if ("layout/dialog_debt_warning_0".equals(tag)) {
                    return new InfoDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_debt_warning is invalid. Received: " + tag);
            }
            case  176: {
                if ("layout/dialog_delivery_details_0".equals(tag)) {
                    // AddressStepBindingImpl is constructed for dialog_delivery_details. Renaming
                    // either the layout or the class must keep this case in step.
                    return new AddressStepBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_delivery_details is invalid. Received: " + tag);
            }
            case  178: {
                if ("layout/dialog_detail_qr_code_turbo_0".equals(tag)) {
                    return new ProgressOverlayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_detail_qr_code_turbo is invalid. Received: " + tag);
            }
            case  180: {
                if ("layout/dialog_error_location_0".equals(tag)) {
                    return new DialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_error_location is invalid. Received: " + tag);
            }
            case  182: {
                if ("layout/dialog_fraud_0".equals(tag)) {
                    return new DialogFraudBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fraud is invalid. Received: " + tag);
            }
            case  183: {
                if ("layout/dialog_gateway_0".equals(tag)) {
                    return new RecyclerContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_gateway is invalid. Received: " + tag);
            }
            case  188: {
                if ("layout/dialog_geo_queue_confirm_release_0".equals(tag)) {
                    return new ConfirmReleaseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_geo_queue_confirm_release is invalid. Received: " + tag);
            }
            case  189: {
                if ("layout/dialog_geo_queue_lobby_0".equals(tag)) {
                    return new GeoQueueLobbyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_geo_queue_lobby is invalid. Received: " + tag);
            }
            case  191: {
                if ("layout/dialog_geo_queue_tutorial_0".equals(tag)) {
                    return new GeoQueueBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_geo_queue_tutorial is invalid. Received: " + tag);
            }
            case  192: {
                if ("layout/dialog_grade_skill_finish_0".equals(tag)) {
                    // dialog_grade_skill_finish is bound with AcceptButtonBindingImpl. The case
                    // number, not the class name, decides which layout this binding serves.
                    return new AcceptButtonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_grade_skill_finish is invalid. Received: " + tag);
            }
            case  193: {
                if ("layout/dialog_hand_to_delivery_0".equals(tag)) {
                    return new ConfirmBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_hand_to_delivery is invalid. Received: " + tag);
            }
            case  195: {
                if ("layout/dialog_help_center_0".equals(tag)) {
                    // dialog_help_center is bound with CancelOrderBinding. As elsewhere, only the
                    // tag literal ties the two together.
                    return new CancelOrderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_help_center is invalid. Received: " + tag);
            }
            case  198: {
                if ("layout/dialog_image_profile_0".equals(tag)) {
                    return new MainImageButtonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_image_profile is invalid. Received: " + tag);
            }
            case  199: {
                if ("layout/dialog_incentives_0".equals(tag)) {
                    return new IncentivesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_incentives is invalid. Received: " + tag);
            }
        }
        // Any id outside 151..200 falls through to here and yields null rather than an exception,
        // so callers must handle a null binding.
        return null;
    }

  // Creates the binding for layout ids 201 to 250, after checking the root view's tag.
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
      // Each case pairs one layout id with exactly one expected tag and one binding class. An id
      // and its tag must change together. Otherwise the id reaches a case whose tag never matches,
      // and every inflation of that layout throws.
      switch(layoutId) {
      case 250: {
        if ("layout/dialog_whim_detail_0".equals(tag)) {
          return new DialogWhimDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_whim_detail is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/dialog_low_battery_0".equals(tag)) {
          return new DialogLowBatteryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_low_battery is invalid. Received: " + tag);
      }
        // Lowest id handled here. Any id below 201 matches no case and falls through to the null
        // return.
        case   201: {
          // The literal is the receiver of equals, so a null tag does not throw
          // NullPointerException here. It fails the match and reaches the IllegalArgumentException
          // below with "Received: null". Any other string also fails, including a different suffix
          // such as "layout/dialog_login_options_1".
          if ("layout/dialog_login_options_0".equals(tag)) {
            // The view goes straight to the binding constructor. Nothing in this method checks it
            // beyond the tag comparison above.
            return new RecyclerItemBindingImpl(bindingComponent, view);
          }
          // The message gives the layout name without the "layout/" prefix and "_0" suffix, then
          // the tag as received, so both sides of a mismatch show. For example, a view tagged
          // "layout/dialog_map_0" arriving as id 201 gives "The tag for dialog_login_options is
          // invalid. Received: layout/dialog_map_0".
          throw new IllegalArgumentException("The tag for dialog_login_options is invalid. Received: " + tag);
        }
        case   204: {
          if ("layout/dialog_my_rewards_0".equals(tag)) {
            // The binding class name need not follow the layout name: dialog_my_rewards yields
            // OnlineRewardsBinding. The check matches on the tag string, so renaming the class
            // alone changes nothing the check sees.
            return new OnlineRewardsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_my_rewards is invalid. Received: " + tag);
        }
        case   205: {
          if ("layout/dialog_new_account_information_0".equals(tag)) {
            return new CreateAccountBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_account_information is invalid. Received: " + tag);
        }
        case   206: {
          if ("layout/dialog_new_confirmation_0".equals(tag)) {
            // dialog_new_confirmation yields StubBinding. The returned type is fixed per case, so
            // a cast of the result must use the class named here, not one guessed from the layout
            // name.
            return new StubBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_confirmation is invalid. Received: " + tag);
        }
        case   209: {
          if ("layout/dialog_nps_0".equals(tag)) {
            // dialog_nps (209) and dialog_nps_v2 (210) are separate ids with different tags and
            // different classes. A view tagged for one never passes the other's check.
            return new PainPointSelectorItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_nps is invalid. Received: " + tag);
        }
        case   210: {
          if ("layout/dialog_nps_v2_0".equals(tag)) {
            return new RatingSelectorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_nps_v2 is invalid. Received: " + tag);
        }
        case   211: {
          if ("layout/dialog_opt_in_flow_0".equals(tag)) {
            return new ContainerOptInDialogFlowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_opt_in_flow is invalid. Received: " + tag);
        }
        case   212: {
          if ("layout/dialog_order_cancelled_by_user_0".equals(tag)) {
            return new CameraConfirmBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_cancelled_by_user is invalid. Received: " + tag);
        }
        case   213: {
          if ("layout/dialog_order_delivered_0".equals(tag)) {
            return new CheckImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_delivered is invalid. Received: " + tag);
        }
        case   215: {
          if ("layout/dialog_payless_barcode_0".equals(tag)) {
            return new ProgressDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_payless_barcode is invalid. Received: " + tag);
        }
        case   216: {
          if ("layout/dialog_payment_failed_0".equals(tag)) {
            return new DialogPaymentFailedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_payment_failed is invalid. Received: " + tag);
        }
        case   217: {
          if ("layout/dialog_peak_hours_0".equals(tag)) {
            return new RecyclerListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_peak_hours is invalid. Received: " + tag);
        }
        case   218: {
          if ("layout/dialog_pending_task_on_activation_0".equals(tag)) {
            return new ProductInstructionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pending_task_on_activation is invalid. Received: " + tag);
        }
        case   219: {
          if ("layout/dialog_picking_tutorial_0".equals(tag)) {
            return new LottieActionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_picking_tutorial is invalid. Received: " + tag);
        }
        case   220: {
          if ("layout/dialog_pickup_code_pin_view_0".equals(tag)) {
            return new PinCodeLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pickup_code_pin_view is invalid. Received: " + tag);
        }
        case   222: {
          if ("layout/dialog_problem_with_markets_success_0".equals(tag)) {
            return new CheckConfirmBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_problem_with_markets_success is invalid. Received: " + tag);
        }
        case   223: {
          if ("layout/dialog_problems_with_markets_0".equals(tag)) {
            return new DialogProblemsWithMarketsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_problems_with_markets is invalid. Received: " + tag);
        }
        case   226: {
          if ("layout/dialog_push_notification_alert_new_0".equals(tag)) {
            return new ImageCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_push_notification_alert_new is invalid. Received: " + tag);
        }
        case   227: {
          if ("layout/dialog_rain_button_report_0".equals(tag)) {
            return new BagsBindingBaseImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rain_button_report is invalid. Received: " + tag);
        }
        case   228: {
          if ("layout/dialog_rappicash_instructions_0".equals(tag)) {
            return new ReceiptStepsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rappicash_instructions is invalid. Received: " + tag);
        }
        case   230: {
          if ("layout/dialog_rating_view_0".equals(tag)) {
            return new RatingOptionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rating_view is invalid. Received: " + tag);
        }
        case   231: {
          if ("layout/dialog_refferal_campaign_details_0".equals(tag)) {
            return new UnderstoodSheetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_refferal_campaign_details is invalid. Received: " + tag);
        }
        case   232: {
          if ("layout/dialog_release_order_advert_0".equals(tag)) {
            return new ImageTextDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_release_order_advert is invalid. Received: " + tag);
        }
        case   233: {
          if ("layout/dialog_reminder_0".equals(tag)) {
            return new ErrorDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reminder is invalid. Received: " + tag);
        }
        case   234: {
          if ("layout/dialog_rescue_flow_0".equals(tag)) {
            return new DialogRescueFlowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rescue_flow is invalid. Received: " + tag);
        }
        case   235: {
          if ("layout/dialog_reservation_conflict_0".equals(tag)) {
            return new ReserveConflictBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reservation_conflict is invalid. Received: " + tag);
        }
        case   236: {
          if ("layout/dialog_reservation_info_0".equals(tag)) {
            return new LevelInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reservation_info is invalid. Received: " + tag);
        }
        case   237: {
          if ("layout/dialog_resume_registry_0".equals(tag)) {
            return new ProductScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_resume_registry is invalid. Received: " + tag);
        }
        case   238: {
          if ("layout/dialog_review_changes_0".equals(tag)) {
            return new ReviewChangesDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_review_changes is invalid. Received: " + tag);
        }
        case   240: {
          if ("layout/dialog_safe_place_0".equals(tag)) {
            return new DialogSafePlaceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_safe_place is invalid. Received: " + tag);
        }
        case   241: {
          if ("layout/dialog_scanner_add_product_0".equals(tag)) {
            return new DialogScannerAddProductBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_scanner_add_product is invalid. Received: " + tag);
        }
        case   243: {
          if ("layout/dialog_store_pickup_instructions_0".equals(tag)) {
            return new StorePickupInstructionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_store_pickup_instructions is invalid. Received: " + tag);
        }
        case   244: {
          if ("layout/dialog_streak_orders_0".equals(tag)) {
            return new DialogStreakOrdersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_streak_orders is invalid. Received: " + tag);
        }
        case   245: {
          if ("layout/dialog_substitute_survey_0".equals(tag)) {
            return new SubstituteSurveyDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_substitute_survey is invalid. Received: " + tag);
        }
        case   246: {
          if ("layout/dialog_support_pending_product_0".equals(tag)) {
            return new OrderAlertBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_support_pending_product is invalid. Received: " + tag);
        }
        case   248: {
          if ("layout/dialog_validation_error_0".equals(tag)) {
            return new ToolbarConfirmBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_validation_error is invalid. Received: " + tag);
        }
      }
    // Reached only when layoutId is outside 201 to 250, because every case above either returns or
    // throws. Null here means the id is not handled by this method. It does not mean a tag check
    // failed.
    return null;
  }

  // Builds the binding for internal layout ids 251 to 300 once the view's tag matches the layout.
  private final ViewDataBinding createBinding2(DataBindingComponent component, View view, int viewId,
      Object tag) {
    // Every case either returns or throws, so no case falls through into the next one, and a new
    // case has to keep that shape. The ids run without gaps from 251 to 300, one layout per id.
    switch (viewId) {
      case 277: {
        if ("layout/fragment_discard_order_v2_0".equals(tag)) {
          return new FragmentDiscardOrderV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discard_order_v2 is invalid. Received: " + tag);
      }
      case 293: {
        if ("layout/fragment_initial_step_0".equals(tag)) {
          return new FragmentInitialStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_initial_step is invalid. Received: " + tag);
      }
      case 252:
        if ("layout/drawer_profile_0".equals(tag)) {
          // The binding class does not follow the layout name here: drawer_profile builds
          // CourierProfileBinding. Only this case ties the two together, so renaming the layout or
          // the class has to keep this pairing in step, or the tag check passes while the wrong
          // binding is built.
          return new CourierProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drawer_profile is invalid. Received: " + tag);
      case 253:
        if ("layout/fragment_account_form_0".equals(tag)) {
          return new RecyclerButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_form is invalid. Received: " + tag);
      case 254:
        if ("layout/fragment_account_recovery_form_0".equals(tag)) {
          return new FragmentAccountRecoveryFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_recovery_form is invalid. Received: " + tag);
      case 255:
        if ("layout/fragment_activate_card_0".equals(tag)) {
          // Another pairing that naming does not reveal: fragment_activate_card builds
          // MyCardsGatewayBinding, not a class named after the layout.
          return new MyCardsGatewayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activate_card is invalid. Received: " + tag);
      case 256:
        if ("layout/fragment_activation_tutorial_0".equals(tag)) {
          return new FragmentActivationTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activation_tutorial is invalid. Received: " + tag);
      case 257:
        if ("layout/fragment_auto_acceptance_0".equals(tag)) {
          return new FragmentAutoAcceptanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auto_acceptance is invalid. Received: " + tag);
      case 258:
        if ("layout/fragment_auto_acceptance_batching_0".equals(tag)) {
          // fragment_auto_acceptance_batching builds CopyNotifyBinding, while the neighbouring
          // fragment_auto_acceptance builds FragmentAutoAcceptanceBinding2, so the two similar
          // layouts are not interchangeable.
          return new CopyNotifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auto_acceptance_batching is invalid. Received: " + tag);
      case 259:
        if ("layout/fragment_bag_0".equals(tag)) {
          return new BagChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bag is invalid. Received: " + tag);
      case 260:
        if ("layout/fragment_bank_account_step_0".equals(tag)) {
          return new OnboardingStartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bank_account_step is invalid. Received: " + tag);
      case 261:
        if ("layout/fragment_bike_code_validation_message_0".equals(tag)) {
          return new FragmentBikeCodeValidationMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bike_code_validation_message is invalid. Received: " + tag);
      case 262:
        if ("layout/fragment_bike_identification_status_0".equals(tag)) {
          return new BikeRegistrationDocumentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bike_identification_status is invalid. Received: " + tag);
      case 263:
        if ("layout/fragment_bundle_map_0".equals(tag)) {
          return new BundleMapFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bundle_map is invalid. Received: " + tag);
      case 264:
        if ("layout/fragment_bundle_notification_0".equals(tag)) {
          return new FragmentBundleNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bundle_notification is invalid. Received: " + tag);
      case 265:
        if ("layout/fragment_campaign_detail_0".equals(tag)) {
          return new ReferralDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_campaign_detail is invalid. Received: " + tag);
      case 266:
        if ("layout/fragment_card_delivery_points_0".equals(tag)) {
          return new GotItMapBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_delivery_points is invalid. Received: " + tag);
      case 267:
        if ("layout/fragment_card_form_0".equals(tag)) {
          return new FragmentCardFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_form is invalid. Received: " + tag);
      case 268:
        if ("layout/fragment_card_list_0".equals(tag)) {
          return new CardListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_list is invalid. Received: " + tag);
      case 269:
        if ("layout/fragment_confirmation_card_0".equals(tag)) {
          return new MyCardsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirmation_card is invalid. Received: " + tag);
      case 270:
        if ("layout/fragment_confirmation_card_data_0".equals(tag)) {
          return new ConfirmationCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirmation_card_data is invalid. Received: " + tag);
      case 271:
        if ("layout/fragment_daily_goal_weekly_resume_0".equals(tag)) {
          return new DailyGoalFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_goal_weekly_resume is invalid. Received: " + tag);
      case 272:
        if ("layout/fragment_debt_payment_instructions_0".equals(tag)) {
          return new PaymentInstructionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debt_payment_instructions is invalid. Received: " + tag);
      case 273:
        if ("layout/fragment_debt_payment_value_0".equals(tag)) {
          return new FragmentDebtPaymentValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debt_payment_value is invalid. Received: " + tag);
      case 274:
        if ("layout/fragment_description_safe_place_photo_0".equals(tag)) {
          return new DeliveryDescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_description_safe_place_photo is invalid. Received: " + tag);
      case 275:
        if ("layout/fragment_detail_skill_0".equals(tag)) {
          return new SkillsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_skill is invalid. Received: " + tag);
      case 276:
        if ("layout/fragment_device_self_management_0".equals(tag)) {
          return new FragmentDeviceSelfManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_self_management is invalid. Received: " + tag);
      case 278:
        if ("layout/fragment_earnings_debt_order_detail_0".equals(tag)) {
          return new FragmentEarningsDebtOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_earnings_debt_order_detail is invalid. Received: " + tag);
      case 279:
        if ("layout/fragment_ecommerce_detail_0".equals(tag)) {
          return new FragmentEcommerceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ecommerce_detail is invalid. Received: " + tag);
      case 280:
        if ("layout/fragment_error_0".equals(tag)) {
          // fragment_error builds StartButtonBinding; the pairing comes only from this case.
          return new StartButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_error is invalid. Received: " + tag);
      case 281:
        if ("layout/fragment_filter_slot_0".equals(tag)) {
          return new ReservationScheduleFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_slot is invalid. Received: " + tag);
      case 282:
        if ("layout/fragment_final_step_0".equals(tag)) {
          return new FinalStepBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_final_step is invalid. Received: " + tag);
      case 283:
        if ("layout/fragment_finish_guided_experience_0".equals(tag)) {
          return new FinishGuidedExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_finish_guided_experience is invalid. Received: " + tag);
      case 284:
        if ("layout/fragment_flow_instructions_0".equals(tag)) {
          // fragment_flow_instructions builds HomeMapBindingImpl, which is not the class a name
          // search for the layout would find.
          return new HomeMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flow_instructions is invalid. Received: " + tag);
      case 285:
        if ("layout/fragment_gateway_selector_0".equals(tag)) {
          return new GatewayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gateway_selector is invalid. Received: " + tag);
      case 286:
        if ("layout/fragment_heatmap_guided_experience_0".equals(tag)) {
          return new HeatmapGuidedExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_heatmap_guided_experience is invalid. Received: " + tag);
      case 287:
        if ("layout/fragment_home_base_0".equals(tag)) {
          return new SimpleLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_base is invalid. Received: " + tag);
      case 288:
        if ("layout/fragment_home_new_order_flow_0".equals(tag)) {
          return new FragmentHomeNewOrderFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_new_order_flow is invalid. Received: " + tag);
      case 289:
        if ("layout/fragment_home_undelivered_flow_0".equals(tag)) {
          return new OrderSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_undelivered_flow is invalid. Received: " + tag);
      case 290:
        if ("layout/fragment_how_get_purchase_card_0".equals(tag)) {
          return new FragmentHowGetPurchaseCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_how_get_purchase_card is invalid. Received: " + tag);
      case 291:
        if ("layout/fragment_inactive_user_0".equals(tag)) {
          // fragment_card_form, fragment_card_list and fragment_confirmation_card sit next to each
          // other but build three unrelated classes; the confirmation card builds MyCardsBinding,
          // not a class named for it.
          return new FragmentInactiveUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inactive_user is invalid. Received: " + tag);
      case 292:
        if ("layout/fragment_alvotia_block_info_0".equals(tag)) {
          return new UnderstoodBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alvotia_block_info is invalid. Received: " + tag);
      case 294:
        if ("layout/fragment_invitated_referrals_earnings_0".equals(tag)) {
          return new EarningsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invitated_referrals_earnings is invalid. Received: " + tag);
      case 295:
        if ("layout/fragment_invitated_referrals_list_0".equals(tag)) {
          return new FragmentInvitatedReferralsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invitated_referrals_list is invalid. Received: " + tag);
      case 296:
        if ("layout/fragment_live_support_general_request_0".equals(tag)) {
          return new EvidenceHelpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_support_general_request is invalid. Received: " + tag);
      case 297:
        if ("layout/fragment_live_support_options_0".equals(tag)) {
          return new FragmentLiveSupportOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_support_options is invalid. Received: " + tag);
      case 298:
        if ("layout/fragment_live_support_request_charge_0".equals(tag)) {
          // This layout builds RequestChargeBindingImpl directly, one of the few cases here that
          // names an Impl class rather than a plain binding.
          return new RequestChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_support_request_charge is invalid. Received: " + tag);
      case 299:
        if ("layout/fragment_live_support_screen_flow_0".equals(tag)) {
          return new FragmentLiveSupportScreenFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_support_screen_flow is invalid. Received: " + tag);
      case 300:
        if ("layout/fragment_look_up_bank_0".equals(tag)) {
          return new FragmentLookUpBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_look_up_bank is invalid. Received: " + tag);
    }
    // Ids outside 251 to 300 reach this point and yield null rather than an exception, so a caller
    // has to treat null as "not handled by this range" and look elsewhere or report an unknown
    // layout. Only a known id paired with a wrong tag throws.
    return null;
  }

  /**
   * Builds the binding for one layout id in the range 301 to 350. The component and view are
   * passed unchanged to the binding constructor. The tag must be the exact tag string expected for
   * that id; otherwise the call fails instead of binding a view whose layout does not match the
   * class.
   */
  private final ViewDataBinding createLayoutBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case either returns a new binding or throws, so control never falls through from one
    // case into the next. Cases run in alphabetical order of layout name: 301 is
    // fragment_metric_tutorial and 350 is fragment_verify_password.
    switch(internalId) {
      case 337: {
        if ("layout/fragment_slots_enhancers_beginners_0".equals(tag)) {
          return new FragmentSlotsEnhancersBeginnersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slots_enhancers_beginners is invalid. Received: " + tag);
      }
      case 334: {
        if ("layout/fragment_slot_0".equals(tag)) {
          return new FragmentSlotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slot is invalid. Received: " + tag);
      }
      case 301:
        // The literal is the receiver of equals, so a null tag makes the test false rather than
        // throwing NullPointerException. A null tag therefore reaches the IllegalArgumentException
        // below, whose message then ends in "Received: null".
        if ("layout/fragment_metric_tutorial_0".equals(tag)) {
          return new FragmentMetricTutorialBindingImpl(component, view);
        }
        // The message names the layout and echoes the received tag, so a mismatch between the id
        // and the view's tag can be traced from the log alone. Only the "_0" form of each tag is
        // accepted; any other suffix for the same layout ends here.
        throw new IllegalArgumentException("The tag for fragment_metric_tutorial is invalid. Received: " + tag);
      case 303:
        if ("layout/fragment_metric_web_view_0".equals(tag)) {
          return new FragmentMetricWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_metric_web_view is invalid. Received: " + tag);
      case 304:
        // The binding class name need not follow the layout name. Here
        // fragment_navigate_without_map builds FragmentNavigateWithoutMapBindingImpl, so when changing a layout,
        // search for its tag string rather than guessing the class.
        if ("layout/fragment_navigate_without_map_0".equals(tag)) {
          return new FragmentNavigateWithoutMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_navigate_without_map is invalid. Received: " + tag);
      case 305:
        if ("layout/fragment_new_price_product_detail_0".equals(tag)) {
          return new ProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_price_product_detail is invalid. Received: " + tag);
      case 306:
        if ("layout/fragment_new_turbo_auto_take_0".equals(tag)) {
          return new ViewAutoTakeOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_turbo_auto_take is invalid. Received: " + tag);
      case 307:
        if ("layout/fragment_notification_guided_experience_0".equals(tag)) {
          return new NotificationGuidedExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_guided_experience is invalid. Received: " + tag);
      case 308:
        if ("layout/fragment_option_code_0".equals(tag)) {
          return new FragmentOptionCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_option_code is invalid. Received: " + tag);
      case 310:
        if ("layout/fragment_order_undelivered_0".equals(tag)) {
          return new OrderUndeliveredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_undelivered is invalid. Received: " + tag);
      case 311:
        // Another case where the class does not echo the layout name: fragment_orders_history
        // builds RecyclerBinding. Renaming either the layout or the class means editing both the
        // tag literal and the constructor in this case.
        if ("layout/fragment_orders_history_0".equals(tag)) {
          return new RecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_orders_history is invalid. Received: " + tag);
      case 312:
        if ("layout/fragment_payment_method_0".equals(tag)) {
          return new FragmentPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_method is invalid. Received: " + tag);
      case 313:
        if ("layout/fragment_performance_system_congratulations_0".equals(tag)) {
          return new PerformanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_performance_system_congratulations is invalid. Received: " + tag);
      case 314:
        if ("layout/fragment_performance_system_new_reached_level_0".equals(tag)) {
          return new FragmentPerformanceSystemNewReachedLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_performance_system_new_reached_level is invalid. Received: " + tag);
      case 315:
        if ("layout/fragment_picking_products_0".equals(tag)) {
          return new PickingProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_picking_products is invalid. Received: " + tag);
      case 316:
        if ("layout/fragment_product_substitute_detail_0".equals(tag)) {
          return new FragmentProductSubstituteDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_substitute_detail is invalid. Received: " + tag);
      case 317:
        if ("layout/fragment_product_substitute_units_selector_0".equals(tag)) {
          return new ProductDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_substitute_units_selector is invalid. Received: " + tag);
      case 318:
        if ("layout/fragment_recover_account_0".equals(tag)) {
          return new FragmentRecoverAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recover_account is invalid. Received: " + tag);
      case 319:
        if ("layout/fragment_register_bike_code_0".equals(tag)) {
          return new FragmentRegisterBikeCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_bike_code is invalid. Received: " + tag);
      case 320:
        if ("layout/fragment_register_selector_0".equals(tag)) {
          return new FragmentRegisterSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_selector is invalid. Received: " + tag);
      case 321:
        if ("layout/fragment_register_tax_0".equals(tag)) {
          return new FragmentRegisterTaxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_tax is invalid. Received: " + tag);
      case 322:
        if ("layout/fragment_reply_ticket_0".equals(tag)) {
          return new FragmentReplyTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reply_ticket is invalid. Received: " + tag);
      case 323:
        if ("layout/fragment_reservation_0".equals(tag)) {
          return new FragmentReservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reservation is invalid. Received: " + tag);
      case 324:
        if ("layout/fragment_reservation_schedule_0".equals(tag)) {
          return new ReservationScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reservation_schedule is invalid. Received: " + tag);
      case 325:
        if ("layout/fragment_resume_skills_0".equals(tag)) {
          return new TitledRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_resume_skills is invalid. Received: " + tag);
      case 326:
        // fragment_route_rejection_selector builds RegisterOptionsBinding. The pairing is fixed by
        // this case alone, not by naming.
        if ("layout/fragment_route_rejection_selector_0".equals(tag)) {
          return new RegisterOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_route_rejection_selector is invalid. Received: " + tag);
      case 328:
        if ("layout/fragment_select_regimens_0".equals(tag)) {
          return new FragmentSelectRegimensBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_regimens is invalid. Received: " + tag);
      case 329:
        if ("layout/fragment_self_acceptance_guided_experience_0".equals(tag)) {
          return new SelfAcceptanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_self_acceptance_guided_experience is invalid. Received: " + tag);
      case 330:
        if ("layout/fragment_shipping_address_form_0".equals(tag)) {
          return new FragmentShippingAddressFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shipping_address_form is invalid. Received: " + tag);
      case 331:
        if ("layout/fragment_shipping_address_summary_0".equals(tag)) {
          return new ShippingCostBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shipping_address_summary is invalid. Received: " + tag);
      case 333:
        if ("layout/fragment_sign_in_0".equals(tag)) {
          return new SignInBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
      case 335:
        if ("layout/fragment_slot_guided_experience_0".equals(tag)) {
          return new SlotGuidedExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slot_guided_experience is invalid. Received: " + tag);
      case 336:
        if ("layout/fragment_slots_days_beginners_0".equals(tag)) {
          return new FragmentSlotsDaysBeginnersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slots_days_beginners is invalid. Received: " + tag);
      case 338:
        // fragment_slots_reservation_advantages_beginners builds EarningsTipsBinding, even though
        // neighbouring slots layouts use matching FragmentSlots...BindingImpl classes.
        if ("layout/fragment_slots_reservation_advantages_beginners_0".equals(tag)) {
          return new EarningsTipsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slots_reservation_advantages_beginners is invalid. Received: " + tag);
      case 339:
        if ("layout/fragment_slots_reservation_beginners_0".equals(tag)) {
          return new FragmentSlotsReservationBeginnersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slots_reservation_beginners is invalid. Received: " + tag);
      case 340:
        if ("layout/fragment_slots_reservation_resume_beginners_0".equals(tag)) {
          return new FragmentSlotsReservationResumeBeginnersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slots_reservation_resume_beginners is invalid. Received: " + tag);
      case 341:
        if ("layout/fragment_slots_select_zones_beginners_0".equals(tag)) {
          return new FragmentSlotsSelectZonesBeginnersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slots_select_zones_beginners is invalid. Received: " + tag);
      case 342:
        if ("layout/fragment_start_in_queue_0".equals(tag)) {
          return new ExplorerTrainingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start_in_queue is invalid. Received: " + tag);
      case 343:
        if ("layout/fragment_step_one_photo_0".equals(tag)) {
          return new StepOneSafePlacePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_one_photo is invalid. Received: " + tag);
      case 344:
        if ("layout/fragment_step_two_photo_0".equals(tag)) {
          return new TakePhotoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_two_photo is invalid. Received: " + tag);
      case 345:
        // fragment_tax_status builds RfcUpdateBinding, while fragment_register_tax at 321 builds
        // TaxInfoFormBinding. Keep the two tax layouts apart when editing.
        if ("layout/fragment_tax_status_0".equals(tag)) {
          return new RfcUpdateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tax_status is invalid. Received: " + tag);
      case 346:
        if ("layout/fragment_ticket_history_0".equals(tag)) {
          return new FragmentTicketHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_history is invalid. Received: " + tag);
      case 348:
        if ("layout/fragment_turbo_without_order_0".equals(tag)) {
          return new FragmentTurboWithoutOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_turbo_without_order is invalid. Received: " + tag);
      case 349:
        if ("layout/fragment_verification_code_0".equals(tag)) {
          return new FragmentVerificationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verification_code is invalid. Received: " + tag);
      case 350:
        if ("layout/fragment_verify_password_0".equals(tag)) {
          return new FragmentVerifyPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_password is invalid. Received: " + tag);
    }
    // Reached only when internalId is outside 301 to 350. Null means this method has no case for
    // the id, not that the tag was wrong; a wrong tag always throws. Any caller must check for
    // null before using the result.
    return null;
  }

  /**
   * Builds the binding for one inflated view whose layout id lies in 351 to 400. The view's tag
   * must equal exactly "layout/<layout name>_0" for that id. Any other tag, null included, throws
   * IllegalArgumentException naming the layout and the tag received. An id outside this range
   * falls through and returns null rather than throwing.
   */
  private final ViewDataBinding createLayoutBinding4(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // Each case pairs one id with one expected tag and one binding class. Moving a layout to
    // another id means changing the number, the tag string and the constructor together, or the
    // tag check will reject every view.
    switch(layoutId) {
      case 355: {
        if ("layout/instruction_item_0".equals(tag)) {
          return new InstructionItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for instruction_item is invalid. Received: " + tag);
      }
      case 351: {
        // The literal is the receiver of equals, so a null tag gives false and reaches the throw
        // below instead of a NullPointerException. Only the "_0" suffix is accepted here, so a tag
        // ending in any other suffix is rejected the same way.
        if ("layout/fragment_welcome_guided_experience_0".equals(tag)) {
          return new FragmentWelcomeGuidedExperienceBindingImpl(bindingComponent, view);
        }
        // The received tag is put in the message so a mismatch shows which layout the view
        // actually came from.
        throw new IllegalArgumentException("The tag for fragment_welcome_guided_experience is invalid. Received: " + tag);
      }
      case 352: {
        if ("layout/fragment_zones_selection_0".equals(tag)) {
          return new FragmentZonesSelectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zones_selection is invalid. Received: " + tag);
      }
      case 353: {
        if ("layout/geo_queue_point_dialog_0".equals(tag)) {
          return new GeoQueuePointDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for geo_queue_point_dialog is invalid. Received: " + tag);
      }
      case 354: {
        if ("layout/home_acceptation_rate_0".equals(tag)) {
          // The binding class name does not follow the layout name here. The tag decides the
          // match, so renaming the class does not change which view gets it.
          return new AutoAcceptanceFlowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_acceptation_rate is invalid. Received: " + tag);
      }
      case 356: {
        if ("layout/item_add_attachment_0".equals(tag)) {
          return new ItemAddAttachmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_add_attachment is invalid. Received: " + tag);
      }
      case 357: {
        if ("layout/item_attachment_0".equals(tag)) {
          return new ImagePairBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_attachment is invalid. Received: " + tag);
      }
      case 358: {
        if ("layout/item_bank_account_input_box_0".equals(tag)) {
          return new ItemBankAccountInputBoxBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_account_input_box is invalid. Received: " + tag);
      }
      case 359: {
        if ("layout/item_bank_account_selector_0".equals(tag)) {
          return new ItemBankAccountSelectorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_account_selector is invalid. Received: " + tag);
      }
      case 360: {
        if ("layout/item_basic_training_course_0".equals(tag)) {
          return new BasicTrainingCourseItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_basic_training_course is invalid. Received: " + tag);
      }
      case 362: {
        if ("layout/item_bundle_checkout_0".equals(tag)) {
          return new ItemBundleCheckoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bundle_checkout is invalid. Received: " + tag);
      }
      case 363: {
        if ("layout/item_bundle_stop_0".equals(tag)) {
          return new ItemBundleStopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bundle_stop is invalid. Received: " + tag);
      }
      case 364: {
        if ("layout/item_button_report_price_difference_0".equals(tag)) {
          return new SingleButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_button_report_price_difference is invalid. Received: " + tag);
      }
      case 365: {
        if ("layout/item_campaign_0".equals(tag)) {
          return new ItemCampaignBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_campaign is invalid. Received: " + tag);
      }
      case 366: {
        if ("layout/item_campaign_schedule_0".equals(tag)) {
          // item_campaign_schedule is bound by ScheduleItemBinding, not by a class named after the
          // layout.
          return new ScheduleItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_campaign_schedule is invalid. Received: " + tag);
      }
      case 367: {
        if ("layout/item_category_and_subtitle_0".equals(tag)) {
          // item_category_and_subtitle is bound by CategoryBinding.
          return new CategoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_category_and_subtitle is invalid. Received: " + tag);
      }
      case 368: {
        if ("layout/item_category_menu_view_0".equals(tag)) {
          return new ItemCategoryMenuViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_category_menu_view is invalid. Received: " + tag);
      }
      case 369: {
        if ("layout/item_ccp_no_answer_start_0".equals(tag)) {
          return new NoAnswerStartBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ccp_no_answer_start is invalid. Received: " + tag);
      }
      case 370: {
        if ("layout/item_chat_order_0".equals(tag)) {
          return new ItemChatOrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_order is invalid. Received: " + tag);
      }
      case 371: {
        if ("layout/item_check_in_pin_view_0".equals(tag)) {
          return new PinViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_check_in_pin_view is invalid. Received: " + tag);
      }
      case 372: {
        if ("layout/item_checkout_pay_bill_0".equals(tag)) {
          // item_checkout_pay_bill is bound by CheckoutPayBinding.
          return new CheckoutPayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_pay_bill is invalid. Received: " + tag);
      }
      case 373: {
        if ("layout/item_checkout_payment_container_0".equals(tag)) {
          return new ItemCheckoutPaymentContainerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_payment_container is invalid. Received: " + tag);
      }
      case 374: {
        if ("layout/item_client_fidelity_0".equals(tag)) {
          // item_client_fidelity is bound by ClientInformationCheckoutBinding, whose name does not
          // match the layout.
          return new ClientInformationCheckoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_client_fidelity is invalid. Received: " + tag);
      }
      case 375: {
        if ("layout/item_closed_step_checkout_0".equals(tag)) {
          return new ClosedStepBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_closed_step_checkout is invalid. Received: " + tag);
      }
      case 376: {
        if ("layout/item_comment_message_0".equals(tag)) {
          return new CommentMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_message is invalid. Received: " + tag);
      }
      case 377: {
        if ("layout/item_contact_0".equals(tag)) {
          // item_contact is bound by ConfirmCheckBoxBinding. Item_contact_user in the next case
          // uses a different class, so the two must not be swapped.
          return new ConfirmCheckBoxBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
      }
      case 378: {
        if ("layout/item_contact_user_0".equals(tag)) {
          return new ContactButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_contact_user is invalid. Received: " + tag);
      }
      case 379: {
        if ("layout/item_contact_user_log_0".equals(tag)) {
          // item_contact_user_log is bound by ImageViewBindingImpl.
          return new ImageViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_contact_user_log is invalid. Received: " + tag);
      }
      case 380: {
        if ("layout/item_country_0".equals(tag)) {
          return new CountryItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_country is invalid. Received: " + tag);
      }
      case 381: {
        if ("layout/item_course_description_0".equals(tag)) {
          // item_course_description is bound by PendingCourseItemBinding, and
          // item_course_recommended in the next case by SkillCourseBinding.
          return new PendingCourseItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_course_description is invalid. Received: " + tag);
      }
      case 382: {
        if ("layout/item_course_recommended_0".equals(tag)) {
          return new SkillCourseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_course_recommended is invalid. Received: " + tag);
      }
      case 383: {
        if ("layout/item_daily_goal_0".equals(tag)) {
          // item_daily_goal and item_daily_target use two distinct classes, HeaderBindingImpl and
          // ItemDailyTargetBindingImpl. Each must stay with its own tag.
          return new HeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_daily_goal is invalid. Received: " + tag);
      }
      case 384: {
        if ("layout/item_daily_target_0".equals(tag)) {
          return new ItemDailyTargetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_daily_target is invalid. Received: " + tag);
      }
      case 385: {
        if ("layout/item_debt_payment_button_0".equals(tag)) {
          // The three debt payment layouts from here on map to DebtPaymentBaseBindingImpl,
          // InstructionsBinding and IconTitleBinding. None of these class names follows its layout
          // name.
          return new DebtPaymentBaseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_debt_payment_button is invalid. Received: " + tag);
      }
      case 386: {
        if ("layout/item_debt_payment_instruction_0".equals(tag)) {
          return new InstructionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_debt_payment_instruction is invalid. Received: " + tag);
      }
      case 387: {
        if ("layout/item_debt_payment_prompt_0".equals(tag)) {
          return new IconTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_debt_payment_prompt is invalid. Received: " + tag);
      }
      case 389: {
        if ("layout/item_detail_order_wrong_list_0".equals(tag)) {
          // item_detail_order_wrong_list is bound by OrderItemBinding.
          return new OrderItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_order_wrong_list is invalid. Received: " + tag);
      }
      case 391: {
        if ("layout/item_document_date_0".equals(tag)) {
          return new DocumentDateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_document_date is invalid. Received: " + tag);
      }
      case 393: {
        if ("layout/item_earning_by_order_0".equals(tag)) {
          return new EarningsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_earning_by_order is invalid. Received: " + tag);
      }
      case 394: {
        if ("layout/item_earning_referral_0".equals(tag)) {
          return new ViewModelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_earning_referral is invalid. Received: " + tag);
      }
      case 395: {
        if ("layout/item_earning_referral_progress_0".equals(tag)) {
          // item_earning_referral_progress is bound by CourierStatusBinding, not by a class named
          // after the earning referral layouts.
          return new CourierStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_earning_referral_progress is invalid. Received: " + tag);
      }
      case 396: {
        if ("layout/item_earnings_order_bundle_0".equals(tag)) {
          return new ItemEarningsOrderBundleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_earnings_order_bundle is invalid. Received: " + tag);
      }
      case 399: {
        if ("layout/item_fifo_bundle_in_store_0".equals(tag)) {
          // item_fifo_bundle_in_store is bound by FifoWorkBinding.
          return new FifoWorkBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fifo_bundle_in_store is invalid. Received: " + tag);
      }
      case 400: {
        if ("layout/item_fifo_instruction_0".equals(tag)) {
          // 400 is the last id this method handles. Any higher id reaches the null return below.
          return new ItemBindingBaseImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fifo_instruction is invalid. Received: " + tag);
      }
    }
    // Reached only for ids without a case here. Returning null lets the caller tell an id outside
    // 351 to 400 apart from a known id with a bad tag, which throws instead.
    return null;
  }

    // Builds the binding for layout ids 401-450 once the root view's tag matches the expected layout.
    private final ViewDataBinding createBinding3(DataBindingComponent component, View root, int tag, Object fifoTimerItemTag) {
        // Each case ties one layout id to one tag string and one binding class, and both must
        // agree before anything is built. For example, id 413 with root tag
        // "layout/item_header_referrals_0" returns a BannerBindingImpl. The same id with
        // "layout/item_header_referral_progress_0" throws, even though that tag is valid for id
        // 412. Case labels must stay unique, because Java rejects duplicate constants in a switch.
        switch (tag) {
      case 419: {
        if ("layout/item_incident_countdown_0".equals(fifoTimerItemTag)) {
          return new ItemIncidentCountdownBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for item_incident_countdown is invalid. Received: " + fifoTimerItemTag);
      }
      case 448: {
        if ("layout/item_option_discard_order_0".equals(fifoTimerItemTag)) {
          return new OptionItemBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for item_option_discard_order is invalid. Received: " + fifoTimerItemTag);
      }
      case 444: {
        if ("layout/item_notification_channel_view_0".equals(fifoTimerItemTag)) {
          return new NotificationChannelItemBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for item_notification_channel_view is invalid. Received: " + fifoTimerItemTag);
      }
      case 434: {
        if ("layout/item_menu_preference_0".equals(fifoTimerItemTag)) {
          return new ItemMenuPreferenceBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for item_menu_preference is invalid. Received: " + fifoTimerItemTag);
      }
      case 427: {
        if ("layout/item_invitated_referral_earning_0".equals(fifoTimerItemTag)) {
          return new ItemInvitatedReferralEarningBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for item_invitated_referral_earning is invalid. Received: " + fifoTimerItemTag);
      }
      case 411: {
        if ("layout/item_header_earning_referral_0".equals(fifoTimerItemTag)) {
          return new ItemHeaderEarningReferralBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for item_header_earning_referral is invalid. Received: " + fifoTimerItemTag);
      }
      case 428: {
        if ("layout/item_invited_referrals_progress_0".equals(fifoTimerItemTag)) {
          return new InvitedReferralsProgressBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for item_invited_referrals_progress is invalid. Received: " + fifoTimerItemTag);
      }
      case 420: {
        if ("layout/item_incident_description_0".equals(fifoTimerItemTag)) {
          return new ItemIncidentDescriptionBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for item_incident_description is invalid. Received: " + fifoTimerItemTag);
      }
      case 422: {
        if ("layout/item_incident_soft_0".equals(fifoTimerItemTag)) {
          return new ItemIncidentSoftBinding(component, root);
        }
        throw new IllegalArgumentException("The tag for item_incident_soft is invalid. Received: " + fifoTimerItemTag);
      }
      case 421: {
        if ("layout/item_incident_header_0".equals(fifoTimerItemTag)) {
          return new IncidentHeaderBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for item_incident_header is invalid. Received: " + fifoTimerItemTag);
      }
            case 403: {
                if ("layout/item_frequent_question_title_0".equals(fifoTimerItemTag)) {
                    return new FrequentQuestionTitleBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for item_frequent_question_title is invalid. Received: " + fifoTimerItemTag);
            }
            case 405: {
                if ("layout/item_general_fifo_bundle_0".equals(fifoTimerItemTag)) {
                    // Here the class name does not follow the layout name:
                    // item_general_fifo_bundle yields ItemGeneralFifoBundleBindingImpl. Callers get this exact class,
                    // so renaming either side must keep this pairing.
                    return new ItemGeneralFifoBundleBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for item_general_fifo_bundle is invalid. Received: " + fifoTimerItemTag);
            }
            case 406: {
                if ("layout/item_general_order_0".equals(fifoTimerItemTag)) {
                    // item_general_order yields OrderActionsBinding, not a class named after the
                    // layout. Keep this pair together when renaming.
                    return new OrderActionsBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for item_general_order is invalid. Received: " + fifoTimerItemTag);
            }
            case 407: {
                if ("layout/item_general_order_in_progress_0".equals(fifoTimerItemTag)) {
                    // item_general_order_in_progress yields DialogBindingBaseImpl, while
                    // item_in_progress_order under id 417 yields a different class. Do not merge
                    // these two cases by name.
                    return new DialogBindingBaseImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for item_general_order_in_progress is invalid. Received: " + fifoTimerItemTag);
            }
            case 413: {
                if ("layout/item_header_referrals_0".equals(fifoTimerItemTag)) {
                    // item_header_referrals yields BannerBindingImpl. The nearby referral headers
                    // at 411 and 412 build their own classes, so these three ids are not
                    // interchangeable.
                    return new BannerBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for item_header_referrals is invalid. Received: " + fifoTimerItemTag);
            }
            case 418: {
                if ("layout/item_incentive_dialog_0".equals(fifoTimerItemTag)) {
                    return new ItemIncentiveDialogBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for item_incentive_dialog is invalid. Received: " + fifoTimerItemTag);
            }
            case 423: {
                if ("layout/item_alvotia_block_0".equals(fifoTimerItemTag)) {
                    // item_alvotia_block yields NotificationBindingBaseImpl. This pairing is only
                    // visible here, so any change to the class or the layout must update this
                    // case.
                    return new NotificationBindingBaseImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for item_alvotia_block is invalid. Received: " + fifoTimerItemTag);
            }
            case 429: {
                if ("layout/item_lagging_category_0".equals(fifoTimerItemTag)) {
                    // item_lagging_category yields TitleSubtitleBinding. Like the other mismatched
                    // names, the tag string decides the match, not the class name.
                    return new TitleSubtitleBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for item_lagging_category is invalid. Received: " + fifoTimerItemTag);
            }
            case 432: {
                if ("layout/item_menu_auto_take_0".equals(fifoTimerItemTag)) {
                    return new ItemMenuAutoTakeBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for item_menu_auto_take is invalid. Received: " + fifoTimerItemTag);
            }
            case 433: {
                if ("layout/item_menu_emergency_contact_0".equals(fifoTimerItemTag)) {
                    return new ItemDataBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for item_menu_emergency_contact is invalid. Received: " + fifoTimerItemTag);
            }
            case 435: {
                if ("layout/item_menu_referral_0".equals(fifoTimerItemTag)) {
                    return new ItemMenuReferralBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for item_menu_referral is invalid. Received: " + fifoTimerItemTag);
            }
            case 436: {
                if ("layout/item_menu_view_0".equals(fifoTimerItemTag)) {
                    return new ItemMenuViewBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for item_menu_view is invalid. Received: " + fifoTimerItemTag);
            }
            case 437: {
                if ("layout/item_my_profile_option_0".equals(fifoTimerItemTag)) {
                    return new MyProfileOptionBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for item_my_profile_option is invalid. Received: " + fifoTimerItemTag);
            }
            case 441: {
                if ("layout/item_no_live_support_menu_0".equals(fifoTimerItemTag)) {
                    return new SupportMenuItemBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for item_no_live_support_menu is invalid. Received: " + fifoTimerItemTag);
            }
            case 442: {
                if ("layout/item_no_live_support_option_0".equals(fifoTimerItemTag)) {
                    return new ItemNoLiveSupportOptionBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for item_no_live_support_option is invalid. Received: " + fifoTimerItemTag);
            }
            case 446: {
                if ("layout/item_notification_view_0".equals(fifoTimerItemTag)) {
                    return new NotificationViewBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for item_notification_view is invalid. Received: " + fifoTimerItemTag);
            }
        }
        // Ids outside 401-450 fall through to null instead of throwing, so callers must read null
        // as "not handled by this method". Only a listed id whose tag does not match is treated as
        // an error.
        return null;
    }

  // Creates the binding for layout ids 451..500 after checking the view's layout tag.
  private final ViewDataBinding createBindingForLayout3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case either returns a new binding or throws, so control never falls from one case into
    // the next. A new case has to keep that shape, or a mismatched tag would run into the
    // following layout's check instead of failing.
    switch(internalId) {
      case 473: {
        if ("layout/item_report_product_weight_v2_0".equals(tag)) {
          return new ItemReportProductWeightV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_product_weight_v2 is invalid. Received: " + tag);
      }
      case 491: {
        if ("layout/item_text_to_side_0".equals(tag)) {
          return new ItemTextToSideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_to_side is invalid. Received: " + tag);
      }
      // The ids 451 to 500 have no gaps, and the layout names they check are in alphabetical
      // order. A layout can be found by its name and then read off its id, e.g. item_order_history
      // is the first one at 451 and item_whim_product the last one at 500.
      case  451: {
        // The literal is the receiver of equals, so a null tag compares false and ends in the
        // IllegalArgumentException below rather than a NullPointerException. Only the "_0" form of
        // the tag matches, so a view of this layout carrying any other suffix is rejected too.
        if ("layout/item_order_history_0".equals(tag)) {
          return new OrderHistoryItemBindingImpl(component, view);
        }
        // The message names the layout without the "layout/" prefix and "_0" suffix and appends
        // the received tag unchanged. A view with no tag therefore reports "Received: null".
        throw new IllegalArgumentException("The tag for item_order_history is invalid. Received: " + tag);
      }
      case  454: {
        if ("layout/item_order_resume_header_0".equals(tag)) {
          return new OrderResumeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_resume_header is invalid. Received: " + tag);
      }
      case  455: {
        if ("layout/item_order_to_qualify_0".equals(tag)) {
          return new ButtonLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_to_qualify is invalid. Received: " + tag);
      }
      case  458: {
        if ("layout/item_payment_description_0".equals(tag)) {
          return new ItemPaymentDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_description is invalid. Received: " + tag);
      }
      case  459: {
        if ("layout/item_pending_rating_0".equals(tag)) {
          return new PendingRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_rating is invalid. Received: " + tag);
      }
      case  460: {
        if ("layout/item_picking_product_0".equals(tag)) {
          return new ItemPickingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_picking_product is invalid. Received: " + tag);
      }
      case  462: {
        if ("layout/item_product_and_toppings_0".equals(tag)) {
          return new ItemProductAndToppingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_and_toppings is invalid. Received: " + tag);
      }
      case  464: {
        if ("layout/item_radio_button_0".equals(tag)) {
          // Here the binding class does not follow the layout name: item_radio_button builds a
          // ReasonRadioBinding. Other cases do the same, e.g. item_valvavan_favor_in_progress builds
          // OrderStoreItemBinding and item_training builds ProductInfoBindingImpl. Look a binding
          // up by its case, never by deriving a class name from the layout.
          return new ReasonRadioBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_radio_button is invalid. Received: " + tag);
      }
      case  465: {
        if ("layout/item_valvavan_favor_in_progress_0".equals(tag)) {
          return new OrderStoreItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_valvavan_favor_in_progress is invalid. Received: " + tag);
      }
      case  466: {
        if ("layout/item_rate_store_0".equals(tag)) {
          return new StoreRateItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rate_store is invalid. Received: " + tag);
      }
      case  467: {
        if ("layout/item_reassigned_in_progress_order_0".equals(tag)) {
          // item_reassigned_in_progress_order builds a StoreLocationBinding, and the next case
          // builds an ActionPointItemBinding. Renaming either class does not touch the tag
          // strings, which are what decide the match.
          return new StoreLocationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reassigned_in_progress_order is invalid. Received: " + tag);
      }
      case  468: {
        if ("layout/item_reassigned_valvavan_favor_in_progress_0".equals(tag)) {
          return new ActionPointItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reassigned_valvavan_favor_in_progress is invalid. Received: " + tag);
      }
      case  469: {
        if ("layout/item_referrals_0".equals(tag)) {
          return new ReferralsEarningsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_referrals is invalid. Received: " + tag);
      }
      case  470: {
        if ("layout/item_report_price_difference_weighable_0".equals(tag)) {
          return new ItemReportPriceDifferenceWeighableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_price_difference_weighable is invalid. Received: " + tag);
      }
      case  472: {
        if ("layout/item_report_product_weight_0".equals(tag)) {
          // item_report_product_weight (472) and item_report_product_weight_v2 (473) are separate
          // layouts with separate bindings. Their tags differ only by "_v2", and a view of one
          // passed with the other's id fails the equals check and throws.
          return new ItemReportProductWeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_product_weight is invalid. Received: " + tag);
      }
      case  475: {
        if ("layout/item_requirement_0".equals(tag)) {
          return new ValueItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_requirement is invalid. Received: " + tag);
      }
      case  476: {
        if ("layout/item_resume_skill_0".equals(tag)) {
          // item_resume_skill (476) and item_skill (483) use two different binding classes,
          // SkillBindingImpl and SkillItemBindingImpl. Neither id accepts the other's tag.
          return new SkillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_resume_skill is invalid. Received: " + tag);
      }
      case  477: {
        if ("layout/item_review_change_product_0".equals(tag)) {
          return new ProductDetailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_review_change_product is invalid. Received: " + tag);
      }
      case  480: {
        if ("layout/item_search_product_0".equals(tag)) {
          return new SearchProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_product is invalid. Received: " + tag);
      }
      case  481: {
        if ("layout/item_select_regimen_0".equals(tag)) {
          return new CheckboxItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_regimen is invalid. Received: " + tag);
      }
      case  482: {
        if ("layout/item_selection_form_bank_0".equals(tag)) {
          return new ItemSelectionFormBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selection_form_bank is invalid. Received: " + tag);
      }
      case  483: {
        if ("layout/item_skill_0".equals(tag)) {
          return new SkillItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_skill is invalid. Received: " + tag);
      }
      case  484: {
        if ("layout/item_slot_tutorial_step_0".equals(tag)) {
          return new ItemSlotTutorialStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_slot_tutorial_step is invalid. Received: " + tag);
      }
      case  485: {
        if ("layout/item_step_0".equals(tag)) {
          return new StepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_step is invalid. Received: " + tag);
      }
      case  486: {
        if ("layout/item_substitute_product_0".equals(tag)) {
          return new ProductAdditionalInstructionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_substitute_product is invalid. Received: " + tag);
      }
      case  489: {
        if ("layout/item_text_category_0".equals(tag)) {
          return new ToolbarTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_category is invalid. Received: " + tag);
      }
      case  490: {
        if ("layout/item_text_incident_0".equals(tag)) {
          // item_text_incident builds ItemTextIncidentBindingImpl, while item_turbo_handoff_timer at 495
          // builds DescriptionBinding. The two classes are distinct even though their names differ
          // only by the digit.
          return new ItemTextIncidentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_incident is invalid. Received: " + tag);
      }
      case  492: {
        if ("layout/item_top_home_offline_0".equals(tag)) {
          return new ItemTopHomeOfflineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top_home_offline is invalid. Received: " + tag);
      }
      case  493: {
        if ("layout/item_total_order_product_0".equals(tag)) {
          return new TotalProductsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_total_order_product is invalid. Received: " + tag);
      }
      case  494: {
        if ("layout/item_training_0".equals(tag)) {
          return new ProductInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_training is invalid. Received: " + tag);
      }
      case  495: {
        if ("layout/item_turbo_handoff_timer_0".equals(tag)) {
          return new DescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_turbo_handoff_timer is invalid. Received: " + tag);
      }
      case  496: {
        if ("layout/item_unique_choosable_0".equals(tag)) {
          return new ReasonDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_unique_choosable is invalid. Received: " + tag);
      }
      case  497: {
        if ("layout/item_user_information_card_0".equals(tag)) {
          return new ItemUserInformationCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_information_card is invalid. Received: " + tag);
      }
      case  498: {
        if ("layout/item_view_no_cashless_rest_product_0".equals(tag)) {
          return new BaseProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_no_cashless_rest_product is invalid. Received: " + tag);
      }
      case  499: {
        if ("layout/item_whim_message_0".equals(tag)) {
          return new WhimMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_whim_message is invalid. Received: " + tag);
      }
      case  500: {
        if ("layout/item_whim_product_0".equals(tag)) {
          return new ItemWhimProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_whim_product is invalid. Received: " + tag);
      }
    }
    // Only an id outside 451..500 reaches this line, and it yields null instead of an exception. A
    // caller has to treat null as "no layout with this id here". A known id with a wrong or
    // missing tag always throws, so null never means a bad tag.
    return null;
  }

  // Creates the binding for layout ids 501 to 550 after checking the root view's tag.
  private final ViewDataBinding createBindingFromLayoutId(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Each case ties one id to one expected tag string and one binding class. Adding a layout
    // means adding all three together. The id must not repeat an existing case, because Java
    // rejects duplicate case labels at compile time.
    switch (layoutId) {
      case 515: {
        if ("layout/layout_home_map_buttons_0".equals(tag)) {
          return new LayoutHomeMapButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_map_buttons is invalid. Received: " + tag);
      }
      case 509: {
        if ("layout/layout_content_pin_turbo_check_in_0".equals(tag)) {
          return new LayoutContentPinTurboCheckInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_content_pin_turbo_check_in is invalid. Received: " + tag);
      }
      case 501: {
        // The string literal is the receiver of equals, so a null tag yields false and reaches the
        // exception below instead of raising a NullPointerException. The comparison is exact and
        // case-sensitive. A tag with a different folder prefix, a different numeric suffix or
        // different letter case fails the check.
        if ("layout/item_whim_product_valvavan_favor_0".equals(tag)) {
          return  new ItemDetailBinding(component, view);
        }
        // The message names the layout and includes the received tag, printed as "null" when the
        // view has none. That lets a view inflated from the wrong layout be traced to the id it
        // was passed with.
        throw new IllegalArgumentException("The tag for item_whim_product_valvavan_favor is invalid. Received: " + tag);
      }
      case 502: {
        if ("layout/layout_amount_to_pay_and_surcharges_0".equals(tag)) {
          // The class built here is not named after the layout. The case id and the tag string
          // decide which layout a binding serves, not the class name, and several later cases pair
          // layouts and classes the same way. Keep each pairing intact when moving or renaming
          // entries.
          return  new CourierTagBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_amount_to_pay_and_surcharges is invalid. Received: " + tag);
      }
      case 503: {
        if ("layout/layout_animation_widget_0".equals(tag)) {
          return  new AnimationWidgetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_animation_widget is invalid. Received: " + tag);
      }
      case 504: {
        if ("layout/layout_chip_method_pay_0".equals(tag)) {
          return new ChipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chip_method_pay is invalid. Received: " + tag);
      }
      case 505: {
        if ("layout/layout_chip_store_0".equals(tag)) {
          return new LayoutChipStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chip_store is invalid. Received: " + tag);
      }
      case 506: {
        if ("layout/layout_chip_timer_reject_0".equals(tag)) {
          return  new TimerRejectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chip_timer_reject is invalid. Received: " + tag);
      }
      case 507: {
        if ("layout/layout_confirm_replace_product_0".equals(tag)) {
          return new ConfirmReplaceProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_confirm_replace_product is invalid. Received: " + tag);
      }
      case 508: {
        if ("layout/layout_confirm_weight_product_0".equals(tag)) {
          return  new ConfirmWeightProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_confirm_weight_product is invalid. Received: " + tag);
      }
      case 511: {
        if ("layout/layout_fifo_position_0".equals(tag)) {
          return  new FifoPositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fifo_position is invalid. Received: " + tag);
      }
      case 512: {
        if ("layout/layout_generic_error_view_0".equals(tag)) {
          return new LayoutGenericErrorViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_generic_error_view is invalid. Received: " + tag);
      }
      case 513: {
        if ("layout/layout_header_notify_orders_0".equals(tag)) {
          return new LayoutHeaderNotifyOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_header_notify_orders is invalid. Received: " + tag);
      }
      case 514: {
        if ("layout/layout_header_notify_turbo_0".equals(tag)) {
          // This layout is paired with StoreTypeChipBinding, while the neighbouring header layout
          // at 513 uses HeaderNotifyOrdersBinding. The two header layouts do not share a binding
          // class.
          return new LayoutHeaderNotifyTurboBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_header_notify_turbo is invalid. Received: " + tag);
      }
      case 516: {
        if ("layout/layout_how_does_fifo_work_0".equals(tag)) {
          return new ToggleBindingBaseImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_how_does_fifo_work is invalid. Received: " + tag);
      }
      case 517: {
        if ("layout/layout_how_many_bags_step_0".equals(tag)) {
          return new HeaderIncludeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_how_many_bags_step is invalid. Received: " + tag);
      }
      case 518: {
        if ("layout/layout_label_example_0".equals(tag)) {
          return new LayoutLabelExampleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_label_example is invalid. Received: " + tag);
      }
      case 520: {
        if ("layout/layout_navigation_toolbar_0".equals(tag)) {
          return  new OrderNavigationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_navigation_toolbar is invalid. Received: " + tag);
      }
      case 521: {
        if ("layout/layout_new_batch_0".equals(tag)) {
          return  new NewBundleNotifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_batch is invalid. Received: " + tag);
      }
      case 522: {
        if ("layout/layout_on_hold_product_0".equals(tag)) {
          return new OnHoldProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_on_hold_product is invalid. Received: " + tag);
      }
      case 523: {
        if ("layout/layout_original_product_0".equals(tag)) {
          return  new ProductDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_original_product is invalid. Received: " + tag);
      }
      case 524: {
        if ("layout/layout_price_difference_help_information_0".equals(tag)) {
          return new BasePriceDifferenceHelpInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_price_difference_help_information is invalid. Received: " + tag);
      }
      case 525: {
        if ("layout/layout_price_difference_image_example_0".equals(tag)) {
          return new PriceDifferenceImageExampleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_price_difference_image_example is invalid. Received: " + tag);
      }
      case 526: {
        if ("layout/layout_price_difference_tutorial_0".equals(tag)) {
          return  new PriceDifferenceTutorialBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_price_difference_tutorial is invalid. Received: " + tag);
      }
      case 527: {
        if ("layout/layout_price_difference_tutorial_option_0".equals(tag)) {
          return new PriceDifferenceTutorialOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_price_difference_tutorial_option is invalid. Received: " + tag);
      }
      case 528: {
        if ("layout/layout_product_0".equals(tag)) {
          return  new LayoutProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product is invalid. Received: " + tag);
      }
      case 529: {
        if ("layout/layout_product_additional_instructions_0".equals(tag)) {
          return  new ProductInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_additional_instructions is invalid. Received: " + tag);
      }
      case 530: {
        if ("layout/layout_product_substitution_0".equals(tag)) {
          return  new ProductWeightBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_substitution is invalid. Received: " + tag);
      }
      case 531: {
        if ("layout/layout_product_unit_found_0".equals(tag)) {
          return  new LayoutProductUnitFoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_unit_found is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTQUALITYPRODUCTTIP: {
        if ("layout/layout_quality_product_tip_0".equals(tag)) {
          return new ImageHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_quality_product_tip is invalid. Received: " + tag);
      }
      case 533: {
        if ("layout/layout_registered_status_error_0".equals(tag)) {
          return  new RegisteredStatusErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_registered_status_error is invalid. Received: " + tag);
      }
      case 534: {
        if ("layout/layout_reject_order_0".equals(tag)) {
          return new ButtonDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reject_order is invalid. Received: " + tag);
      }
      case 535: {
        if ("layout/layout_remaining_products_revision_products_step_0".equals(tag)) {
          return new LeadingIncludeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_remaining_products_revision_products_step is invalid. Received: " + tag);
      }
      case 536: {
        if ("layout/layout_status_approved_0".equals(tag)) {
          return  new TicketTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_status_approved is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSTATUSREGISTERED: {
        if ("layout/layout_status_registered_0".equals(tag)) {
          return new LayoutStatusRegisteredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_status_registered is invalid. Received: " + tag);
      }
      case 538: {
        if ("layout/layout_status_registered_waiting_lobby_0".equals(tag)) {
          return  new CompleteRegisterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_status_registered_waiting_lobby is invalid. Received: " + tag);
      }
      case 539: {
        if ("layout/layout_step_product_revision_0".equals(tag)) {
          return  new ProductStepBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_step_product_revision is invalid. Received: " + tag);
      }
      case 541: {
        if ("layout/layout_tooltip_bubble_step_1_0".equals(tag)) {
          return  new ButtonsLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tooltip_bubble_step_1 is invalid. Received: " + tag);
      }
      case 542: {
        if ("layout/layout_tooltip_bubble_step_2_0".equals(tag)) {
          return  new ButtonsFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tooltip_bubble_step_2 is invalid. Received: " + tag);
      }
      case 543: {
        if ("layout/layout_tooltip_bubble_step_3_0".equals(tag)) {
          return  new ButtonsLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tooltip_bubble_step_3 is invalid. Received: " + tag);
      }
      case 544: {
        if ("layout/layout_tooltip_bubble_step_4_0".equals(tag)) {
          return  new ButtonsLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tooltip_bubble_step_4 is invalid. Received: " + tag);
      }
      case 545: {
        if ("layout/layout_total_price_label_weight_0".equals(tag)) {
          // This constructs ConfirmWeightProductBindingImpl, a class distinct from
          // ConfirmWeightProductBinding used for id 508. Swapping the two would hand each layout
          // the other's binding.
          return  new ConfirmWeightProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_total_price_label_weight is invalid. Received: " + tag);
      }
      case 546: {
        if ("layout/layout_total_price_weight_0".equals(tag)) {
          // Ids 545, 546 and 547 each build a different class even though their layouts are all
          // total price or weight labels. A binding created for one of these tags is not
          // interchangeable with the others.
          return  new ConfirmWeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_total_price_weight is invalid. Received: " + tag);
      }
      case 547: {
        if ("layout/layout_total_product_weight_0".equals(tag)) {
          return  new TotalProductWeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_total_product_weight is invalid. Received: " + tag);
      }
      case 548: {
        if ("layout/layout_weight_price_difference_products_revision_products_step_0".equals(tag)) {
          return  new PriceDifferenceProductsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_weight_price_difference_products_revision_products_step is invalid. Received: " + tag);
      }
      case 550: {
        if ("layout/layout_whim_product_take_price_photo_tutorial_0".equals(tag)) {
          return  new LayoutWhimProductTakePricePhotoTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_whim_product_take_price_photo_tutorial is invalid. Received: " + tag);
      }
    }
    // Ids outside 501 to 550 return null rather than throwing, so callers must handle a null
    // result. Only a known id whose tag does not match raises an exception.
    return null;
  }

  // Creates the binding for a layout id after checking that the view's tag matches that layout.
private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // Each case pairs one layout id with exactly one tag string and one binding class. Java
    // rejects duplicate case labels, so two constants with the same value break the build instead
    // of one layout silently hiding another.
    switch (layoutId) {
      case 581: {
        if ("layout/view_checkout_product_item_0".equals(tag)) {
          return new ViewCheckoutProductItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_checkout_product_item is invalid. Received: " + tag);
      }
      case 593: {
        if ("layout/view_delivery_instructions_item_0".equals(tag)) {
          return new ItemDeliveryInstructionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_delivery_instructions_item is invalid. Received: " + tag);
      }
      // Every case has the same shape: return on a matching tag, otherwise throw. No case can fall
      // through into the next, so cases can be reordered freely.
      case LAYOUT_LAYOUTWHIMSELECTSALETYPE: {
        // The literal is the receiver of equals, so a null tag gives false rather than a
        // NullPointerException and leads to the throw below. Matching is exact and case-sensitive.
        // The tag must be the layout path plus the _0 suffix, for example
        // layout/layout_whim_select_sale_type_0, and a bare layout_whim_select_sale_type does not
        // match.
        if ("layout/layout_whim_select_sale_type_0".equals(tag)) {
          // The binding class name does not follow the layout name. This case is the only place
          // that ties layout_whim_select_sale_type to AddManuallyProductBinding, so moving a
          // constructor to another case changes which class binds the layout.
          return new AddManuallyProductBinding(bindingComponent, view);
        }
        // String concatenation prints a null tag as the text null, so the message is still built
        // and shows what the view actually carried.
        throw new IllegalArgumentException("The tag for layout_whim_select_sale_type is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTWHIMUNITY: {
        if ("layout/layout_whim_unity_0".equals(tag)) {
          return new LayoutWhimUnityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_whim_unity is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTWHIMWEIGHT: {
        if ("layout/layout_whim_weight_0".equals(tag)) {
          // layout_whim_weight uses AddProductBindingImpl, which is a different class from
          // the one in the sale-type case even though the names share a prefix. Keep the two
          // apart.
          return new AddProductBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_whim_weight is invalid. Received: " + tag);
      }
      case LAYOUT_LIVEBOOKINGDIALOG: {
        if ("layout/live_booking_dialog_0".equals(tag)) {
          return new LiveBookingDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_booking_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_NEWFLOWAUTOACCEPTANCELAYOUT: {
        if ("layout/new_flow_auto_acceptance_layout_0".equals(tag)) {
          return new NewFlowAutoAcceptanceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for new_flow_auto_acceptance_layout is invalid. Received: " + tag);
      }
      case LAYOUT_OLDFLOWAUTOACCEPTANCELAYOUT: {
        if ("layout/old_flow_auto_acceptance_layout_0".equals(tag)) {
          // The old-flow auto-acceptance layout is bound by AutoTakeBindingImpl, while the
          // new-flow layout in the case above uses NewFlowAutoAcceptanceBinding. The two layouts
          // share no binding class.
          return new AutoTakeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for old_flow_auto_acceptance_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ORDERLOSTDIALOG: {
        if ("layout/order_lost_dialog_0".equals(tag)) {
          return new LostOrderDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_lost_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_ORDERRELEASEDIALOG: {
        if ("layout/order_release_dialog_0".equals(tag)) {
          return new TwoLabelButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_release_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_PINVIEWLAYOUT: {
        if ("layout/pin_view_layout_0".equals(tag)) {
          return new AbstractPinViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pin_view_layout is invalid. Received: " + tag);
      }
      case LAYOUT_STEPVIEW: {
        if ("layout/step_view_0".equals(tag)) {
          return new StepsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for step_view is invalid. Received: " + tag);
      }
      case LAYOUT_STORESLISTGEOQUEUEITEM: {
        if ("layout/stores_list_geo_queue_item_0".equals(tag)) {
          return new NameItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for stores_list_geo_queue_item is invalid. Received: " + tag);
      }
      case LAYOUT_TURBOEXCLUSIVESTOREPOINTDIALOG: {
        if ("layout/turbo_exclusive_store_point_dialog_0".equals(tag)) {
          return new TurboExclusivePointBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for turbo_exclusive_store_point_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_TURBOSTOREPOINTDIALOG: {
        if ("layout/turbo_store_point_dialog_0".equals(tag)) {
          return new TurboStorePointDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for turbo_store_point_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWACCOUNTPHOTOITEM: {
        if ("layout/view_account_photo_item_0".equals(tag)) {
          return new ValueCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_account_photo_item is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWACCOUNTTERMSITEM: {
        if ("layout/view_account_terms_item_0".equals(tag)) {
          return new TermsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_account_terms_item is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWADDITIONALINFORMATION: {
        if ("layout/view_additional_information_0".equals(tag)) {
          return new AdditionalInformationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_additional_information is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWADDRESORDER: {
        if ("layout/view_addres_order_0".equals(tag)) {
          return new AddressDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_addres_order is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWADDRESSNAVIGATIONSTEP: {
        if ("layout/view_address_navigation_step_0".equals(tag)) {
          return new ViewAddressNavigationStepBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_address_navigation_step is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWBAGITEM: {
        if ("layout/view_bag_item_0".equals(tag)) {
          return new BagTypeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_bag_item is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWBUTTON: {
        if ("layout/view_button_0".equals(tag)) {
          return new ButtonOnlyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_button is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWCARDONBOARDINGCHECKLIST: {
        if ("layout/view_card_onboarding_checklist_0".equals(tag)) {
          return new InformationCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_card_onboarding_checklist is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWCARDSUCCESSERROR: {
        if ("layout/view_card_success_error_0".equals(tag)) {
          return new MyCardsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_card_success_error is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWCASHINFO: {
        if ("layout/view_cash_info_0".equals(tag)) {
          return new DirectionsItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_cash_info is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWCHATBUBBLE: {
        if ("layout/view_chat_bubble_0".equals(tag)) {
          return new TooltipBubbleStepsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_bubble is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWCHATORDERITEM: {
        if ("layout/view_chat_order_item_0".equals(tag)) {
          return new ItemChatOrderBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_order_item is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWCHECKOUTPAYMENTOPTIONS: {
        if ("layout/view_checkout_payment_options_0".equals(tag)) {
          return new PaymentMethodBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_checkout_payment_options is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWCHOOSEQUANTITYBAG: {
        if ("layout/view_choose_quantity_bag_0".equals(tag)) {
          return new ViewChooseQuantityBagBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_choose_quantity_bag is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWCOMPONENTBASE: {
        if ("layout/view_component_base_0".equals(tag)) {
          return new ViewComponentBaseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_component_base is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWCONFIRMUNITS: {
        if ("layout/view_confirm_units_0".equals(tag)) {
          return new FoundUnitsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_confirm_units is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWCONFIRMATIONCODEITEM: {
        if ("layout/view_confirmation_code_item_0".equals(tag)) {
          return new ConfirmationCodeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_confirmation_code_item is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWCOUNTRYSELECTION: {
        if ("layout/view_country_selection_0".equals(tag)) {
          return new CountrySelectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_country_selection is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWCUSTOMCOUNTDOWN: {
        if ("layout/view_custom_countdown_0".equals(tag)) {
          return new TimerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_custom_countdown is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWCUSTOMNOTIFICATION: {
        if ("layout/view_custom_notification_0".equals(tag)) {
          return new ViewCustomNotificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_custom_notification is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWCUSTOMERITEM: {
        if ("layout/view_customer_item_0".equals(tag)) {
          // view_customer_item binds to ViewStateBinding. To find the class for a layout, look up
          // its case here rather than going by the class name.
          return new ViewStateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_customer_item is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWCUSTOMERSOBER: {
        if ("layout/view_customer_sober_0".equals(tag)) {
          return new DrawSignFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_customer_sober is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWDAILYGOALSETTER: {
        if ("layout/view_daily_goal_setter_0".equals(tag)) {
          return new DailyGoalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_daily_goal_setter is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWDELIVERYINFORMATION: {
        if ("layout/view_delivery_information_0".equals(tag)) {
          return new OrderInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_delivery_information is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWDETAILPERSONALSHOPPER: {
        if ("layout/view_detail_personal_shopper_0".equals(tag)) {
          return new ViewDetailPersonalShopperBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_detail_personal_shopper is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWDETAILPRODUCTS: {
        if ("layout/view_detail_products_0".equals(tag)) {
          return new PaidProductsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_detail_products is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWDETAILSHOPPER: {
        if ("layout/view_detail_shopper_0".equals(tag)) {
          return new ViewDetailShopperBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_detail_shopper is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWDETAILSTATEORDER: {
        if ("layout/view_detail_state_order_0".equals(tag)) {
          return new ActionableCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_detail_state_order is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWDETAILSINSTRUCTIONS: {
        if ("layout/view_details_instructions_0".equals(tag)) {
          return new ViewDetailsInstructionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_details_instructions is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWDEVICESTATEITEM: {
        if ("layout/view_device_state_item_0".equals(tag)) {
          return new ViewDeviceStateItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_device_state_item is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId is outside 551 to 600. A null here means this mapper has no entry
    // for the layout, while a known id with a wrong tag throws instead, so callers get two
    // different outcomes for two different problems.
    return null;
  }

  /**
   * Builds the binding for one inflated view whose layout id falls in 601 to 650. A binding is
   * returned only when both the layout id and the view's root tag agree. Each call constructs a
   * new binding around the given view and component.
   */
  private final ViewDataBinding createBindingForLayout2(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // The case values are the layout ids this method knows. Each case accepts exactly one tag
    // string, so adding a layout means adding both its id case and its expected tag here.
    switch(layoutId) {
      case 634: {
        if ("layout/view_payment_method_item_0".equals(tag)) {
          return new PaymentMethodItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_payment_method_item is invalid. Received: " + tag);
      }
      case  601: {
        // The literal is the receiver of equals, so a null tag makes the check false instead of
        // throwing a NullPointerException. A null tag then reaches the IllegalArgumentException
        // below with "Received: null". Only the "_0" form of each tag is accepted, so a view
        // carrying any other suffix for the same layout is rejected.
        if ("layout/view_error_message_0".equals(tag)) {
          return new ErrorMessageBindingImpl(bindingComponent, view);
        }
        // A known layout id with an unexpected tag is a hard failure rather than a null result.
        // This keeps a view from being bound by a class generated for a different layout
        // structure.
        throw new IllegalArgumentException("The tag for view_error_message is invalid. Received: " + tag);
      }
      case  602: {
        if ("layout/view_footer_0".equals(tag)) {
          return new IncludedFooterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_footer is invalid. Received: " + tag);
      }
      case  603: {
        if ("layout/view_footer_item_0".equals(tag)) {
          return new ViewFooterItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_footer_item is invalid. Received: " + tag);
      }
      case  604: {
        if ("layout/view_generic_countdown_0".equals(tag)) {
          return new CountdownBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_generic_countdown is invalid. Received: " + tag);
      }
      case  605: {
        if ("layout/view_gps_validation_0".equals(tag)) {
          return new ViewGpsValidationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_gps_validation is invalid. Received: " + tag);
      }
      case  606: {
        if ("layout/view_home_count_orders_0".equals(tag)) {
          // This case and several others pair a layout name with a binding class whose name
          // differs from it. The tag string, not the class name, is what must match the layout.
          return new HomeMapOrderPanelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_home_count_orders is invalid. Received: " + tag);
      }
      case  608: {
        if ("layout/view_image_information_item_0".equals(tag)) {
          return new ViewImageInformationItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_image_information_item is invalid. Received: " + tag);
      }
      case  609: {
        if ("layout/view_in_progress_cash_0".equals(tag)) {
          return new ItemInProgressCashBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_in_progress_cash is invalid. Received: " + tag);
      }
      case  610: {
        if ("layout/view_incident_item_0".equals(tag)) {
          return new PendingIncidentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_incident_item is invalid. Received: " + tag);
      }
      case  611: {
        if ("layout/view_input_outline_box_0".equals(tag)) {
          return new TextInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_input_outline_box is invalid. Received: " + tag);
      }
      case  613: {
        if ("layout/view_invoice_instruction_item_0".equals(tag)) {
          return new InvoiceInstructionItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_invoice_instruction_item is invalid. Received: " + tag);
      }
      case  614: {
        if ("layout/view_list_product_0".equals(tag)) {
          return new OrderProductItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_list_product is invalid. Received: " + tag);
      }
      case  615: {
        if ("layout/view_login_password_0".equals(tag)) {
          return new LoginFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_login_password is invalid. Received: " + tag);
      }
      case  616: {
        if ("layout/view_logistics_client_data_0".equals(tag)) {
          return new ClientDataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_logistics_client_data is invalid. Received: " + tag);
      }
      case  617: {
        if ("layout/view_new_payment_method_item_0".equals(tag)) {
          return new NewPaymentMethodItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_new_payment_method_item is invalid. Received: " + tag);
      }
      case  619: {
        if ("layout/view_new_products_item_0".equals(tag)) {
          return new NewProductsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_new_products_item is invalid. Received: " + tag);
      }
      case  620: {
        if ("layout/view_new_profile_0".equals(tag)) {
          return new CourierProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_new_profile is invalid. Received: " + tag);
      }
      case  621: {
        if ("layout/view_no_cashless_checked_order_info_item_0".equals(tag)) {
          return new BaseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_no_cashless_checked_order_info_item is invalid. Received: " + tag);
      }
      case  622: {
        if ("layout/view_no_cashless_unchecked_order_info_item_0".equals(tag)) {
          // The class built here is chosen by layout id and tag alone; its name is not checked
          // against the layout name.
          return new ProductSeeAllBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_no_cashless_unchecked_order_info_item is invalid. Received: " + tag);
      }
      case  623: {
        if ("layout/view_no_live_support_comment_item_body_0".equals(tag)) {
          return new ViewNoLiveSupportCommentItemBodyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_no_live_support_comment_item_body is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWNOTIFICATIONNOTE: {
        if ("layout/view_notification_note_0".equals(tag)) {
          return new ViewNotificationNoteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_notification_note is invalid. Received: " + tag);
      }
      case  627: {
        if ("layout/view_option_help_center_0".equals(tag)) {
          return new ChatCounterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_option_help_center is invalid. Received: " + tag);
      }
      case  629: {
        if ("layout/view_order_details_item_0".equals(tag)) {
          return new OrderDetailsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_order_details_item is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWORDERINFOITEM: {
        if ("layout/view_order_info_item_0".equals(tag)) {
          return new OrderInfoItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_order_info_item is invalid. Received: " + tag);
      }
      case  632: {
        if ("layout/view_order_price_0".equals(tag)) {
          return new OrderTotalsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_order_price is invalid. Received: " + tag);
      }
      case  635: {
        if ("layout/view_pick_up_information_0".equals(tag)) {
          return new OrderDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_pick_up_information is invalid. Received: " + tag);
      }
      case  636: {
        if ("layout/view_previous_steps_item_0".equals(tag)) {
          return new LinearLayoutTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_previous_steps_item is invalid. Received: " + tag);
      }
      case  638: {
        if ("layout/view_product_item_0".equals(tag)) {
          return new ProductItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_product_item is invalid. Received: " + tag);
      }
      case  639: {
        if ("layout/view_product_presentation_0".equals(tag)) {
          return new ViewProductPresentationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_product_presentation is invalid. Received: " + tag);
      }
      case  642: {
        if ("layout/view_rain_button_0".equals(tag)) {
          return new TextRainingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_rain_button is invalid. Received: " + tag);
      }
      case  644: {
        if ("layout/view_registered_account_item_0".equals(tag)) {
          return new ActiveCardsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_registered_account_item is invalid. Received: " + tag);
      }
      case  645: {
        if ("layout/view_replacement_notification_0".equals(tag)) {
          return new ReplacementNotificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_replacement_notification is invalid. Received: " + tag);
      }
      case  646: {
        if ("layout/view_report_billing_cash_0".equals(tag)) {
          return new ViewReportBillingCashBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_report_billing_cash is invalid. Received: " + tag);
      }
      case  647: {
        if ("layout/view_restaurant_deliver_order_0".equals(tag)) {
          return new NotificationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_restaurant_deliver_order is invalid. Received: " + tag);
      }
      case  648: {
        if ("layout/view_restaurant_information_item_0".equals(tag)) {
          return new RestaurantInformationItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_restaurant_information_item is invalid. Received: " + tag);
      }
      case  649: {
        if ("layout/view_restaurant_list_product_0".equals(tag)) {
          return new ViewRestaurantListProductBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_restaurant_list_product is invalid. Received: " + tag);
      }
      case  650: {
        if ("layout/view_restaurant_order_products_0".equals(tag)) {
          return new OrderTimerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_restaurant_order_products is invalid. Received: " + tag);
      }
    }
    // Any layout id outside 601 to 650 falls through to null, with the tag never inspected.
    // Callers must treat null as "not handled by this method" rather than as an error.
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(89);

    static {
      sKeys.put(0, "_all");
      sKeys.put(3, "listener");
      sKeys.put(9, "skillCourse");
      sKeys.put(18, "showDivider");
      sKeys.put(24, "instruction");
      sKeys.put(25, "callback");
      sKeys.put(35, "exclusive");
      sKeys.put(39, "autoTakeEnabled");
      sKeys.put(44, "isLoading");
      sKeys.put(46, "isExpanded");
      sKeys.put(47, "additionalVisible");
      sKeys.put(50, "flag");
      sKeys.put(52, "enabled");
      sKeys.put(53, "model");
      sKeys.put(59, "orderSummary");
      sKeys.put(60, "presenter");
      sKeys.put(63, "timerSeconds");
      sKeys.put(65, "isEnabled");
      sKeys.put(66, "notificationModel");
      sKeys.put(68, "order");
      sKeys.put(74, "loading");
      sKeys.put(81, "productModel");
      sKeys.put(88, "reason");
      sKeys.put(90, "generalRequestModel");
      sKeys.put(94, "isOpen");
      sKeys.put(96, "bundleList");
      sKeys.put(102, "item");
      sKeys.put(108, "productState");
      sKeys.put(111, "priceDifferenceTutorialData");
      sKeys.put(118, "viewModel");
      sKeys.put(124, "widget");
      sKeys.put(125, "autoAccept");
      sKeys.put(126, "bundle");
      sKeys.put(127, "clientFidelity");
      sKeys.put(128, "course");
      sKeys.put(129, "detailModel");
      sKeys.put(130, "dirty");
      sKeys.put(131, "financeDetail");
      sKeys.put(132, "highlighted");
      sKeys.put(133, "incentive");
      sKeys.put(134, "itemModel");
      sKeys.put(135, "level");
      sKeys.put(136, "liveSupportModel");
      sKeys.put(137, "metric");
      sKeys.put(138, "product");
      sKeys.put(139, "productRevisionData");
      sKeys.put(140, "productViewModel");
      sKeys.put(141, "referralsEarnings");
      sKeys.put(142, "requestSupport");
      sKeys.put(143, "skill");
      sKeys.put(144, "storeLocation");
      sKeys.put(145, "streakEnabled");
      sKeys.put(146, "summary");
      sKeys.put(147, "warning");
      sKeys.put(148, "accepted");
      sKeys.put(149, "authorName");
      sKeys.put(150, "cardDeliveryPoint");
      sKeys.put(151, "date");
      sKeys.put(152, "deliveryPointLocation");
      sKeys.put(153, "frequentQuestionItem");
      sKeys.put(154, "menu");
      sKeys.put(155, "messageText");
      sKeys.put(156, "modelView");
      sKeys.put(157, "productSecond");
      sKeys.put(158, "sender");
      sKeys.put(159, "summaryMetrics");
      sKeys.put(160, "campaign");
      sKeys.put(161, "completed");
      sKeys.put(162, "connected");
      sKeys.put(163, "data");
      sKeys.put(164, "dialog");
      sKeys.put(165, "fifo");
      sKeys.put(166, "heatMapViewModel");
      sKeys.put(167, "isConnectedNoStreak");
      sKeys.put(168, "message");
      sKeys.put(169, "orderCourier");
      sKeys.put(170, "requestsViewModel");
      sKeys.put(171, "showComponentsHeader");
      sKeys.put(172, "storeData");
      sKeys.put(173, "storeInfo");
      sKeys.put(174, "viewListener");
      sKeys.put(175, "deviceStateDetail");
      sKeys.put(176, "exampleData");
      sKeys.put(177, "foundProduct");
      sKeys.put(178, "stepNumber");
      sKeys.put(179, "title");
      sKeys.put(180, "handler");
      sKeys.put(181, "paymentMethodItem");
      sKeys.put(182, "skillLevel");
    }
  }
}
