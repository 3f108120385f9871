/*
 * Carries a named list of movement patterns across Android parcels. It can be built from a
 * MovementPatternResponse, with each movement mapped in order, or rebuilt from a parcel by
 * CREATOR. CREATOR must read the fields in exactly the order writeToParcel wrote them: the name,
 * then the element count, then each element.
 */
package com.valvavan.rumio.domain

import android.os.Parcel
import android.os.Parcelable
import unnamed.MovementMapper
import unnamed.MovementPattern
import unnamed.MovementPatternResponse

data class MovementPatternModel(
    val name: String,
    val movements: List<MovementPattern>
) : Parcelable {

    constructor(movementPatternResponse: MovementPatternResponse) : this(
        name = movementPatternResponse.name,
        movements = movementPatternResponse.movements.map(MovementMapper::toMovementPattern),
    )

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MovementPatternModel> {
            override fun createFromParcel(parcel: Parcel) = MovementPatternModel(
                name = parcel.readString()!!,
                movements = parcel.run {
                    // The count written first bounds the loop; two movements give 2 followed by
                    // two values.
                    val size = readInt()
                    // Elements are read back as written, without a per-element type check
                    @Suppress("UNCHECKED_CAST")
                    buildList<Any?> {
                        for (i in 0 until size) add(readValue(MovementPatternModel::class.java.classLoader))
                    } as List<MovementPattern>
                }
            )

            override fun newArray(size: Int): Array<MovementPatternModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(name)
            movements.run {
                writeInt(size)
                // writeValue throws for any element type that a Parcel cannot marshal.
                forEach { writeValue(it) }
            }
        }
    }
}
