package com.valvavan.rennenia;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import unnamed.ContactButtonBinding;
import unnamed.ItemCheckInPinViewBinding;
import unnamed.ItemDocumentButtonBinding;
import unnamed.ItemCampaignBinding;
import unnamed.ImageViewBindingImpl;
import unnamed.GeoQueuePointDialogBinding;
import unnamed.ItemBankAccountInputBoxBinding;
import unnamed.CheckoutPayBinding;
import unnamed.DebtPaymentBinding2;
import unnamed.ScheduleItemBinding;
import unnamed.ItemDocumentDateBinding;
import unnamed.FifoWorkBinding;
import unnamed.ItemBankAccountSelectorBinding;
import unnamed.ItemCheckoutPaymentContainerBinding;
import unnamed.CountryItemBinding;
import unnamed.ItemDocumentTextBinding;
import unnamed.InstructionsBinding;
import unnamed.FifoInstructionBinding2;
import unnamed.CategoryBinding;
import unnamed.ItemBasicTrainingCourseBinding;
import unnamed.PendingCourseItemBinding;
import unnamed.ClientInformationCheckoutBinding;
import unnamed.ItemEarningByOrderBinding;
import unnamed.ItemBatchStopBinding;
import unnamed.SkillCourseBinding;
import unnamed.IconTitleBinding;
import unnamed.ItemCategoryMenuViewBinding;
import unnamed.ItemEarningReferralBinding;
import unnamed.ItemDebtPaymentWarningItemBinding;
import unnamed.CourierStatusBinding;
import unnamed.ItemBundleCheckoutBinding;
import unnamed.ItemCcpNoAnswerStartBinding;
import unnamed.ItemClosedStepCheckoutBinding;
import unnamed.InstructionItemBinding;
import unnamed.ItemAddAttachmentBinding;
import unnamed.FragmentWelcomeGuidedExperienceBinding;
import unnamed.OrderItemBinding;
import unnamed.ItemEarningsOrderBundleBinding;
import unnamed.ItemChatOrderBinding;
import unnamed.ItemCommentMessageBinding;
import unnamed.DailyGoalBinding4;
import unnamed.FragmentZonesSelectionBinding;
import unnamed.ItemAttachmentBinding;
import unnamed.vt1;
import unnamed.ItemEarningsTotalBinding;
import unnamed.ItemBundleStopBinding;
import unnamed.ConfirmCheckBoxBinding;
import unnamed.DailyGoalBinding5;
import unnamed.wt1;
import unnamed.ItemButtonReportPriceDifferenceBinding;
import unnamed.ItemEventualityDialogBinding;
import unnamed.AutoAcceptanceFlowBinding;

// Maps a layout id and its tag to the matching generated binding for layouts 351 to 400.
public class DataBinderMapperImpl extends vt1 {

