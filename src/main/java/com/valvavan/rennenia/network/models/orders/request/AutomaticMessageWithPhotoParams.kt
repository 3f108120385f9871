/*
 * Nested params for the photo message body: the user name may be null, but the storekeeper name
 * may not.
 */
package com.valvavan.rennenia.network.models.orders.request

import com.google.gson.annotations.SerializedName

data class AutomaticMessageWithPhotoParams(
    @SerializedName("user_name") val userName: String?,
    @SerializedName("storekeeper_name") val storekeeperName: String
)
