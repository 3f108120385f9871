/*
 * Request body that Gson serializes to JSON, combining an article reference, a comment, custom
 * fields, a subject, tags, a numeric skId and requester details.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

/**
 * userType falls back to "rt" when callers leave it out; every other field must be passed in and
 * none of them is nullable.
 */
data class NonLiveTicketBody(
    @SerializedName("articleId")
    val articleId: String,
    @SerializedName("comment")
    val comment: CommentModel,
    @SerializedName("custom_fields")
    val customFields: List<CustomField>,
    @SerializedName("subject")
    val subject: String,
    @SerializedName("tags")
    val tags: List<String>,
    @SerializedName("skId")
    val skId: Long,
    @SerializedName("requester")
    val requester: RequesterModel,
    @SerializedName("userType")
    val userType: String = "rt"
)
