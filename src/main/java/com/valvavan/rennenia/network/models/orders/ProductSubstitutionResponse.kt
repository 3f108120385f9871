/*
 * Holds the substitute suggestions parsed by Gson and exposes a null list as an empty one.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

data class ProductSubstitutionResponse(
    @SerializedName("suggestions") val _suggestions: List<ProductSubstitute>?
) {
    val suggestions: List<ProductSubstitute>
        get() = _suggestions.orEmpty()
}
