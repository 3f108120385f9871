/*
 * Gson model of an activation status reply; all three fields are nullable, and activity_period
 * reuses ActivationProcessResponse.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class ActivationStatusResponse(
    @SerializedName("atn_control_connection")
    val controlConnection: AtnControlConnection?,

    @SerializedName("in_queue")
    val inQueue: Boolean?,

    @SerializedName("activity_period")
    val activityPeriod: ActivationProcessResponse?
)
