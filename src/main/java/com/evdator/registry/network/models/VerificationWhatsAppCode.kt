/*
 * Reads a single success flag from the JSON key success.
 */
package com.evdator.registry.network.models

import com.google.gson.annotations.SerializedName

data class VerificationWhatsAppCode(
    @SerializedName("success") val success: Boolean,
)
