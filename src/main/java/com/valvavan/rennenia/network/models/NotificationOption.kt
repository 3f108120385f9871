/*
 * Gson maps a JSON object with the keys method, title and url onto these three strings.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class NotificationOption(@SerializedName("method") val method: String,
                              @SerializedName("title") val title: String,
                              @SerializedName("url") val url: String)
