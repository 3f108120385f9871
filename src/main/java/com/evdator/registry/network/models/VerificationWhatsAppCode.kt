package com.evdator.registry.network.models

import unnamed.SerializedName

/**
 * Holds only the success flag; no other response fields are mapped.
 */
data class VerificationWhatsAppCode(
    @SerializedName("success") val success: Boolean,
)
