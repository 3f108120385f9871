/*
 * Gson model of one pending-task block: a required title, image and button text, plus a nullable
 * key, item list, description and secondary button text.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class ActivationPendingTasks(
    @SerializedName("key")
    val key: String?,

    @SerializedName("title")
    val title: String,

    @SerializedName("image")
    val image: String,

    @SerializedName("items")
    val items: List<String>?,

    @SerializedName("button_text")
    val buttonText: String,

    @SerializedName("description")
    val description: String?,

    @SerializedName("secondary_button_text")
    val secondaryButtonText: String?
)
