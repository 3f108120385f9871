package com.valvavan.rennenia.network.models.registry

import unnamed.SerializedName

/**
 * Holds one field, serialized under the JSON key transportMediaType.
 */
data class ChangeTransportTypeBody(
        @SerializedName("transportMediaType") val transportMediaType: String
)
