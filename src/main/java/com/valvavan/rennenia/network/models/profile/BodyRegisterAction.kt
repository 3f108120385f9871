/*
 * Request body whose single action defaults to SEE_STARTUP_TUTORIAL when none is given.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class BodyRegisterAction (
    @SerializedName("action") val action: String = "SEE_STARTUP_TUTORIAL",
)
