package com.valvavan.rennenia.network.models.payments.payless

import unnamed.SerializedName

/**
 * Body with one field, serialized under the key pin_code.
 */
data class PaylessCodeBody(
    @SerializedName("pin_code") val pinCode: String
)
