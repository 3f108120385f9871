/*
 * Request body for an SMS login, serialized by Gson and built either field by field or from
 * validation data.
 */
package com.valvavan.rennenia.network.models.auth

import com.google.gson.annotations.SerializedName
import com.valvavan.rennenia.ui.modelViews.login.ValidationDataSmsCodeModelViews

data class SmsLoginBody(
    @SerializedName("phone")
    val phone: String,
    @SerializedName("social_id")
    val socialId: String,
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("country_code")
    val countryCode: String,
    @SerializedName("scope")
    val scope: String = "all"
) {
    /**
     * Copies the same phone value into both phone and socialId, and puts the sid into accessToken,
     * while scope keeps its default of all.
     */
    constructor(data: ValidationDataSmsCodeModelViews): this(
        phone = data.phone,
        socialId = data.phone,
        accessToken = data.sid,
        countryCode = data.countryCode
    )
}
