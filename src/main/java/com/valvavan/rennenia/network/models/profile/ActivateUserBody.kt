/*
 * Gson request body that extends BaseActivateUserBody and carries a storekeeper_id.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class ActivateUserBody(
    @SerializedName("storekeeper_id")
    val storekeeperId: Int,

    @SerializedName("device_information")
    val deviceInformation: DeviceInformation? = null
) : BaseActivateUserBody()
