/*
 * Gson model for the terms and privacy texts and their links, mapped from snake_case JSON keys;
 * only the notifications text is nullable.
 */
package com.valvavan.rennenia.network.models.registry

import com.google.gson.annotations.SerializedName

/**
 * The four other strings must be given when built in Kotlin.
 */
data class TermsAndPoliciesModel(
    @SerializedName(value = "terms_and_conditions_text")
    val termsAndConditionsText: String,
    @SerializedName(value = "privacy_policy_text")
    val privacyPolicyText: String,
    @SerializedName(value = "terms_and_conditions_link")
    val termsAndConditionsLink: String,
    @SerializedName(value = "privacy_policy_link")
    val privacyPolicyLink: String,
    @SerializedName(value = "receive_notifications_text")
    val receiveNotificationsText: String? = null
)
