package com.valvavan.rennenia.network.models

import unnamed.zp9

/**
 * suggestions may be null, so callers must check it before iterating.
 */
data class SuggestionSearch(
    /** suggestions **/
    @zp9("suggestions") var suggestions: List<SuggestionItem>?
)
