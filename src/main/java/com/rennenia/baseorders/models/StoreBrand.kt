/*
 * Models a store brand whose id and name may be missing from JSON. The nullable backing fields
 * keep whatever was read, while the public properties fall back to 0 and empty text. The
 * Parcelable code carries the nullable values, so a null survives a round trip.
 */
package com.rennenia.baseorders.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StoreBrand(
    @SerializedName("id")
    private val _id: Int? = null,
    @SerializedName("name")
    private val _name: String? = null
): Parcelable {
    val id: Int
        get() {
            return _id ?: 0
        }
    val name: String
        get() {
            return _name ?: ""
        }
    companion object CREATOR : Parcelable.Creator<StoreBrand> {
        override fun createFromParcel(parcel: Parcel): StoreBrand {
            return StoreBrand(
                // a presence flag precedes the optional value
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<StoreBrand?> {
            return arrayOfNulls(size)
        }
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Uses the flag-then-value layout the reader expects. The name needs no flag, because
        // Parcel writes and reads a null string directly.
        if (_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(_id)
        }
        parcel.writeString(_name)
    }
    override fun describeContents(): Int {
        return 0
    }
}
