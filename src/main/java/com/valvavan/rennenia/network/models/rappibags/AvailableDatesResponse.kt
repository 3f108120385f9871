/*
 * Wraps the list of date strings returned under the available_dates key.
 */
package com.valvavan.rennenia.network.models.rappibags

import com.google.gson.annotations.SerializedName

data class AvailableDatesResponse(
    @SerializedName("available_dates")
    val availableDates: List<String>
)
