package com.valvavan.rennenia.network.models.scanner

import unnamed.zp9

/**
 * Both fields are nullable, so callers must handle missing results and fallback.
 */
data class ScannedProductResponse(
    @zp9("scan_results") val scanResults: List<ScannerProductModel>?,
    @zp9("scan_fallback") val scanFallback: String?
)
