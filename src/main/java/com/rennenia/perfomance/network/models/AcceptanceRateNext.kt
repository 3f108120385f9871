/*
 * Carries the current acceptance rate, the next acceptance rate and a metric level, parsed by Gson
 * from JSON and passed through a Parcel. writeToParcel and the Creator must keep the same int,
 * string, int order.
 */
package com.rennenia.perfomance.network.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AcceptanceRateNext(
        @SerializedName("acceptance_rate")
        val acceptanceRate: Int,
        @SerializedName("metric_level")
        val metricLevel: String?,
        @SerializedName("next_acceptance_rate")
        val nextAcceptanceRate: Int

) : Parcelable {

    /**
     * This is an exact, case-sensitive match, so a null value or any other spelling returns false.
     */
    fun isDiamante() = metricLevel == "diamante"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(acceptanceRate)
            writeString(metricLevel)
            writeInt(nextAcceptanceRate)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AcceptanceRateNext> = Creator()
    }

    /**
     * Reads by position: the first int becomes acceptanceRate, the string becomes metricLevel and
     * the second int becomes nextAcceptanceRate, mirroring writeToParcel.
     */
    class Creator : Parcelable.Creator<AcceptanceRateNext> {
        override fun createFromParcel(parcel: Parcel) =
                AcceptanceRateNext(parcel.readInt(), parcel.readString(), parcel.readInt())

        override fun newArray(size: Int): Array<AcceptanceRateNext?> {
            return arrayOfNulls(size)
        }
    }
}
