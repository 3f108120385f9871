package com.valvavan.rennenia;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import unnamed.ActivityRegisterStorePickupInstructionsBinding;
import unnamed.ActivityReleaseOrderInappBinding;
import unnamed.ActivityReportIssueBinding;
import unnamed.ActivityRescueFlowBinding;
import unnamed.ActivityResumeOrderBinding;
import unnamed.ActivityResumeOrderProductsBinding;
import unnamed.ActivityReviewChangeBinding;
import unnamed.ActivityRouteDetailBinding;
import unnamed.ActivityScanProductBinding;
import unnamed.ActivitySeekerBinding;
import unnamed.ActivitySelectCountryBinding;
import unnamed.ActivitySelectOrderBinding;
import unnamed.ActivityServiceBillingBinding;
import unnamed.ActivityShoppingCardBinding;
import unnamed.ActivitySimpleListBinding;
import unnamed.ActivitySkillsBinding;
import unnamed.ActivitySlotsBeginnersBinding;
import unnamed.ActivitySlotsBinding;
import unnamed.ActivitySlotsTutorialBinding;
import unnamed.ActivitySplashBinding;
import unnamed.ActivityStorageDetailBinding;
import unnamed.ActivityStructureRequirementBinding;
import unnamed.ActivitySwipeTutorialBinding;
import unnamed.ActivityTaxBinding;
import unnamed.ActivityTipsTakeSelfieBinding;
import unnamed.ActivityTrainingBinding;
import unnamed.ActivityUserActivationBinding;
import unnamed.ActivityValidatePhoneChangeCodeBinding;
import unnamed.ActivityValidateRegistrationCodeBinding;
import unnamed.ActivityWebHelpBinding;
import unnamed.ActivityWhimProductDetailBinding;
import unnamed.ActivityYoutubePlayerBinding;
import unnamed.BadgetBinding;
import unnamed.BottomDialogConfirmationBinding;
import unnamed.CardMapPointDialogBinding;
import unnamed.CardPickupPointDialogBinding;
import unnamed.CrossSellingDialogBinding;
import unnamed.CustomDialogConfirmAutoTakeBinding;
import unnamed.CustomEditTextViewBinding;
import unnamed.CustomNotificationToastBinding;
import unnamed.CustomNotificationToastV2Binding;
import unnamed.DebtPickupPointDialogBinding;
import unnamed.DebtPickupPointDialogNewBinding;
import unnamed.DialogAccountAnotherDeviceBinding;
import unnamed.DialogActiveBundleEarningsBinding;
import unnamed.DialogAutoTakeBatchBinding;
import unnamed.DialogAutoTakeBinding;
import unnamed.DialogBottomSheetChooseReasonBinding;
import unnamed.ItemSwipeButtonBinding;
import unnamed.RecyclerViewBinding;
import unnamed.RemovedProductBinding2;
import unnamed.ScanNotMatchBinding;
import unnamed.SlotsTutorialBinding;
import unnamed.ViewSeeMoreItemBinding;
import unnamed.ViewShopperItemBinding;
import unnamed.ViewSkillCourseItemBinding;
import unnamed.ViewSkillHeaderBinding;
import unnamed.ViewSkillLevelItemBinding;
import unnamed.ViewSkillTutorialBinding;
import unnamed.ViewSlotsPointsInformationBinding;
import unnamed.ViewSlotsStreakTutorialPage1Binding;
import unnamed.ViewSlotsStreakTutorialPage4Binding;
import unnamed.ViewSlotsTutorialPage2Binding;
import unnamed.ViewSlotsTutorialPage4Binding;
import unnamed.ViewSlotsTutorialPage6Binding;
import unnamed.ViewSlotsTutorialPage7Binding;
import unnamed.ViewSpinnerOutlineBinding;
import unnamed.ViewStandarOrderItemBinding;
import unnamed.ViewStandarOrderReviewChangeItemBinding;
import unnamed.ViewStateOrderBinding;
import unnamed.ViewStateOrderInProgressBinding;
import unnamed.ViewStateToolbarBinding;
import unnamed.ViewStepPhotoBinding;
import unnamed.ViewStoreItemBinding;
import unnamed.ViewTermsAndConditionsBinding;
import unnamed.ViewTicketStatusItemBinding;
import unnamed.ViewTimeEtaBinding;
import unnamed.ViewTitleAndSubtitleBinding;
import unnamed.ViewTokenBinding;
import unnamed.ViewToolbarBinding;
import unnamed.ViewToppingBinding;
import unnamed.ViewTutorialListSkillBinding;
import unnamed.ViewTutorialResumeSkillBinding;
import unnamed.ViewValidateGpsItemBinding;
import unnamed.ViewValueIndicatorBarBinding;
import unnamed.ViewWhimBinding;
import unnamed.vt1;
import unnamed.wt1;

