/*
 * Gson request body pairing an evidence picture string with an invoice number string.
 */
package com.valvavan.rennenia.network.models.orders.request

import com.google.gson.annotations.SerializedName

data class ReportBillBody(
    @SerializedName("evidence_picture")
    val evidencePicture: String,
    @SerializedName("invoice_number")
    val invoiceNumber: String
)
