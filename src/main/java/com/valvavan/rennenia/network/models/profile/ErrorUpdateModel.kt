/*
 * Gson wrapper whose nullable error holds an ErrorUpdate when the response carries one.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class ErrorUpdateModel(
    @SerializedName("error")
    val error: ErrorUpdate?
)