/**
 * Maps an internal layout id plus the root view's tag to one concrete binding. Two private lookups
 * cover the disjoint ranges 101-150 and 651-686. Each id accepts exactly one tag string and builds
 * exactly one binding class.
 */
public class DataBinderMapperImpl extends vt1 {

  // Creates the binding for internal layout ids 651-686 after checking the root view's tag.
  private final ViewDataBinding createBindingForViewLayout(wt1 component, View view,
      int localizedLayoutId, Object tag) {
    // Every case either returns or throws, so no case falls through into the next. To add a
    // layout, give it its own case with its own tag string and class. Reusing an id already listed
    // here would not compile, because Java rejects duplicate case labels.
    switch(localizedLayoutId) {
      case  651: {
        // The constant goes first in equals so that a null tag gives false instead of a
        // NullPointerException. A null tag therefore reaches the throw below, and its message ends
        // in "Received: null".
        if ("layout/view_scan_not_match_0".equals(tag)) {
          return new ScanNotMatchBinding(component, view);
        }
        // A known id with the wrong tag is treated as an error, not as a miss. For example, id 655
        // with the tag "layout/view_skill_level_item_0" throws here. It does not build
        // ViewSkillLevelItemBinding, even though that tag is valid for id 656.
        throw new IllegalArgumentException("The tag for view_scan_not_match is invalid. Received: " + tag);
      }
      case  652: {
        if ("layout/view_see_more_item_0".equals(tag)) {
          return new ViewSeeMoreItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_see_more_item is invalid. Received: " + tag);
      }
      case  653: {
        if ("layout/view_shopper_item_0".equals(tag)) {
          return new ViewShopperItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopper_item is invalid. Received: " + tag);
      }
      case  654: {
        if ("layout/view_skill_course_item_0".equals(tag)) {
          return new ViewSkillCourseItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_skill_course_item is invalid. Received: " + tag);
      }
      case  655: {
        if ("layout/view_skill_header_0".equals(tag)) {
          return new ViewSkillHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_skill_header is invalid. Received: " + tag);
      }
      case  656: {
        if ("layout/view_skill_level_item_0".equals(tag)) {
          return new ViewSkillLevelItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_skill_level_item is invalid. Received: " + tag);
      }
      case  657: {
        if ("layout/view_skill_tutorial_0".equals(tag)) {
          return new ViewSkillTutorialBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_skill_tutorial is invalid. Received: " + tag);
      }
      case  658: {
        if ("layout/view_slots_points_information_0".equals(tag)) {
          return new ViewSlotsPointsInformationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_slots_points_information is invalid. Received: " + tag);
      }
      case  659: {
        if ("layout/view_slots_streak_tutorial_page_1_0".equals(tag)) {
          return new ViewSlotsStreakTutorialPage1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_slots_streak_tutorial_page_1 is invalid. Received: " + tag);
      }
      case  660: {
        if ("layout/view_slots_streak_tutorial_page_4_0".equals(tag)) {
          return new ViewSlotsStreakTutorialPage4Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_slots_streak_tutorial_page_4 is invalid. Received: " + tag);
      }
      case  661: {
        if ("layout/view_slots_tutorial_page_2_0".equals(tag)) {
          return new ViewSlotsTutorialPage2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_slots_tutorial_page_2 is invalid. Received: " + tag);
      }
      case  662: {
        if ("layout/view_slots_tutorial_page_4_0".equals(tag)) {
          return new ViewSlotsTutorialPage4Binding(component, view);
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
          return new ViewSlotsTutorialPage6Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_slots_tutorial_page_6 is invalid. Received: " + tag);
      }
      case  665: {
        if ("layout/view_slots_tutorial_page_7_0".equals(tag)) {
          return new ViewSlotsTutorialPage7Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_slots_tutorial_page_7 is invalid. Received: " + tag);
      }
      case  666: {
        if ("layout/view_spinner_outline_0".equals(tag)) {
          return new ViewSpinnerOutlineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_spinner_outline is invalid. Received: " + tag);
      }
      case  667: {
        if ("layout/view_standar_order_item_0".equals(tag)) {
          return new ViewStandarOrderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_standar_order_item is invalid. Received: " + tag);
      }
      case  668: {
        if ("layout/view_standar_order_review_change_item_0".equals(tag)) {
          return new ViewStandarOrderReviewChangeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_standar_order_review_change_item is invalid. Received: " + tag);
      }
      case  669: {
        if ("layout/view_state_order_0".equals(tag)) {
          return new ViewStateOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_state_order is invalid. Received: " + tag);
      }
      case  670: {
        if ("layout/view_state_order_in_progress_0".equals(tag)) {
          return new ViewStateOrderInProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_state_order_in_progress is invalid. Received: " + tag);
      }
      case  671: {
        if ("layout/view_state_toolbar_0".equals(tag)) {
          return new ViewStateToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_state_toolbar is invalid. Received: " + tag);
      }
      case  672: {
        if ("layout/view_step_photo_0".equals(tag)) {
          return new ViewStepPhotoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_step_photo is invalid. Received: " + tag);
      }
      case  673: {
        if ("layout/view_store_item_0".equals(tag)) {
          return new ViewStoreItemBinding(component, view);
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
          return new ViewTermsAndConditionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_terms_and_conditions is invalid. Received: " + tag);
      }
      case  676: {
        if ("layout/view_ticket_status_item_0".equals(tag)) {
          return new ViewTicketStatusItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ticket_status_item is invalid. Received: " + tag);
      }
      case  677: {
        if ("layout/view_time_eta_0".equals(tag)) {
          return new ViewTimeEtaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_time_eta is invalid. Received: " + tag);
      }
      case  678: {
        if ("layout/view_title_and_subtitle_0".equals(tag)) {
          return new ViewTitleAndSubtitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_title_and_subtitle is invalid. Received: " + tag);
      }
      case  679: {
        if ("layout/view_token_0".equals(tag)) {
          return new ViewTokenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_token is invalid. Received: " + tag);
      }
      case  680: {
        if ("layout/view_toolbar_0".equals(tag)) {
          return new ViewToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
      }
      case  681: {
        if ("layout/view_topping_0".equals(tag)) {
          return new ViewToppingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_topping is invalid. Received: " + tag);
      }
      case  682: {
        if ("layout/view_tutorial_list_skill_0".equals(tag)) {
          return new ViewTutorialListSkillBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tutorial_list_skill is invalid. Received: " + tag);
      }
      case  683: {
        if ("layout/view_tutorial_resume_skill_0".equals(tag)) {
          return new ViewTutorialResumeSkillBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tutorial_resume_skill is invalid. Received: " + tag);
      }
      case  684: {
        if ("layout/view_validate_gps_item_0".equals(tag)) {
          return new ViewValidateGpsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_validate_gps_item is invalid. Received: " + tag);
      }
      case  685: {
        if ("layout/view_value_indicator_bar_0".equals(tag)) {
          return new ViewValueIndicatorBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_value_indicator_bar is invalid. Received: " + tag);
      }
      // This is the highest id in this method. A new view layout placed after view_whim would need
      // its own case here, or the method returns null for its id.
      case  686: {
        if ("layout/view_whim_0".equals(tag)) {
          return new ViewWhimBinding(component, view);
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
  private final ViewDataBinding createBindingForActivityLayout(wt1 component,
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
          return new ActivityRegisterStorePickupInstructionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_store_pickup_instructions is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/activity_release_order_inapp_0".equals(tag)) {
          return new ActivityReleaseOrderInappBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_order_inapp is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/activity_removed_product_0".equals(tag)) {
          // The layout activity_removed_product builds RemovedProductBinding2. The trailing digit
          // belongs to the class name as it stands and is not taken from the tag.
          return new RemovedProductBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_removed_product is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/activity_report_issue_0".equals(tag)) {
          return new ActivityReportIssueBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_issue is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/activity_rescue_flow_0".equals(tag)) {
          return new ActivityRescueFlowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rescue_flow is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/activity_resume_order_0".equals(tag)) {
          return new ActivityResumeOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_resume_order is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/activity_resume_order_products_0".equals(tag)) {
          return new ActivityResumeOrderProductsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_resume_order_products is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/activity_review_change_0".equals(tag)) {
          return new ActivityReviewChangeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_change is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/activity_route_detail_0".equals(tag)) {
          return new ActivityRouteDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_route_detail is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/activity_scan_product_0".equals(tag)) {
          return new ActivityScanProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_product is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/activity_seeker_0".equals(tag)) {
          return new ActivitySeekerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_seeker is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/activity_select_country_0".equals(tag)) {
          return new ActivitySelectCountryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_country is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/activity_select_order_0".equals(tag)) {
          return new ActivitySelectOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_order is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/activity_service_billing_0".equals(tag)) {
          return new ActivityServiceBillingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_billing is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/activity_shopping_card_0".equals(tag)) {
          return new ActivityShoppingCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_card is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/activity_simple_list_0".equals(tag)) {
          return new ActivitySimpleListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_simple_list is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/activity_skills_0".equals(tag)) {
          return new ActivitySkillsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_skills is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/activity_slots_0".equals(tag)) {
          return new ActivitySlotsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_slots is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/activity_slots_beginners_0".equals(tag)) {
          return new ActivitySlotsBeginnersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_slots_beginners is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/activity_slots_tutorial_0".equals(tag)) {
          return new ActivitySlotsTutorialBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_slots_tutorial is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/activity_storage_detail_0".equals(tag)) {
          return new ActivityStorageDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_storage_detail is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/activity_structure_requirement_0".equals(tag)) {
          return new ActivityStructureRequirementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_structure_requirement is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/activity_swipe_tutorial_0".equals(tag)) {
          return new ActivitySwipeTutorialBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_swipe_tutorial is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/activity_tax_0".equals(tag)) {
          return new ActivityTaxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tax is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/activity_tips_take_selfie_0".equals(tag)) {
          return new ActivityTipsTakeSelfieBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tips_take_selfie is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/activity_training_0".equals(tag)) {
          return new ActivityTrainingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_training is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/activity_user_activation_0".equals(tag)) {
          return new ActivityUserActivationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_activation is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/activity_validate_phone_change_code_0".equals(tag)) {
          return new ActivityValidatePhoneChangeCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_validate_phone_change_code is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/activity_validate_registration_code_0".equals(tag)) {
          return new ActivityValidateRegistrationCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_validate_registration_code is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/activity_web_help_0".equals(tag)) {
          return new ActivityWebHelpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_help is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/activity_whim_product_detail_0".equals(tag)) {
          return new ActivityWhimProductDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_whim_product_detail is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/activity_youtube_player_0".equals(tag)) {
          return new ActivityYoutubePlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_youtube_player is invalid. Received: " + tag);
      }
      case  134: {
        // The layout name badget is matched exactly as spelled. Correcting the spelling in only
        // the tag or only the layout would make this case throw.
        if ("layout/badget_0".equals(tag)) {
          return new BadgetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for badget is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/bottom_dialog_confirmation_0".equals(tag)) {
          return new BottomDialogConfirmationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_dialog_confirmation is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/card_map_point_dialog_0".equals(tag)) {
          return new CardMapPointDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_map_point_dialog is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/card_pickup_point_dialog_0".equals(tag)) {
          return new CardPickupPointDialogBinding(component, view);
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
          return new CrossSellingDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cross_selling_dialog is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/custom_dialog_confirm_auto_take_0".equals(tag)) {
          return new CustomDialogConfirmAutoTakeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_dialog_confirm_auto_take is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/custom_edit_text_view_0".equals(tag)) {
          return new CustomEditTextViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_edit_text_view is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/custom_notification_toast_0".equals(tag)) {
          return new CustomNotificationToastBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_notification_toast is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/custom_notification_toast_v2_0".equals(tag)) {
          return new CustomNotificationToastV2Binding(component, view);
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
          return new DebtPickupPointDialogNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for debt_pickup_point_dialog_new is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/dialog_account_another_device_0".equals(tag)) {
          return new DialogAccountAnotherDeviceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_account_another_device is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/dialog_active_bundle_earnings_0".equals(tag)) {
          return new DialogActiveBundleEarningsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_active_bundle_earnings is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/dialog_auto_take_0".equals(tag)) {
          return new DialogAutoTakeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_auto_take is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/dialog_auto_take_batch_0".equals(tag)) {
          return new DialogAutoTakeBatchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_auto_take_batch is invalid. Received: " + tag);
      }
      // This is the highest id in this method. Id 151 and above returns null below, unless it
      // falls in 651-686 and is sent to the view lookup instead.
      case  150: {
        if ("layout/dialog_bottom_sheet_choose_reason_0".equals(tag)) {
          return new DialogBottomSheetChooseReasonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_choose_reason is invalid. Received: " + tag);
      }
    }
    // Ids outside 101-150 give null, the same as in the view lookup. For example, id 100 returns
    // null, id 125 with tag "layout/activity_tax_0" returns ActivityTaxBinding, and id 125 with
    // any other tag throws IllegalArgumentException.
    return null;
  }
}
