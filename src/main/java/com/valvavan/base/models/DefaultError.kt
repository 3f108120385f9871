/*
 * Gson fills the nested Error from a response's "error" object. serviceUrl is marked transient, so
 * Gson skips it when reading or writing.
 */
package com.valvavan.base.models

import com.google.gson.annotations.SerializedName

class DefaultError {
    @SerializedName("error")
    var error: Error? = null
        private set

    inner class Error(
        @SerializedName("message") val message: String?,
        @SerializedName("code") val errorCode: Any?
    ) {
        @Transient
        var serviceUrl = ""
    }
}
