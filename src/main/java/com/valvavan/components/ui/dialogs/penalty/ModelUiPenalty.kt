package com.valvavan.components.ui.dialogs.penalty

/**
 * All fields have defaults, so callers set only what they show. PenaltyBottomSheetDialog
 * overwrites closeClick. The *Label fields name the rates; streakText, durationText and rateText
 * are the current completion rate, the required one and the storekeeper level.
 */
data class ModelUiPenalty(
    val styleId: Int = 0,
    var titleText: String = "",
    var messageFinalize: String = "",
    var penaltyFinish: String = "",
    var labelPenaltyFinish: String = "",
    val currentRateLabel: String = "",
    val requiredRateLabel: String = "",
    val understoodButtonText: String = "",
    val storeKeeperRatings: String = "",
    var iconRes: Int = 0,
    val streakText: String = "",
    val durationText: String = "",
    val rateText: String = "",
    var activateOrDeactivate: Boolean = true,
    var listenerAction: () -> Unit = {},
    var closeClick: () -> Unit = {},
)
