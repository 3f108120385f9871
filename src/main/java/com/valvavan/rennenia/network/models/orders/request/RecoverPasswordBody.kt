/*
 * Request body with one e-mail address, which Gson writes under the key email.
 */
package com.valvavan.rennenia.network.models.orders.request

import com.google.gson.annotations.SerializedName

data class RecoverPasswordBody(
    @SerializedName("email")
    val email: String
)
