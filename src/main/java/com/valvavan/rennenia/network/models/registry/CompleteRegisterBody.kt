/*
 * Wraps one state string, sent by Gson under the state key.
 */
package com.valvavan.rennenia.network.models.registry

import com.google.gson.annotations.SerializedName

data class CompleteRegisterBody(
        @SerializedName("state") val state: String
)