  /**
   * Builds the binding for one inflated view whose layout id lies in 351 to 400. The view's tag
   * must equal exactly "layout/<layout name>_0" for that id. Any other tag, null included, throws
   * IllegalArgumentException naming the layout and the tag received. An id outside this range
   * falls through and returns null rather than throwing.
   */
  private final ViewDataBinding createLayoutBinding4(wt1 bindingComponent,
      View view, int layoutId, Object tag) {
    // Each case pairs one id with one expected tag and one binding class. Moving a layout to
    // another id means changing the number, the tag string and the constructor together, or the
    // tag check will reject every view.
    switch(layoutId) {
      case 351: {
        // The literal is the receiver of equals, so a null tag gives false and reaches the throw
        // below instead of a NullPointerException. Only the "_0" suffix is accepted here, so a tag
        // ending in any other suffix is rejected the same way.
        if ("layout/fragment_welcome_guided_experience_0".equals(tag)) {
          return new FragmentWelcomeGuidedExperienceBinding(bindingComponent, view);
        }
        // The received tag is put in the message so a mismatch shows which layout the view
        // actually came from.
        throw new IllegalArgumentException("The tag for fragment_welcome_guided_experience is invalid. Received: " + tag);
      }
      case 352: {
        if ("layout/fragment_zones_selection_0".equals(tag)) {
          return new FragmentZonesSelectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zones_selection is invalid. Received: " + tag);
      }
      case 353: {
        if ("layout/geo_queue_point_dialog_0".equals(tag)) {
          return new GeoQueuePointDialogBinding(bindingComponent, view);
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
      case 355: {
        if ("layout/instruction_item_0".equals(tag)) {
          return new InstructionItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for instruction_item is invalid. Received: " + tag);
      }
      case 356: {
        if ("layout/item_add_attachment_0".equals(tag)) {
          return new ItemAddAttachmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_add_attachment is invalid. Received: " + tag);
      }
      case 357: {
        if ("layout/item_attachment_0".equals(tag)) {
          return new ItemAttachmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_attachment is invalid. Received: " + tag);
      }
      case 358: {
        if ("layout/item_bank_account_input_box_0".equals(tag)) {
          return new ItemBankAccountInputBoxBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_account_input_box is invalid. Received: " + tag);
      }
      case 359: {
        if ("layout/item_bank_account_selector_0".equals(tag)) {
          return new ItemBankAccountSelectorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_account_selector is invalid. Received: " + tag);
      }
      case 360: {
        if ("layout/item_basic_training_course_0".equals(tag)) {
          return new ItemBasicTrainingCourseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_basic_training_course is invalid. Received: " + tag);
      }
      case 361: {
        if ("layout/item_batch_stop_0".equals(tag)) {
          return new ItemBatchStopBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_batch_stop is invalid. Received: " + tag);
      }
      case 362: {
        if ("layout/item_bundle_checkout_0".equals(tag)) {
          return new ItemBundleCheckoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bundle_checkout is invalid. Received: " + tag);
      }
      case 363: {
        if ("layout/item_bundle_stop_0".equals(tag)) {
          return new ItemBundleStopBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bundle_stop is invalid. Received: " + tag);
      }
      case 364: {
        if ("layout/item_button_report_price_difference_0".equals(tag)) {
          return new ItemButtonReportPriceDifferenceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_button_report_price_difference is invalid. Received: " + tag);
      }
      case 365: {
        if ("layout/item_campaign_0".equals(tag)) {
          return new ItemCampaignBinding(bindingComponent, view);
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
          return new ItemCategoryMenuViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_category_menu_view is invalid. Received: " + tag);
      }
      case 369: {
        if ("layout/item_ccp_no_answer_start_0".equals(tag)) {
          return new ItemCcpNoAnswerStartBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ccp_no_answer_start is invalid. Received: " + tag);
      }
      case 370: {
        if ("layout/item_chat_order_0".equals(tag)) {
          return new ItemChatOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_order is invalid. Received: " + tag);
      }
      case 371: {
        if ("layout/item_check_in_pin_view_0".equals(tag)) {
          return new ItemCheckInPinViewBinding(bindingComponent, view);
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
          return new ItemCheckoutPaymentContainerBinding(bindingComponent, view);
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
          return new ItemClosedStepCheckoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_closed_step_checkout is invalid. Received: " + tag);
      }
      case 376: {
        if ("layout/item_comment_message_0".equals(tag)) {
          return new ItemCommentMessageBinding(bindingComponent, view);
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
          // item_daily_goal and item_daily_target use two distinct classes, DailyGoalBinding4 and
          // DailyGoalBinding5. Each must stay with its own tag.
          return new DailyGoalBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_daily_goal is invalid. Received: " + tag);
      }
      case 384: {
        if ("layout/item_daily_target_0".equals(tag)) {
          return new DailyGoalBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_daily_target is invalid. Received: " + tag);
      }
      case 385: {
        if ("layout/item_debt_payment_button_0".equals(tag)) {
          // The three debt payment layouts from here on map to DebtPaymentBinding2,
          // InstructionsBinding and IconTitleBinding. None of these class names follows its layout
          // name.
          return new DebtPaymentBinding2(bindingComponent, view);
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
      case 388: {
        if ("layout/item_debt_payment_warning_item_0".equals(tag)) {
          return new ItemDebtPaymentWarningItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_debt_payment_warning_item is invalid. Received: " + tag);
      }
      case 389: {
        if ("layout/item_detail_order_wrong_list_0".equals(tag)) {
          // item_detail_order_wrong_list is bound by OrderItemBinding.
          return new OrderItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_order_wrong_list is invalid. Received: " + tag);
      }
      case 390: {
        if ("layout/item_document_button_0".equals(tag)) {
          return new ItemDocumentButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_document_button is invalid. Received: " + tag);
      }
      case 391: {
        if ("layout/item_document_date_0".equals(tag)) {
          return new ItemDocumentDateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_document_date is invalid. Received: " + tag);
      }
      case 392: {
        if ("layout/item_document_text_0".equals(tag)) {
          return new ItemDocumentTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_document_text is invalid. Received: " + tag);
      }
      case 393: {
        if ("layout/item_earning_by_order_0".equals(tag)) {
          return new ItemEarningByOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_earning_by_order is invalid. Received: " + tag);
      }
      case 394: {
        if ("layout/item_earning_referral_0".equals(tag)) {
          return new ItemEarningReferralBinding(bindingComponent, view);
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
          return new ItemEarningsOrderBundleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_earnings_order_bundle is invalid. Received: " + tag);
      }
      case 397: {
        if ("layout/item_earnings_total_0".equals(tag)) {
          return new ItemEarningsTotalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_earnings_total is invalid. Received: " + tag);
      }
      case 398: {
        if ("layout/item_eventuality_dialog_0".equals(tag)) {
          return new ItemEventualityDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_eventuality_dialog is invalid. Received: " + tag);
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
          return new FifoInstructionBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fifo_instruction is invalid. Received: " + tag);
      }
    }
    // Reached only for ids without a case here. Returning null lets the caller tell an id outside
    // 351 to 400 apart from a known id with a bad tag, which throws instead.
    return null;
  }

}
