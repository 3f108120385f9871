/*
 * Holds one booking's zone name, start, end and attendance for the UI, built from a network
 * Booking and passed between Android components as a Parcelable. writeToParcel and the creator
 * must write and read the same fields in the same order: three strings, then an int for attended.
 */
package com.rennenia.perfomance.genericModels

import android.os.Parcel
import android.os.Parcelable
import com.rennenia.perfomance.network.models.Booking

data class BookingModelView(
    val zoneName: String,
    val startAt: String,
    val endAt: String,
    val attended: Boolean
) : Parcelable {

    constructor(booking: Booking) : this(
        booking.zoneName,
        booking.startAt,
        booking.endAt,
        booking.attended
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(zoneName)
        out.writeString(startAt)
        out.writeString(endAt)
        // attended is encoded as 1 for true and 0 for false, and createFromParcel treats any
        // nonzero int as true.
        out.writeInt(if (attended) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class BookingModelViewCreator : Parcelable.Creator<BookingModelView> {

        override fun createFromParcel(source: Parcel): BookingModelView {
            // The !! throws if a null string was read, which cannot happen for parcels written by
            // writeToParcel, since these three fields are non-null.
            val readZoneName = source.readString()!!
            val readStartAt = source.readString()!!
            val readEndAt = source.readString()!!
            val readAttended = source.readInt()

            return BookingModelView(
                readZoneName,
                readStartAt,
                readEndAt,
                readAttended != 0
            )
        }

        override fun newArray(size: Int): Array<BookingModelView?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingModelView> = BookingModelViewCreator()
    }
}
