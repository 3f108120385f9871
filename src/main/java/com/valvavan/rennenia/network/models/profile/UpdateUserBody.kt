/*
 * Carries a user's phone number and profile toggles as a JSON request body, with each property
 * sent under the snake_case key named in its SerializedName annotation.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

/**
 * Every field except deliveryKitSize is non-null, so callers must supply the phone and all six
 * flags.
 */
data class UpdateUserBody(
    @SerializedName("telephone")
    val phone: String,
    @SerializedName("transport_media_type_is_active")
    val transportationType: Boolean,
    @SerializedName("terminal_is_active")
    val terminalIsActive: Boolean,
    @SerializedName("delivery_kit_is_active")
    val deliveryKitActive: Boolean,
    @SerializedName("dispersion_card_active")
    val dispersionCardActive: Boolean,
    @SerializedName("auto_acceptance")
    val autoTake: Boolean,
    @SerializedName("delivery_kit_size")
    val deliveryKitSize: String?
)
