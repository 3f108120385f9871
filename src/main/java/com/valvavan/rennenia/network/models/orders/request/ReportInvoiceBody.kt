/*
 * Gson request body for reporting an invoice, with a total, an evidence picture string and two
 * bill flags.
 */
package com.valvavan.rennenia.network.models.orders.request

import com.google.gson.annotations.SerializedName

/**
 * invoiceNumber defaults to null, so callers may leave it out.
 */
data class ReportInvoiceBody(
    @SerializedName("total_value")
    val totalValue: Double,
    @SerializedName("evidence_picture")
    val evidence: String,
    @SerializedName("required_whim_bill")
    val whimRequired: Boolean,
    @SerializedName("must_take_bill_photo")
    val orderRequired: Boolean,
    @SerializedName("invoice_number")
    val invoiceNumber: String? = null
)
