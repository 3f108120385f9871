/*
 * Gson fills both nullable fields from scan_results and scan_fallback, leaving either null when
 * absent.
 */
package com.valvavan.rennenia.network.models.scanner

import com.google.gson.annotations.SerializedName

data class ScannedProductResponse(
    @SerializedName("scan_results") val scanResults: List<ScannerProductModel>?,
    @SerializedName("scan_fallback") val scanFallback: String?
)
