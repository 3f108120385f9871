/*
 * Request body for verifying an SMS code, serialized with Gson under the keys shown; the secondary
 * constructor builds it from login validation data plus the entered code.
 */
package com.valvavan.rennenia.network.models.auth

import com.google.gson.annotations.SerializedName
import com.valvavan.rennenia.ui.modelViews.login.ValidationDataSmsCodeModelViews

data class VerifySmsCodeBody(
    @SerializedName("uuid") val uuid: String,
    @SerializedName("code") val code: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("country_code") val countryCode: String
) {
    /**
     * Fills uuid from data.sid.
     */
    constructor(data: ValidationDataSmsCodeModelViews, code: String) : this(
        data.sid,
        code,
        data.phone,
        data.countryCode,
    )
}
