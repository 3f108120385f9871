package com.rennenia.earnings.models

import unnamed.zp9

/**
 * Holds all collectors as one list; no sorting by priority happens here.
 */
data class DebtCollectorsResponse(
        @zp9("data") val data: List<DebtCollector>
)
