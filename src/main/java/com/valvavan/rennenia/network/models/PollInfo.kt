/*
 * Describes one poll by its id and description, along with the list of Tags that comes with it.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class PollInfo(@SerializedName("id") val id: Int,
                    @SerializedName("description") val description: String,
                    @SerializedName("tags") val tags: List<Tags>)
