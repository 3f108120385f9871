/*
 * Tag tree node in which each tag may nest child tags of the same type under subtags. The field is
 * null when the JSON omits it.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class Tags(
    /** id **/
    @SerializedName("id") val id: Int,
    /** description **/
    @SerializedName("description") val description: String,
    /** type **/
    @SerializedName("type") val type: String,
    /** subTags **/
    @SerializedName("subtags") val subTags: List<Tags>?
)
