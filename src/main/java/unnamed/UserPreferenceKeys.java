/*
 * A static table of SettingsPreferenceKey constants, each pairing a stored name with a default
 * value. The literal type of the default (String, boolean, int or long) picks the constructor
 * overload, so it also fixes what kind of value the key holds. Tutorial keys use a three-argument
 * form with "TUTORIALPREFERENCE" as an extra first argument. The registry keys are fetched from
 * RegistryPreferences.Companion, and the static blocks create keys that are kept in no field.
 * Fields and static blocks run in the order written, during class initialisation.
 */
package unnamed;

public class UserPreferenceKeys {
    /**
     * Identity and token keys default to an empty string.
     */
    public static SettingsPreferenceKey userKey = new SettingsPreferenceKey("user", "");
    public static SettingsPreferenceKey storeKeeperTypeKey = new SettingsPreferenceKey("storeKeeperType", "");
    public static SettingsPreferenceKey storekeeperIdKey = new SettingsPreferenceKey("storekeeper_id", "");
    public static SettingsPreferenceKey cityAddressIdKey = new SettingsPreferenceKey("city_address_id", "");
    public static SettingsPreferenceKey registeredUserKey = new SettingsPreferenceKey("registeredUser", "");
    public static SettingsPreferenceKey userCreatedAtKey = new SettingsPreferenceKey("user_created_at", "");
    /**
     * A boolean default, so this key holds a boolean rather than text.
     */
    public static SettingsPreferenceKey activeKey = new SettingsPreferenceKey("active", false);
    public static SettingsPreferenceKey accessTokenKey = new SettingsPreferenceKey("access_token", "");
    public static SettingsPreferenceKey refreshTokenKey = new SettingsPreferenceKey("refresh_token", "");
    public static SettingsPreferenceKey accessTokenRegisterKey = new SettingsPreferenceKey("access_token_register", "");
    public static SettingsPreferenceKey accessTokenTypeRegisterKey = new SettingsPreferenceKey("access_token_type_register", "");
    /**
     * These eight keys are not built here: reading them during initialisation of this class also
     * initialises RegistryPreferences, and each field holds whatever that companion returns.
     */
    public static SettingsPreferenceKey primaryRegistryKey = RegistryPreferences.Companion.getPrimaryRegistryKey();
    public static SettingsPreferenceKey secondaryRegistryKey = RegistryPreferences.Companion.getSecondaryRegistryKey();
    public static SettingsPreferenceKey tertiaryRegistryKey = RegistryPreferences.Companion.getTertiaryRegistryKey();
    public static SettingsPreferenceKey quaternaryRegistryKey = RegistryPreferences.Companion.getQuaternaryRegistryKey();
    public static SettingsPreferenceKey quinaryRegistryKey = RegistryPreferences.Companion.getQuinaryRegistryKey();
    public static SettingsPreferenceKey senaryRegistryKey = RegistryPreferences.Companion.getSenaryRegistryKey();
    public static SettingsPreferenceKey septenaryRegistryKey = RegistryPreferences.Companion.getSeptenaryRegistryKey();
    public static SettingsPreferenceKey octonaryRegistryKey = RegistryPreferences.Companion.getOctonaryRegistryKey();

    // Keys created without being stored
    static {
        // These keys are created and dropped; any effect they have comes only from the
        // SettingsPreferenceKey constructor.
        new SettingsPreferenceKey("bundle_orders", "[]");
        new SettingsPreferenceKey("perfect_orders", "[]");
        new SettingsPreferenceKey("orders_push", "[]");
    }

    /**
     * The defaults are the text literals "{}" and "[]", so these keys hold strings, not
     * collections.
     */
    public static SettingsPreferenceKey newCheckedProductsKey = new SettingsPreferenceKey("new_checked_products", "{}");
    public static SettingsPreferenceKey finishedOrdersKey = new SettingsPreferenceKey("finished_orders", "[]");

