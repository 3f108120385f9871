package com.rennenia.earnings.models

import unnamed.zp9

/**
 * Carries both oldFrequency and newFrequency, so callers can compare the change.
 */
data class ResponseSaveDailyFrequency(
    @zp9("created_at") val createdAt: String,
    @zp9("id") val id: Int,
    @zp9("new_frequency") val newFrequency: String,
    @zp9("old_frequency") val oldFrequency: String,
    @zp9("processed") val processed: Boolean,
    @zp9("storekeeper_id") val storekeeperId: Int,
    @zp9("updated_at") val updatedAt: String
)
