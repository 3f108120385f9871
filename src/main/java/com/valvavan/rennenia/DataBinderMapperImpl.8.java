package com.valvavan.rennenia;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import unnamed.DialogOptInFlowBinding;
import unnamed.DialogProductDetailHighEndUserBinding;
import unnamed.ToolbarConfirmBinding;
import unnamed.DialogOrderCancelledByUserBinding;
import unnamed.DialogProductImageBinding;
import unnamed.DialogResumeRegistryBinding;
import unnamed.DialogLoginOptionsBinding;
import unnamed.CheckImageBinding;
import unnamed.ImageCardBinding;
import unnamed.DialogReviewChangesBinding;
import unnamed.DialogWelcomeRtBinding;
import unnamed.DialogLowBatteryBinding;
import unnamed.DialogOrderReleasedBinding;
import unnamed.DialogRainButtonReportBinding;
import unnamed.DialogRpsuccessfulTransactionBinding;
import unnamed.DialogWhimDetailBinding;
import unnamed.ProgressDialogBinding;
import unnamed.ReceiptStepsBinding;
import unnamed.DialogMapBinding;
import unnamed.DialogSafePlaceBinding;
import unnamed.DialogPaymentFailedBinding;
import unnamed.DialogRateOrderBinding;
import unnamed.OnlineRewardsBinding;
import unnamed.RecyclerListBinding;
import unnamed.RatingOptionsBinding2;
import unnamed.ProductDetailBindingImpl4;
import unnamed.CreateAccountBinding;
import unnamed.ConfirmDialogBinding3;
import unnamed.UnderstoodSheetBinding;
import unnamed.DialogSlotsTutorialBinding;
import unnamed.StubBinding;
import unnamed.DialogPickingTutorialBinding;
import unnamed.ImageTextDialogBinding;
import unnamed.StorePickupInstructionBinding;
import unnamed.DialogNewProductImageBinding;
import unnamed.DialogPickupCodePinViewBinding;
import unnamed.ErrorDialogBinding;
import unnamed.DialogStreakOrdersBinding;
import unnamed.DialogNotificationBinding;
import unnamed.DialogPriceDifferenceInformationBinding;
import unnamed.ReleaseOrdersBinding3;
import unnamed.SubstituteSurveyDialogBinding;
import unnamed.PainPointSelectorItemBinding;
import unnamed.CheckConfirmBinding;
import unnamed.ReserveConflictBinding;
import unnamed.OrderAlertBinding;
import unnamed.NpsDialogBinding;
import unnamed.ProblemMarketsBinding;
import unnamed.LevelInfoBinding;
import unnamed.DialogTurboAutoTakeBinding;