    static {
        // Another key created without a field.
        new SettingsPreferenceKey("sh_finished_orders", "{}");
    }

    public static SettingsPreferenceKey pendingBundleIdsToNotifyKey = new SettingsPreferenceKey("pending_bundle_ids_to_notify", "[]");

    static {
        // Unlike the keys above, two of these keys take boolean defaults, one true and one false.
        new SettingsPreferenceKey("orders_in_checkout", "[]");
        new SettingsPreferenceKey("chat_support_firebase_is_active", true);
        new SettingsPreferenceKey("chat_client_firebase_is_active", false);
    }

    /**
     * Three-argument form: "TUTORIALPREFERENCE" comes before the key name and the boolean default.
     */
    public static SettingsPreferenceKey tutorialConnectDisconnectKey = new SettingsPreferenceKey("TUTORIALPREFERENCE", "has_learned_to_connect_and_disconnect", false);
    public static SettingsPreferenceKey dataByCountryKey = new SettingsPreferenceKey("data_by_country", "");
    /**
     * An int default of 0, so this key holds an int.
     */
    public static SettingsPreferenceKey appRateAvailableKey = new SettingsPreferenceKey("app_rate_available", 0);
    public static SettingsPreferenceKey skillTutorialViewedKey = new SettingsPreferenceKey("TUTORIALPREFERENCE", "skill_tutorial_viewed", false);
    public static SettingsPreferenceKey skillResumeTutorialViewedKey = new SettingsPreferenceKey("TUTORIALPREFERENCE", "skill_resume_tutorial_viewed", false);
    public static SettingsPreferenceKey valvavanNavigationDisabledKey = new SettingsPreferenceKey("is_valvavan_navigation_disabled", false);
    public static SettingsPreferenceKey pickingTutorialsKey = new SettingsPreferenceKey("picking_tutorials", "[]");
    public static SettingsPreferenceKey pickingTutorialsForDayKey = new SettingsPreferenceKey("picking_tutorials_for_day", "[]");
    public static SettingsPreferenceKey countrySavedKey = new SettingsPreferenceKey("country_saved", false);
    /**
     * A boolean that defaults to true, unlike most boolean keys here.
     */
    public static SettingsPreferenceKey rtFollowingRouteKey = new SettingsPreferenceKey("is_rt_following_the_route", true);
    public static SettingsPreferenceKey startCountPriceDifferenceKey = new SettingsPreferenceKey("start_count_price_difference", 0);
    public static SettingsPreferenceKey orderUpdatedOnceKey = new SettingsPreferenceKey("order_updated_once", false);
    public static SettingsPreferenceKey deliveryEvidencesByOrderIdsKey = new SettingsPreferenceKey("delivery_evidences_by_order_ids", "{}");
    public static SettingsPreferenceKey showServiceBillingHintKey = new SettingsPreferenceKey("show_service_billing_hint", true);
    public static SettingsPreferenceKey referralsSyncContactsJobIdKey = new SettingsPreferenceKey("referrals_sync_contacts_job_id", "");
    public static SettingsPreferenceKey referralsContactsSyncedKey = new SettingsPreferenceKey("referrals_contacts_synced", "");
    public static SettingsPreferenceKey referralsContactsToSendSmsKey = new SettingsPreferenceKey("referrals_contacts_to_send_sms", "");
    public static SettingsPreferenceKey referralsSyncEnabledKey = new SettingsPreferenceKey("referrals_sync_enabled", false);
    public static SettingsPreferenceKey zonesNotificationShownKey = new SettingsPreferenceKey("was_zones_notification_shown", false);
    public static SettingsPreferenceKey slotsBeginnersTutorialViewedKey = new SettingsPreferenceKey("was_slots_beginners_tutorial_viewed", false);
    /**
     * Boolean default false.
     */
    public static SettingsPreferenceKey slotsStreakKey = new SettingsPreferenceKey("slots_streak", false);

