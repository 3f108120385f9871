/*
 * Describes one parameter from JSON; the rule, description, placeholder and help message may be
 * absent.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

data class Params(
    @SerializedName("type") val type:String,
    @SerializedName("name") val name:String,
    @SerializedName("category") val category:String,
    @SerializedName("order") val index:Int,
    @SerializedName("rule") val rule:Rules?,
    @SerializedName("description") val description:String?,
    @SerializedName("placeholder") val placeholder:String?,
    @SerializedName("help_message") val helpMessage: ParamsHelpMessage?
)
