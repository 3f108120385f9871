/*
 * Gson maps the JSON field "access_token" onto accessToken.
 */
package com.valvavan.base.models

import com.google.gson.annotations.SerializedName

data class FirebaseTokenModel(@SerializedName("access_token") val accessToken: String)
