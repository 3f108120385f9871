package com.valvavan.rennenia.network.models

import unnamed.SerializedName

/**
 * Sent inside PushMessageBody under the "additional_data" key.
 */
data class PushData(@SerializedName("sound") val sound: String)
