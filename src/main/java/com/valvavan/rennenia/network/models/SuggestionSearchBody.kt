/*
 * Request body for suggestions, serialized with the query text, the store ids to search and the
 * store type.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class SuggestionSearchBody(
    /** stores **/
    @SerializedName("stores") val stores: List<Int>,
    /** query **/
    @SerializedName("query") val query: String,
    /** storeType **/
    @SerializedName("store_type") val storeType: String
)
