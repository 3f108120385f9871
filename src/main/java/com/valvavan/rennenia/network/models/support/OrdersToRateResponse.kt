/*
 * Parsed response whose rating groups are flattened into one question list for display.
 */
package com.valvavan.rennenia.network.models.support

import com.google.gson.annotations.SerializedName

data class OrdersToRateResponse(@SerializedName("status")val status: String,
                                @SerializedName("data")val data: List<RatingOrderData>) {
    /**
     * Concatenates each group's questions in group order, so an empty data list gives an empty
     * result.
     */
    fun getOrdersToShow():List<RatingOrderQuestions>{
        val orders = mutableListOf<RatingOrderQuestions>()

        data.forEach {
            orders.addAll(it.questions)
        }
        return orders
    }

    /**
     * True if any group holds a question; the flattened list is rebuilt on every call.
     */
    fun hasPendingOrders(): Boolean {
        return getOrdersToShow().isNullOrEmpty().not()
    }
}
