package com.rennenia.earnings.models

import unnamed.zp9

/**
 * Dates and frequencies stay raw strings here, so callers parse them. Every field is non-null,
 * including legals.
 */
data class ResponseDailyPayment(
    @zp9("frequency")
    val frequency: String,
    @zp9("created_at")
    val createdAt: String,
    @zp9("updated_at")
    val updatedAt: String,
    @zp9("requested_frequency")
    val requestedFrequency: String,
    @zp9("description")
    val description: String,
    @zp9("start_date")
    val startDate: String,
    @zp9("end_date")
    val endDate: String,
    @zp9("legals")
    val legals: List<Legal>,
    @zp9("operation_cost")
    val operationCost: Double,
    @zp9("active")
    val active: Boolean
)
