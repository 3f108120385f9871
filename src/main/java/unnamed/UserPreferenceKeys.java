package unnamed;

/**
 * The keys are public, static and not final, so any code can replace them. Static fields and
 * blocks initialize in textual order.
 */
public class UserPreferenceKeys {
    /**
     * The default's type sets the key's value type. Here an empty string; Boolean, int and long
     * defaults appear below.
     */
    public static PreferenceKey2 userKey = new PreferenceKey2("user", "");
    public static PreferenceKey2 storeKeeperTypeKey = new PreferenceKey2("storeKeeperType", "");
    public static PreferenceKey2 storekeeperIdKey = new PreferenceKey2("storekeeper_id", "");
    public static PreferenceKey2 cityAddressIdKey = new PreferenceKey2("city_address_id", "");
    public static PreferenceKey2 registeredUserKey = new PreferenceKey2("registeredUser", "");
    public static PreferenceKey2 userCreatedAtKey = new PreferenceKey2("user_created_at", "");
    public static PreferenceKey2 activeKey = new PreferenceKey2("active", false);
    public static PreferenceKey2 accessTokenKey = new PreferenceKey2("access_token", "");
    public static PreferenceKey2 refreshTokenKey = new PreferenceKey2("refresh_token", "");
    public static PreferenceKey2 accessTokenRegisterKey = new PreferenceKey2("access_token_register", "");
    public static PreferenceKey2 accessTokenTypeRegisterKey = new PreferenceKey2("access_token_type_register", "");
    /**
     * Reading these keys initializes RegistryPreferences while this class is being initialized.
     */
    public static PreferenceKey2 primaryRegistryKey = RegistryPreferences.Companion.getPrimaryRegistryKey();
    public static PreferenceKey2 secondaryRegistryKey = RegistryPreferences.Companion.getSecondaryRegistryKey();
    public static PreferenceKey2 tertiaryRegistryKey = RegistryPreferences.Companion.getTertiaryRegistryKey();
    public static PreferenceKey2 quaternaryRegistryKey = RegistryPreferences.Companion.getQuaternaryRegistryKey();
    public static PreferenceKey2 quinaryRegistryKey = RegistryPreferences.Companion.getQuinaryRegistryKey();
    public static PreferenceKey2 senaryRegistryKey = RegistryPreferences.Companion.getSenaryRegistryKey();
    public static PreferenceKey2 septenaryRegistryKey = RegistryPreferences.Companion.getSeptenaryRegistryKey();
    public static PreferenceKey2 octonaryRegistryKey = RegistryPreferences.Companion.getOctonaryRegistryKey();

    // Keys created without being stored
    static {
        new PreferenceKey2("bundle_orders", "[]");
        new PreferenceKey2("perfect_orders", "[]");
        new PreferenceKey2("orders_push", "[]");
    }

    /**
     * Defaults of "[]" and "{}" are empty JSON array and object text, so an unset key parses as
     * empty.
     */
    public static PreferenceKey2 newCheckedProductsKey = new PreferenceKey2("new_checked_products", "{}");
    public static PreferenceKey2 finishedOrdersKey = new PreferenceKey2("finished_orders", "[]");

    static {
        new PreferenceKey2("sh_finished_orders", "{}");
    }

    public static PreferenceKey2 pendingBundleIdsToNotifyKey = new PreferenceKey2("pending_bundle_ids_to_notify", "[]");

    static {
        new PreferenceKey2("orders_in_checkout", "[]");
        new PreferenceKey2("chat_support_firebase_is_active", true);
        new PreferenceKey2("chat_client_firebase_is_active", false);
    }

