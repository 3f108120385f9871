package com.rennenia.earnings.models

import unnamed.zp9

/**
 * Only additionalParams and replacement are nullable; every other property is non-null, and
 * createdAt stays a String.
 */
data class ActiveCardsResponse(
    @zp9("id")
    val id: Int,
    @zp9("gateway")
    val gateway: String,
    @zp9("gateway_description")
    val gatewayDescription: String,
    @zp9("user_id")
    val userId: Int,
    @zp9("user_type")
    val userType: String,
    @zp9("account")
    val account: String,
    @zp9("account_full")
    val accountFull: String,
    @zp9("type")
    val type: String,
    @zp9("additional_params")
    val additionalParams: List<AdditionalParams>?,
    @zp9("reference")
    val reference: String,
    @zp9("replacement")
    val replacement: Replacement?,
    @zp9("status")
    val status: String,
    @zp9("is_active")
    val isActive: Boolean,
    @zp9("created_at")
    val createdAt: String
)
