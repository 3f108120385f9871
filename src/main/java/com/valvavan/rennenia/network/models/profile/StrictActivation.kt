/*
 * Gson model of a liveness state with maximum and current attempt counts; every field is nullable,
 * so callers must handle absence.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class StrictActivation(
    @SerializedName("liveness_state")
    val livenessState: String?,
    @SerializedName("max_attempts")
    val maxAttempts: Int?,
    @SerializedName("current_attempts")
    val currentAttempts: Int?,
)
