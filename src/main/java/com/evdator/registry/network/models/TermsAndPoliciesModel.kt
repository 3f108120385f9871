/*
 * Carries terms and privacy-policy texts and links, mapped from snake_case JSON keys by Gson.
 */
package com.evdator.registry.network.models

import com.google.gson.annotations.SerializedName

/**
 * Only the notifications text is nullable, with a default of null.
 */
data class TermsAndPoliciesModel(
    @SerializedName("terms_and_conditions_text") val termsAndConditionsText : String,
    @SerializedName("privacy_policy_text") val privacyPolicyText : String,
    @SerializedName("terms_and_conditions_link") val termsAndConditionsLink : String,
    @SerializedName("privacy_policy_link") val privacyPolicyLink : String,
    @SerializedName("receive_notifications_text") val receiveNotificationsText : String? = null,
)
