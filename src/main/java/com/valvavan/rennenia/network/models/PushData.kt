/*
 * Holds the sound value that Gson reads from the JSON key sound.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class PushData(@SerializedName("sound") val sound: String)
