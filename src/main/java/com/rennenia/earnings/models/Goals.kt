package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

/*
    This class is response info goals
 */
data class Goals(
    @SerializedName("orders_amount")
    val ordersAmount: Int,
    @SerializedName("earning")
    val earning: Double
)
