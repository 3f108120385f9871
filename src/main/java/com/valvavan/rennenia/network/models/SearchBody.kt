/*
 * Search request body holding query text, store ids, store type and an optional product id to
 * exclude.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class SearchBody(
        @SerializedName("query")
        var query: String,
        @SerializedName("stores")
        var stores: List<Int>,
        @SerializedName("store_type")
        var storeType: String,
        @SerializedName("product_id_to_exclude")
        var productIdToExclude: String?,
        @Transient
        var page: Int = 1
)
