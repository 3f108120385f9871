/*
 * Deactivation request body that extends BaseActivateUserBody and sends "has_uber", which defaults
 * to isUberInstalled() when the object is built.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName
import unnamed.isUberInstalled

data class DeactivateUserBody(
    @SerializedName("has_uber")
    val uberInstalled: Boolean = isUberInstalled()
) : BaseActivateUserBody()
