package com.rennenia.perfomance.network.models

import unnamed.zp9

/**
 * Start and end stay unparsed strings; nothing here checks their order.
 */
data class HighDemandRange(
    @zp9("start_at")
    val startAt: String,
    @zp9("end_at")
    val endAt: String,
    @zp9("total")
    val total: Int
)
