package com.valvavan.rennenia.network.models

import unnamed.zp9

/**
 * A single suggestion, holding only its text.
 */
data class SuggestionItem(
    /** text **/
    @zp9("text") val text: String
)
