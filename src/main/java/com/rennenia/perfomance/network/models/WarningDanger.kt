/*
 * Gson warning model: a message and a period count.
 */
package com.rennenia.perfomance.network.models

import com.google.gson.annotations.SerializedName

data class WarningDanger(
    @SerializedName("message")
    val message: String,
    @SerializedName("periods")
    val periods: Int
) {
    /**
     * True only when periods is exactly 3, so 2 or 4 both give false.
     */
    val isDisabled: Boolean get() = periods == 3
}
