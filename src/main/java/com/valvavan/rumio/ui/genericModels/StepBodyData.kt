/*
 * Bundles one step's request body, country and optional photo, selfie, video and active liveness
 * payloads, and parcels it field by field. Each optional nested object is preceded by an int
 * marker, 0 for null or 1 followed by the object's own writeToParcel output. createFromParcel
 * reads the markers back in identical order, delegating to each nested type's creator.
 */
package com.valvavan.rumio.ui.genericModels

import android.os.Parcel
import android.os.Parcelable

data class StepBodyData(
    val subtype: String?,
    val country: String,
    val type: String?,
    val photoBodyData: List<PhotoBodyData>? = null,
    val selfieBodyData : PhotoBodyData? = null,
    val videoBodyData : VideoBodyData? = null,
    val activeLivenessBodyData: ActiveLivenessBodyData? = null,
    val layout: String? = null
): Parcelable {

    companion object CREATOR : Parcelable.Creator<StepBodyData> {
        override fun createFromParcel(parcel: Parcel): StepBodyData {
            // Arguments are positional, so their order must mirror writeToParcel exactly; a
            // mismatch shifts every later read.
            return StepBodyData(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let {
                    // After a nonzero marker comes the list size; for example marker 1, size 2,
                    // then two PhotoBodyData records.
                    val size = parcel.readInt()
                    val list = mutableListOf<PhotoBodyData>()
                    repeat(size) {
                        list.add(PhotoBodyData.createFromParcel(parcel))
                    }
                    list
                },
                parcel.readInt().takeIf { it != 0 }?.let {
                    PhotoBodyData.createFromParcel(parcel)
                },
                parcel.readInt().takeIf { it != 0 }?.let {
                    // VideoBodyData is read through its CREATOR explicitly, while the other nested
                    // types are called on the class name.
                    VideoBodyData.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt().takeIf { it != 0 }?.let {
                    ActiveLivenessBodyData.createFromParcel(parcel)
                },
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<StepBodyData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subtype)
        parcel.writeString(country)
        parcel.writeString(type)
        if (photoBodyData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1).run {
                // run only sequences the writes here; its receiver, the Unit from writeInt, is
                // unused.
                parcel.writeInt(photoBodyData.size).run {
                    photoBodyData.forEach {
                        it.writeToParcel(parcel, flags)
                    }
                }
            }
        }
        if (selfieBodyData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1).run {
                selfieBodyData.writeToParcel(parcel, flags)
            }
        }
        if (videoBodyData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1).run {
                videoBodyData.writeToParcel(parcel, flags)
            }
        }
        if (activeLivenessBodyData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1).run {
                activeLivenessBodyData.writeToParcel(parcel, flags)
            }
        }
        // layout is written last, matching the final readString in createFromParcel.
        parcel.writeString(layout)
    }

}
