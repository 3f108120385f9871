package com.valvavan.rennenia.network.models

import unnamed.zp9

/**
 * Tags nest recursively; subTags is null rather than empty when absent.
 */
data class Tags(
    /** id **/
    @zp9("id") val id: Int,
    /** description **/
    @zp9("description") val description: String,
    /** type **/
    @zp9("type") val type: String,
    /** subTags **/
    @zp9("subtags") val subTags: List<Tags>?
)
