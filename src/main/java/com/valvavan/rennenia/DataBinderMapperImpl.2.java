package com.valvavan.rennenia;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import unnamed.ActivityModifyCourierTipInappBinding;
import unnamed.ActivityMultiChatBinding;
import unnamed.ActivityMyCardsBinding;
import unnamed.ActivityNewBundleBinding;
import unnamed.ActivityNewLoginBinding;
import unnamed.ActivityNivelatCourseBinding;
import unnamed.ActivityNoLiveSupportArticleBinding;
import unnamed.ActivityNoLiveSupportBinding;
import unnamed.ActivityNoLiveSupportTicketFormBinding;
import unnamed.ActivityNotificationSettingsBinding;
import unnamed.ActivityNotificationsCenterBinding;
import unnamed.ActivityNpsBinding;
import unnamed.ActivityNpsV2Binding;
import unnamed.ActivityPaymentMethodInformationBinding;
import unnamed.ActivityPendingOrdersDyRatingBinding;
import unnamed.ActivityPersonalInformationRegistryBinding;
import unnamed.ActivityPhotoConfirmationBinding;
import unnamed.ActivityPickUpCardBinding2;
import unnamed.ActivityPriceDefferenceTutorialBinding;
import unnamed.ActivityPushNotificationStreakIncentiveAlertBinding;
import unnamed.ActivityValvavanPayChangeBinding;
import unnamed.AddressNavigationBindingImpl;
import unnamed.BagsScheduleBinding;
import unnamed.BinderMapper;
import unnamed.BindingComponent;
import unnamed.CampaignsBinding;
import unnamed.CardActivationBinding;
import unnamed.FlameDialogBinding;
import unnamed.ListScreenBinding4;
import unnamed.MapFilterBinding;
import unnamed.MyProfileBinding2;
import unnamed.OrderDetailBinding;
import unnamed.OrderDetailBinding3;
import unnamed.OrdersBinding;
import unnamed.OtpInputBindingImpl;
import unnamed.PendingRatingBinding3;
import unnamed.PerformanceSystemBindingImpl;
import unnamed.PinCodeBinding;
import unnamed.PriceDifferenceBindingImpl;
import unnamed.ProductDetailBindingImpl2;
import unnamed.ProductDetailBindingImpl3;
import unnamed.ProductNoCashlessBinding;
import unnamed.ProductSubstituteFlowBinding;
import unnamed.ProductSubstitutionBinding;
import unnamed.ProductsRevisionBinding;
import unnamed.ValvavanBagsBinding2;
import unnamed.RefundDetailBinding2;
import unnamed.RegisterPromptBindingImpl;
import unnamed.SupportRequestsBindingImpl;
import unnamed.TelephoneBinding;
import unnamed.ToolbarListBinding;
import unnamed.WhimDetailBinding;

/**
 * Maps data-binding layout ids to binding classes for the layouts whose ids fall in 51 to 100.
 * Each id accepts exactly one root tag and builds one binding class. The binding class name often
 * differs from the layout name, so a pair can only be read from its case below, not guessed from
 * either name.
 */
