package com.valvavan.components.ui.dialogs.penalty

/**
 * All fields have defaults, so callers set only what they show. PenaltyBottomSheetDialog
 * overwrites closeClick.
 */
data class ModelUiPenalty(
    val styleRef: Int = 0,
    var titlePenalty: String = "",
    var finalization: String = "",
    var finish: String = "",
    var finishCompletationRate: String = "",
    val currentRate: String = "",
    val requiredRate: String = "",
    val btnUnderstood: String = "",
    val btnRatings: String = "",
    var imageSwitch: Int = 0,
    val completionRate: String = "",
    val completionRateThreshold: String = "",
    val storekeeperLevel: String = "",
    var activateOrDeactivate: Boolean = true,
    var eventClick: () -> Unit = {},
    var closeClick: () -> Unit = {},
)
