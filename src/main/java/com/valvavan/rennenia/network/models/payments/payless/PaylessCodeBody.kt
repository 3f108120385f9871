/*
 * Request body that Gson serializes as a single pin_code field.
 */
package com.valvavan.rennenia.network.models.payments.payless

import com.google.gson.annotations.SerializedName

data class PaylessCodeBody(
    @SerializedName("pin_code") val pinCode: String
)
