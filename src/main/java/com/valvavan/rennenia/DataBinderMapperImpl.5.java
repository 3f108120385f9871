package com.valvavan.rennenia;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import unnamed.ActiveCardsBinding;
import unnamed.BrandTooltipBinding;
import unnamed.ChatCounterBinding;
import unnamed.CountdownBinding;
import unnamed.CourierProfileBindingImpl;
import unnamed.DataBinderMapper;
import unnamed.DataBindingComponent;
import unnamed.ErrorMessageBinding;
import unnamed.FooterBinding;
import unnamed.FooterItemBinding;
import unnamed.GpsValidationBinding;
import unnamed.HomeMapOrderPanelBindingImpl;
import unnamed.HotSpotsGraphicBinding;
import unnamed.ImageInformationItemBinding;
import unnamed.InProgressCashBinding;
import unnamed.InstructionStepBinding;
import unnamed.InvoiceInstructionItemBinding;
import unnamed.LinearLayoutTextBinding;
import unnamed.LoginFragmentBinding;
import unnamed.LogisticsClientDataBinding;
import unnamed.NewPaymentMethodItemBinding;
import unnamed.NewProductItemBinding;
import unnamed.NewProductsItemBinding;
import unnamed.NoCashlessCheckedOrderInfoItemBinding;
import unnamed.NoLiveSupportCommentItemBodyBinding;
import unnamed.NoLiveSupportCommentItemHeaderBinding;
import unnamed.NotificationBinding;
import unnamed.NotificationLowBatteryBinding;
import unnamed.NotificationNoteBinding;
import unnamed.OptionProfileBinding;
import unnamed.OrderDetailBinding;
import unnamed.OrderDetailsItemBinding;
import unnamed.OrderInfoItemBinding;
import unnamed.OrderPersonalShopperBinding;
import unnamed.OrderProductItemBinding;
import unnamed.OrderProductsBinding;
import unnamed.OrderTimerBinding;
import unnamed.OrderTotalsBinding;
import unnamed.PaymentMethodItemBinding;
import unnamed.PendingIncidentBinding;
import unnamed.ProductExpandedPresentationBinding;
import unnamed.ProductItemBinding;
import unnamed.ProductPresentationBinding;
import unnamed.ProductSeeAllBinding;
import unnamed.ProductsItemBinding;
import unnamed.ProgressReferralBinding;
import unnamed.ReplacementNotificationBinding;
import unnamed.ReportBillingCashBinding;
import unnamed.RestaurantInformationItemBinding;
import unnamed.RestaurantListProductBinding;
import unnamed.TextInputBinding;
import unnamed.TextRainingBinding;

