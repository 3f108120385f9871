/*
 * Holds a server feature flag that decides whether bike status may be shown.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class UserFeatures(
    @SerializedName("can_show_bike_status")
    val canShowBikeStatus: Boolean
)
