package com.valvavan.rennenia.network.models.profile

import unnamed.zp9

data class ProfileResponse(
    @zp9("id") val id: Int,
    @zp9("first_name") val firstName: String,
    @zp9("last_name") val lastName: String,
    @zp9("telephone") val phone: String,
    @zp9("email") val email: String,
    @zp9("state") val state: Int,
    @zp9("created_at") val createdAt: String,
    @zp9("profile_pic") val profilePic: String,
    @zp9("type") val type: String,
    @zp9("is_active") val isActive: Boolean,
    @zp9("birthday") val birthday: String,
    @zp9("country") val country: String,
    @zp9("city") val city: String,
    @zp9("gender") val gender: String,
    @zp9("is_expert") val isExpert: Boolean,
    @zp9("pos_terminal") val posTerminal: Boolean,
    @zp9("terminal_is_active") val posTerminalActivate: Boolean,
    @zp9("transport_media_type") val transportationMethod: String,
    @zp9("transport_media_type_is_active") val transportationMethodActive: Boolean,
    @zp9("name") val name: String,
    @zp9("average") val average: String?,
    @zp9("acceptanceRate") val acceptanceRate: Int,
    @zp9("avgEta") val avgEta: Int,
    @zp9("order_level_id") val orderLevelId: Int,
    @zp9("delivery_kit_is_active") val deliveryKitActive: Boolean,
    @zp9("has_delivery_kit") val hasDeliveryKit: Boolean,
    @zp9("delivery_kit_size") val deliveryKitSize: String?,
    @zp9("storekeeperOrderLevel") val courierOrderLevel: CourierOrderLevel?,
    @zp9("storekeeper_debt") val storekeeperDebt: Double,
    @zp9("exceedsFirstDebtLimit") private val exceedsFirstDebLimit: Boolean,
    @zp9("requires_profile_pic") val needSelfie: Boolean,
    @zp9("in_exclusive_storekeepers_table") private val inExclusiveStorekeepers: Boolean,
    @zp9("city_address_id") val cityAddressId: Int,
    @zp9("beta_features") var betaFeatures: List<String>?,
    @zp9("trusted") val trusted: Boolean,
    @zp9("know_how") val knowHow: Boolean,
    @zp9("is_disabled") val isDisabled: Boolean,
    @zp9("disabled_information") val disabledData: DisabledReason?,
    @zp9("pending_incidents") val pendingIncidents: List<PendingIncident>?,
    @zp9("identity_verification") val identityVerification: IdentityVerification?,
    @zp9("dispersion_card_received") val cardReceived: Boolean?,
    @zp9("dispersion_card_active") val cardActive: Boolean,
    @zp9("auto_acceptance") var autoTake: Boolean?,
    @zp9("soft_screen") val isSoftScreen: Boolean,
    @zp9("storekeeper_level") val level: CourierStatusLevel?,
    @zp9("perform_face_mask_validation") val requestFaceMaskPhoto: Boolean,
    @zp9("bank_account") val hasBankAccount: Boolean?,
    @zp9("change_data") val changeData: ChangeData?,
    @zp9("daily_goal") val dailyGoal: DailyGoal?,
    @zp9("logistic") val logistic: Boolean?,
    @zp9("additional_transport_options") val transportOptions: List<TransportOption>,
    @zp9("experiments") val experiments: List<ProfileExperiment>?,
    @zp9("activation_constraints") val activationConstraints: ActivationConstraints?,
    @zp9("startup_tutorial") val listStartupTutorial: List<StartupTutorial>?,
    @zp9("rt_tools") val optionsStatusMyProfile: List<OptionStatus>?,
    @zp9("user_features") val itemsToShow: UserFeatures?,
    @zp9("show_first_steps_cards") val showFirstStepsCards: Boolean,
    @zp9("telephone_e164_format") val telephoneFormat: String?,
    @zp9("in_queue") val inQueue: Boolean
) {
    // False when user_features is absent, not only when the flag itself is false.
    val canShowBikeStatus: Boolean get() = itemsToShow?.canShowBikeStatus ?: false
    // Falls back to an empty string when the profile carries no storekeeper level.
    val levelIcon: String get() = level?.levelIcon ?: ""
    // Falls back to 0 when courierOrderLevel is absent, so a missing level cannot be told apart
    // from a level whose id is 0.
    val courierLevelId: Int get() = courierOrderLevel?.id ?: 0

    // The backing property is private, yet it still takes part in equals, copy and toString.
    fun isExceedsFirstDebLimit(): Boolean = exceedsFirstDebLimit

    fun inExclusiveStorekeepers(): Boolean = inExclusiveStorekeepers

    // Matching ignores case on both feature and treatment, and only the first experiment whose
    // feature matches is checked, so a later duplicate entry is never consulted. A null
    // experiments list or no matching feature gives false. That comes from the null-receiver
    // String.equals, which is false against a non-null treatment.
    fun isExperimentEnabled(feature: String, treatment: String): Boolean {
        return experiments?.find { it.feature.equals(feature, true) }
            ?.treatment.equals(treatment, true)
    }
}
