/*
 * Gson model of one help article with its two ids, title, image URI, label names and URL.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

/**
 * Only body is nullable, so JSON may leave it out.
 */
data class SupportArticle(
    @SerializedName("id") val id: String,
    @SerializedName("article_id") val articleId: String,
    @SerializedName("title") val title: String,
    @SerializedName("image_uri") val imageUri: String,
    @SerializedName("label_names") val labelNames: List<String>,
    @SerializedName("url") val url: String,
    @SerializedName("body") val body: String?
)
