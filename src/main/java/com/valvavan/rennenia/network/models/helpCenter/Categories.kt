/*
 * Wraps a list of support menu entries read from JSON.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

data class Categories(
    @SerializedName("categories") private val _categories : List<SupportMenuResponse>?
) {
    /**
     * A missing or null categories key yields an empty list, so callers never get null.
     */
    val categories: List<SupportMenuResponse>
        get() = _categories ?: emptyList()
}
