/*
 * Gson body of free-form params; reviewStatus is CREATED unless the caller passes another.
 */
package com.valvavan.rennenia.network.models.registry

import com.google.gson.annotations.SerializedName
import java.util.HashMap

data class UpdateRequirement(
    @SerializedName("params") val params: HashMap<String, Any>,
    @SerializedName("reviewStatus") val reviewStatus: String = "CREATED"
)
