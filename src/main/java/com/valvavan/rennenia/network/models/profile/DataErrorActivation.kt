/*
 * Gson model of an error activation record. Some JSON keys differ from the property names, so
 * "punishment_level_id" fills typeLevel and "time" fills the nullable timestamp.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class DataErrorActivation(
    @SerializedName("title")
    val title: String?,

    @SerializedName("punishment_level_id")
    val typeLevel: String,

    @SerializedName("rule_description")
    val ruleDescription: String,

    @SerializedName("start_time")
    val startTime: String,

    @SerializedName("end_time")
    val endTime: String,

    @SerializedName("time")
    val timestamp: Long?
)
