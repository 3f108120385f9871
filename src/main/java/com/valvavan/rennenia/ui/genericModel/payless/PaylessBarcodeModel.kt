/*
 * Holds barcode data for one order, with its timestamps kept as strings, an optional store id and
 * an index, and moves it through a Parcel field by field. The Parcel constructor reads in the
 * order writeToParcel writes; nullable strings rely on Parcel's own null handling, while storeId
 * gets a 0/1 marker. getDurationSeconds turns the sentAt to showUntil span into whole seconds.
 */
package com.valvavan.rennenia.ui.genericModel.payless

import android.os.Parcel
import android.os.Parcelable
import unnamed.DateTimeUtils

data class PaylessBarcodeModel(
    val orderId: String,
    val barcode: String? = null,
    val expiresAt: String? = null,
    val showUntil: String? = null,
    val sentAt: String? = null,
    val status: String? = null,
    val storeId: Int? = null,
    val identification: String? = null,
    val index: Int = 1
) : Parcelable {
    /**
     * orderId is read with !! because it is non-null and always written; for storeId the marker
     * int comes before the value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else parcel.readInt(),
        parcel.readString(),
        parcel.readInt()
    )

    /**
     * Both strings are parsed with the same pattern, and a failed or missing parse counts as 0 ms.
     * Example: sentAt 10:00:00 and showUntil 10:05:00 give 300000 / 1000 = 300. A missing
     * showUntil makes the span negative, so the result is clamped to 0. A missing sentAt returns
     * showUntil's whole time value in seconds.
     */
    fun getDurationSeconds(): Long {
        val sent = DateTimeUtils.parseDateOptionalUtc(sentAt, "yyyy-MM-dd'T'HH:mm:ss", true)?.time ?: 0L
        val showUntil = DateTimeUtils.parseDateOptionalUtc(this.showUntil, "yyyy-MM-dd'T'HH:mm:ss", true)?.time ?: 0L
        val alertTime = (showUntil - sent) / 1000
        return if (alertTime < 0) {
            0L
        } else alertTime
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(barcode)
        parcel.writeString(expiresAt)
        parcel.writeString(showUntil)
        parcel.writeString(sentAt)
        parcel.writeString(status)
        // When storeId is set, the let block writes the 1 marker as a side effect and then hands
        // the value to the outer writeInt. When it is null, only 0 is written, and the constructor
        // reads that as absent.
        parcel.writeInt(storeId?.let {
            parcel.writeInt(1)
            it
        } ?: 0)
        parcel.writeString(identification)
        parcel.writeInt(index)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaylessBarcodeModel> {
        override fun createFromParcel(parcel: Parcel): PaylessBarcodeModel {
            return PaylessBarcodeModel(parcel)
        }

        override fun newArray(size: Int): Array<PaylessBarcodeModel?> {
            return arrayOfNulls(size)
        }
    }
}
