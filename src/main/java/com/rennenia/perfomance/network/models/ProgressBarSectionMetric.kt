/*
 * Gives a progress bar's total segment count and the segment count tied to the rate.
 */
package com.rennenia.perfomance.network.models

import com.google.gson.annotations.SerializedName

data class ProgressBarSectionMetric(
    @SerializedName("total_segments") val totalSegments: Int,
    @SerializedName("rate_segments") val rateSegments: Int
)
