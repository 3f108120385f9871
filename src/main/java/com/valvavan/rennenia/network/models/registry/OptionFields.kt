/*
 * Gson model of a labelled option with an element id and a nullable list of nested Fields.
 */
package com.valvavan.rennenia.network.models.registry

import com.google.gson.annotations.SerializedName

data class OptionFields(
    @SerializedName("label")
    val name: String,
    @SerializedName("structure")
    val structureOptions: List<Fields>?,
    @SerializedName("element_id")
    val elementId: String
)
