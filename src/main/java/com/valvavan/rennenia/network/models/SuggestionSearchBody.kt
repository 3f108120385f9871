package com.valvavan.rennenia.network.models

import unnamed.zp9

/**
 * Request body for suggestions: a query across the listed store ids.
 */
data class SuggestionSearchBody(
    /** stores **/
    @zp9("stores") val stores: List<Int>,
    /** query **/
    @zp9("query") val query: String,
    /** storeType **/
    @zp9("store_type") val storeType: String
)
