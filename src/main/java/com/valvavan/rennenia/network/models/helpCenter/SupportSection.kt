/*
 * Gson model of a named section grouping the help articles it lists.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

data class SupportSection(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("articles") val articles: List<SupportArticle>
)
