/*
 * Describes a balance message mapped from snake_case JSON; debt, cashLimit and noOrdersLimit are
 * non-null Ints that default to zero, while the texts and action may be null.
 */
package com.valvavan.troubleshooting.dao

import com.fasterxml.jackson.annotation.JsonProperty

data class BalanceModel(
    @JsonProperty("title")
    val title: String?,

    @JsonProperty("description")
    val description: String?,

    @JsonProperty("button")
    val button: String?,

    @JsonProperty("debt")
    val debt: Int = 0,

    @JsonProperty("cash_limit")
    val cashLimit: Int = 0,

    @JsonProperty("no_orders_limit")
    val noOrdersLimit: Int = 0,

    @JsonProperty("action")
    val action: String?
)
