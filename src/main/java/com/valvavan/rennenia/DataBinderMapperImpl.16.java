package com.valvavan.rennenia;

import com.valvavan.storekeeper.R;
import java.util.HashMap;
import unnamed.vt1;

/**
 * Maps layout tag strings to layout resource ids, and extends vt1. Every value comes from
 * com.valvavan.storekeeper.R, which is not in this class's package. Each R.layout field named below
 * must therefore exist in that R class, or this file does not compile. Renaming or removing a
 * layout there means renaming or removing its line here.
 */
public class DataBinderMapperImpl extends vt1 {

  /**
   * Holder for the tag-to-id table. A static nested class is initialized on first use of one of
   * its members, not when the outer class loads, so layoutIds is created only when something here
   * first touches this class. The JVM runs that static initialization once, even if several
   * threads reach it together. That guarantee covers creating the empty map only; it does not
   * cover the puts in fillLayoutIds.
   */
  private static class LayoutIdLookup {
    /**
     * Capacity 686 with HashMap's default load factor of 0.75 gives a table of 1024 buckets,
     * because 686 is rounded up to the next power of two. The resize threshold is then 1024 × 0.75
     * = 768. The fill below puts 500 entries, so the table never rehashes while it fills. More
     * than 268 further entries would pass 768 and trigger one resize. The final modifier only
     * fixes the reference; entries can still be added or replaced by any code in
     * DataBinderMapperImpl.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(686);

    /**
     * Puts every layout key into layoutIds. The map holds nothing until this runs, so a lookup
     * made earlier finds no key, and a HashMap get returns null for it. Running it a second time
     * re-puts the same 500 pairs and leaves the size at 500. HashMap has no locking, so the fill
     * must complete before another thread reads the map, or it must be published to that thread
     * through a happens-before edge.
     */
    private static void fillLayoutIds() {
      // Every key follows the form "layout/" + layout name + "_0". For example,
      // "layout/activity_bag_0" maps to R.layout.activity_bag. A lookup must match the key
      // exactly, because HashMap compares keys with String.equals, which is case-sensitive. So
      // "layout/activity_bag" without "_0", or "Layout/activity_bag_0", is not found. The return
      // value of put is ignored: a second put with an existing key would silently replace the
      // earlier id. The keys run in ascending order, so a repeated key would sit next to its twin,
      // and none does. HashMap lookups do not depend on insertion order, so the sort only helps a
      // reader find an entry. New keys should keep that order. This first group holds the 133
      // activity_ layouts, through activity_youtube_player.
      layoutIds.put("layout/activity_activation_process_dialog_0", R.layout.activity_activation_process_dialog);
      layoutIds.put("layout/activity_add_manually_product_0", R.layout.activity_add_manually_product);
      layoutIds.put("layout/activity_add_product_0", R.layout.activity_add_product);
      layoutIds.put("layout/activity_auto_dialog_0", R.layout.activity_auto_dialog);
      layoutIds.put("layout/activity_bag_0", R.layout.activity_bag);
      layoutIds.put("layout/activity_bank_account_0", R.layout.activity_bank_account);
      layoutIds.put("layout/activity_base_nivelat_0", R.layout.activity_base_nivelat);
      layoutIds.put("layout/activity_basic_information_registry_0", R.layout.activity_basic_information_registry);
      layoutIds.put("layout/activity_basic_training_0", R.layout.activity_basic_training);
      layoutIds.put("layout/activity_battery_detail_0", R.layout.activity_battery_detail);
      layoutIds.put("layout/activity_bike_registration_0", R.layout.activity_bike_registration);
      layoutIds.put("layout/activity_camera_x_0", R.layout.activity_camera_x);
      layoutIds.put("layout/activity_ccp_no_answer_registry_0", R.layout.activity_ccp_no_answer_registry);
      layoutIds.put("layout/activity_chat_0", R.layout.activity_chat);
      layoutIds.put("layout/activity_check_list_new_user_0", R.layout.activity_check_list_new_user);
      layoutIds.put("layout/activity_checkout_products_0", R.layout.activity_checkout_products);
      layoutIds.put("layout/activity_closed_order_information_0", R.layout.activity_closed_order_information);
      layoutIds.put("layout/activity_combo_detail_0", R.layout.activity_combo_detail);
      layoutIds.put("layout/activity_complete_register_0", R.layout.activity_complete_register);
      layoutIds.put("layout/activity_confirm_camera_0", R.layout.activity_confirm_camera);
      layoutIds.put("layout/activity_confirm_camera_rappifavor_0", R.layout.activity_confirm_camera_rappifavor);
      layoutIds.put("layout/activity_confirm_product_0", R.layout.activity_confirm_product);
      layoutIds.put("layout/activity_confirm_weight_product_0", R.layout.activity_confirm_weight_product);
      layoutIds.put("layout/activity_confirm_weightable_price_0", R.layout.activity_confirm_weightable_price);
      layoutIds.put("layout/activity_confirmation_safe_place_photo_0", R.layout.activity_confirmation_safe_place_photo);
      layoutIds.put("layout/activity_contacts_0", R.layout.activity_contacts);
      layoutIds.put("layout/activity_daily_goal_0", R.layout.activity_daily_goal);
      layoutIds.put("layout/activity_debt_payment_0", R.layout.activity_debt_payment);
      layoutIds.put("layout/activity_deliver_reception_0", R.layout.activity_deliver_reception);
      layoutIds.put("layout/activity_device_state_0", R.layout.activity_device_state);
      layoutIds.put("layout/activity_disable_0", R.layout.activity_disable);
      layoutIds.put("layout/activity_document_error_0", R.layout.activity_document_error);
      layoutIds.put("layout/activity_documents_registry_0", R.layout.activity_documents_registry);
      layoutIds.put("layout/activity_draw_sign_0", R.layout.activity_draw_sign);
      layoutIds.put("layout/activity_earnings_debt_order_information_0", R.layout.activity_earnings_debt_order_information);
      layoutIds.put("layout/activity_emergency_contact_0", R.layout.activity_emergency_contact);
      layoutIds.put("layout/activity_first_steps_0", R.layout.activity_first_steps);
      layoutIds.put("layout/activity_flow_product_0", R.layout.activity_flow_product);
      layoutIds.put("layout/activity_frequent_questions_0", R.layout.activity_frequent_questions);
      layoutIds.put("layout/activity_frequent_questions_steps_0", R.layout.activity_frequent_questions_steps);
      layoutIds.put("layout/activity_generic_scan_0", R.layout.activity_generic_scan);
      layoutIds.put("layout/activity_gps_detail_0", R.layout.activity_gps_detail);
      layoutIds.put("layout/activity_handshake_0", R.layout.activity_handshake);
      layoutIds.put("layout/activity_home_0", R.layout.activity_home);
      layoutIds.put("layout/activity_how_get_purchase_card_0", R.layout.activity_how_get_purchase_card);
      layoutIds.put("layout/activity_invitated_referrals_progress_0", R.layout.activity_invitated_referrals_progress);
      layoutIds.put("layout/activity_kit_initial_0", R.layout.activity_kit_initial);
      layoutIds.put("layout/activity_liberation_options_0", R.layout.activity_liberation_options);
      layoutIds.put("layout/activity_live_support_0", R.layout.activity_live_support);
      layoutIds.put("layout/activity_main_0", R.layout.activity_main);
      layoutIds.put("layout/activity_map_extendend_0", R.layout.activity_map_extendend);
      layoutIds.put("layout/activity_modify_courier_tip_inapp_0", R.layout.activity_modify_courier_tip_inapp);
      layoutIds.put("layout/activity_multi_chat_0", R.layout.activity_multi_chat);
      layoutIds.put("layout/activity_my_cards_0", R.layout.activity_my_cards);
      layoutIds.put("layout/activity_my_profile_0", R.layout.activity_my_profile);
      layoutIds.put("layout/activity_new_bundle_0", R.layout.activity_new_bundle);
      layoutIds.put("layout/activity_new_login_0", R.layout.activity_new_login);
      layoutIds.put("layout/activity_new_product_detail_0", R.layout.activity_new_product_detail);
      layoutIds.put("layout/activity_new_telephone_number_0", R.layout.activity_new_telephone_number);
      layoutIds.put("layout/activity_nivelat_course_0", R.layout.activity_nivelat_course);
      layoutIds.put("layout/activity_no_cashless_restaurant_order_detail_0", R.layout.activity_no_cashless_restaurant_order_detail);
      layoutIds.put("layout/activity_no_live_support_0", R.layout.activity_no_live_support);
      layoutIds.put("layout/activity_no_live_support_article_0", R.layout.activity_no_live_support_article);
      layoutIds.put("layout/activity_no_live_support_requests_0", R.layout.activity_no_live_support_requests);
      layoutIds.put("layout/activity_no_live_support_ticket_form_0", R.layout.activity_no_live_support_ticket_form);
      layoutIds.put("layout/activity_notification_settings_0", R.layout.activity_notification_settings);
      layoutIds.put("layout/activity_notifications_center_0", R.layout.activity_notifications_center);
      layoutIds.put("layout/activity_nps_0", R.layout.activity_nps);
      // The "_v2" belongs to the layout name, so "layout/activity_nps_0" and
      // "layout/activity_nps_v2_0" are two separate keys with two separate ids. Only the final
      // "_0" is the common suffix.
      layoutIds.put("layout/activity_nps_v2_0", R.layout.activity_nps_v2);
      layoutIds.put("layout/activity_onboarding_heat_map_0", R.layout.activity_onboarding_heat_map);
      layoutIds.put("layout/activity_opt_in_flow_0", R.layout.activity_opt_in_flow);
      layoutIds.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      layoutIds.put("layout/activity_order_history_0", R.layout.activity_order_history);
      layoutIds.put("layout/activity_payless_pin_code_0", R.layout.activity_payless_pin_code);
      layoutIds.put("layout/activity_payment_method_information_0", R.layout.activity_payment_method_information);
      layoutIds.put("layout/activity_pending_orders_dy_rating_0", R.layout.activity_pending_orders_dy_rating);
      layoutIds.put("layout/activity_pending_rating_0", R.layout.activity_pending_rating);
      layoutIds.put("layout/activity_performance_system_0", R.layout.activity_performance_system);
      layoutIds.put("layout/activity_personal_information_registry_0", R.layout.activity_personal_information_registry);
      layoutIds.put("layout/activity_photo_confirmation_0", R.layout.activity_photo_confirmation);
      layoutIds.put("layout/activity_pick_up_card_0", R.layout.activity_pick_up_card);
      layoutIds.put("layout/activity_points_with_filter_0", R.layout.activity_points_with_filter);
      // The key and the R field share the layout's spelling character for character. A lookup must
      // use "activity_price_defference_tutorial" exactly as written, or it finds nothing. The same
      // holds for every other name in this table.
      layoutIds.put("layout/activity_price_defference_tutorial_0", R.layout.activity_price_defference_tutorial);
      layoutIds.put("layout/activity_price_difference_0", R.layout.activity_price_difference);
      layoutIds.put("layout/activity_product_detail_0", R.layout.activity_product_detail);
      layoutIds.put("layout/activity_product_no_cashless_user_preference_0", R.layout.activity_product_no_cashless_user_preference);
      layoutIds.put("layout/activity_product_substitute_detail_0", R.layout.activity_product_substitute_detail);
      layoutIds.put("layout/activity_product_substitution_0", R.layout.activity_product_substitution);
      layoutIds.put("layout/activity_product_whim_detail_0", R.layout.activity_product_whim_detail);
      layoutIds.put("layout/activity_products_revision_0", R.layout.activity_products_revision);
      layoutIds.put("layout/activity_profit_account_0", R.layout.activity_profit_account);
      layoutIds.put("layout/activity_purchase_card_0", R.layout.activity_purchase_card);
      layoutIds.put("layout/activity_push_notification_streak_incentive_alert_0", R.layout.activity_push_notification_streak_incentive_alert);
      layoutIds.put("layout/activity_valvavan_bags_0", R.layout.activity_valvavan_bags);
      layoutIds.put("layout/activity_valvavan_bags_schedule_0", R.layout.activity_valvavan_bags_schedule);
      layoutIds.put("layout/activity_valvavan_pay_change_0", R.layout.activity_valvavan_pay_change);
      layoutIds.put("layout/activity_referral_campaign_0", R.layout.activity_referral_campaign);
      layoutIds.put("layout/activity_referral_earning_details_0", R.layout.activity_referral_earning_details);
      layoutIds.put("layout/activity_referral_progress_0", R.layout.activity_referral_progress);
      layoutIds.put("layout/activity_refund_0", R.layout.activity_refund);
      layoutIds.put("layout/activity_register_store_pickup_instructions_0", R.layout.activity_register_store_pickup_instructions);
      layoutIds.put("layout/activity_release_order_inapp_0", R.layout.activity_release_order_inapp);
      layoutIds.put("layout/activity_removed_product_0", R.layout.activity_removed_product);
      layoutIds.put("layout/activity_report_issue_0", R.layout.activity_report_issue);
      layoutIds.put("layout/activity_rescue_flow_0", R.layout.activity_rescue_flow);
      layoutIds.put("layout/activity_resume_order_0", R.layout.activity_resume_order);
      layoutIds.put("layout/activity_resume_order_products_0", R.layout.activity_resume_order_products);
      layoutIds.put("layout/activity_review_change_0", R.layout.activity_review_change);
      layoutIds.put("layout/activity_route_detail_0", R.layout.activity_route_detail);
      layoutIds.put("layout/activity_scan_product_0", R.layout.activity_scan_product);
      layoutIds.put("layout/activity_seeker_0", R.layout.activity_seeker);
      layoutIds.put("layout/activity_select_country_0", R.layout.activity_select_country);
      layoutIds.put("layout/activity_select_order_0", R.layout.activity_select_order);
      layoutIds.put("layout/activity_service_billing_0", R.layout.activity_service_billing);
      layoutIds.put("layout/activity_shopping_card_0", R.layout.activity_shopping_card);
      layoutIds.put("layout/activity_simple_list_0", R.layout.activity_simple_list);
      layoutIds.put("layout/activity_skills_0", R.layout.activity_skills);
      layoutIds.put("layout/activity_slots_0", R.layout.activity_slots);
      layoutIds.put("layout/activity_slots_beginners_0", R.layout.activity_slots_beginners);
      layoutIds.put("layout/activity_slots_tutorial_0", R.layout.activity_slots_tutorial);
      layoutIds.put("layout/activity_splash_0", R.layout.activity_splash);
      layoutIds.put("layout/activity_storage_detail_0", R.layout.activity_storage_detail);
      layoutIds.put("layout/activity_structure_requirement_0", R.layout.activity_structure_requirement);
      layoutIds.put("layout/activity_swipe_tutorial_0", R.layout.activity_swipe_tutorial);
      layoutIds.put("layout/activity_tax_0", R.layout.activity_tax);
      layoutIds.put("layout/activity_tips_take_selfie_0", R.layout.activity_tips_take_selfie);
      layoutIds.put("layout/activity_training_0", R.layout.activity_training);
      layoutIds.put("layout/activity_user_activation_0", R.layout.activity_user_activation);
      layoutIds.put("layout/activity_validate_phone_change_code_0", R.layout.activity_validate_phone_change_code);
      layoutIds.put("layout/activity_validate_registration_code_0", R.layout.activity_validate_registration_code);
      layoutIds.put("layout/activity_web_help_0", R.layout.activity_web_help);
      layoutIds.put("layout/activity_whim_product_detail_0", R.layout.activity_whim_product_detail);
      layoutIds.put("layout/activity_youtube_player_0", R.layout.activity_youtube_player);
      // Twelve keys whose prefixes are not activity_, dialog_ or fragment_ sit here in sorted
      // position, from badget through debt_pickup_point_dialog_new.
      layoutIds.put("layout/badget_0", R.layout.badget);
      layoutIds.put("layout/bottom_dialog_confirmation_0", R.layout.bottom_dialog_confirmation);
      layoutIds.put("layout/card_map_point_dialog_0", R.layout.card_map_point_dialog);
      layoutIds.put("layout/card_pickup_point_dialog_0", R.layout.card_pickup_point_dialog);
      layoutIds.put("layout/component_filter_0", R.layout.component_filter);
      layoutIds.put("layout/cross_selling_dialog_0", R.layout.cross_selling_dialog);
      layoutIds.put("layout/custom_dialog_confirm_auto_take_0", R.layout.custom_dialog_confirm_auto_take);
      layoutIds.put("layout/custom_edit_text_view_0", R.layout.custom_edit_text_view);
      layoutIds.put("layout/custom_notification_toast_0", R.layout.custom_notification_toast);
      layoutIds.put("layout/custom_notification_toast_v2_0", R.layout.custom_notification_toast_v2);
      layoutIds.put("layout/debt_pickup_point_dialog_0", R.layout.debt_pickup_point_dialog);
      layoutIds.put("layout/debt_pickup_point_dialog_new_0", R.layout.debt_pickup_point_dialog_new);
      // The dialog_ group holds 106 keys, from dialog_account_another_device through
      // dialog_wrong_delivery.
      layoutIds.put("layout/dialog_account_another_device_0", R.layout.dialog_account_another_device);
      layoutIds.put("layout/dialog_active_bundle_earnings_0", R.layout.dialog_active_bundle_earnings);
      layoutIds.put("layout/dialog_auto_take_0", R.layout.dialog_auto_take);
      layoutIds.put("layout/dialog_auto_take_batch_0", R.layout.dialog_auto_take_batch);
      layoutIds.put("layout/dialog_bottom_sheet_choose_reason_0", R.layout.dialog_bottom_sheet_choose_reason);
      layoutIds.put("layout/dialog_bottom_sheet_confirm_generic_0", R.layout.dialog_bottom_sheet_confirm_generic);
      layoutIds.put("layout/dialog_call_options_0", R.layout.dialog_call_options);
      layoutIds.put("layout/dialog_card_info_0", R.layout.dialog_card_info);
      layoutIds.put("layout/dialog_cargo_not_deliver_0", R.layout.dialog_cargo_not_deliver);
      layoutIds.put("layout/dialog_chat_default_messages_0", R.layout.dialog_chat_default_messages);
      layoutIds.put("layout/dialog_check_in_store_success_0", R.layout.dialog_check_in_store_success);
      layoutIds.put("layout/dialog_checkin_pin_geo_queue_0", R.layout.dialog_checkin_pin_geo_queue);
      layoutIds.put("layout/dialog_checkin_pin_view_0", R.layout.dialog_checkin_pin_view);
      layoutIds.put("layout/dialog_checkout_handshake_success_0", R.layout.dialog_checkout_handshake_success);
      layoutIds.put("layout/dialog_codeqr_checkout_0", R.layout.dialog_codeqr_checkout);
      layoutIds.put("layout/dialog_complete_mandatory_registration_0", R.layout.dialog_complete_mandatory_registration);
      layoutIds.put("layout/dialog_confirm_auto_take_0", R.layout.dialog_confirm_auto_take);
      layoutIds.put("layout/dialog_confirmation_0", R.layout.dialog_confirmation);
      layoutIds.put("layout/dialog_confirmation_dp_0", R.layout.dialog_confirmation_dp);
      layoutIds.put("layout/dialog_confirmation_new_vertical_buttons_0", R.layout.dialog_confirmation_new_vertical_buttons);
      layoutIds.put("layout/dialog_confirmation_scanned_product_0", R.layout.dialog_confirmation_scanned_product);
      layoutIds.put("layout/dialog_confirmation_vertical_buttons_0", R.layout.dialog_confirmation_vertical_buttons);
      layoutIds.put("layout/dialog_confirmation_vertical_buttons_with_image_0", R.layout.dialog_confirmation_vertical_buttons_with_image);
      layoutIds.put("layout/dialog_connection_error_0", R.layout.dialog_connection_error);
      layoutIds.put("layout/dialog_control_connection_future_slot_0", R.layout.dialog_control_connection_future_slot);
      layoutIds.put("layout/dialog_could_not_return_products_0", R.layout.dialog_could_not_return_products);
      layoutIds.put("layout/dialog_custom_image_0", R.layout.dialog_custom_image);
      layoutIds.put("layout/dialog_debt_flow_0", R.layout.dialog_debt_flow);
      layoutIds.put("layout/dialog_debt_warning_0", R.layout.dialog_debt_warning);
      layoutIds.put("layout/dialog_deliver_order_to_store_0", R.layout.dialog_deliver_order_to_store);
      layoutIds.put("layout/dialog_delivery_details_0", R.layout.dialog_delivery_details);
      layoutIds.put("layout/dialog_delivery_step_handshake_success_0", R.layout.dialog_delivery_step_handshake_success);
      layoutIds.put("layout/dialog_detail_qr_code_turbo_0", R.layout.dialog_detail_qr_code_turbo);
      layoutIds.put("layout/dialog_disabled_mobile_charging_0", R.layout.dialog_disabled_mobile_charging);
      layoutIds.put("layout/dialog_error_location_0", R.layout.dialog_error_location);
      layoutIds.put("layout/dialog_fifo_instructions_0", R.layout.dialog_fifo_instructions);
      layoutIds.put("layout/dialog_fraud_0", R.layout.dialog_fraud);
      layoutIds.put("layout/dialog_gateway_0", R.layout.dialog_gateway);
      layoutIds.put("layout/dialog_general_success_0", R.layout.dialog_general_success);
      layoutIds.put("layout/dialog_generic_align_paren_buttom_0", R.layout.dialog_generic_align_paren_buttom);
      layoutIds.put("layout/dialog_generic_icon_0", R.layout.dialog_generic_icon);
      layoutIds.put("layout/dialog_generic_image_0", R.layout.dialog_generic_image);
      layoutIds.put("layout/dialog_geo_queue_confirm_release_0", R.layout.dialog_geo_queue_confirm_release);
      layoutIds.put("layout/dialog_geo_queue_lobby_0", R.layout.dialog_geo_queue_lobby);
      layoutIds.put("layout/dialog_geo_queue_success_0", R.layout.dialog_geo_queue_success);
      layoutIds.put("layout/dialog_geo_queue_tutorial_0", R.layout.dialog_geo_queue_tutorial);
      layoutIds.put("layout/dialog_grade_skill_finish_0", R.layout.dialog_grade_skill_finish);
      layoutIds.put("layout/dialog_hand_to_delivery_0", R.layout.dialog_hand_to_delivery);
      layoutIds.put("layout/dialog_have_unread_messages_0", R.layout.dialog_have_unread_messages);
      layoutIds.put("layout/dialog_help_center_0", R.layout.dialog_help_center);
      layoutIds.put("layout/dialog_help_confirm_weight_product_0", R.layout.dialog_help_confirm_weight_product);
      layoutIds.put("layout/dialog_help_screen_form_bank_0", R.layout.dialog_help_screen_form_bank);
      layoutIds.put("layout/dialog_image_profile_0", R.layout.dialog_image_profile);
      layoutIds.put("layout/dialog_incentives_0", R.layout.dialog_incentives);
      layoutIds.put("layout/dialog_last_product_found_0", R.layout.dialog_last_product_found);
      layoutIds.put("layout/dialog_login_options_0", R.layout.dialog_login_options);
      layoutIds.put("layout/dialog_low_battery_0", R.layout.dialog_low_battery);
      layoutIds.put("layout/dialog_map_0", R.layout.dialog_map);
      layoutIds.put("layout/dialog_my_rewards_0", R.layout.dialog_my_rewards);
      layoutIds.put("layout/dialog_new_account_information_0", R.layout.dialog_new_account_information);
      layoutIds.put("layout/dialog_new_confirmation_0", R.layout.dialog_new_confirmation);
      layoutIds.put("layout/dialog_new_product_image_0", R.layout.dialog_new_product_image);
      layoutIds.put("layout/dialog_notification_0", R.layout.dialog_notification);
      layoutIds.put("layout/dialog_nps_0", R.layout.dialog_nps);
      layoutIds.put("layout/dialog_nps_v2_0", R.layout.dialog_nps_v2);
      layoutIds.put("layout/dialog_opt_in_flow_0", R.layout.dialog_opt_in_flow);
      layoutIds.put("layout/dialog_order_cancelled_by_user_0", R.layout.dialog_order_cancelled_by_user);
      layoutIds.put("layout/dialog_order_delivered_0", R.layout.dialog_order_delivered);
      layoutIds.put("layout/dialog_order_released_0", R.layout.dialog_order_released);
      layoutIds.put("layout/dialog_payless_barcode_0", R.layout.dialog_payless_barcode);
      layoutIds.put("layout/dialog_payment_failed_0", R.layout.dialog_payment_failed);
      layoutIds.put("layout/dialog_peak_hours_0", R.layout.dialog_peak_hours);
      layoutIds.put("layout/dialog_pending_task_on_activation_0", R.layout.dialog_pending_task_on_activation);
      layoutIds.put("layout/dialog_picking_tutorial_0", R.layout.dialog_picking_tutorial);
      layoutIds.put("layout/dialog_pickup_code_pin_view_0", R.layout.dialog_pickup_code_pin_view);
      layoutIds.put("layout/dialog_price_difference_information_0", R.layout.dialog_price_difference_information);
      layoutIds.put("layout/dialog_problem_with_markets_success_0", R.layout.dialog_problem_with_markets_success);
      layoutIds.put("layout/dialog_problems_with_markets_0", R.layout.dialog_problems_with_markets);
      layoutIds.put("layout/dialog_product_detail_high_end_user_0", R.layout.dialog_product_detail_high_end_user);
      layoutIds.put("layout/dialog_product_image_0", R.layout.dialog_product_image);
      layoutIds.put("layout/dialog_push_notification_alert_new_0", R.layout.dialog_push_notification_alert_new);
      layoutIds.put("layout/dialog_rain_button_report_0", R.layout.dialog_rain_button_report);
      layoutIds.put("layout/dialog_rappicash_instructions_0", R.layout.dialog_rappicash_instructions);
      layoutIds.put("layout/dialog_rate_order_0", R.layout.dialog_rate_order);
      layoutIds.put("layout/dialog_rating_view_0", R.layout.dialog_rating_view);
      layoutIds.put("layout/dialog_refferal_campaign_details_0", R.layout.dialog_refferal_campaign_details);
      layoutIds.put("layout/dialog_release_order_advert_0", R.layout.dialog_release_order_advert);
      layoutIds.put("layout/dialog_reminder_0", R.layout.dialog_reminder);
      layoutIds.put("layout/dialog_rescue_flow_0", R.layout.dialog_rescue_flow);
      layoutIds.put("layout/dialog_reservation_conflict_0", R.layout.dialog_reservation_conflict);
      layoutIds.put("layout/dialog_reservation_info_0", R.layout.dialog_reservation_info);
      layoutIds.put("layout/dialog_resume_registry_0", R.layout.dialog_resume_registry);
      layoutIds.put("layout/dialog_review_changes_0", R.layout.dialog_review_changes);
      layoutIds.put("layout/dialog_rpsuccessful_transaction_0", R.layout.dialog_rpsuccessful_transaction);
      layoutIds.put("layout/dialog_safe_place_0", R.layout.dialog_safe_place);
      layoutIds.put("layout/dialog_scanner_add_product_0", R.layout.dialog_scanner_add_product);
      layoutIds.put("layout/dialog_slots_tutorial_0", R.layout.dialog_slots_tutorial);
      layoutIds.put("layout/dialog_store_pickup_instructions_0", R.layout.dialog_store_pickup_instructions);
      layoutIds.put("layout/dialog_streak_orders_0", R.layout.dialog_streak_orders);
      layoutIds.put("layout/dialog_substitute_survey_0", R.layout.dialog_substitute_survey);
      layoutIds.put("layout/dialog_support_pending_product_0", R.layout.dialog_support_pending_product);
      layoutIds.put("layout/dialog_turbo_auto_take_0", R.layout.dialog_turbo_auto_take);
      layoutIds.put("layout/dialog_validation_error_0", R.layout.dialog_validation_error);
      layoutIds.put("layout/dialog_welcome_rt_0", R.layout.dialog_welcome_rt);
      layoutIds.put("layout/dialog_whim_detail_0", R.layout.dialog_whim_detail);
      layoutIds.put("layout/dialog_wrong_delivery_0", R.layout.dialog_wrong_delivery);
      // drawer_profile is the only drawer_ key. It falls between the dialog_ and fragment_ groups
      // because of the sort order.
      layoutIds.put("layout/drawer_profile_0", R.layout.drawer_profile);
      // The fragment_ group holds 100 keys, from fragment_account_form through
      // fragment_zones_selection.
      layoutIds.put("layout/fragment_account_form_0", R.layout.fragment_account_form);
      layoutIds.put("layout/fragment_account_recovery_form_0", R.layout.fragment_account_recovery_form);
      layoutIds.put("layout/fragment_activate_card_0", R.layout.fragment_activate_card);
      layoutIds.put("layout/fragment_activation_tutorial_0", R.layout.fragment_activation_tutorial);
      layoutIds.put("layout/fragment_auto_acceptance_0", R.layout.fragment_auto_acceptance);
      layoutIds.put("layout/fragment_auto_acceptance_batching_0", R.layout.fragment_auto_acceptance_batching);
      layoutIds.put("layout/fragment_bag_0", R.layout.fragment_bag);
      layoutIds.put("layout/fragment_bank_account_step_0", R.layout.fragment_bank_account_step);
      layoutIds.put("layout/fragment_bike_code_validation_message_0", R.layout.fragment_bike_code_validation_message);
      layoutIds.put("layout/fragment_bike_identification_status_0", R.layout.fragment_bike_identification_status);
      layoutIds.put("layout/fragment_bundle_map_0", R.layout.fragment_bundle_map);
      layoutIds.put("layout/fragment_bundle_notification_0", R.layout.fragment_bundle_notification);
      layoutIds.put("layout/fragment_campaign_detail_0", R.layout.fragment_campaign_detail);
      layoutIds.put("layout/fragment_card_delivery_points_0", R.layout.fragment_card_delivery_points);
      layoutIds.put("layout/fragment_card_form_0", R.layout.fragment_card_form);
      layoutIds.put("layout/fragment_card_list_0", R.layout.fragment_card_list);
      layoutIds.put("layout/fragment_confirmation_card_0", R.layout.fragment_confirmation_card);
      layoutIds.put("layout/fragment_confirmation_card_data_0", R.layout.fragment_confirmation_card_data);
      layoutIds.put("layout/fragment_daily_goal_weekly_resume_0", R.layout.fragment_daily_goal_weekly_resume);
      layoutIds.put("layout/fragment_debt_payment_instructions_0", R.layout.fragment_debt_payment_instructions);
      layoutIds.put("layout/fragment_debt_payment_value_0", R.layout.fragment_debt_payment_value);
      layoutIds.put("layout/fragment_description_safe_place_photo_0", R.layout.fragment_description_safe_place_photo);
      layoutIds.put("layout/fragment_detail_skill_0", R.layout.fragment_detail_skill);
      layoutIds.put("layout/fragment_device_self_management_0", R.layout.fragment_device_self_management);
      layoutIds.put("layout/fragment_discard_order_v2_0", R.layout.fragment_discard_order_v2);
      layoutIds.put("layout/fragment_earnings_debt_order_detail_0", R.layout.fragment_earnings_debt_order_detail);
      layoutIds.put("layout/fragment_ecommerce_detail_0", R.layout.fragment_ecommerce_detail);
      layoutIds.put("layout/fragment_error_0", R.layout.fragment_error);
      layoutIds.put("layout/fragment_filter_slot_0", R.layout.fragment_filter_slot);
      layoutIds.put("layout/fragment_final_step_0", R.layout.fragment_final_step);
      layoutIds.put("layout/fragment_finish_guided_experience_0", R.layout.fragment_finish_guided_experience);
      layoutIds.put("layout/fragment_flow_instructions_0", R.layout.fragment_flow_instructions);
      layoutIds.put("layout/fragment_gateway_selector_0", R.layout.fragment_gateway_selector);
      layoutIds.put("layout/fragment_heatmap_guided_experience_0", R.layout.fragment_heatmap_guided_experience);
      layoutIds.put("layout/fragment_home_base_0", R.layout.fragment_home_base);
      layoutIds.put("layout/fragment_home_new_order_flow_0", R.layout.fragment_home_new_order_flow);
      layoutIds.put("layout/fragment_home_undelivered_flow_0", R.layout.fragment_home_undelivered_flow);
      layoutIds.put("layout/fragment_how_get_purchase_card_0", R.layout.fragment_how_get_purchase_card);
      layoutIds.put("layout/fragment_inactive_user_0", R.layout.fragment_inactive_user);
      layoutIds.put("layout/fragment_alvotia_block_info_0", R.layout.fragment_alvotia_block_info);
      layoutIds.put("layout/fragment_initial_step_0", R.layout.fragment_initial_step);
      layoutIds.put("layout/fragment_invitated_referrals_earnings_0", R.layout.fragment_invitated_referrals_earnings);
      layoutIds.put("layout/fragment_invitated_referrals_list_0", R.layout.fragment_invitated_referrals_list);
      layoutIds.put("layout/fragment_live_support_general_request_0", R.layout.fragment_live_support_general_request);
      layoutIds.put("layout/fragment_live_support_options_0", R.layout.fragment_live_support_options);
      layoutIds.put("layout/fragment_live_support_request_charge_0", R.layout.fragment_live_support_request_charge);
      layoutIds.put("layout/fragment_live_support_screen_flow_0", R.layout.fragment_live_support_screen_flow);
      layoutIds.put("layout/fragment_look_up_bank_0", R.layout.fragment_look_up_bank);
      layoutIds.put("layout/fragment_metric_tutorial_0", R.layout.fragment_metric_tutorial);
      layoutIds.put("layout/fragment_metric_tutorial_detail_0", R.layout.fragment_metric_tutorial_detail);
      layoutIds.put("layout/fragment_metric_web_view_0", R.layout.fragment_metric_web_view);
      layoutIds.put("layout/fragment_navigate_without_map_0", R.layout.fragment_navigate_without_map);
      layoutIds.put("layout/fragment_new_price_product_detail_0", R.layout.fragment_new_price_product_detail);
      layoutIds.put("layout/fragment_new_turbo_auto_take_0", R.layout.fragment_new_turbo_auto_take);
      layoutIds.put("layout/fragment_notification_guided_experience_0", R.layout.fragment_notification_guided_experience);
      layoutIds.put("layout/fragment_option_code_0", R.layout.fragment_option_code);
      layoutIds.put("layout/fragment_order_in_progress_0", R.layout.fragment_order_in_progress);
      layoutIds.put("layout/fragment_order_undelivered_0", R.layout.fragment_order_undelivered);
      layoutIds.put("layout/fragment_orders_history_0", R.layout.fragment_orders_history);
      layoutIds.put("layout/fragment_payment_method_0", R.layout.fragment_payment_method);
      layoutIds.put("layout/fragment_performance_system_congratulations_0", R.layout.fragment_performance_system_congratulations);
      layoutIds.put("layout/fragment_performance_system_new_reached_level_0", R.layout.fragment_performance_system_new_reached_level);
      layoutIds.put("layout/fragment_picking_products_0", R.layout.fragment_picking_products);
      layoutIds.put("layout/fragment_product_substitute_detail_0", R.layout.fragment_product_substitute_detail);
      layoutIds.put("layout/fragment_product_substitute_units_selector_0", R.layout.fragment_product_substitute_units_selector);
      layoutIds.put("layout/fragment_recover_account_0", R.layout.fragment_recover_account);
      layoutIds.put("layout/fragment_register_bike_code_0", R.layout.fragment_register_bike_code);
      layoutIds.put("layout/fragment_register_selector_0", R.layout.fragment_register_selector);
      layoutIds.put("layout/fragment_register_tax_0", R.layout.fragment_register_tax);
      layoutIds.put("layout/fragment_reply_ticket_0", R.layout.fragment_reply_ticket);
      layoutIds.put("layout/fragment_reservation_0", R.layout.fragment_reservation);
      layoutIds.put("layout/fragment_reservation_schedule_0", R.layout.fragment_reservation_schedule);
      layoutIds.put("layout/fragment_resume_skills_0", R.layout.fragment_resume_skills);
      layoutIds.put("layout/fragment_route_rejection_selector_0", R.layout.fragment_route_rejection_selector);
      layoutIds.put("layout/fragment_screen_swipe_tutorial_0", R.layout.fragment_screen_swipe_tutorial);
      layoutIds.put("layout/fragment_select_regimens_0", R.layout.fragment_select_regimens);
      layoutIds.put("layout/fragment_self_acceptance_guided_experience_0", R.layout.fragment_self_acceptance_guided_experience);
      layoutIds.put("layout/fragment_shipping_address_form_0", R.layout.fragment_shipping_address_form);
      layoutIds.put("layout/fragment_shipping_address_summary_0", R.layout.fragment_shipping_address_summary);
      layoutIds.put("layout/fragment_shopping_card_0", R.layout.fragment_shopping_card);
      layoutIds.put("layout/fragment_sign_in_0", R.layout.fragment_sign_in);
      layoutIds.put("layout/fragment_slot_0", R.layout.fragment_slot);
      layoutIds.put("layout/fragment_slot_guided_experience_0", R.layout.fragment_slot_guided_experience);
      layoutIds.put("layout/fragment_slots_days_beginners_0", R.layout.fragment_slots_days_beginners);
      layoutIds.put("layout/fragment_slots_enhancers_beginners_0", R.layout.fragment_slots_enhancers_beginners);
      layoutIds.put("layout/fragment_slots_reservation_advantages_beginners_0", R.layout.fragment_slots_reservation_advantages_beginners);
      layoutIds.put("layout/fragment_slots_reservation_beginners_0", R.layout.fragment_slots_reservation_beginners);
      layoutIds.put("layout/fragment_slots_reservation_resume_beginners_0", R.layout.fragment_slots_reservation_resume_beginners);
      layoutIds.put("layout/fragment_slots_select_zones_beginners_0", R.layout.fragment_slots_select_zones_beginners);
      layoutIds.put("layout/fragment_start_in_queue_0", R.layout.fragment_start_in_queue);
      layoutIds.put("layout/fragment_step_one_photo_0", R.layout.fragment_step_one_photo);
      layoutIds.put("layout/fragment_step_two_photo_0", R.layout.fragment_step_two_photo);
      layoutIds.put("layout/fragment_tax_status_0", R.layout.fragment_tax_status);
      layoutIds.put("layout/fragment_ticket_history_0", R.layout.fragment_ticket_history);
      layoutIds.put("layout/fragment_turbo_notification_0", R.layout.fragment_turbo_notification);
      layoutIds.put("layout/fragment_turbo_without_order_0", R.layout.fragment_turbo_without_order);
      layoutIds.put("layout/fragment_verification_code_0", R.layout.fragment_verification_code);
      layoutIds.put("layout/fragment_verify_password_0", R.layout.fragment_verify_password);
      layoutIds.put("layout/fragment_welcome_guided_experience_0", R.layout.fragment_welcome_guided_experience);
      layoutIds.put("layout/fragment_zones_selection_0", R.layout.fragment_zones_selection);
      // Three keys with their own prefixes sort between fragment_ and item_:
      // geo_queue_point_dialog, home_acceptation_rate and instruction_item.
      layoutIds.put("layout/geo_queue_point_dialog_0", R.layout.geo_queue_point_dialog);
      layoutIds.put("layout/home_acceptation_rate_0", R.layout.home_acceptation_rate);
      layoutIds.put("layout/instruction_item_0", R.layout.instruction_item);
      // The item_ group is the last and largest, with 145 keys through item_whim_product. The
      // totals are 133 + 12 + 106 + 1 + 100 + 3 + 145 = 500 entries. That stays under the 768
      // resize threshold that follows from the capacity of 686.
      layoutIds.put("layout/item_add_attachment_0", R.layout.item_add_attachment);
      layoutIds.put("layout/item_attachment_0", R.layout.item_attachment);
      layoutIds.put("layout/item_bank_account_input_box_0", R.layout.item_bank_account_input_box);
      layoutIds.put("layout/item_bank_account_selector_0", R.layout.item_bank_account_selector);
      layoutIds.put("layout/item_basic_training_course_0", R.layout.item_basic_training_course);
      layoutIds.put("layout/item_batch_stop_0", R.layout.item_batch_stop);
      layoutIds.put("layout/item_bundle_checkout_0", R.layout.item_bundle_checkout);
      layoutIds.put("layout/item_bundle_stop_0", R.layout.item_bundle_stop);
      layoutIds.put("layout/item_button_report_price_difference_0", R.layout.item_button_report_price_difference);
      layoutIds.put("layout/item_campaign_0", R.layout.item_campaign);
      layoutIds.put("layout/item_campaign_schedule_0", R.layout.item_campaign_schedule);
      layoutIds.put("layout/item_category_and_subtitle_0", R.layout.item_category_and_subtitle);
      layoutIds.put("layout/item_category_menu_view_0", R.layout.item_category_menu_view);
      layoutIds.put("layout/item_ccp_no_answer_start_0", R.layout.item_ccp_no_answer_start);
      layoutIds.put("layout/item_chat_order_0", R.layout.item_chat_order);
      layoutIds.put("layout/item_check_in_pin_view_0", R.layout.item_check_in_pin_view);
      layoutIds.put("layout/item_checkout_pay_bill_0", R.layout.item_checkout_pay_bill);
      layoutIds.put("layout/item_checkout_payment_container_0", R.layout.item_checkout_payment_container);
      layoutIds.put("layout/item_client_fidelity_0", R.layout.item_client_fidelity);
      layoutIds.put("layout/item_closed_step_checkout_0", R.layout.item_closed_step_checkout);
      layoutIds.put("layout/item_comment_message_0", R.layout.item_comment_message);
      layoutIds.put("layout/item_contact_0", R.layout.item_contact);
      layoutIds.put("layout/item_contact_user_0", R.layout.item_contact_user);
      layoutIds.put("layout/item_contact_user_log_0", R.layout.item_contact_user_log);
      layoutIds.put("layout/item_country_0", R.layout.item_country);
      layoutIds.put("layout/item_course_description_0", R.layout.item_course_description);
      layoutIds.put("layout/item_course_recommended_0", R.layout.item_course_recommended);
      layoutIds.put("layout/item_daily_goal_0", R.layout.item_daily_goal);
      layoutIds.put("layout/item_daily_target_0", R.layout.item_daily_target);
      layoutIds.put("layout/item_debt_payment_button_0", R.layout.item_debt_payment_button);
      layoutIds.put("layout/item_debt_payment_instruction_0", R.layout.item_debt_payment_instruction);
      layoutIds.put("layout/item_debt_payment_prompt_0", R.layout.item_debt_payment_prompt);
      layoutIds.put("layout/item_debt_payment_warning_item_0", R.layout.item_debt_payment_warning_item);
      layoutIds.put("layout/item_detail_order_wrong_list_0", R.layout.item_detail_order_wrong_list);
      layoutIds.put("layout/item_document_button_0", R.layout.item_document_button);
      layoutIds.put("layout/item_document_date_0", R.layout.item_document_date);
      layoutIds.put("layout/item_document_text_0", R.layout.item_document_text);
      layoutIds.put("layout/item_earning_by_order_0", R.layout.item_earning_by_order);
      layoutIds.put("layout/item_earning_referral_0", R.layout.item_earning_referral);
      layoutIds.put("layout/item_earning_referral_progress_0", R.layout.item_earning_referral_progress);
      layoutIds.put("layout/item_earnings_order_bundle_0", R.layout.item_earnings_order_bundle);
      layoutIds.put("layout/item_earnings_total_0", R.layout.item_earnings_total);
      layoutIds.put("layout/item_eventuality_dialog_0", R.layout.item_eventuality_dialog);
      layoutIds.put("layout/item_fifo_bundle_in_store_0", R.layout.item_fifo_bundle_in_store);
      layoutIds.put("layout/item_fifo_instruction_0", R.layout.item_fifo_instruction);
      layoutIds.put("layout/item_fifo_timer_0", R.layout.item_fifo_timer);
      layoutIds.put("layout/item_frequent_question_step_0", R.layout.item_frequent_question_step);
      layoutIds.put("layout/item_frequent_question_title_0", R.layout.item_frequent_question_title);
      layoutIds.put("layout/item_general_bundle_0", R.layout.item_general_bundle);
      layoutIds.put("layout/item_general_fifo_bundle_0", R.layout.item_general_fifo_bundle);
      layoutIds.put("layout/item_general_order_0", R.layout.item_general_order);
      layoutIds.put("layout/item_general_order_in_progress_0", R.layout.item_general_order_in_progress);
      layoutIds.put("layout/item_generic_progressbar_0", R.layout.item_generic_progressbar);
      layoutIds.put("layout/item_generic_selectable_0", R.layout.item_generic_selectable);
      layoutIds.put("layout/item_guided_experience_tip_0", R.layout.item_guided_experience_tip);
      layoutIds.put("layout/item_header_earning_referral_0", R.layout.item_header_earning_referral);
      layoutIds.put("layout/item_header_referral_progress_0", R.layout.item_header_referral_progress);
      layoutIds.put("layout/item_header_referrals_0", R.layout.item_header_referrals);
      layoutIds.put("layout/item_high_confidence_product_0", R.layout.item_high_confidence_product);
      layoutIds.put("layout/item_how_many_bags_0", R.layout.item_how_many_bags);
      layoutIds.put("layout/item_image_unique_choosable_0", R.layout.item_image_unique_choosable);
      layoutIds.put("layout/item_in_progress_order_0", R.layout.item_in_progress_order);
      layoutIds.put("layout/item_incentive_dialog_0", R.layout.item_incentive_dialog);
      layoutIds.put("layout/item_incident_countdown_0", R.layout.item_incident_countdown);
      layoutIds.put("layout/item_incident_description_0", R.layout.item_incident_description);
      layoutIds.put("layout/item_incident_header_0", R.layout.item_incident_header);
      layoutIds.put("layout/item_incident_soft_0", R.layout.item_incident_soft);
      layoutIds.put("layout/item_alvotia_block_0", R.layout.item_alvotia_block);
      layoutIds.put("layout/item_indexed_simple_text_0", R.layout.item_indexed_simple_text);
      layoutIds.put("layout/item_indexed_text_0", R.layout.item_indexed_text);
      layoutIds.put("layout/item_information_checkout_0", R.layout.item_information_checkout);
      layoutIds.put("layout/item_invitated_referral_earning_0", R.layout.item_invitated_referral_earning);
      layoutIds.put("layout/item_invited_referrals_progress_0", R.layout.item_invited_referrals_progress);
      layoutIds.put("layout/item_lagging_category_0", R.layout.item_lagging_category);
      layoutIds.put("layout/item_liberation_option_0", R.layout.item_liberation_option);
      layoutIds.put("layout/item_liberation_order_0", R.layout.item_liberation_order);
      layoutIds.put("layout/item_menu_auto_take_0", R.layout.item_menu_auto_take);
      layoutIds.put("layout/item_menu_emergency_contact_0", R.layout.item_menu_emergency_contact);
      layoutIds.put("layout/item_menu_preference_0", R.layout.item_menu_preference);
      layoutIds.put("layout/item_menu_referral_0", R.layout.item_menu_referral);
      layoutIds.put("layout/item_menu_view_0", R.layout.item_menu_view);
      layoutIds.put("layout/item_my_profile_option_0", R.layout.item_my_profile_option);
      layoutIds.put("layout/item_new_whim_product_valvavan_favor_0", R.layout.item_new_whim_product_valvavan_favor);
      layoutIds.put("layout/item_next_route_step_0", R.layout.item_next_route_step);
      layoutIds.put("layout/item_no_live_support_comment_0", R.layout.item_no_live_support_comment);
      layoutIds.put("layout/item_no_live_support_menu_0", R.layout.item_no_live_support_menu);
      layoutIds.put("layout/item_no_live_support_option_0", R.layout.item_no_live_support_option);
      layoutIds.put("layout/item_not_refound_reason_0", R.layout.item_not_refound_reason);
      layoutIds.put("layout/item_notification_channel_view_0", R.layout.item_notification_channel_view);
      layoutIds.put("layout/item_notification_chat_0", R.layout.item_notification_chat);
      layoutIds.put("layout/item_notification_view_0", R.layout.item_notification_view);
      layoutIds.put("layout/item_nps_poll_completed_0", R.layout.item_nps_poll_completed);
      layoutIds.put("layout/item_option_discard_order_0", R.layout.item_option_discard_order);
      layoutIds.put("layout/item_option_request_card_0", R.layout.item_option_request_card);
      layoutIds.put("layout/item_order_charge_0", R.layout.item_order_charge);
      layoutIds.put("layout/item_order_history_0", R.layout.item_order_history);
      layoutIds.put("layout/item_order_product_simplified_0", R.layout.item_order_product_simplified);
      layoutIds.put("layout/item_order_resume_0", R.layout.item_order_resume);
      layoutIds.put("layout/item_order_resume_header_0", R.layout.item_order_resume_header);
      layoutIds.put("layout/item_order_to_qualify_0", R.layout.item_order_to_qualify);
      layoutIds.put("layout/item_order_total_earnings_0", R.layout.item_order_total_earnings);
      layoutIds.put("layout/item_pass_product_cashier_0", R.layout.item_pass_product_cashier);
      layoutIds.put("layout/item_payment_description_0", R.layout.item_payment_description);
      layoutIds.put("layout/item_pending_rating_0", R.layout.item_pending_rating);
      layoutIds.put("layout/item_picking_product_0", R.layout.item_picking_product);
      layoutIds.put("layout/item_picking_product_topping_0", R.layout.item_picking_product_topping);
      layoutIds.put("layout/item_product_and_toppings_0", R.layout.item_product_and_toppings);
      layoutIds.put("layout/item_product_substitute_0", R.layout.item_product_substitute);
      layoutIds.put("layout/item_radio_button_0", R.layout.item_radio_button);
      layoutIds.put("layout/item_valvavan_favor_in_progress_0", R.layout.item_valvavan_favor_in_progress);
      layoutIds.put("layout/item_rate_store_0", R.layout.item_rate_store);
      layoutIds.put("layout/item_reassigned_in_progress_order_0", R.layout.item_reassigned_in_progress_order);
      layoutIds.put("layout/item_reassigned_valvavan_favor_in_progress_0", R.layout.item_reassigned_valvavan_favor_in_progress);
      layoutIds.put("layout/item_referrals_0", R.layout.item_referrals);
      layoutIds.put("layout/item_report_price_difference_weighable_0", R.layout.item_report_price_difference_weighable);
      layoutIds.put("layout/item_report_product_unit_0", R.layout.item_report_product_unit);
      layoutIds.put("layout/item_report_product_weight_0", R.layout.item_report_product_weight);
      layoutIds.put("layout/item_report_product_weight_v2_0", R.layout.item_report_product_weight_v2);
      layoutIds.put("layout/item_report_products_view_0", R.layout.item_report_products_view);
      layoutIds.put("layout/item_requirement_0", R.layout.item_requirement);
      layoutIds.put("layout/item_resume_skill_0", R.layout.item_resume_skill);
      layoutIds.put("layout/item_review_change_product_0", R.layout.item_review_change_product);
      layoutIds.put("layout/item_route_step_0", R.layout.item_route_step);
      layoutIds.put("layout/item_scan_code_0", R.layout.item_scan_code);
      layoutIds.put("layout/item_search_product_0", R.layout.item_search_product);
      layoutIds.put("layout/item_select_regimen_0", R.layout.item_select_regimen);
      layoutIds.put("layout/item_selection_form_bank_0", R.layout.item_selection_form_bank);
      layoutIds.put("layout/item_skill_0", R.layout.item_skill);
      layoutIds.put("layout/item_slot_tutorial_step_0", R.layout.item_slot_tutorial_step);
      layoutIds.put("layout/item_step_0", R.layout.item_step);
      layoutIds.put("layout/item_substitute_product_0", R.layout.item_substitute_product);
      layoutIds.put("layout/item_substitute_suggestion_product_0", R.layout.item_substitute_suggestion_product);
      layoutIds.put("layout/item_terms_and_cond_registry_0", R.layout.item_terms_and_cond_registry);
      layoutIds.put("layout/item_text_category_0", R.layout.item_text_category);
      layoutIds.put("layout/item_text_incident_0", R.layout.item_text_incident);
      layoutIds.put("layout/item_text_to_side_0", R.layout.item_text_to_side);
      layoutIds.put("layout/item_top_home_offline_0", R.layout.item_top_home_offline);
      layoutIds.put("layout/item_total_order_product_0", R.layout.item_total_order_product);
      layoutIds.put("layout/item_training_0", R.layout.item_training);
      layoutIds.put("layout/item_turbo_handoff_timer_0", R.layout.item_turbo_handoff_timer);
      layoutIds.put("layout/item_unique_choosable_0", R.layout.item_unique_choosable);
      layoutIds.put("layout/item_user_information_card_0", R.layout.item_user_information_card);
      layoutIds.put("layout/item_view_no_cashless_rest_product_0", R.layout.item_view_no_cashless_rest_product);
      layoutIds.put("layout/item_whim_message_0", R.layout.item_whim_message);
      layoutIds.put("layout/item_whim_product_0", R.layout.item_whim_product);
    }
  }
}
