/*
 * Gson leaves poll null when the response has no poll key.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class PollResponse(@SerializedName("poll") val poll: PollInfo?)
