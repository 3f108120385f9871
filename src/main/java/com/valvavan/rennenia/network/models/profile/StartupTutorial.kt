/*
 * Gson model of one startup tutorial entry, holding a title, a description and a key string.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class StartupTutorial(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("key")
    val key: String
)
