package com.valvavan.troubleshooting.models

/**
 * Today's earnings summary: earnings, completed orders, earnings per hour and time in orders.
 */
data class EarningsStatusWidgetModel(
    val earnings: Double?,
    val quantityOrders: Int?,
    val earningsPerHour: Double?,
    val accumulatedHours: String?
) : TroubleShootingModels()
