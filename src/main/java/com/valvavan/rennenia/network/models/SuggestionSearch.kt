/*
 * A suggestion list response in which suggestions is nullable and reassignable, so readers must
 * handle null.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class SuggestionSearch(
    /** suggestions **/
    @SerializedName("suggestions") var suggestions: List<SuggestionItem>?
)
