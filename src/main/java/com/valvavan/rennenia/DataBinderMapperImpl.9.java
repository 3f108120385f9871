package com.valvavan.rennenia;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import unnamed.GotItMapBinding;
import unnamed.SkillsListBinding;
import unnamed.SimpleLayoutBinding;
import unnamed.EvidenceHelpBinding;
import unnamed.FragmentCardFormBinding;
import unnamed.FragmentDeviceSelfManagementBinding;
import unnamed.FragmentHomeNewOrderFlowBinding;
import unnamed.FragmentLiveSupportOptionsBinding;
import unnamed.CardListBinding;
import unnamed.FragmentDiscardOrderV2Binding;
import unnamed.FragmentHomeUndeliveredFlowBinding;
import unnamed.RequestChargeBindingImpl;
import unnamed.CopyNotifyBinding;
import unnamed.MyCardsBinding;
import unnamed.FragmentEarningsDebtOrderDetailBinding;
import unnamed.FragmentHowGetPurchaseCardBinding;
import unnamed.FragmentLiveSupportScreenFlowBinding;
import unnamed.FragmentAutoAcceptanceBinding2;
import unnamed.FragmentConfirmationCardDataBinding;
import unnamed.DialogWrongDeliveryBinding;
import unnamed.FragmentLookUpBankBinding;
import unnamed.FragmentEcommerceDetailBinding;
import unnamed.BagChoiceBindingImpl;
import unnamed.StartButtonBinding;
import unnamed.OnboardingStartBinding;
import unnamed.DailyGoalFragmentBinding;
import unnamed.ReservationScheduleFilterBinding;
import unnamed.InformationCardsBinding3;
import unnamed.FragmentBikeCodeValidationMessageBinding;
import unnamed.FinalStepBinding;
import unnamed.FragmentAccountFormBinding;
import unnamed.BikeRegistrationDocumentBinding;
import unnamed.UnderstoodBinding;
import unnamed.FragmentFinishGuidedExperienceBinding;
import unnamed.FragmentAccountRecoveryFormBinding;
import unnamed.FragmentBundleMapBinding;
import unnamed.PaymentInstructionsBinding;
import unnamed.FragmentInitialStepBinding;
import unnamed.HomeMapBindingImpl;
import unnamed.DataBinderMapper;
import unnamed.MyCardsGatewayBinding;
import unnamed.NewBundleBinding2;
import unnamed.DebtPaymentBinding3;
import unnamed.EarningsBinding;
import unnamed.DataBindingComponent;
import unnamed.GatewayBinding;
import unnamed.TooltipBinding;
import unnamed.ReferralDetailBinding;
import unnamed.DeliveryDescriptionBinding;
import unnamed.FragmentInvitatedReferralsListBinding;
import unnamed.CourierProfileBinding;
import unnamed.FragmentHeatmapGuidedExperienceBinding;

