package com.valvavan.base.models

import unnamed.SerializedName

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
