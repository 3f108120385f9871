/*
 * Maps one notification record from JSON onto non-nullable fields with no defaults. It holds the
 * notification's texts, its link, numeric type and priority, a viewed flag, and the publish time
 * as an unparsed string.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class NotificationData(

    @SerializedName("id")
    val id: Int,

    @SerializedName("title")
    val title: String,

    @SerializedName("note")
    val note: String,

    @SerializedName("url")
    val url: String,

    @SerializedName("status")
    val status: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("type_id")
    val typeId: Int,

    @SerializedName("priority")
    val priority: Int,

    @SerializedName("published_at")
    val publishedAt: String,

    @SerializedName("viewed")
    val viewed: Boolean

)
