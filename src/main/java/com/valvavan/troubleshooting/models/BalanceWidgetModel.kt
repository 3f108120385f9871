package com.valvavan.troubleshooting.models

import com.valvavan.components.widgets.model.ProgressBarModelWidget

/**
 * The courier's balance: texts, the cash debt and the two limit bars (cash, and no orders).
 */
data class BalanceWidgetModel(
    val title: String?,
    val description: String?,
    val buttonText: String?,
    val cashDebt: Int,
    val cashBalance: ProgressBarModelWidget,
    val noCashBalance: ProgressBarModelWidget,
    val action: String?
) : TroubleShootingModels()
