package com.valvavan.rennenia;

import com.valvavan.storekeeper.R;
import java.util.HashMap;
import unnamed.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * A static nested class has its static state set up on first use of LayoutIdLookup, not when
   * DataBinderMapperImpl is loaded. Its members are private, so only code inside
   * DataBinderMapperImpl can reach the table or the method that fills it.
   */
  private static class LayoutIdLookup {

    // Maps a layout tag such as "layout/view_whim_0" to its layout resource id.
    static final HashMap<String, Integer> layoutIds = new HashMap<>(686);

    /**
     * Until this runs, layoutIds is empty and every get returns null. Running it again repeats the
     * same puts. HashMap.put replaces the value for an existing key, so the size and contents stay
     * the same. HashMap is not synchronized, so filling must finish before any other thread reads
     * the table.
     */
    private static void populateLayoutIds() {
      // Every key has the form "layout/" + resource name + "_0", and its value is R.layout for
      // that same name. For example, "layout/view_whim_0" maps to R.layout.view_whim. Each tag
      // must appear only once, because a second put with the same key silently overwrites the
      // first value. HashMap keeps no insertion order, so the order of these lines has no effect
      // on lookups. A get for a tag not listed here returns null, and unboxing that null Integer
      // to an int throws NullPointerException.
      layoutIds.put("layout/item_whim_product_valvavan_favor_0", R.layout.item_whim_product_valvavan_favor);
      layoutIds.put("layout/layout_amount_to_pay_and_surcharges_0", R.layout.layout_amount_to_pay_and_surcharges);
      layoutIds.put("layout/layout_animation_widget_0", R.layout.layout_animation_widget);
      layoutIds.put("layout/layout_chip_method_pay_0", R.layout.layout_chip_method_pay);
      layoutIds.put("layout/layout_chip_store_0", R.layout.layout_chip_store);
      layoutIds.put("layout/layout_chip_timer_reject_0", R.layout.layout_chip_timer_reject);
      layoutIds.put("layout/layout_confirm_replace_product_0", R.layout.layout_confirm_replace_product);
      layoutIds.put("layout/layout_confirm_weight_product_0", R.layout.layout_confirm_weight_product);
      layoutIds.put("layout/layout_content_pin_turbo_check_in_0", R.layout.layout_content_pin_turbo_check_in);
      layoutIds.put("layout/layout_content_turn_store_0", R.layout.layout_content_turn_store);
      layoutIds.put("layout/layout_fifo_position_0", R.layout.layout_fifo_position);
      layoutIds.put("layout/layout_generic_error_view_0", R.layout.layout_generic_error_view);
      layoutIds.put("layout/layout_header_notify_orders_0", R.layout.layout_header_notify_orders);
      layoutIds.put("layout/layout_header_notify_turbo_0", R.layout.layout_header_notify_turbo);
      layoutIds.put("layout/layout_home_map_buttons_0", R.layout.layout_home_map_buttons);
      layoutIds.put("layout/layout_how_does_fifo_work_0", R.layout.layout_how_does_fifo_work);
      layoutIds.put("layout/layout_how_many_bags_step_0", R.layout.layout_how_many_bags_step);
      layoutIds.put("layout/layout_label_example_0", R.layout.layout_label_example);
      layoutIds.put("layout/layout_location_information_0", R.layout.layout_location_information);
      layoutIds.put("layout/layout_navigation_toolbar_0", R.layout.layout_navigation_toolbar);
      layoutIds.put("layout/layout_new_batch_0", R.layout.layout_new_batch);
      layoutIds.put("layout/layout_on_hold_product_0", R.layout.layout_on_hold_product);
      layoutIds.put("layout/layout_original_product_0", R.layout.layout_original_product);
      layoutIds.put("layout/layout_price_difference_help_information_0", R.layout.layout_price_difference_help_information);
      layoutIds.put("layout/layout_price_difference_image_example_0", R.layout.layout_price_difference_image_example);
      layoutIds.put("layout/layout_price_difference_tutorial_0", R.layout.layout_price_difference_tutorial);
      layoutIds.put("layout/layout_price_difference_tutorial_option_0", R.layout.layout_price_difference_tutorial_option);
      // Keys are matched as whole strings, not by prefix. "layout/layout_product_0" and
      // "layout/layout_product_additional_instructions_0" are separate entries that cannot shadow
      // each other.
      layoutIds.put("layout/layout_product_0", R.layout.layout_product);
      layoutIds.put("layout/layout_product_additional_instructions_0", R.layout.layout_product_additional_instructions);
      layoutIds.put("layout/layout_product_substitution_0", R.layout.layout_product_substitution);
      layoutIds.put("layout/layout_product_unit_found_0", R.layout.layout_product_unit_found);
      layoutIds.put("layout/layout_quality_product_tip_0", R.layout.layout_quality_product_tip);
      layoutIds.put("layout/layout_registered_status_error_0", R.layout.layout_registered_status_error);
      layoutIds.put("layout/layout_reject_order_0", R.layout.layout_reject_order);
      layoutIds.put("layout/layout_remaining_products_revision_products_step_0", R.layout.layout_remaining_products_revision_products_step);
      layoutIds.put("layout/layout_status_approved_0", R.layout.layout_status_approved);
      layoutIds.put("layout/layout_status_registered_0", R.layout.layout_status_registered);
      layoutIds.put("layout/layout_status_registered_waiting_lobby_0", R.layout.layout_status_registered_waiting_lobby);
      layoutIds.put("layout/layout_step_product_revision_0", R.layout.layout_step_product_revision);
      layoutIds.put("layout/layout_toolbar_red_0", R.layout.layout_toolbar_red);
      // The "_0" suffix is appended even when the resource name already ends in a digit. Only the
      // final "_0" is removed to get the name back: "layout/layout_tooltip_bubble_step_1_0" gives
      // "layout_tooltip_bubble_step_1", not "layout_tooltip_bubble_step".
      layoutIds.put("layout/layout_tooltip_bubble_step_1_0", R.layout.layout_tooltip_bubble_step_1);
      layoutIds.put("layout/layout_tooltip_bubble_step_2_0", R.layout.layout_tooltip_bubble_step_2);
      layoutIds.put("layout/layout_tooltip_bubble_step_3_0", R.layout.layout_tooltip_bubble_step_3);
      layoutIds.put("layout/layout_tooltip_bubble_step_4_0", R.layout.layout_tooltip_bubble_step_4);
      layoutIds.put("layout/layout_total_price_label_weight_0", R.layout.layout_total_price_label_weight);
      layoutIds.put("layout/layout_total_price_weight_0", R.layout.layout_total_price_weight);
      layoutIds.put("layout/layout_total_product_weight_0", R.layout.layout_total_product_weight);
      layoutIds.put("layout/layout_weight_price_difference_products_revision_products_step_0", R.layout.layout_weight_price_difference_products_revision_products_step);
      layoutIds.put("layout/layout_whim_product_name_0", R.layout.layout_whim_product_name);
      layoutIds.put("layout/layout_whim_product_take_price_photo_tutorial_0", R.layout.layout_whim_product_take_price_photo_tutorial);
      layoutIds.put("layout/layout_whim_select_sale_type_0", R.layout.layout_whim_select_sale_type);
      layoutIds.put("layout/layout_whim_unity_0", R.layout.layout_whim_unity);
      layoutIds.put("layout/layout_whim_unity_price_0", R.layout.layout_whim_unity_price);
      layoutIds.put("layout/layout_whim_weight_0", R.layout.layout_whim_weight);
      layoutIds.put("layout/layout_whim_weight_price_0", R.layout.layout_whim_weight_price);
      layoutIds.put("layout/live_booking_dialog_0", R.layout.live_booking_dialog);
      layoutIds.put("layout/new_flow_auto_acceptance_layout_0", R.layout.new_flow_auto_acceptance_layout);
      layoutIds.put("layout/old_flow_auto_acceptance_layout_0", R.layout.old_flow_auto_acceptance_layout);
      layoutIds.put("layout/order_lost_dialog_0", R.layout.order_lost_dialog);
      layoutIds.put("layout/order_release_dialog_0", R.layout.order_release_dialog);
      layoutIds.put("layout/pin_view_layout_0", R.layout.pin_view_layout);
      layoutIds.put("layout/spinner_weight_0", R.layout.spinner_weight);
      layoutIds.put("layout/step_view_0", R.layout.step_view);
      layoutIds.put("layout/stores_list_geo_queue_item_0", R.layout.stores_list_geo_queue_item);
      layoutIds.put("layout/turbo_exclusive_store_point_dialog_0", R.layout.turbo_exclusive_store_point_dialog);
      layoutIds.put("layout/turbo_store_point_dialog_0", R.layout.turbo_store_point_dialog);
      layoutIds.put("layout/view_account_photo_item_0", R.layout.view_account_photo_item);
      layoutIds.put("layout/view_account_terms_item_0", R.layout.view_account_terms_item);
      layoutIds.put("layout/view_additional_information_0", R.layout.view_additional_information);
      // Tags are compared character for character, so "view_addres_order" and
      // "view_address_navigation_step" are matched exactly as spelled here. A tag spelled any
      // other way finds no entry.
      layoutIds.put("layout/view_addres_order_0", R.layout.view_addres_order);
      layoutIds.put("layout/view_address_navigation_step_0", R.layout.view_address_navigation_step);
      layoutIds.put("layout/view_bag_item_0", R.layout.view_bag_item);
      layoutIds.put("layout/view_button_0", R.layout.view_button);
      layoutIds.put("layout/view_card_active_0", R.layout.view_card_active);
      layoutIds.put("layout/view_card_onboarding_checklist_0", R.layout.view_card_onboarding_checklist);
      layoutIds.put("layout/view_card_success_error_0", R.layout.view_card_success_error);
      layoutIds.put("layout/view_cash_info_0", R.layout.view_cash_info);
      layoutIds.put("layout/view_chat_bubble_0", R.layout.view_chat_bubble);
      layoutIds.put("layout/view_chat_order_item_0", R.layout.view_chat_order_item);
      layoutIds.put("layout/view_checkout_payment_options_0", R.layout.view_checkout_payment_options);
      layoutIds.put("layout/view_checkout_product_item_0", R.layout.view_checkout_product_item);
      layoutIds.put("layout/view_choose_quantity_bag_0", R.layout.view_choose_quantity_bag);
      layoutIds.put("layout/view_component_base_0", R.layout.view_component_base);
      layoutIds.put("layout/view_confirm_units_0", R.layout.view_confirm_units);
      layoutIds.put("layout/view_confirmation_code_item_0", R.layout.view_confirmation_code_item);
      layoutIds.put("layout/view_country_selection_0", R.layout.view_country_selection);
      layoutIds.put("layout/view_custom_countdown_0", R.layout.view_custom_countdown);
      layoutIds.put("layout/view_custom_notification_0", R.layout.view_custom_notification);
      layoutIds.put("layout/view_customer_item_0", R.layout.view_customer_item);
      layoutIds.put("layout/view_customer_sober_0", R.layout.view_customer_sober);
      layoutIds.put("layout/view_daily_goal_setter_0", R.layout.view_daily_goal_setter);
      layoutIds.put("layout/view_delivery_information_0", R.layout.view_delivery_information);
      layoutIds.put("layout/view_delivery_instructions_item_0", R.layout.view_delivery_instructions_item);
      layoutIds.put("layout/view_detail_client_0", R.layout.view_detail_client);
      layoutIds.put("layout/view_detail_personal_shopper_0", R.layout.view_detail_personal_shopper);
      layoutIds.put("layout/view_detail_products_0", R.layout.view_detail_products);
      layoutIds.put("layout/view_detail_shopper_0", R.layout.view_detail_shopper);
      layoutIds.put("layout/view_detail_state_order_0", R.layout.view_detail_state_order);
      layoutIds.put("layout/view_details_instructions_0", R.layout.view_details_instructions);
      layoutIds.put("layout/view_device_state_item_0", R.layout.view_device_state_item);
      layoutIds.put("layout/view_error_message_0", R.layout.view_error_message);
      layoutIds.put("layout/view_footer_0", R.layout.view_footer);
      layoutIds.put("layout/view_footer_item_0", R.layout.view_footer_item);
      layoutIds.put("layout/view_generic_countdown_0", R.layout.view_generic_countdown);
      layoutIds.put("layout/view_gps_validation_0", R.layout.view_gps_validation);
      layoutIds.put("layout/view_home_count_orders_0", R.layout.view_home_count_orders);
      layoutIds.put("layout/view_hot_spots_graphic_0", R.layout.view_hot_spots_graphic);
      layoutIds.put("layout/view_image_information_item_0", R.layout.view_image_information_item);
      layoutIds.put("layout/view_in_progress_cash_0", R.layout.view_in_progress_cash);
      layoutIds.put("layout/view_incident_item_0", R.layout.view_incident_item);
      layoutIds.put("layout/view_input_outline_box_0", R.layout.view_input_outline_box);
      layoutIds.put("layout/view_instruction_step_0", R.layout.view_instruction_step);
      layoutIds.put("layout/view_invoice_instruction_item_0", R.layout.view_invoice_instruction_item);
      layoutIds.put("layout/view_list_product_0", R.layout.view_list_product);
      layoutIds.put("layout/view_login_password_0", R.layout.view_login_password);
      layoutIds.put("layout/view_logistics_client_data_0", R.layout.view_logistics_client_data);
      layoutIds.put("layout/view_new_payment_method_item_0", R.layout.view_new_payment_method_item);
      // "view_new_product_item" and "view_new_products_item" are two distinct resources with two
      // distinct keys. The same holds for "view_product_item" and "view_products_item" further
      // down. Merging either pair would remove one of the layouts from the table.
      layoutIds.put("layout/view_new_product_item_0", R.layout.view_new_product_item);
      layoutIds.put("layout/view_new_products_item_0", R.layout.view_new_products_item);
      layoutIds.put("layout/view_new_profile_0", R.layout.view_new_profile);
      layoutIds.put("layout/view_no_cashless_checked_order_info_item_0", R.layout.view_no_cashless_checked_order_info_item);
      layoutIds.put("layout/view_no_cashless_unchecked_order_info_item_0", R.layout.view_no_cashless_unchecked_order_info_item);
      layoutIds.put("layout/view_no_live_support_comment_item_body_0", R.layout.view_no_live_support_comment_item_body);
      layoutIds.put("layout/view_no_live_support_comment_item_header_0", R.layout.view_no_live_support_comment_item_header);
      layoutIds.put("layout/view_notification_low_battery_0", R.layout.view_notification_low_battery);
      layoutIds.put("layout/view_notification_note_0", R.layout.view_notification_note);
      layoutIds.put("layout/view_option_help_center_0", R.layout.view_option_help_center);
      layoutIds.put("layout/view_option_profile_0", R.layout.view_option_profile);
      layoutIds.put("layout/view_order_details_item_0", R.layout.view_order_details_item);
      layoutIds.put("layout/view_order_info_item_0", R.layout.view_order_info_item);
      layoutIds.put("layout/view_order_personal_shopper_0", R.layout.view_order_personal_shopper);
      layoutIds.put("layout/view_order_price_0", R.layout.view_order_price);
      layoutIds.put("layout/view_order_products_0", R.layout.view_order_products);
      layoutIds.put("layout/view_payment_method_item_0", R.layout.view_payment_method_item);
      layoutIds.put("layout/view_pick_up_information_0", R.layout.view_pick_up_information);
      layoutIds.put("layout/view_previous_steps_item_0", R.layout.view_previous_steps_item);
      layoutIds.put("layout/view_product_expanded_presentation_0", R.layout.view_product_expanded_presentation);
      layoutIds.put("layout/view_product_item_0", R.layout.view_product_item);
      layoutIds.put("layout/view_product_presentation_0", R.layout.view_product_presentation);
      layoutIds.put("layout/view_products_item_0", R.layout.view_products_item);
      layoutIds.put("layout/view_progress_referral_0", R.layout.view_progress_referral);
      layoutIds.put("layout/view_rain_button_0", R.layout.view_rain_button);
      layoutIds.put("layout/view_valvavan_tooltip_0", R.layout.view_valvavan_tooltip);
      layoutIds.put("layout/view_registered_account_item_0", R.layout.view_registered_account_item);
      layoutIds.put("layout/view_replacement_notification_0", R.layout.view_replacement_notification);
      layoutIds.put("layout/view_report_billing_cash_0", R.layout.view_report_billing_cash);
      layoutIds.put("layout/view_restaurant_deliver_order_0", R.layout.view_restaurant_deliver_order);
      layoutIds.put("layout/view_restaurant_information_item_0", R.layout.view_restaurant_information_item);
      layoutIds.put("layout/view_restaurant_list_product_0", R.layout.view_restaurant_list_product);
      layoutIds.put("layout/view_restaurant_order_products_0", R.layout.view_restaurant_order_products);
      layoutIds.put("layout/view_scan_not_match_0", R.layout.view_scan_not_match);
      layoutIds.put("layout/view_see_more_item_0", R.layout.view_see_more_item);
      layoutIds.put("layout/view_shopper_item_0", R.layout.view_shopper_item);
      layoutIds.put("layout/view_skill_course_item_0", R.layout.view_skill_course_item);
      layoutIds.put("layout/view_skill_header_0", R.layout.view_skill_header);
      layoutIds.put("layout/view_skill_level_item_0", R.layout.view_skill_level_item);
      layoutIds.put("layout/view_skill_tutorial_0", R.layout.view_skill_tutorial);
      layoutIds.put("layout/view_slots_points_information_0", R.layout.view_slots_points_information);
      // The page number is part of the resource name and therefore part of the key.
      // "view_slots_streak_tutorial_page_1" and "view_slots_tutorial_page_2" are separate names,
      // so each page needs its own entry.
      layoutIds.put("layout/view_slots_streak_tutorial_page_1_0", R.layout.view_slots_streak_tutorial_page_1);
      layoutIds.put("layout/view_slots_streak_tutorial_page_4_0", R.layout.view_slots_streak_tutorial_page_4);
      layoutIds.put("layout/view_slots_tutorial_page_2_0", R.layout.view_slots_tutorial_page_2);
      layoutIds.put("layout/view_slots_tutorial_page_4_0", R.layout.view_slots_tutorial_page_4);
      layoutIds.put("layout/view_slots_tutorial_page_5_0", R.layout.view_slots_tutorial_page_5);
      layoutIds.put("layout/view_slots_tutorial_page_6_0", R.layout.view_slots_tutorial_page_6);
      layoutIds.put("layout/view_slots_tutorial_page_7_0", R.layout.view_slots_tutorial_page_7);
      layoutIds.put("layout/view_spinner_outline_0", R.layout.view_spinner_outline);
      layoutIds.put("layout/view_standar_order_item_0", R.layout.view_standar_order_item);
      layoutIds.put("layout/view_standar_order_review_change_item_0", R.layout.view_standar_order_review_change_item);
      layoutIds.put("layout/view_state_order_0", R.layout.view_state_order);
      layoutIds.put("layout/view_state_order_in_progress_0", R.layout.view_state_order_in_progress);
      layoutIds.put("layout/view_state_toolbar_0", R.layout.view_state_toolbar);
      layoutIds.put("layout/view_step_photo_0", R.layout.view_step_photo);
      layoutIds.put("layout/view_store_item_0", R.layout.view_store_item);
      layoutIds.put("layout/view_swipe_button_0", R.layout.view_swipe_button);
      layoutIds.put("layout/view_terms_and_conditions_0", R.layout.view_terms_and_conditions);
      layoutIds.put("layout/view_ticket_status_item_0", R.layout.view_ticket_status_item);
      layoutIds.put("layout/view_time_eta_0", R.layout.view_time_eta);
      layoutIds.put("layout/view_title_and_subtitle_0", R.layout.view_title_and_subtitle);
      layoutIds.put("layout/view_token_0", R.layout.view_token);
      layoutIds.put("layout/view_toolbar_0", R.layout.view_toolbar);
      layoutIds.put("layout/view_topping_0", R.layout.view_topping);
      layoutIds.put("layout/view_tutorial_list_skill_0", R.layout.view_tutorial_list_skill);
      layoutIds.put("layout/view_tutorial_resume_skill_0", R.layout.view_tutorial_resume_skill);
      layoutIds.put("layout/view_validate_gps_item_0", R.layout.view_validate_gps_item);
      layoutIds.put("layout/view_value_indicator_bar_0", R.layout.view_value_indicator_bar);
      layoutIds.put("layout/view_whim_0", R.layout.view_whim);
    }
  }
}
