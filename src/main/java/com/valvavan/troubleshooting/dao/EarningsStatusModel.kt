/*
 * Jackson-mapped earnings summary; each field is nullable, and accumulated hours arrive as text
 * rather than a number.
 */
package com.valvavan.troubleshooting.dao

import com.fasterxml.jackson.annotation.JsonProperty

data class EarningsStatusModel(
    @JsonProperty("earnings")
    val earnings: Double?,
    @JsonProperty("quantity_orders")
    val quantityOrders: Int?,
    @JsonProperty("earnings_per_hour")
    val earningsPerHour: Double?,
    @JsonProperty("accumulated_hours")
    val accumulatedHours: String?
)
