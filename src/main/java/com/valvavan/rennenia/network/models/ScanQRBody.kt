/*
 * Request body that sends one scanned URL under the url key.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class ScanQRBody (
    @SerializedName("url")
    val url: String
)
