package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable
import com.valvavan.rennenia.network.models.profile.DailyGoalDayDetail

/**
 * Parcelable copy of a DailyGoalDayDetail, so it can be passed in a Bundle or Intent.
 */
class DailyGoalDayDetailModel(
    val dayOfWeek: Int,
    val dayName: String,
    val goalReached: Boolean?,
    val tips: List<String>?
) : Parcelable {
    constructor(goalRange: DailyGoalDayDetail) : this(
        goalRange.dayOfWeek,
        goalRange.dayName,
        goalRange.goalReached,
        goalRange.tips
    )

    // <editor-fold desc="Generated">

    /**
     *A companion object that exposes a [Parcelable.Creator]
     *
     */
    companion object {
        /**
         *The [Parcelable.Creator] that restores this model from a [Parcel].
         */
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<DailyGoalDayDetailModel> = ParcelFactory()
    }

    /**
     *@return
     *a [Int] bit mask, zero to not include any mask.
     */
    override fun describeContents(): Int = 0
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DailyGoalDayDetailModel) return false
        if (dayOfWeek != other.dayOfWeek) return false
        if (dayName != other.dayName) return false
        if (goalReached != other.goalReached) return false
        if (tips != other.tips) return false
        return true
    }

    override fun hashCode(): Int {
        var result = dayOfWeek
        result = 31 * result + dayName.hashCode()
        result = 31 * result + (goalReached?.hashCode() ?: 0)
        result = 31 * result + (tips?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DailyGoalDayDetailModel(dayOfWeek=$dayOfWeek, dayName=$dayName, goalReached=$goalReached, tips=$tips)"
    }

    /**
     *Writes data to the parcel provided by [out] that can be retrieved by the
     *[ParcelFactory.createFromParcel] method.
     *
     *@param out parcel destination for this object's data.
     *@param flags additional information related how to handle this parcel write.
     *@see Parcelable.writeToParcel
     */
    override fun writeToParcel(out: Parcel, flags: Int) {

        out.run {
            writeInt(dayOfWeek)
            writeString(dayName)
            // The nullable Boolean is written as a presence flag followed by its value: null gives
            // [0], true gives [1, 1] and false gives [1, 0].
            when (goalReached) {
                null -> writeInt(0)
                else -> writeInt(1).let {
                    writeInt(if (goalReached) 1 else 0)
                }
            }
            // A null tips list is written so that createStringArrayList reads it back as null. A
            // non-null list comes back as an ArrayList.
            writeStringList(tips)
        }
    }

    /**
     *A nested class that exposes a parcelable factory to construct an object using the
     *provided parcel.
     *
     */
    class ParcelFactory : Parcelable.Creator<DailyGoalDayDetailModel> {
        /**
         * Fields are read in the order writeToParcel wrote them. Any change to one side must be
         * made to the other.
         */
        override fun createFromParcel(parcel: Parcel) = DailyGoalDayDetailModel(
                parcel.readInt(),
                parcel.readString().orEmpty(),
                when (parcel.readInt()) {
                    // The flag is consumed first, and the value int is read only when the flag is
                    // non-zero.
                    0 -> null
                    else -> parcel.readInt().let { it != 0 }
                },
            parcel.createStringArrayList()
        )

        override fun newArray(size: Int) = arrayOfNulls<DailyGoalDayDetailModel>(size)
    }
    // </editor-fold>

}
