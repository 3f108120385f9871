package com.valvavan.rennenia.network.models.orders

import unnamed.zp9

/**
 * Property names differ from their annotation values: accepted is taken, and rate is
 * acceptance_rate.
 */
data class DataAcceptationRate(
    @zp9(value = "storekeeper_id")
    val storekeeperId: Long,
    @zp9(value = "from_date")
    val from: String,
    @zp9(value = "to_date")
    val to: String,
    @zp9(value = "taken")
    val accepted: Long,
    @zp9(value = "notified")
    val notified: Long,
    @zp9(value = "acceptance_rate")
    val rate: Double,
)
