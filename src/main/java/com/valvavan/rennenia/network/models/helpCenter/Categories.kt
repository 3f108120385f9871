package com.valvavan.rennenia.network.models.helpCenter

import unnamed.zp9

data class Categories(
    @zp9("categories") private val _categories : List<SupportMenuResponse>?
) {
    /**
     * A missing or null list reads as empty, so callers never null-check it.
     */
    val categories: List<SupportMenuResponse>
        get() = _categories ?: emptyList()
}
