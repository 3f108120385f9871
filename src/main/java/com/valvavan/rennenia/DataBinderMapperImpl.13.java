package com.valvavan.rennenia;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import unnamed.ItemPaymentDescriptionBinding;
import unnamed.ItemWhimMessageBinding;
import unnamed.ItemOrderProductSimplifiedBinding;
import unnamed.StoreRateItemBinding;
import unnamed.CheckboxItemBinding;
import unnamed.ItemTextToSideBinding;
import unnamed.ItemReportPriceDifferenceWeighableBinding;
import unnamed.ItemPendingRatingBinding;
import unnamed.ProductAdditionalInstructionsBinding;
import unnamed.ItemWhimProductBinding;
import unnamed.ItemReportProductUnitBinding;
import unnamed.ProductItemBinding4;
import unnamed.ItemTopHomeOfflineBinding2;
import unnamed.ItemOrderResumeBinding;
import unnamed.StoreLocationBinding;
import unnamed.SkillBinding2;
import unnamed.ItemSubstituteSuggestionProductBinding;
import unnamed.ItemOrderResumeHeaderBinding;
import unnamed.ActionPointItemBinding;
import unnamed.ItemSelectionFormBankBinding;
import unnamed.TotalProductsBinding;
import unnamed.ReferralsEarningsBinding2;
import unnamed.ProductInfoBindingImpl;
import unnamed.ItemOrderToQualifyBinding;
import unnamed.ItemPickingProductBinding;
import unnamed.ProductDetailItemBinding;
import unnamed.SkillBinding3;
import unnamed.ItemPickingProductToppingBinding;
import unnamed.ItemReportProductWeightV2Binding;
import unnamed.DescriptionBinding;
import unnamed.ItemOrderTotalEarningsBinding;
import unnamed.ItemRouteStepBinding;
import unnamed.ItemTermsAndCondRegistryBinding;
import unnamed.ItemReportProductsViewBinding;
import unnamed.ReasonDetailBinding;
import unnamed.ItemProductAndToppingsBinding;
import unnamed.ToolbarTitleBinding;
import unnamed.ValueItemBindingImpl;
import unnamed.ItemProductSubstituteBinding;
import unnamed.ItemScanCodeBinding;
import unnamed.ItemUserInformationCardBinding;
import unnamed.ItemOrderHistoryBinding;
import unnamed.ItemSlotTutorialStepBinding;
import unnamed.DataBinderMapper;
import unnamed.ProductItemBinding7;
import unnamed.DataBindingComponent;
import unnamed.ItemPassProductCashierBinding;
import unnamed.ReasonRadioBinding;
import unnamed.ItemSearchProductBinding;
import unnamed.ItemStepBinding;
import unnamed.OrderStoreItemBinding;
import unnamed.DescriptionBinding2;

