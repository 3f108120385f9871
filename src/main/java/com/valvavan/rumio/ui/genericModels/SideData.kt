/*
 * Holds the per-side capture settings for a document, built from a Side and passed between Android
 * components as a Parcel. The secondary constructor copies Side fields and derives sideKey, while
 * writeToParcel and createFromParcel must stay in exact field order. Nullable Booleans and the
 * barcode list are written behind a 0/1 presence marker so null survives the round trip.
 */
package com.valvavan.rumio.ui.genericModels

import android.os.Parcel
import android.os.Parcelable
import com.valvavan.rumio.constants.DocumentSide
import unnamed.Side
import unnamed.orFalse

data class SideData(
    val animation: String?,
    val barcodeTypes: List<Int>?,
    val label: String?,
    val side: String,
    val hasMrz: Boolean?,
    val filters: List<String>?,
    val sideKey: DocumentSide,
    val imageUrl: String?,
    val maxAttempts: Int,
    val requiresObjectDetection: Boolean,
    val sendCoordinates: Boolean,
    val retryWithManualMode: Boolean?
) : Parcelable {

    constructor(side: Side) : this(
        animation = side.animation,
        barcodeTypes = side.barcodeTypes,
        label = side.label,
        side = side.side,
        hasMrz = side.hasMrz,
        filters = side.filters,
        sideKey = if (side.side.equals(DocumentSide.FRONT_PHOTO_TYPE.photoType, ignoreCase = true)) {
            DocumentSide.FRONT_PHOTO_TYPE
        } else {
            DocumentSide.BACK_PHOTO_TYPE
        },
        imageUrl = side.imageUrl,
        maxAttempts = side.maxAttempts,
        requiresObjectDetection = side.requiresObjectDetection.orFalse(),
        sendCoordinates = side.sendCoordinates.orFalse(),
        retryWithManualMode = side.retryWithManualMode.orFalse()
    )

    companion object CREATOR : Parcelable.Creator<SideData> {
        override fun createFromParcel(parcel: Parcel): SideData {

            return SideData(
                animation = parcel.readString(),
                barcodeTypes = parcel.readInt().let {
                    // A 0 marker means barcodeTypes was null; otherwise a count follows, then that
                    // many ints.
                    if (it == 0) null
                    else (0 until parcel.readInt()).map { parcel.readInt() }.toList()
                },
                label = parcel.readString(),
                side = parcel.readString()!!,
                hasMrz = parcel.readInt().let {
                    if (it == 0) null
                    else parcel.readInt() != 0
                },
                filters = parcel.createStringArrayList(),
                sideKey = DocumentSide.valueOf(parcel.readString()!!),
                imageUrl = parcel.readString(),
                maxAttempts = parcel.readInt(),
                requiresObjectDetection = parcel.readInt() != 0,
                sendCoordinates = parcel.readInt() != 0,
                retryWithManualMode = parcel.readInt().let {
                    if (it == 0) null
                    else parcel.readInt() != 0
                }
            )
        }

        override fun newArray(size: Int): Array<SideData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(animation)
        if (barcodeTypes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1).run {
                parcel.writeInt(barcodeTypes.size)
                for (i in barcodeTypes) {
                    parcel.writeInt(i)
                }
            }
        }
        parcel.writeString(label)
        parcel.writeString(side)
        if (hasMrz == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1).run {
                parcel.writeInt(if (hasMrz) 1 else 0)
            }
        }
        // writeStringList handles null itself, and createStringArrayList returns null for it, so
        // filters needs no presence marker.
        parcel.writeStringList(filters)
        parcel.writeString(sideKey.name)
        parcel.writeString(imageUrl)
        parcel.writeInt(maxAttempts)
        parcel.writeInt(if (requiresObjectDetection) 1 else 0)
        parcel.writeInt(if (sendCoordinates) 1 else 0)
        // Same marker scheme as hasMrz: 0 for null, else 1 followed by 1 or 0 for the value.
        if (retryWithManualMode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1).run {
                parcel.writeInt(if (retryWithManualMode) 1 else 0)
            }
        }
    }
}