    /**
     * This three-argument form adds a leading "TUTORIALPREFERENCE" argument that the two-argument
     * keys do not pass.
     */
    public static PreferenceKey2 tutorialConnectDisconnectKey = new PreferenceKey2("TUTORIALPREFERENCE", "has_learned_to_connect_and_disconnect", false);
    public static PreferenceKey2 dataByCountryKey = new PreferenceKey2("data_by_country", "");
    public static PreferenceKey2 appRateAvailableKey = new PreferenceKey2("app_rate_available", 0);
    public static PreferenceKey2 skillTutorialViewedKey = new PreferenceKey2("TUTORIALPREFERENCE", "skill_tutorial_viewed", false);
    public static PreferenceKey2 skillResumeTutorialViewedKey = new PreferenceKey2("TUTORIALPREFERENCE", "skill_resume_tutorial_viewed", false);
    public static PreferenceKey2 valvavanNavigationDisabledKey = new PreferenceKey2("is_valvavan_navigation_disabled", false);
    public static PreferenceKey2 pickingTutorialsKey = new PreferenceKey2("picking_tutorials", "[]");
    public static PreferenceKey2 pickingTutorialsForDayKey = new PreferenceKey2("picking_tutorials_for_day", "[]");
    public static PreferenceKey2 countrySavedKey = new PreferenceKey2("country_saved", false);
    public static PreferenceKey2 rtFollowingRouteKey = new PreferenceKey2("is_rt_following_the_route", true);
    public static PreferenceKey2 startCountPriceDifferenceKey = new PreferenceKey2("start_count_price_difference", 0);
    public static PreferenceKey2 orderUpdatedOnceKey = new PreferenceKey2("order_updated_once", false);
    public static PreferenceKey2 deliveryEvidencesByOrderIdsKey = new PreferenceKey2("delivery_evidences_by_order_ids", "{}");
    public static PreferenceKey2 showServiceBillingHintKey = new PreferenceKey2("show_service_billing_hint", true);
    public static PreferenceKey2 referralsSyncContactsJobIdKey = new PreferenceKey2("referrals_sync_contacts_job_id", "");
    public static PreferenceKey2 referralsContactsSyncedKey = new PreferenceKey2("referrals_contacts_synced", "");
    public static PreferenceKey2 referralsContactsToSendSmsKey = new PreferenceKey2("referrals_contacts_to_send_sms", "");
    public static PreferenceKey2 referralsSyncEnabledKey = new PreferenceKey2("referrals_sync_enabled", false);
    public static PreferenceKey2 zonesNotificationShownKey = new PreferenceKey2("was_zones_notification_shown", false);
    public static PreferenceKey2 slotsBeginnersTutorialViewedKey = new PreferenceKey2("was_slots_beginners_tutorial_viewed", false);
    public static PreferenceKey2 slotsStreakKey = new PreferenceKey2("slots_streak", false);

    static {
        new PreferenceKey2("is_slots_priority_tutorial_viewed", false);
    }

    public static PreferenceKey2 enhancersScreenViewedKey = new PreferenceKey2("is_enhancers_screen_viewed", false);
    public static PreferenceKey2 reservationSlotViewedKey = new PreferenceKey2("is_show_reservation_slot_viewed", false);
    public static PreferenceKey2 highDemandNoticeSeenKey = new PreferenceKey2("is_high_demand_notice_seen", false);
    public static PreferenceKey2 slotsIntroSeenKey = new PreferenceKey2("is_slots_intro_seen", false);

    static {
        new PreferenceKey2("show_pin_view_error", false);
    }

    /**
     * Despite its name, this key is unrelated to octonaryRegistryKey. Its default is a long (0L),
     * not an int like the other numeric keys.
     */
    public static PreferenceKey2 octonaryRegistryKey_debt = new PreferenceKey2("TIME_NOTIFICATION_DEBT", 0L);
    public static PreferenceKey2 countrySelectFlagKey = new PreferenceKey2("COUNTRY_SELECT_FLAG", "");
    public static PreferenceKey2 countryCodeIsoKey = new PreferenceKey2("country_code_iso", "");
    public static PreferenceKey2 advertisementIdKey = new PreferenceKey2("advertisement_id", "");
    public static PreferenceKey2 installationIdKey = new PreferenceKey2("installation_id", "");
    public static PreferenceKey2 firebaseAnalyticsInstanceIdKey = new PreferenceKey2("firebase_analytics_app_instance_id", "");
    public static PreferenceKey2 isFakeGpsKey = new PreferenceKey2("is_fake_gps", false);
    public static PreferenceKey2 registryReferredDataKey = new PreferenceKey2("registry_referred_data", "");
    public static PreferenceKey2 preCreatedInformationDataKey = new PreferenceKey2("pre_created_information_data", "");
    public static PreferenceKey2 currentStepRegistryKey = new PreferenceKey2("current_step_registry", "");
    public static PreferenceKey2 checkInNoOrderPinKey = new PreferenceKey2("check_in_no_order_pin_preference", false);
    public static PreferenceKey2 checkInNoOrderStoreIdKey = new PreferenceKey2("check_in_no_order_store_id", 0);
    public static PreferenceKey2 firebaseTokenPushKey = new PreferenceKey2("firebase_token_push", "");
    /**
     * The key string ends with a space. Any other access to this key must use the same string,
     * space included.
     */
    public static PreferenceKey2 userVisualizedInQueueKey = new PreferenceKey2("user_visualized_in_queue ", false);
    public static PreferenceKey2 dataGuidedExperienceKey = new PreferenceKey2("data_guided_experience", "");
    public static PreferenceKey2 financeBalanceTooltipKey = new PreferenceKey2("toolTip_new_finance_balance", true);
    public static PreferenceKey2 financeEarningsTooltipKey = new PreferenceKey2("toolTip_new_finance_earnings", true);
    public static PreferenceKey2 financeDebtTooltipKey = new PreferenceKey2("toolTip_new_finance_debt", true);
    public static PreferenceKey2 heatmapGuidedExperienceKey = new PreferenceKey2("heatmap_guided_experience_button", false);
    public static PreferenceKey2 notificationGuidedExperienceKey = new PreferenceKey2("notification_guided_experience_button", false);
    public static PreferenceKey2 slotGuidedExperienceKey = new PreferenceKey2("slot_guided_experience_button", false);
}
