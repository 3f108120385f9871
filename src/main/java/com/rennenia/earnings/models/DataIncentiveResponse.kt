/*
 * Wraps a LevelIncentiveResponse found under the JSON key "data".
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

data class DataIncentiveResponse(@SerializedName("data") val levelIncentiveResponse: LevelIncentiveResponse)