/**
 * DataBinderMapperImpl turns an internal layout id plus the tag found on a view's root into the
 * binding object that wraps that view. Each id accepts exactly one tag string, so an id and its
 * tag literal must always change together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 451..500 after checking the view's layout tag.
  private final ViewDataBinding createBindingForLayout3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case either returns a new binding or throws, so control never falls from one case into
    // the next. A new case has to keep that shape, or a mismatched tag would run into the
    // following layout's check instead of failing.
    switch(internalId) {
      // The ids 451 to 500 have no gaps, and the layout names they check are in alphabetical
      // order. A layout can be found by its name and then read off its id, e.g. item_order_history
      // is the first one at 451 and item_whim_product the last one at 500.
      case  451: {
        // The literal is the receiver of equals, so a null tag compares false and ends in the
        // IllegalArgumentException below rather than a NullPointerException. Only the "_0" form of
        // the tag matches, so a view of this layout carrying any other suffix is rejected too.
        if ("layout/item_order_history_0".equals(tag)) {
          return new ItemOrderHistoryBinding(component, view);
        }
        // The message names the layout without the "layout/" prefix and "_0" suffix and appends
        // the received tag unchanged. A view with no tag therefore reports "Received: null".
        throw new IllegalArgumentException("The tag for item_order_history is invalid. Received: " + tag);
      }
      case  452: {
        if ("layout/item_order_product_simplified_0".equals(tag)) {
          return new ItemOrderProductSimplifiedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_product_simplified is invalid. Received: " + tag);
      }
      case  453: {
        if ("layout/item_order_resume_0".equals(tag)) {
          return new ItemOrderResumeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_resume is invalid. Received: " + tag);
      }
      case  454: {
        if ("layout/item_order_resume_header_0".equals(tag)) {
          return new ItemOrderResumeHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_resume_header is invalid. Received: " + tag);
      }
      case  455: {
        if ("layout/item_order_to_qualify_0".equals(tag)) {
          return new ItemOrderToQualifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_to_qualify is invalid. Received: " + tag);
      }
      case  456: {
        if ("layout/item_order_total_earnings_0".equals(tag)) {
          return new ItemOrderTotalEarningsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_total_earnings is invalid. Received: " + tag);
      }
      case  457: {
        if ("layout/item_pass_product_cashier_0".equals(tag)) {
          return new ItemPassProductCashierBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pass_product_cashier is invalid. Received: " + tag);
      }
      case  458: {
        if ("layout/item_payment_description_0".equals(tag)) {
          return new ItemPaymentDescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_description is invalid. Received: " + tag);
      }
      case  459: {
        if ("layout/item_pending_rating_0".equals(tag)) {
          return new ItemPendingRatingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_rating is invalid. Received: " + tag);
      }
      case  460: {
        if ("layout/item_picking_product_0".equals(tag)) {
          return new ItemPickingProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_picking_product is invalid. Received: " + tag);
      }
      case  461: {
        if ("layout/item_picking_product_topping_0".equals(tag)) {
          return new ItemPickingProductToppingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_picking_product_topping is invalid. Received: " + tag);
      }
      case  462: {
        if ("layout/item_product_and_toppings_0".equals(tag)) {
          return new ItemProductAndToppingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_and_toppings is invalid. Received: " + tag);
      }
      case  463: {
        if ("layout/item_product_substitute_0".equals(tag)) {
          return new ItemProductSubstituteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_substitute is invalid. Received: " + tag);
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
          return new ReferralsEarningsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_referrals is invalid. Received: " + tag);
      }
      case  470: {
        if ("layout/item_report_price_difference_weighable_0".equals(tag)) {
          return new ItemReportPriceDifferenceWeighableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_price_difference_weighable is invalid. Received: " + tag);
      }
      case  471: {
        if ("layout/item_report_product_unit_0".equals(tag)) {
          return new ItemReportProductUnitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_product_unit is invalid. Received: " + tag);
      }
      case  472: {
        if ("layout/item_report_product_weight_0".equals(tag)) {
          // item_report_product_weight (472) and item_report_product_weight_v2 (473) are separate
          // layouts with separate bindings. Their tags differ only by "_v2", and a view of one
          // passed with the other's id fails the equals check and throws.
          return new ProductItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_product_weight is invalid. Received: " + tag);
      }
      case  473: {
        if ("layout/item_report_product_weight_v2_0".equals(tag)) {
          return new ItemReportProductWeightV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_product_weight_v2 is invalid. Received: " + tag);
      }
      case  474: {
        if ("layout/item_report_products_view_0".equals(tag)) {
          return new ItemReportProductsViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_products_view is invalid. Received: " + tag);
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
          // SkillBinding2 and SkillBinding3. Neither id accepts the other's tag.
          return new SkillBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_resume_skill is invalid. Received: " + tag);
      }
      case  477: {
        if ("layout/item_review_change_product_0".equals(tag)) {
          return new ProductDetailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_review_change_product is invalid. Received: " + tag);
      }
      case  478: {
        if ("layout/item_route_step_0".equals(tag)) {
          return new ItemRouteStepBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_route_step is invalid. Received: " + tag);
      }
      case  479: {
        if ("layout/item_scan_code_0".equals(tag)) {
          return new ItemScanCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scan_code is invalid. Received: " + tag);
      }
      case  480: {
        if ("layout/item_search_product_0".equals(tag)) {
          return new ItemSearchProductBinding(component, view);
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
          return new ItemSelectionFormBankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selection_form_bank is invalid. Received: " + tag);
      }
      case  483: {
        if ("layout/item_skill_0".equals(tag)) {
          return new SkillBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_skill is invalid. Received: " + tag);
      }
      case  484: {
        if ("layout/item_slot_tutorial_step_0".equals(tag)) {
          return new ItemSlotTutorialStepBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_slot_tutorial_step is invalid. Received: " + tag);
      }
      case  485: {
        if ("layout/item_step_0".equals(tag)) {
          return new ItemStepBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_step is invalid. Received: " + tag);
      }
      case  486: {
        if ("layout/item_substitute_product_0".equals(tag)) {
          return new ProductAdditionalInstructionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_substitute_product is invalid. Received: " + tag);
      }
      case  487: {
        if ("layout/item_substitute_suggestion_product_0".equals(tag)) {
          return new ItemSubstituteSuggestionProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_substitute_suggestion_product is invalid. Received: " + tag);
      }
      case  488: {
        if ("layout/item_terms_and_cond_registry_0".equals(tag)) {
          return new ItemTermsAndCondRegistryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_terms_and_cond_registry is invalid. Received: " + tag);
      }
      case  489: {
        if ("layout/item_text_category_0".equals(tag)) {
          return new ToolbarTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_category is invalid. Received: " + tag);
      }
      case  490: {
        if ("layout/item_text_incident_0".equals(tag)) {
          // item_text_incident builds DescriptionBinding2, while item_turbo_handoff_timer at 495
          // builds DescriptionBinding. The two classes are distinct even though their names differ
          // only by the digit.
          return new DescriptionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_incident is invalid. Received: " + tag);
      }
      case  491: {
        if ("layout/item_text_to_side_0".equals(tag)) {
          return new ItemTextToSideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_to_side is invalid. Received: " + tag);
      }
      case  492: {
        if ("layout/item_top_home_offline_0".equals(tag)) {
          return new ItemTopHomeOfflineBinding2(component, view);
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
          return new ItemUserInformationCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_information_card is invalid. Received: " + tag);
      }
      case  498: {
        if ("layout/item_view_no_cashless_rest_product_0".equals(tag)) {
          return new ProductItemBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_no_cashless_rest_product is invalid. Received: " + tag);
      }
      case  499: {
        if ("layout/item_whim_message_0".equals(tag)) {
          return new ItemWhimMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_whim_message is invalid. Received: " + tag);
      }
      case  500: {
        if ("layout/item_whim_product_0".equals(tag)) {
          return new ItemWhimProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_whim_product is invalid. Received: " + tag);
      }
    }
    // Only an id outside 451..500 reaches this line, and it yields null instead of an exception. A
    // caller has to treat null as "no layout with this id here". A known id with a wrong or
    // missing tag always throws, so null never means a bad tag.
    return null;
  }

}
