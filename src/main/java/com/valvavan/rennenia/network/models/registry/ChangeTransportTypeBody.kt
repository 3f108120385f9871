/*
 * Wraps a single transport media type string under the transportMediaType key.
 */
package com.valvavan.rennenia.network.models.registry

import com.google.gson.annotations.SerializedName

data class ChangeTransportTypeBody(
        @SerializedName("transportMediaType") val transportMediaType: String
)
