/*
 * Pairs a unit name with a numeric conversion factor, both read from JSON.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class UnitConversion(
    /** conversion **/
    @SerializedName("conversion") val conversion: Double,
    /** unit **/
    @SerializedName("unit") val unit: String
)