/**
 * Maps data-binding layout ids to ViewDataBinding subclasses for the androidx DataBinderMapper. A
 * binding is built only when the root view's tag names the layout that the id is paired with.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 201 to 250, after checking the root view's tag.
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
      // Each case pairs one layout id with exactly one expected tag and one binding class. An id
      // and its tag must change together. Otherwise the id reaches a case whose tag never matches,
      // and every inflation of that layout throws.
      switch(layoutId) {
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
            return new DialogLoginOptionsBinding(bindingComponent, view);
          }
          // The message gives the layout name without the "layout/" prefix and "_0" suffix, then
          // the tag as received, so both sides of a mismatch show. For example, a view tagged
          // "layout/dialog_map_0" arriving as id 201 gives "The tag for dialog_login_options is
          // invalid. Received: layout/dialog_map_0".
          throw new IllegalArgumentException("The tag for dialog_login_options is invalid. Received: " + tag);
        }
        case   202: {
          if ("layout/dialog_low_battery_0".equals(tag)) {
            return new DialogLowBatteryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_low_battery is invalid. Received: " + tag);
        }
        case   203: {
          if ("layout/dialog_map_0".equals(tag)) {
            return new DialogMapBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_map is invalid. Received: " + tag);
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
        case   207: {
          if ("layout/dialog_new_product_image_0".equals(tag)) {
            return new DialogNewProductImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_product_image is invalid. Received: " + tag);
        }
        case   208: {
          if ("layout/dialog_notification_0".equals(tag)) {
            return new DialogNotificationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notification is invalid. Received: " + tag);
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
            return new NpsDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_nps_v2 is invalid. Received: " + tag);
        }
        case   211: {
          if ("layout/dialog_opt_in_flow_0".equals(tag)) {
            return new DialogOptInFlowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_opt_in_flow is invalid. Received: " + tag);
        }
        case   212: {
          if ("layout/dialog_order_cancelled_by_user_0".equals(tag)) {
            return new DialogOrderCancelledByUserBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_cancelled_by_user is invalid. Received: " + tag);
        }
        case   213: {
          if ("layout/dialog_order_delivered_0".equals(tag)) {
            return new CheckImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_delivered is invalid. Received: " + tag);
        }
        case   214: {
          if ("layout/dialog_order_released_0".equals(tag)) {
            return new DialogOrderReleasedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_released is invalid. Received: " + tag);
        }
        case   215: {
          if ("layout/dialog_payless_barcode_0".equals(tag)) {
            return new ProgressDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_payless_barcode is invalid. Received: " + tag);
        }
        case   216: {
          if ("layout/dialog_payment_failed_0".equals(tag)) {
            return new DialogPaymentFailedBinding(bindingComponent, view);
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
            return new ConfirmDialogBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pending_task_on_activation is invalid. Received: " + tag);
        }
        case   219: {
          if ("layout/dialog_picking_tutorial_0".equals(tag)) {
            return new DialogPickingTutorialBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_picking_tutorial is invalid. Received: " + tag);
        }
        case   220: {
          if ("layout/dialog_pickup_code_pin_view_0".equals(tag)) {
            return new DialogPickupCodePinViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pickup_code_pin_view is invalid. Received: " + tag);
        }
        case   221: {
          if ("layout/dialog_price_difference_information_0".equals(tag)) {
            return new DialogPriceDifferenceInformationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_price_difference_information is invalid. Received: " + tag);
        }
        case   222: {
          if ("layout/dialog_problem_with_markets_success_0".equals(tag)) {
            return new CheckConfirmBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_problem_with_markets_success is invalid. Received: " + tag);
        }
        case   223: {
          if ("layout/dialog_problems_with_markets_0".equals(tag)) {
            return new ProblemMarketsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_problems_with_markets is invalid. Received: " + tag);
        }
        case   224: {
          if ("layout/dialog_product_detail_high_end_user_0".equals(tag)) {
            return new DialogProductDetailHighEndUserBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_product_detail_high_end_user is invalid. Received: " + tag);
        }
        case   225: {
          if ("layout/dialog_product_image_0".equals(tag)) {
            return new DialogProductImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_product_image is invalid. Received: " + tag);
        }
        case   226: {
          if ("layout/dialog_push_notification_alert_new_0".equals(tag)) {
            return new ImageCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_push_notification_alert_new is invalid. Received: " + tag);
        }
        case   227: {
          if ("layout/dialog_rain_button_report_0".equals(tag)) {
            return new DialogRainButtonReportBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rain_button_report is invalid. Received: " + tag);
        }
        case   228: {
          if ("layout/dialog_rappicash_instructions_0".equals(tag)) {
            return new ReceiptStepsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rappicash_instructions is invalid. Received: " + tag);
        }
        case   229: {
          if ("layout/dialog_rate_order_0".equals(tag)) {
            return new DialogRateOrderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rate_order is invalid. Received: " + tag);
        }
        case   230: {
          if ("layout/dialog_rating_view_0".equals(tag)) {
            return new RatingOptionsBinding2(bindingComponent, view);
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
            return new ReleaseOrdersBinding3(bindingComponent, view);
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
            return new DialogResumeRegistryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_resume_registry is invalid. Received: " + tag);
        }
        case   238: {
          if ("layout/dialog_review_changes_0".equals(tag)) {
            return new DialogReviewChangesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_review_changes is invalid. Received: " + tag);
        }
        case   239: {
          if ("layout/dialog_rpsuccessful_transaction_0".equals(tag)) {
            return new DialogRpsuccessfulTransactionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rpsuccessful_transaction is invalid. Received: " + tag);
        }
        case   240: {
          if ("layout/dialog_safe_place_0".equals(tag)) {
            return new DialogSafePlaceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_safe_place is invalid. Received: " + tag);
        }
        case   241: {
          if ("layout/dialog_scanner_add_product_0".equals(tag)) {
            return new ProductDetailBindingImpl4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_scanner_add_product is invalid. Received: " + tag);
        }
        case   242: {
          if ("layout/dialog_slots_tutorial_0".equals(tag)) {
            return new DialogSlotsTutorialBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_slots_tutorial is invalid. Received: " + tag);
        }
        case   243: {
          if ("layout/dialog_store_pickup_instructions_0".equals(tag)) {
            return new StorePickupInstructionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_store_pickup_instructions is invalid. Received: " + tag);
        }
        case   244: {
          if ("layout/dialog_streak_orders_0".equals(tag)) {
            return new DialogStreakOrdersBinding(bindingComponent, view);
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
        case   247: {
          if ("layout/dialog_turbo_auto_take_0".equals(tag)) {
            return new DialogTurboAutoTakeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_turbo_auto_take is invalid. Received: " + tag);
        }
        case   248: {
          if ("layout/dialog_validation_error_0".equals(tag)) {
            return new ToolbarConfirmBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_validation_error is invalid. Received: " + tag);
        }
        case   249: {
          if ("layout/dialog_welcome_rt_0".equals(tag)) {
            return new DialogWelcomeRtBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_welcome_rt is invalid. Received: " + tag);
        }
        case   250: {
          if ("layout/dialog_whim_detail_0".equals(tag)) {
            return new DialogWhimDetailBinding(bindingComponent, view);
          }
          // Highest id handled here. Any id above 250 falls through to the null return below
          // instead of throwing.
          throw new IllegalArgumentException("The tag for dialog_whim_detail is invalid. Received: " + tag);
        }
      }
    // Reached only when layoutId is outside 201 to 250, because every case above either returns or
    // throws. Null here means the id is not handled by this method. It does not mean a tag check
    // failed.
    return null;
  }

}