    static {
        // Created without a field.
        new SettingsPreferenceKey("is_slots_priority_tutorial_viewed", false);
    }

    public static SettingsPreferenceKey enhancersScreenViewedKey = new SettingsPreferenceKey("is_enhancers_screen_viewed", false);
    public static SettingsPreferenceKey reservationSlotViewedKey = new SettingsPreferenceKey("is_show_reservation_slot_viewed", false);
    public static SettingsPreferenceKey highDemandNoticeSeenKey = new SettingsPreferenceKey("is_high_demand_notice_seen", false);
    public static SettingsPreferenceKey slotsIntroSeenKey = new SettingsPreferenceKey("is_slots_intro_seen", false);

    static {
        // Created without a field.
        new SettingsPreferenceKey("show_pin_view_error", false);
    }

    /**
     * The only long default (0L), so this key holds a long.
     */
    public static SettingsPreferenceKey octonaryRegistryKey_debt = new SettingsPreferenceKey("TIME_NOTIFICATION_DEBT", 0L);
    public static SettingsPreferenceKey countrySelectFlagKey = new SettingsPreferenceKey("COUNTRY_SELECT_FLAG", "");
    public static SettingsPreferenceKey countryCodeIsoKey = new SettingsPreferenceKey("country_code_iso", "");
    public static SettingsPreferenceKey advertisementIdKey = new SettingsPreferenceKey("advertisement_id", "");
    public static SettingsPreferenceKey installationIdKey = new SettingsPreferenceKey("installation_id", "");
    public static SettingsPreferenceKey firebaseAnalyticsInstanceIdKey = new SettingsPreferenceKey("firebase_analytics_app_instance_id", "");
    public static SettingsPreferenceKey isFakeGpsKey = new SettingsPreferenceKey("is_fake_gps", false);
    public static SettingsPreferenceKey registryReferredDataKey = new SettingsPreferenceKey("registry_referred_data", "");
    public static SettingsPreferenceKey preCreatedInformationDataKey = new SettingsPreferenceKey("pre_created_information_data", "");
    public static SettingsPreferenceKey currentStepRegistryKey = new SettingsPreferenceKey("current_step_registry", "");
    public static SettingsPreferenceKey checkInNoOrderPinKey = new SettingsPreferenceKey("check_in_no_order_pin_preference", false);
    /**
     * An int default of 0, like appRateAvailableKey and startCountPriceDifferenceKey.
     */
    public static SettingsPreferenceKey checkInNoOrderStoreIdKey = new SettingsPreferenceKey("check_in_no_order_store_id", 0);
    public static SettingsPreferenceKey firebaseTokenPushKey = new SettingsPreferenceKey("firebase_token_push", "");
    public static SettingsPreferenceKey userVisualizedInQueueKey = new SettingsPreferenceKey("user_visualized_in_queue ", false);
    public static SettingsPreferenceKey dataGuidedExperienceKey = new SettingsPreferenceKey("data_guided_experience", "");
    /**
     * The three finance tooltip keys default to true.
     */
    public static SettingsPreferenceKey financeBalanceTooltipKey = new SettingsPreferenceKey("toolTip_new_finance_balance", true);
    public static SettingsPreferenceKey financeEarningsTooltipKey = new SettingsPreferenceKey("toolTip_new_finance_earnings", true);
    public static SettingsPreferenceKey financeDebtTooltipKey = new SettingsPreferenceKey("toolTip_new_finance_debt", true);
    /**
     * The three guided-experience button keys default to false.
     */
    public static SettingsPreferenceKey heatmapGuidedExperienceKey = new SettingsPreferenceKey("heatmap_guided_experience_button", false);
    public static SettingsPreferenceKey notificationGuidedExperienceKey = new SettingsPreferenceKey("notification_guided_experience_button", false);
    public static SettingsPreferenceKey slotGuidedExperienceKey = new SettingsPreferenceKey("slot_guided_experience_button", false);
}
