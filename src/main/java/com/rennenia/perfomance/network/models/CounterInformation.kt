/*
 * Holds the auto-accept settings and display texts that Gson maps from a JSON object through the
 * snake_case keys in the SerializedName annotations. It carries no logic, so callers read its
 * fields directly.
 */
package com.rennenia.perfomance.network.models

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, so a key missing from the JSON leaves a non-null String here as
 * null at runtime and leaves autoAcceptBoost false.
 */
data class CounterInformation(
    @SerializedName("auto_accept_title")
    val autoAcceptTitle: String,
    @SerializedName("auto_accept_subtitle")
    val autoAcceptSubtitle: String,
    @SerializedName("auto_accept_information")
    val autoAcceptInformation: String?,
    @SerializedName("auto_accept_information_image")
    val autoAcceptInformationImage: String?,
    @SerializedName("auto_accept_boost")
    val autoAcceptBoost: Boolean,
    @SerializedName("auto_accept_message")
    val autoAcceptMessage: String,
    @SerializedName("auto_accept_tooltip_message")
    val autoAcceptTooltipMessage: String,
    @SerializedName("auto_accept_tooltip_deep_link")
    val autoAcceptTooltipDeepLink: String?,
    @SerializedName("auto_accept_tooltip_web_link")
    val autoAcceptTooltipWebLink: String?,
    @SerializedName("auto_accept_value")
    val autoAcceptValue: Int?,
    @SerializedName("auto_accept_threshold")
    val autoAcceptThresHold: Int?,
    @SerializedName("auto_accept_percentage_color")
    val autoAcceptPercentageColor: String?,
)
