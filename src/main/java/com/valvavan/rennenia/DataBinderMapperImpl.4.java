package com.valvavan.rennenia;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import unnamed.ActionableCardBinding;
import unnamed.AddManuallyProductBinding;
import unnamed.AddManuallyProductBinding4;
import unnamed.AddressDetailBinding;
import unnamed.AutoTakeBindingImpl;
import unnamed.BagTypeBinding;
import unnamed.ButtonOnlyBinding;
import unnamed.ConfirmationCodeBinding;
import unnamed.CountrySelectionBinding;
import unnamed.DirectionsItemBinding;
import unnamed.DrawSignFragmentBinding;
import unnamed.FoundUnitsBinding;
import unnamed.InformationCardBinding;
import unnamed.ItemChatOrderBinding2;
import unnamed.LiveBookingDialogBinding;
import unnamed.LostOrderDialogBinding;
import unnamed.MyCardsBinding2;
import unnamed.NameItemBinding;
import unnamed.NewFlowAutoAcceptanceBinding;
import unnamed.OrderInfoBindingImpl;
import unnamed.OrderReleaseDialogBinding;
import unnamed.PaidProductsBinding;
import unnamed.PaymentMethodBinding;
import unnamed.PinViewBinding2;
import unnamed.SpinnerWeightBinding;
import unnamed.StepsBinding;
import unnamed.TermsBinding;
import unnamed.TimerBinding;
import unnamed.TooltipBubbleStepsBinding;
import unnamed.TurboExclusivePointBinding;
import unnamed.TurboStorePointDialogBinding;
import unnamed.ValueCardBinding;
import unnamed.ViewAddressNavigationStepBinding;
import unnamed.ViewAdditionalInformationBinding;
import unnamed.ViewCardActiveBinding;
import unnamed.ViewCheckoutProductItemBinding;
import unnamed.ViewChooseQuantityBagBinding;
import unnamed.ViewComponentBaseBinding;
import unnamed.ViewCustomNotificationBinding;
import unnamed.ViewDailyGoalSetterBinding;
import unnamed.ViewDeliveryInstructionsItemBinding;
import unnamed.ViewDetailClientBinding;
import unnamed.ViewDetailPersonalShopperBinding;
import unnamed.ViewDetailShopperBinding;
import unnamed.ViewDetailsInstructionsBinding;
import unnamed.ViewDeviceStateItemBinding;
import unnamed.ViewStateBinding;
import unnamed.WhimUnityBinding;
import unnamed.WhimUnityPriceBinding;
import unnamed.WhimWeightPriceBinding;
import unnamed.vt1;
import unnamed.wt1;

/**
 * Maps layout ids 551 to 600 to their binding classes. Each id resolves to exactly one binding
 * type, and the view's tag decides whether a view is accepted for that id.
 */
public class DataBinderMapperImpl extends vt1 {

  /**
   * The layout ids form one unbroken block from 551 to 600, with one case for each in
   * createLayoutBinding. Adding a layout needs a constant, a case and a tag string together. A
   * constant without a case makes that layout fall through to the null return.
   */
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

  /**
   * This is the upper end of the block. Any id above 600, or below 551, reaches the null return.
   */
  private static final int LAYOUT_VIEWDEVICESTATEITEM = 600;

  // Creates the binding for a layout id after checking that the view's tag matches that layout.
  private final ViewDataBinding createLayoutBinding(wt1 bindingComponent,
      View view, int layoutId, Object tag) {
    // Each case pairs one layout id with exactly one tag string and one binding class. Java
    // rejects duplicate case labels, so two constants with the same value break the build instead
    // of one layout silently hiding another.
    switch (layoutId) {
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
          return new WhimUnityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_whim_unity is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTWHIMUNITYPRICE: {
        if ("layout/layout_whim_unity_price_0".equals(tag)) {
          return new WhimUnityPriceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_whim_unity_price is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTWHIMWEIGHT: {
        if ("layout/layout_whim_weight_0".equals(tag)) {
          // layout_whim_weight uses AddManuallyProductBinding4, which is a different class from
          // the one in the sale-type case even though the names share a prefix. Keep the two
          // apart.
          return new AddManuallyProductBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_whim_weight is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTWHIMWEIGHTPRICE: {
        if ("layout/layout_whim_weight_price_0".equals(tag)) {
          return new WhimWeightPriceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_whim_weight_price is invalid. Received: " + tag);
      }
      case LAYOUT_LIVEBOOKINGDIALOG: {
        if ("layout/live_booking_dialog_0".equals(tag)) {
          return new LiveBookingDialogBinding(bindingComponent, view);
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
          return new OrderReleaseDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_release_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_PINVIEWLAYOUT: {
        if ("layout/pin_view_layout_0".equals(tag)) {
          return new PinViewBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pin_view_layout is invalid. Received: " + tag);
      }
      case LAYOUT_SPINNERWEIGHT: {
        if ("layout/spinner_weight_0".equals(tag)) {
          return new SpinnerWeightBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for spinner_weight is invalid. Received: " + tag);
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
          return new TurboStorePointDialogBinding(bindingComponent, view);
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
          return new ViewAdditionalInformationBinding(bindingComponent, view);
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
          return new ViewAddressNavigationStepBinding(bindingComponent, view);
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
      case LAYOUT_VIEWCARDACTIVE: {
        if ("layout/view_card_active_0".equals(tag)) {
          return new ViewCardActiveBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_card_active is invalid. Received: " + tag);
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
      case LAYOUT_VIEWCHECKOUTPRODUCTITEM: {
        if ("layout/view_checkout_product_item_0".equals(tag)) {
          return new ViewCheckoutProductItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_checkout_product_item is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWCHOOSEQUANTITYBAG: {
        if ("layout/view_choose_quantity_bag_0".equals(tag)) {
          return new ViewChooseQuantityBagBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_choose_quantity_bag is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWCOMPONENTBASE: {
        if ("layout/view_component_base_0".equals(tag)) {
          return new ViewComponentBaseBinding(bindingComponent, view);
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
          return new ViewCustomNotificationBinding(bindingComponent, view);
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
          return new ViewDailyGoalSetterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_daily_goal_setter is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWDELIVERYINFORMATION: {
        if ("layout/view_delivery_information_0".equals(tag)) {
          return new OrderInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_delivery_information is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWDELIVERYINSTRUCTIONSITEM: {
        if ("layout/view_delivery_instructions_item_0".equals(tag)) {
          return new ViewDeliveryInstructionsItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_delivery_instructions_item is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWDETAILCLIENT: {
        if ("layout/view_detail_client_0".equals(tag)) {
          return new ViewDetailClientBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_detail_client is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWDETAILPERSONALSHOPPER: {
        if ("layout/view_detail_personal_shopper_0".equals(tag)) {
          return new ViewDetailPersonalShopperBinding(bindingComponent, view);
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
          return new ViewDetailShopperBinding(bindingComponent, view);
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
          return new ViewDetailsInstructionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_details_instructions is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWDEVICESTATEITEM: {
        if ("layout/view_device_state_item_0".equals(tag)) {
          return new ViewDeviceStateItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_device_state_item is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId is outside 551 to 600. A null here means this mapper has no entry
    // for the layout, while a known id with a wrong tag throws instead, so callers get two
    // different outcomes for two different problems.
    return null;
  }

}
