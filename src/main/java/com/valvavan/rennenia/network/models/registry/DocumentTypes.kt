/*
 * Carries the identification_types string list, which is null if the JSON omits it.
 */
package com.valvavan.rennenia.network.models.registry

import com.google.gson.annotations.SerializedName

data class DocumentTypes(
    @SerializedName("identification_types")
    val identificationTypes: List<String>?
)