/**
 * Turns a layout id and the tag found on a view's root into the binding object for that layout.
 * Each binding is built from the shared component and the view, and the id alone is never enough:
 * the tag must confirm it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the binding for internal layout ids 251 to 300 once the view's tag matches the layout.
  private final ViewDataBinding createBinding2(DataBindingComponent component, View view, int viewId,
      Object tag) {
    // Every case either returns or throws, so no case falls through into the next one, and a new
    // case has to keep that shape. The ids run without gaps from 251 to 300, one layout per id.
    switch (viewId) {
      case 251:
        // The literal is the receiver of equals, so a null tag fails the match and ends in the
        // IllegalArgumentException below instead of a NullPointerException. The match is exact:
        // the "layout/" prefix, the name and the "_0" suffix must all agree with the tag on the
        // root view.
        if ("layout/dialog_wrong_delivery_0".equals(tag)) {
          return new DialogWrongDeliveryBinding(component, view);
        }
        // Throwing here instead of returning null keeps a view inflated from one layout from being
        // bound with another layout's binding class when the id and the tag disagree. The message
        // names the layout without its prefix and suffix and appends the tag as received, so a
        // missing tag prints as "null".
        throw new IllegalArgumentException("The tag for dialog_wrong_delivery is invalid. Received: " + tag);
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
          return new FragmentAccountFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_form is invalid. Received: " + tag);
      case 254:
        if ("layout/fragment_account_recovery_form_0".equals(tag)) {
          return new FragmentAccountRecoveryFormBinding(component, view);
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
          return new TooltipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activation_tutorial is invalid. Received: " + tag);
      case 257:
        if ("layout/fragment_auto_acceptance_0".equals(tag)) {
          return new FragmentAutoAcceptanceBinding2(component, view);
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
          return new FragmentBikeCodeValidationMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bike_code_validation_message is invalid. Received: " + tag);
      case 262:
        if ("layout/fragment_bike_identification_status_0".equals(tag)) {
          return new BikeRegistrationDocumentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bike_identification_status is invalid. Received: " + tag);
      case 263:
        if ("layout/fragment_bundle_map_0".equals(tag)) {
          return new FragmentBundleMapBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bundle_map is invalid. Received: " + tag);
      case 264:
        if ("layout/fragment_bundle_notification_0".equals(tag)) {
          return new NewBundleBinding2(component, view);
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
          return new FragmentCardFormBinding(component, view);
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
          return new FragmentConfirmationCardDataBinding(component, view);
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
          return new DebtPaymentBinding3(component, view);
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
          return new FragmentDeviceSelfManagementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_self_management is invalid. Received: " + tag);
      case 277:
        if ("layout/fragment_discard_order_v2_0".equals(tag)) {
          return new FragmentDiscardOrderV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discard_order_v2 is invalid. Received: " + tag);
      case 278:
        if ("layout/fragment_earnings_debt_order_detail_0".equals(tag)) {
          return new FragmentEarningsDebtOrderDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_earnings_debt_order_detail is invalid. Received: " + tag);
      case 279:
        if ("layout/fragment_ecommerce_detail_0".equals(tag)) {
          return new FragmentEcommerceDetailBinding(component, view);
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
          return new FragmentFinishGuidedExperienceBinding(component, view);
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
          return new FragmentHeatmapGuidedExperienceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_heatmap_guided_experience is invalid. Received: " + tag);
      case 287:
        if ("layout/fragment_home_base_0".equals(tag)) {
          return new SimpleLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_base is invalid. Received: " + tag);
      case 288:
        if ("layout/fragment_home_new_order_flow_0".equals(tag)) {
          return new FragmentHomeNewOrderFlowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_new_order_flow is invalid. Received: " + tag);
      case 289:
        if ("layout/fragment_home_undelivered_flow_0".equals(tag)) {
          return new FragmentHomeUndeliveredFlowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_undelivered_flow is invalid. Received: " + tag);
      case 290:
        if ("layout/fragment_how_get_purchase_card_0".equals(tag)) {
          return new FragmentHowGetPurchaseCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_how_get_purchase_card is invalid. Received: " + tag);
      case 291:
        if ("layout/fragment_inactive_user_0".equals(tag)) {
          // fragment_card_form, fragment_card_list and fragment_confirmation_card sit next to each
          // other but build three unrelated classes; the confirmation card builds MyCardsBinding,
          // not a class named for it.
          return new InformationCardsBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inactive_user is invalid. Received: " + tag);
      case 292:
        if ("layout/fragment_alvotia_block_info_0".equals(tag)) {
          return new UnderstoodBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alvotia_block_info is invalid. Received: " + tag);
      case 293:
        if ("layout/fragment_initial_step_0".equals(tag)) {
          return new FragmentInitialStepBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_initial_step is invalid. Received: " + tag);
      case 294:
        if ("layout/fragment_invitated_referrals_earnings_0".equals(tag)) {
          return new EarningsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invitated_referrals_earnings is invalid. Received: " + tag);
      case 295:
        if ("layout/fragment_invitated_referrals_list_0".equals(tag)) {
          return new FragmentInvitatedReferralsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invitated_referrals_list is invalid. Received: " + tag);
      case 296:
        if ("layout/fragment_live_support_general_request_0".equals(tag)) {
          return new EvidenceHelpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_support_general_request is invalid. Received: " + tag);
      case 297:
        if ("layout/fragment_live_support_options_0".equals(tag)) {
          return new FragmentLiveSupportOptionsBinding(component, view);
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
          return new FragmentLiveSupportScreenFlowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_support_screen_flow is invalid. Received: " + tag);
      case 300:
        if ("layout/fragment_look_up_bank_0".equals(tag)) {
          return new FragmentLookUpBankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_look_up_bank is invalid. Received: " + tag);
    }
    // Ids outside 251 to 300 reach this point and yield null rather than an exception, so a caller
    // has to treat null as "not handled by this range" and look elsewhere or report an unknown
    // layout. Only a known id paired with a wrong tag throws.
    return null;
  }
}
