/*
 * Holds the welcome step's more_profits_percentage as a string, not a number.
 */
package com.valvavan.rennenia.network.models.guidedExperience

import com.google.gson.annotations.SerializedName

data class WelcomeGEEModel(
    @SerializedName("more_profits_percentage") val percentage: String
)
