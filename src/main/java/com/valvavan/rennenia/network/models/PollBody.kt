/*
 * Poll answer body whose fields are var, so they can be changed after construction.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

/**
 * Gson skips null fields by default, so a null tagId, subTagsId or comments is left out of the
 * JSON.
 */
data class PollBody(
        @SerializedName("poll_id") var pollId: Int,
        @SerializedName("score") var score: Int,
        @SerializedName("tag_id") var tagId: Int?,
        @SerializedName("subtag_ids") var subTagsId: List<Int>?,
        @SerializedName("comments") var comments: String?
)
