package com.rennenia.perfomance.network.models

import unnamed.zp9

/**
 * Only the information text and image, both tooltip links, value, threshold and percentage colour
 * are nullable, so readers must handle their absence; the other texts and the boost flag are
 * non-null.
 */
data class CounterInformation(
    @zp9("auto_accept_title")
    val autoAcceptTitle: String,
    @zp9("auto_accept_subtitle")
    val autoAcceptSubtitle: String,
    @zp9("auto_accept_information")
    val autoAcceptInformation: String?,
    @zp9("auto_accept_information_image")
    val autoAcceptInformationImage: String?,
    @zp9("auto_accept_boost")
    val autoAcceptBoost: Boolean,
    @zp9("auto_accept_message")
    val autoAcceptMessage: String,
    @zp9("auto_accept_tooltip_message")
    val autoAcceptTooltipMessage: String,
    @zp9("auto_accept_tooltip_deep_link")
    val autoAcceptTooltipDeepLink: String?,
    @zp9("auto_accept_tooltip_web_link")
    val autoAcceptTooltipWebLink: String?,
    @zp9("auto_accept_value")
    val autoAcceptValue: Int?,
    @zp9("auto_accept_threshold")
    val autoAcceptThresHold: Int?,
    @zp9("auto_accept_percentage_color")
    val autoAcceptPercentageColor: String?,
)
