package com.rennenia.perfomance.network.models

import unnamed.zp9

/**
 * totalMinutes is stored as given; nothing here checks it against hours.
 */
data class HighDemandDetail(
    @zp9("day")
    val day: String,
    @zp9("total_minutes")
    val totalMinutes: Int,
    @zp9("hours")
    val hours: List<HighDemandRange>
)
