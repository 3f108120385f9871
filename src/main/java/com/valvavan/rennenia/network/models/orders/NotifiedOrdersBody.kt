/*
 * Request body that carries a list of ids under the JSON key ids.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

data class NotifiedOrdersBody(
    @SerializedName("ids") val ids: List<String>
)
