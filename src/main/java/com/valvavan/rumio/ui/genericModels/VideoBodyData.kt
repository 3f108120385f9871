/*
 * Wraps one optional video path, null by default, and parcels it as a single string that CREATOR
 * reads back, null included.
 */
package com.valvavan.rumio.ui.genericModels

import android.os.Parcel
import android.os.Parcelable

data class VideoBodyData(
    val videoPath: String? = null
):Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(videoPath)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoBodyData> = object : Parcelable.Creator<VideoBodyData> {
            override fun createFromParcel(parcel: Parcel): VideoBodyData {
                return VideoBodyData(
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<VideoBodyData?> = arrayOfNulls(size)
        }
    }
}
