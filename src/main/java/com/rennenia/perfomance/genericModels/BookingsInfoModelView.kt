/*
 * Carries one day's booking counts and an optional list of bookings to the UI as a Parcelable,
 * converting each network booking into a BookingModelView. The list is written as a presence flag,
 * then its size, then each booking through BookingModelView.writeToParcel, and the creator reads
 * back the same sequence, so both sides must change together.
 */
package com.rennenia.perfomance.genericModels

import android.os.Parcel
import android.os.Parcelable
import com.rennenia.perfomance.network.models.BookingsInfo

data class BookingsInfoModelView(
    val day: String,
    val bookingsAttendanceCount: Int,
    val bookingsTotalCount: Int,
    val bookings: List<BookingModelView>?
) : Parcelable {

    constructor(bookingsInfo: BookingsInfo) : this(
        bookingsInfo.day,
        bookingsInfo.bookingsAttendanceCount,
        bookingsInfo.bookingsTotalCount,
        bookingsInfo.bookings?.map { BookingModelView(it) }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeString(day)
        out.writeInt(bookingsAttendanceCount)
        out.writeInt(bookingsTotalCount)
        // The flag keeps null distinct from an empty list: null writes only 0, while an empty list
        // writes 1 and then size 0.
        if (bookings == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)

            out.writeInt(bookings.size)
            bookings.forEach {
                // Each booking is written inline with no type marker of its own, so the reader
                // must know to use BookingModelView.CREATOR here.
                it.writeToParcel(out, flags)
            }
        }
    }

    class BookingsInfoModelViewCreator : Parcelable.Creator<BookingsInfoModelView> {

        override fun createFromParcel(source: Parcel): BookingsInfoModelView {
            val day: String = source.readString()!!
            val bookingsAttendanceCount: Int = source.readInt()
            val bookingsTotalCount: Int = source.readInt()
            val existBookings: Int = source.readInt()
            // Any nonzero flag means a size and list follow; a size of 2 reads two bookings in
            // order.
            val bookings: MutableList<BookingModelView>? = if (existBookings == 0) {
                null
            } else {
                val bookingsCount: Int = source.readInt()
                val bookingsList = mutableListOf<BookingModelView>()

                repeat(bookingsCount) {
                    bookingsList.add(BookingModelView.CREATOR.createFromParcel(source))
                }
                bookingsList
            }

            return BookingsInfoModelView(
                day,
                bookingsAttendanceCount,
                bookingsTotalCount,
                bookings
            )
        }

        override fun newArray(size: Int): Array<BookingsInfoModelView?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingsInfoModelView> = BookingsInfoModelViewCreator()
    }
}
