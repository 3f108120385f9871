/*
 * Cancel-order request body whose single field is fixed and cannot be set by callers.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

class CancelOrderBody {
    @SerializedName("cancelation_reason")
    val cancelationReason:String = "CLIENT_DOES_NOT_COME_OUT: cancel by storekeeper"
}
