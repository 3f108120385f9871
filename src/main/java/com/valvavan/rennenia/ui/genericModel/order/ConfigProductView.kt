/*
 * Holds the flags that decide which buttons a product row shows and whether its price can be
 * edited. They are parcelled as four ints so the configuration can be handed between components.
 */
package com.valvavan.rennenia.ui.genericModel.order

import android.os.Parcel
import android.os.Parcelable

data class ConfigProductView(
    val showFindButton: Boolean,
    val showNotFoundButton: Boolean,
    val showDeleteButton: Boolean,
    val canEditPrice: Boolean = false
): Parcelable {

    /** The product picture shows while the product still waits to be found or reported missing. */
    val isImageVisible: Boolean get() = showFindButton || showNotFoundButton

    /**
     * Each Boolean travels as an int, 1 for true and 0 for false, and any non-zero value reads
     * back as true. The four reads follow the order in which the flags are written, and
     * isImageVisible is computed, so it needs no slot.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (showFindButton) 1 else 0)
        parcel.writeInt(if (showNotFoundButton) 1 else 0)
        parcel.writeInt(if (showDeleteButton) 1 else 0)
        parcel.writeInt(if (canEditPrice) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConfigProductView> {
        override fun createFromParcel(parcel: Parcel): ConfigProductView {
            return ConfigProductView(parcel)
        }

        override fun newArray(size: Int): Array<ConfigProductView?> {
            return arrayOfNulls(size)
        }
    }
}
