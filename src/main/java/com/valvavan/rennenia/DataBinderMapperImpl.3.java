package com.valvavan.rennenia;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import unnamed.ChipMethodPayBinding;
import unnamed.ChipStoreBinding;
import unnamed.ConfirmReplaceProductBinding;
import unnamed.ContentPinTurboCheckInBinding;
import unnamed.ContentTurnStoreBinding;
import unnamed.FifoPositionBinding;
import unnamed.GenericErrorViewBinding;
import unnamed.HeaderNotifyOrdersBinding;
import unnamed.HomeMapButtonsBinding;
import unnamed.HowDoesFifoWorkBinding;
import unnamed.HowManyBagsStepBinding;
import unnamed.LabelExampleBinding;
import unnamed.LocationInformationBinding;
import unnamed.NewBundleNotifyBinding;
import unnamed.OrderNavigationBinding;
import unnamed.OnHoldProductBinding;
import unnamed.ProductDetailBinding;
import unnamed.PriceDifferenceHelpInformationBinding;
import unnamed.PhotoTutorialItemBinding;
import unnamed.PriceDifferenceTutorialBinding;
import unnamed.IntegerBinding;
import unnamed.ProductItemBinding6;
import unnamed.ProductInfoBinding;
import unnamed.ProductWeightBinding;
import unnamed.ConfirmWeightBinding5;
import unnamed.QualityProductTipBinding;
import unnamed.RegisteredStatusErrorBinding;
import unnamed.RejectOrderBinding;
import unnamed.ProductRevisionStepBinding;
import unnamed.TicketTitleBinding;
import unnamed.StatusRegisteredBinding;
import unnamed.CompleteRegisterBinding;
import unnamed.ProductStepBinding;
import unnamed.ToolbarRedBinding;
import unnamed.TooltipBubbleStep1Binding;
import unnamed.ButtonsFooterBinding;
import unnamed.TooltipBubbleStep3Binding;
import unnamed.ButtonsLayoutBinding;
import unnamed.ConfirmWeightProductBindingImpl;
import unnamed.ConfirmWeightBinding2;
import unnamed.ConfirmWeightBinding3;
import unnamed.PriceDifferenceProductsBinding;
import unnamed.WhimProductNameBinding;
import unnamed.PriceDifferenceTutorialBinding2;
import unnamed.StoreTypeChipBinding;
import unnamed.CourierTagBinding;
import unnamed.AnimationWidgetBinding;
import unnamed.ItemDetailBinding;
import unnamed.ConfirmWeightProductBinding;
import unnamed.TimerRejectBinding;
import unnamed.DataBinderMapper;
import unnamed.DataBindingComponent;

