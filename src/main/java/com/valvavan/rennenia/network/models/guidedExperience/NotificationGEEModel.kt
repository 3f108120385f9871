/*
 * Holds only the notification step's countdown length, read from countdown_seconds.
 */
package com.valvavan.rennenia.network.models.guidedExperience

import com.google.gson.annotations.SerializedName

data class NotificationGEEModel(
    @SerializedName("countdown_seconds") val seconds: Int,
)
