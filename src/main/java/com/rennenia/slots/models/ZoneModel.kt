/*
 * Holds a map zone as a Parcelable value: its id, name, flattened polygon points, a mutable
 * selection flag and an optional center. The secondary constructor fills it from a network Zone.
 * writeToParcel and createFromParcel must handle the fields in the same order.
 */
package com.rennenia.slots.models

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.rennenia.slots.network.model.Zone

data class ZoneModel(
    val id: Int,
    val name: String?,
    val coordinates: List<List<Double>>,
    var isSelected: Boolean = false,
    var centerPoint: LatLng? = null,
) : Parcelable {
    constructor(zone: Zone, lng: LatLng? = null) : this(
        id = zone.id,
        name = zone.name,
        coordinates = zone.polygon?.coordinates?.flatten() ?: emptyList(),
        centerPoint = lng
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        // Each list is preceded by its size so the reader knows how many items to read back.
        out.writeInt(coordinates.size)
        coordinates.forEach { coordinateX ->
            out.writeInt(coordinateX.size)
            coordinateX.forEach { coordinateY ->
                out.writeDouble(coordinateY)
            }
        }
        out.writeInt(if (isSelected) 1 else 0) // Boolean as 0/1
        out.writeParcelable(centerPoint, flags)

    }

    companion object CREATOR : Parcelable.Creator<ZoneModel> {
        override fun createFromParcel(parcel: Parcel): ZoneModel {
            val id = parcel.readInt()
            val name = parcel.readString()
            val outerSize = parcel.readInt()
            val coordinates = mutableListOf<List<Double>>()
            repeat(outerSize) {
                val innerSize = parcel.readInt()
                val innerList = mutableListOf<Double>()
                repeat(innerSize) {
                    innerList.add(parcel.readDouble())
                }
                coordinates.add(innerList)
            }
            val isSelected = parcel.readInt() != 0
            // Uses ZoneModel's class loader to resolve LatLng; a null center written above reads
            // back as null.
            val centerPoint: LatLng? = parcel.readParcelable(ZoneModel::class.java.classLoader)

            return ZoneModel(id, name, coordinates, isSelected, centerPoint)
        }

        override fun newArray(size: Int): Array<ZoneModel?> = arrayOfNulls(size)
    }
}