/**
 * Maps numeric layout ids to binding instances. The ids handled here run from 501 to 550 with no
 * gaps, one case for each layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 501 to 550 after checking the root view's tag.
  private final ViewDataBinding createBindingFromLayoutId(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Each case ties one id to one expected tag string and one binding class. Adding a layout
    // means adding all three together. The id must not repeat an existing case, because Java
    // rejects duplicate case labels at compile time.
    switch (layoutId) {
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
          return  new ChipMethodPayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chip_method_pay is invalid. Received: " + tag);
      }
      case 505: {
        if ("layout/layout_chip_store_0".equals(tag)) {
          return  new ChipStoreBinding(component, view);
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
          return  new ConfirmReplaceProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_confirm_replace_product is invalid. Received: " + tag);
      }
      case 508: {
        if ("layout/layout_confirm_weight_product_0".equals(tag)) {
          return  new ConfirmWeightProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_confirm_weight_product is invalid. Received: " + tag);
      }
      case 509: {
        if ("layout/layout_content_pin_turbo_check_in_0".equals(tag)) {
          return  new ContentPinTurboCheckInBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_content_pin_turbo_check_in is invalid. Received: " + tag);
      }
      case 510: {
        if ("layout/layout_content_turn_store_0".equals(tag)) {
          return  new ContentTurnStoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_content_turn_store is invalid. Received: " + tag);
      }
      case 511: {
        if ("layout/layout_fifo_position_0".equals(tag)) {
          return  new FifoPositionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fifo_position is invalid. Received: " + tag);
      }
      case 512: {
        if ("layout/layout_generic_error_view_0".equals(tag)) {
          return  new GenericErrorViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_generic_error_view is invalid. Received: " + tag);
      }
      case 513: {
        if ("layout/layout_header_notify_orders_0".equals(tag)) {
          return  new HeaderNotifyOrdersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_header_notify_orders is invalid. Received: " + tag);
      }
      case 514: {
        if ("layout/layout_header_notify_turbo_0".equals(tag)) {
          // This layout is paired with StoreTypeChipBinding, while the neighbouring header layout
          // at 513 uses HeaderNotifyOrdersBinding. The two header layouts do not share a binding
          // class.
          return  new StoreTypeChipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_header_notify_turbo is invalid. Received: " + tag);
      }
      case 515: {
        if ("layout/layout_home_map_buttons_0".equals(tag)) {
          return  new HomeMapButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_map_buttons is invalid. Received: " + tag);
      }
      case 516: {
        if ("layout/layout_how_does_fifo_work_0".equals(tag)) {
          return  new HowDoesFifoWorkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_how_does_fifo_work is invalid. Received: " + tag);
      }
      case 517: {
        if ("layout/layout_how_many_bags_step_0".equals(tag)) {
          return  new HowManyBagsStepBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_how_many_bags_step is invalid. Received: " + tag);
      }
      case 518: {
        if ("layout/layout_label_example_0".equals(tag)) {
          return  new LabelExampleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_label_example is invalid. Received: " + tag);
      }
      case 519: {
        if ("layout/layout_location_information_0".equals(tag)) {
          return  new LocationInformationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_location_information is invalid. Received: " + tag);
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
          return  new OnHoldProductBinding(component, view);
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
          return  new PriceDifferenceHelpInformationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_price_difference_help_information is invalid. Received: " + tag);
      }
      case 525: {
        if ("layout/layout_price_difference_image_example_0".equals(tag)) {
          return  new PhotoTutorialItemBinding(component, view);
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
          return  new IntegerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_price_difference_tutorial_option is invalid. Received: " + tag);
      }
      case 528: {
        if ("layout/layout_product_0".equals(tag)) {
          return  new ProductItemBinding6(component, view);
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
          return  new ConfirmWeightBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_unit_found is invalid. Received: " + tag);
      }
      case 532: {
        if ("layout/layout_quality_product_tip_0".equals(tag)) {
          return  new QualityProductTipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_quality_product_tip is invalid. Received: " + tag);
      }
      case 533: {
        if ("layout/layout_registered_status_error_0".equals(tag)) {
          return  new RegisteredStatusErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_registered_status_error is invalid. Received: " + tag);
      }
      case 534: {
        if ("layout/layout_reject_order_0".equals(tag)) {
          return  new RejectOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reject_order is invalid. Received: " + tag);
      }
      case 535: {
        if ("layout/layout_remaining_products_revision_products_step_0".equals(tag)) {
          return  new ProductRevisionStepBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_remaining_products_revision_products_step is invalid. Received: " + tag);
      }
      case 536: {
        if ("layout/layout_status_approved_0".equals(tag)) {
          return  new TicketTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_status_approved is invalid. Received: " + tag);
      }
      case 537: {
        if ("layout/layout_status_registered_0".equals(tag)) {
          return  new StatusRegisteredBinding(component, view);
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
      case 540: {
        if ("layout/layout_toolbar_red_0".equals(tag)) {
          return  new ToolbarRedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_red is invalid. Received: " + tag);
      }
      case 541: {
        if ("layout/layout_tooltip_bubble_step_1_0".equals(tag)) {
          return  new TooltipBubbleStep1Binding(component, view);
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
          return  new TooltipBubbleStep3Binding(component, view);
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
          return  new ConfirmWeightBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_total_price_weight is invalid. Received: " + tag);
      }
      case 547: {
        if ("layout/layout_total_product_weight_0".equals(tag)) {
          return  new ConfirmWeightBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_total_product_weight is invalid. Received: " + tag);
      }
      case 548: {
        if ("layout/layout_weight_price_difference_products_revision_products_step_0".equals(tag)) {
          return  new PriceDifferenceProductsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_weight_price_difference_products_revision_products_step is invalid. Received: " + tag);
      }
      case 549: {
        if ("layout/layout_whim_product_name_0".equals(tag)) {
          return  new WhimProductNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_whim_product_name is invalid. Received: " + tag);
      }
      case 550: {
        if ("layout/layout_whim_product_take_price_photo_tutorial_0".equals(tag)) {
          return  new PriceDifferenceTutorialBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_whim_product_take_price_photo_tutorial is invalid. Received: " + tag);
      }
    }
    // Ids outside 501 to 550 return null rather than throwing, so callers must handle a null
    // result. Only a known id whose tag does not match raises an exception.
    return null;
  }

}
