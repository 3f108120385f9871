/*
 * Gson-mapped payment method payload: JSON keys come from each @SerializedName, and only
 * paymentMethod and stepBufferEnabled have no defaults, so callers must supply them.
 */
package com.valvavan.rennenia.network.models.payments

import com.google.gson.annotations.SerializedName

data class SkPaymentMethodBodyV2 (

    @SerializedName("payment_method")
    val paymentMethod: String,

    @SerializedName("store_id")
    val storeId: Int? = null,

    @SerializedName("execute_sk_order_payment_method")
    val executeSkOrderPaymentMethod: Boolean = true,

    @SerializedName("action_point_id")
    val actionPointId: Int? = null,

    @SerializedName("step_buffer_enabled")
    val stepBufferEnabled: Boolean
)
