/*
 * Carries an analytics event name and its string parameters through a Parcel. The parcel
 * constructor must read in exactly the order writeToParcel writes: the event name, the entry
 * count, then alternating key and value strings.
 */
package com.valvavan.rennenia.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Model for capturing basic analytics
 */
data class AnalyticsDataModel(
    val sourceEvent: String,
    val params: Map<String, String>
): Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        mutableMapOf<String,String>().apply {
            // The count is read once to set the loop range; each pass reads one key and then one
            // value, so a repeated key keeps its last value.
            for(i in 0 until parcel.readInt()){
                put(parcel.readString()!!, parcel.readString()!!)
            }
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(sourceEvent)
            writeInt(params.size)
            params.entries.forEach {
                writeString(it.key)
                writeString(it.value)
            }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<AnalyticsDataModel> {
        override fun createFromParcel(parcel: Parcel) = AnalyticsDataModel(parcel)

        override fun newArray(size: Int): Array<AnalyticsDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