public class DataBinderMapperImpl extends BinderMapper {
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
  private final ViewDataBinding createBindingForLayout(BindingComponent component, View view,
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
          return new ActivityModifyCourierTipInappBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_courier_tip_inapp is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMULTICHAT: {
        if ("layout/activity_multi_chat_0".equals(tag)) {
          return new ActivityMultiChatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_multi_chat is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMYCARDS: {
        if ("layout/activity_my_cards_0".equals(tag)) {
          return new ActivityMyCardsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_cards is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMYPROFILE: {
        if ("layout/activity_my_profile_0".equals(tag)) {
          return new MyProfileBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_profile is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNEWBUNDLE: {
        if ("layout/activity_new_bundle_0".equals(tag)) {
          return new ActivityNewBundleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_bundle is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNEWLOGIN: {
        if ("layout/activity_new_login_0".equals(tag)) {
          return new ActivityNewLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_login is invalid. Received: " + tag);
      }
      // activity_new_product_detail and activity_product_detail (id 85) build different classes,
      // ProductDetailBindingImpl2 and ProductDetailBindingImpl3. Swapping the two would attach
      // each screen to the other's binding.
      case LAYOUT_ACTIVITYNEWPRODUCTDETAIL: {
        if ("layout/activity_new_product_detail_0".equals(tag)) {
          return new ProductDetailBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_product_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNEWTELEPHONENUMBER: {
        if ("layout/activity_new_telephone_number_0".equals(tag)) {
          return new TelephoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_telephone_number is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNIVELATCOURSE: {
        if ("layout/activity_nivelat_course_0".equals(tag)) {
          return new ActivityNivelatCourseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nivelat_course is invalid. Received: " + tag);
      }
      // activity_no_cashless_restaurant_order_detail builds OrderDetailBinding3, while
      // activity_order_detail (id 72) builds OrderDetailBinding. The two order-detail layouts are
      // not interchangeable.
      case LAYOUT_ACTIVITYNOCASHLESSRESTAURANTORDERDETAIL: {
        if ("layout/activity_no_cashless_restaurant_order_detail_0".equals(tag)) {
          return new OrderDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_no_cashless_restaurant_order_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNOLIVESUPPORT: {
        if ("layout/activity_no_live_support_0".equals(tag)) {
          return new ActivityNoLiveSupportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_no_live_support is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNOLIVESUPPORTARTICLE: {
        if ("layout/activity_no_live_support_article_0".equals(tag)) {
          return new ActivityNoLiveSupportArticleBinding(component, view);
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
          return new ActivityNoLiveSupportTicketFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_no_live_support_ticket_form is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNOTIFICATIONSETTINGS: {
        if ("layout/activity_notification_settings_0".equals(tag)) {
          return new ActivityNotificationSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_settings is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNOTIFICATIONSCENTER: {
        if ("layout/activity_notifications_center_0".equals(tag)) {
          return new ActivityNotificationsCenterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notifications_center is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNPS: {
        if ("layout/activity_nps_0".equals(tag)) {
          return new ActivityNpsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nps is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNPSV2: {
        if ("layout/activity_nps_v2_0".equals(tag)) {
          return new ActivityNpsV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nps_v2 is invalid. Received: " + tag);
      }
      // Pairs activity_onboarding_heat_map with FlameDialogBinding. The tag test alone decides
      // whether the binding is built.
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
      case LAYOUT_ACTIVITYPAYMENTMETHODINFORMATION: {
        if ("layout/activity_payment_method_information_0".equals(tag)) {
          return new ActivityPaymentMethodInformationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_method_information is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPENDINGORDERSDYRATING: {
        if ("layout/activity_pending_orders_dy_rating_0".equals(tag)) {
          return new ActivityPendingOrdersDyRatingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pending_orders_dy_rating is invalid. Received: " + tag);
      }
      // activity_pending_rating builds PendingRatingBinding3. activity_pending_orders_dy_rating
      // (id 76) has its own class, ActivityPendingOrdersDyRatingBinding.
      case LAYOUT_ACTIVITYPENDINGRATING: {
        if ("layout/activity_pending_rating_0".equals(tag)) {
          return new PendingRatingBinding3(component, view);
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
          return new ActivityPersonalInformationRegistryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_information_registry is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPHOTOCONFIRMATION: {
        if ("layout/activity_photo_confirmation_0".equals(tag)) {
          return new ActivityPhotoConfirmationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_confirmation is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPICKUPCARD: {
        if ("layout/activity_pick_up_card_0".equals(tag)) {
          return new ActivityPickUpCardBinding2(component, view);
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
          return new ActivityPriceDefferenceTutorialBinding(component, view);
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
          return new ProductDetailBindingImpl3(component, view);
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
      case LAYOUT_ACTIVITYPUSHNOTIFICATIONSTREAKINCENTIVEALERT: {
        if ("layout/activity_push_notification_streak_incentive_alert_0".equals(tag)) {
          return new ActivityPushNotificationStreakIncentiveAlertBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_notification_streak_incentive_alert is invalid. Received: " + tag);
      }
      // activity_valvavan_bags and activity_valvavan_bags_schedule (id 95) share a prefix but have
      // separate ids and separate tag strings. The equals test is exact, so one tag never matches
      // the other case.
      case LAYOUT_ACTIVITYRAPPIBAGS: {
        if ("layout/activity_valvavan_bags_0".equals(tag)) {
          return new ValvavanBagsBinding2(component, view);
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
          return new ActivityValvavanPayChangeBinding(component, view);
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
          return new ListScreenBinding4(component, view);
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
          return new RefundDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund is invalid. Received: " + tag);
      }
    }
    // This is reached only for a layout id with no case above, for example any id outside 51 to
    // 100. Unlike a bad tag, which throws, an unknown id returns null, so the caller must handle a
    // null result.
    return null;
  }
}
