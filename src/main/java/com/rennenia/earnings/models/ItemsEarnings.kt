/*
 * Gson maps the JSON "info_item" object and "list_info" array, both of InfoEarnings, into this.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

data class ItemsEarnings(
    @SerializedName("info_item")
    val infoItem: InfoEarnings,
    @SerializedName("list_info")
    val listInfo: List<InfoEarnings>
)
