package com.valvavan.rennenia.network.models

import unnamed.SerializedName

/**
 * Body with a single string, serialized under the key url.
 */
data class ScanQRBody (
    @SerializedName("url")
    val url: String
)
