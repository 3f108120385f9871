/*
 * Holds a user profile as Gson reads it from JSON, with each @SerializedName mapping a key to a
 * Kotlin property. Beyond the raw fields, it offers getters that return false, an empty string or
 * zero when a nested object is absent. Two flags are private and read through accessor functions.
 * Experiment checks match both the feature and the treatment name without regard to case. Only
 * betaFeatures and autoTake are var, so all other fields keep their parsed values.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

/**
 * Many property names differ from their JSON keys, for example phone comes from "telephone" and
 * courierOrderLevel from "storekeeperOrderLevel". A property can be renamed without changing what
 * is parsed only while its annotation keeps the key.
 */
data class ProfileResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("telephone") val phone: String,
    @SerializedName("email") val email: String,
    @SerializedName("state") val state: Int,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("profile_pic") val profilePic: String,
    @SerializedName("type") val type: String,
    @SerializedName("is_active") val isActive: Boolean,
    @SerializedName("birthday") val birthday: String,
    @SerializedName("country") val country: String,
    @SerializedName("city") val city: String,
    @SerializedName("gender") val gender: String,
    @SerializedName("is_expert") val isExpert: Boolean,
    @SerializedName("pos_terminal") val posTerminal: Boolean,
    @SerializedName("terminal_is_active") val posTerminalActivate: Boolean,
    @SerializedName("transport_media_type") val transportationMethod: String,
    @SerializedName("transport_media_type_is_active") val transportationMethodActive: Boolean,
    @SerializedName("name") val name: String,
    @SerializedName("average") val average: String?,
    @SerializedName("acceptanceRate") val acceptanceRate: Int,
    @SerializedName("avgEta") val avgEta: Int,
    @SerializedName("order_level_id") val orderLevelId: Int,
    @SerializedName("delivery_kit_is_active") val deliveryKitActive: Boolean,
    @SerializedName("has_delivery_kit") val hasDeliveryKit: Boolean,
    @SerializedName("delivery_kit_size") val deliveryKitSize: String?,
    @SerializedName("storekeeperOrderLevel") val courierOrderLevel: CourierOrderLevel?,
    @SerializedName("storekeeper_debt") val storekeeperDebt: Double,
    @SerializedName("exceedsFirstDebtLimit") private val exceedsFirstDebLimit: Boolean,
    @SerializedName("requires_profile_pic") val needSelfie: Boolean,
    @SerializedName("in_exclusive_storekeepers_table") private val inExclusiveStorekeepers: Boolean,
    @SerializedName("city_address_id") val cityAddressId: Int,
    @SerializedName("beta_features") var betaFeatures: List<String>?,
    @SerializedName("trusted") val trusted: Boolean,
    @SerializedName("know_how") val knowHow: Boolean,
    @SerializedName("is_disabled") val isDisabled: Boolean,
    @SerializedName("disabled_information") val disabledData: DisabledReason?,
    @SerializedName("pending_incidents") val pendingIncidents: List<PendingIncident>?,
    @SerializedName("identity_verification") val identityVerification: IdentityVerification?,
    @SerializedName("dispersion_card_received") val cardReceived: Boolean?,
    @SerializedName("dispersion_card_active") val cardActive: Boolean,
    @SerializedName("auto_acceptance") var autoTake: Boolean?,
    @SerializedName("soft_screen") val isSoftScreen: Boolean,
    @SerializedName("storekeeper_level") val level: CourierStatusLevel?,
    @SerializedName("perform_face_mask_validation") val requestFaceMaskPhoto: Boolean,
    @SerializedName("bank_account") val hasBankAccount: Boolean?,
    @SerializedName("change_data") val changeData: ChangeData?,
    @SerializedName("daily_goal") val dailyGoal: DailyGoal?,
    @SerializedName("logistic") val logistic: Boolean?,
    @SerializedName("additional_transport_options") val transportOptions: List<TransportOption>,
    @SerializedName("experiments") val experiments: List<ProfileExperiment>?,
    @SerializedName("activation_constraints") val activationConstraints: ActivationConstraints?,
    @SerializedName("startup_tutorial") val listStartupTutorial: List<StartupTutorial>?,
    @SerializedName("rt_tools") val optionsStatusMyProfile: List<OptionStatus>?,
    @SerializedName("user_features") val itemsToShow: UserFeatures?,
    @SerializedName("show_first_steps_cards") val showFirstStepsCards: Boolean,
    @SerializedName("telephone_e164_format") val telephoneFormat: String?,
    @SerializedName("in_queue") val inQueue: Boolean
) {
    // Returns false whenever itemsToShow is null, so callers never deal with a missing
    // user_features object.
    val canShowBikeStatus: Boolean get() = itemsToShow?.canShowBikeStatus ?: false
    // Returns an empty string when level is null, so the result is never null even when there is
    // no icon.
    val levelIcon: String get() = level?.levelIcon ?: ""
    // Returns 0 when courierOrderLevel is null, so 0 also means that no order level was sent.
    val courierLevelId: Int get() = courierOrderLevel?.id ?: 0

    // Reads the private flag parsed from "exceedsFirstDebtLimit", whose property name leaves out
    // the t.
    fun isExceedsFirstDebLimit(): Boolean = exceedsFirstDebLimit

    // This function has the same name as the private property, which Kotlin allows for a property
    // and a function, so callers must use parentheses.
    fun inExclusiveStorekeepers(): Boolean = inExclusiveStorekeepers

    // Takes the first experiment whose feature matches ignoring case, then compares its treatment
    // ignoring case. For example, feature "Chat" with treatment "ON" is true for feature "chat"
    // with treatment "on".
    fun isExperimentEnabled(feature: String, treatment: String): Boolean {
        // When experiments is null or no feature matches, the safe call gives null. Kotlin's
        // nullable equals then compares null with a non-null treatment, so the result is false.
        return experiments?.find { it.feature.equals(feature, true) }
            ?.treatment.equals(treatment, true)
    }
}
