/*
 * Gson fills this class from a barcode payment response; expiry, display, sent times and status
 * stay as unparsed strings.
 */
package com.valvavan.rennenia.network.models.payments.payless

import com.google.gson.annotations.SerializedName

data class PaylessBarcodeResponse(
    @SerializedName("barcode") val barcode: String,
    @SerializedName("expires_at") val expiresAt: String,
    @SerializedName("show_until") val showUntil: String,
    @SerializedName("order_id") val orderId: String,
    @SerializedName("sent_at") val sentAt: String,
    @SerializedName("status") val status: String
)
