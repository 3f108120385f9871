/*
 * Gson model of an activity-period reply: nullable flags for activation and screen display, a
 * required screen_type string, and optional law URL and time.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class ActivationProcessResponse(
    @SerializedName("can_be_activated")
    val canBeActivated: Boolean?,

    @SerializedName("show_screen")
    val showScreen: Boolean?,

    @SerializedName("screen_type")
    val screenType: String,

    @SerializedName("law_url")
    val lawUrl: String?,

    @SerializedName("time")
    val time: String?,

    @SerializedName("closed_period_starts_at")
    val closedPeriodStartsAt: String?,

    @SerializedName("closed_period_ends_at")
    val closedPeriodEndsAt: String?
)
