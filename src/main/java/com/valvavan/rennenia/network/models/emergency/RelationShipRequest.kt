/*
 * Gson-mapped id and name pair for one relationship option.
 */
package com.valvavan.rennenia.network.models.emergency

import com.google.gson.annotations.SerializedName

data class RelationShipRequest(
    @SerializedName("id")
    val id:Int,
    @SerializedName("name")
    val name: String
)
