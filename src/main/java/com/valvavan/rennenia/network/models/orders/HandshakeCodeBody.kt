/*
 * Request body that Gson serializes as a single code property.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

data class HandshakeCodeBody(@SerializedName("code") val code: String)
