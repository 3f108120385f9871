/*
 * Holds the body of a debt payment request; Gson writes each field under its snake_case key, with
 * the payment method nested as an object.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

data class PayDebtCodeBody(
    @SerializedName("payment_method")
    val paymentMethod: PaymentMethod,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("storekeeper_id")
    val storekeeperId: Int,
    @SerializedName("email")
    val email: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("phone")
    val phone: String
)
