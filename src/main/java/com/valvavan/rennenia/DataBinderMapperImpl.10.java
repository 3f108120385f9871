package com.valvavan.rennenia;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import unnamed.PickingProductBinding;
import unnamed.ShippingCostBinding;
import unnamed.TakePhotoBinding;
import unnamed.ProductDetailBindingImpl;
import unnamed.FragmentProductSubstituteDetailBindingImpl;
import unnamed.FragmentShoppingCardBindingImpl;
import unnamed.ProductDetailsBinding;
import unnamed.ViewAutoTakeOrderBindingImpl;
import unnamed.ReplyTicketBinding2;
import unnamed.SignInBinding;
import unnamed.RfcUpdateBinding;
import unnamed.FragmentRecoverAccountBindingImpl;
import unnamed.FragmentReservationBindingImpl;
import unnamed.FragmentSlotBindingImpl;
import unnamed.FragmentTicketHistoryBindingImpl;
import unnamed.FragmentNotificationGuidedExperienceBindingImpl;
import unnamed.ReservationScheduleBindingImpl;
import unnamed.FragmentSlotGuidedExperienceBindingImpl;
import unnamed.FragmentTurboNotificationBindingImpl;
import unnamed.FragmentOptionCodeBindingImpl;
import unnamed.FragmentSlotsDaysBeginnersBindingImpl;
import unnamed.FragmentTurboWithoutOrderBindingImpl;
import unnamed.FragmentOrderInProgressBindingImpl;
import unnamed.TitledRecyclerBinding;
import unnamed.FragmentSlotsEnhancersBeginnersBindingImpl;
import unnamed.FragmentVerificationCodeBindingImpl;
import unnamed.FragmentOrderUndeliveredBindingImpl;
import unnamed.RegisterOptionsBinding;
import unnamed.EarningsTipsBinding;
import unnamed.FragmentMetricTutorialBindingImpl;
import unnamed.FragmentRegisterBikeCodeBindingImpl;
import unnamed.FragmentVerifyPasswordBindingImpl;
import unnamed.RecyclerBinding;
import unnamed.FragmentSlotsReservationBeginnersBindingImpl;
import unnamed.FragmentMetricTutorialDetailBindingImpl;
import unnamed.FragmentRegisterSelectorBindingImpl;
import unnamed.FragmentScreenSwipeTutorialBindingImpl;
import unnamed.FragmentSlotsReservationResumeBeginnersBindingImpl;
import unnamed.FragmentMetricWebViewBindingImpl;
import unnamed.FragmentPaymentMethodBindingImpl;
import unnamed.TaxInfoFormBinding;
import unnamed.FragmentSelectRegimensBindingImpl;
import unnamed.FragmentSlotsSelectZonesBeginnersBindingImpl;
import unnamed.vt1;
import unnamed.OrderNavigationBinding2;
import unnamed.PerformanceBinding;
import unnamed.wt1;
import unnamed.SelfAcceptanceBinding;
import unnamed.ExplorerTrainingBinding;
import unnamed.PerformanceSystemBinding;
import unnamed.FragmentShippingAddressFormBindingImpl;
import unnamed.FragmentStepOnePhotoBindingImpl;

/**
 * Maps numeric layout ids to their binding classes. Every class name in this file must stay in
 * step with the layout tag it is paired with, because a wrong pairing only shows up at runtime as
 * a wrong binding type or an exception.
 */
public class DataBinderMapperImpl extends vt1 {
  /**
   * Builds the binding for one layout id in the range 301 to 350. The component and view are
   * passed unchanged to the binding constructor. The tag must be the exact tag string expected for
   * that id; otherwise the call fails instead of binding a view whose layout does not match the
   * class.
   */
  private final ViewDataBinding createLayoutBinding3(wt1 component, View view,
      int internalId, Object tag) {
    // Each case either returns a new binding or throws, so control never falls through from one
    // case into the next. Cases run in alphabetical order of layout name: 301 is
    // fragment_metric_tutorial and 350 is fragment_verify_password.
    switch(internalId) {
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
      case 302:
        if ("layout/fragment_metric_tutorial_detail_0".equals(tag)) {
          return new FragmentMetricTutorialDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_metric_tutorial_detail is invalid. Received: " + tag);
      case 303:
        if ("layout/fragment_metric_web_view_0".equals(tag)) {
          return new FragmentMetricWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_metric_web_view is invalid. Received: " + tag);
      case 304:
        // The binding class name need not follow the layout name. Here
        // fragment_navigate_without_map builds OrderNavigationBinding2, so when changing a layout,
        // search for its tag string rather than guessing the class.
        if ("layout/fragment_navigate_without_map_0".equals(tag)) {
          return new OrderNavigationBinding2(component, view);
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
          return new FragmentNotificationGuidedExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_guided_experience is invalid. Received: " + tag);
      case 308:
        if ("layout/fragment_option_code_0".equals(tag)) {
          return new FragmentOptionCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_option_code is invalid. Received: " + tag);
      case 309:
        if ("layout/fragment_order_in_progress_0".equals(tag)) {
          return new FragmentOrderInProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_in_progress is invalid. Received: " + tag);
      case 310:
        if ("layout/fragment_order_undelivered_0".equals(tag)) {
          return new FragmentOrderUndeliveredBindingImpl(component, view);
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
          return new PerformanceSystemBinding(component, view);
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
          return new TaxInfoFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_tax is invalid. Received: " + tag);
      case 322:
        if ("layout/fragment_reply_ticket_0".equals(tag)) {
          return new ReplyTicketBinding2(component, view);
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
      case 327:
        if ("layout/fragment_screen_swipe_tutorial_0".equals(tag)) {
          return new FragmentScreenSwipeTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_screen_swipe_tutorial is invalid. Received: " + tag);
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
      case 332:
        if ("layout/fragment_shopping_card_0".equals(tag)) {
          return new FragmentShoppingCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping_card is invalid. Received: " + tag);
      case 333:
        if ("layout/fragment_sign_in_0".equals(tag)) {
          return new SignInBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
      case 334:
        if ("layout/fragment_slot_0".equals(tag)) {
          return new FragmentSlotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slot is invalid. Received: " + tag);
      case 335:
        if ("layout/fragment_slot_guided_experience_0".equals(tag)) {
          return new FragmentSlotGuidedExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slot_guided_experience is invalid. Received: " + tag);
      case 336:
        if ("layout/fragment_slots_days_beginners_0".equals(tag)) {
          return new FragmentSlotsDaysBeginnersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slots_days_beginners is invalid. Received: " + tag);
      case 337:
        if ("layout/fragment_slots_enhancers_beginners_0".equals(tag)) {
          return new FragmentSlotsEnhancersBeginnersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slots_enhancers_beginners is invalid. Received: " + tag);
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
          return new FragmentStepOnePhotoBindingImpl(component, view);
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
      case 347:
        if ("layout/fragment_turbo_notification_0".equals(tag)) {
          return new FragmentTurboNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_turbo_notification is invalid. Received: " + tag);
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

}
