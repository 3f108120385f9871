/*
 * Describes one pickup location by numeric id and address, with its opening and closing times kept
 * as unparsed strings.
 */
package com.valvavan.rennenia.network.models.rappibags

import com.google.gson.annotations.SerializedName

data class PickUpPoint(
    @SerializedName("id")
    val id: Int,
    @SerializedName("address")
    val address: String,
    @SerializedName("opening_time")
    val openingTime: String,
    @SerializedName("closing_time")
    val closingTime: String
)
