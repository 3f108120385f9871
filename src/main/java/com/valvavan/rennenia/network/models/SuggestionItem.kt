/*
 * A single suggestion string, read from the JSON text field.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class SuggestionItem(
    /** text **/
    @SerializedName("text") val text: String
)