/**
 * Resolves data binding layout tags to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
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
      case  601: {
        // The literal is the receiver of equals, so a null tag makes the check false instead of
        // throwing a NullPointerException. A null tag then reaches the IllegalArgumentException
        // below with "Received: null". Only the "_0" form of each tag is accepted, so a view
        // carrying any other suffix for the same layout is rejected.
        if ("layout/view_error_message_0".equals(tag)) {
          return new ErrorMessageBinding(bindingComponent, view);
        }
        // A known layout id with an unexpected tag is a hard failure rather than a null result.
        // This keeps a view from being bound by a class generated for a different layout
        // structure.
        throw new IllegalArgumentException("The tag for view_error_message is invalid. Received: " + tag);
      }
      case  602: {
        if ("layout/view_footer_0".equals(tag)) {
          return new FooterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_footer is invalid. Received: " + tag);
      }
      case  603: {
        if ("layout/view_footer_item_0".equals(tag)) {
          return new FooterItemBinding(bindingComponent, view);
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
          return new GpsValidationBinding(bindingComponent, view);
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
      case  607: {
        if ("layout/view_hot_spots_graphic_0".equals(tag)) {
          return new HotSpotsGraphicBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_hot_spots_graphic is invalid. Received: " + tag);
      }
      case  608: {
        if ("layout/view_image_information_item_0".equals(tag)) {
          return new ImageInformationItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_image_information_item is invalid. Received: " + tag);
      }
      case  609: {
        if ("layout/view_in_progress_cash_0".equals(tag)) {
          return new InProgressCashBinding(bindingComponent, view);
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
      case  612: {
        if ("layout/view_instruction_step_0".equals(tag)) {
          return new InstructionStepBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_instruction_step is invalid. Received: " + tag);
      }
      case  613: {
        if ("layout/view_invoice_instruction_item_0".equals(tag)) {
          return new InvoiceInstructionItemBinding(bindingComponent, view);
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
          return new LogisticsClientDataBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_logistics_client_data is invalid. Received: " + tag);
      }
      case  617: {
        if ("layout/view_new_payment_method_item_0".equals(tag)) {
          return new NewPaymentMethodItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_new_payment_method_item is invalid. Received: " + tag);
      }
      case  618: {
        if ("layout/view_new_product_item_0".equals(tag)) {
          return new NewProductItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_new_product_item is invalid. Received: " + tag);
      }
      case  619: {
        if ("layout/view_new_products_item_0".equals(tag)) {
          return new NewProductsItemBinding(bindingComponent, view);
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
          return new NoCashlessCheckedOrderInfoItemBinding(bindingComponent, view);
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
          return new NoLiveSupportCommentItemBodyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_no_live_support_comment_item_body is invalid. Received: " + tag);
      }
      case  624: {
        if ("layout/view_no_live_support_comment_item_header_0".equals(tag)) {
          return new NoLiveSupportCommentItemHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_no_live_support_comment_item_header is invalid. Received: " + tag);
      }
      case  625: {
        if ("layout/view_notification_low_battery_0".equals(tag)) {
          return new NotificationLowBatteryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_notification_low_battery is invalid. Received: " + tag);
      }
      case  626: {
        if ("layout/view_notification_note_0".equals(tag)) {
          return new NotificationNoteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_notification_note is invalid. Received: " + tag);
      }
      case  627: {
        if ("layout/view_option_help_center_0".equals(tag)) {
          return new ChatCounterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_option_help_center is invalid. Received: " + tag);
      }
      case  628: {
        if ("layout/view_option_profile_0".equals(tag)) {
          return new OptionProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_option_profile is invalid. Received: " + tag);
      }
      case  629: {
        if ("layout/view_order_details_item_0".equals(tag)) {
          return new OrderDetailsItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_order_details_item is invalid. Received: " + tag);
      }
      case  630: {
        if ("layout/view_order_info_item_0".equals(tag)) {
          return new OrderInfoItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_order_info_item is invalid. Received: " + tag);
      }
      case  631: {
        if ("layout/view_order_personal_shopper_0".equals(tag)) {
          return new OrderPersonalShopperBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_order_personal_shopper is invalid. Received: " + tag);
      }
      case  632: {
        if ("layout/view_order_price_0".equals(tag)) {
          return new OrderTotalsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_order_price is invalid. Received: " + tag);
      }
      case  633: {
        if ("layout/view_order_products_0".equals(tag)) {
          return new OrderProductsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_order_products is invalid. Received: " + tag);
      }
      case  634: {
        if ("layout/view_payment_method_item_0".equals(tag)) {
          return new PaymentMethodItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_payment_method_item is invalid. Received: " + tag);
      }
      case  635: {
        if ("layout/view_pick_up_information_0".equals(tag)) {
          return new OrderDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_pick_up_information is invalid. Received: " + tag);
      }
      case  636: {
        if ("layout/view_previous_steps_item_0".equals(tag)) {
          return new LinearLayoutTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_previous_steps_item is invalid. Received: " + tag);
      }
      case  637: {
        if ("layout/view_product_expanded_presentation_0".equals(tag)) {
          return new ProductExpandedPresentationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_product_expanded_presentation is invalid. Received: " + tag);
      }
      case  638: {
        if ("layout/view_product_item_0".equals(tag)) {
          return new ProductItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_product_item is invalid. Received: " + tag);
      }
      case  639: {
        if ("layout/view_product_presentation_0".equals(tag)) {
          return new ProductPresentationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_product_presentation is invalid. Received: " + tag);
      }
      case  640: {
        if ("layout/view_products_item_0".equals(tag)) {
          return new ProductsItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_products_item is invalid. Received: " + tag);
      }
      case  641: {
        if ("layout/view_progress_referral_0".equals(tag)) {
          return new ProgressReferralBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_progress_referral is invalid. Received: " + tag);
      }
      case  642: {
        if ("layout/view_rain_button_0".equals(tag)) {
          return new TextRainingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_rain_button is invalid. Received: " + tag);
      }
      case  643: {
        if ("layout/view_valvavan_tooltip_0".equals(tag)) {
          return new BrandTooltipBinding(bindingComponent, view);
        }
        // The message text names a different layout than the tag being compared, so search by the
        // tag string when tracing this failure.
        throw new IllegalArgumentException("The tag for view_brand_tooltip is invalid. Received: " + tag);
      }
      case  644: {
        if ("layout/view_registered_account_item_0".equals(tag)) {
          return new ActiveCardsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_registered_account_item is invalid. Received: " + tag);
      }
      case  645: {
        if ("layout/view_replacement_notification_0".equals(tag)) {
          return new ReplacementNotificationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_replacement_notification is invalid. Received: " + tag);
      }
      case  646: {
        if ("layout/view_report_billing_cash_0".equals(tag)) {
          return new ReportBillingCashBinding(bindingComponent, view);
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
          return new RestaurantInformationItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_restaurant_information_item is invalid. Received: " + tag);
      }
      case  649: {
        if ("layout/view_restaurant_list_product_0".equals(tag)) {
          return new RestaurantListProductBinding(bindingComponent, view);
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
}
