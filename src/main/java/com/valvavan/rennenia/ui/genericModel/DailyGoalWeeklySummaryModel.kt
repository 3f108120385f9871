package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable
import com.valvavan.rennenia.network.models.profile.DailyGoalWeeklySummary

/**
 * Parcelable copy of a DailyGoalWeeklySummary, with each day converted to a
 * DailyGoalDayDetailModel.
 */
class DailyGoalWeeklySummaryModel(
        val progress: Int,
        val days: List<DailyGoalDayDetailModel>
) : Parcelable {
    constructor(summary: DailyGoalWeeklySummary) : this(
            summary.progress,
        summary.days.map { DailyGoalDayDetailModel(it) }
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
        val CREATOR: Parcelable.Creator<DailyGoalWeeklySummaryModel> = ParcelFactory()
    }

    /**
     *@return
     *a [Int] bit mask, zero to not include any mask.
     */
    override fun describeContents(): Int = 0
    /**
     * days compares element by element through DailyGoalDayDetailModel.equals, so order matters.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DailyGoalWeeklySummaryModel) return false
        if (progress != other.progress) return false
        if (days != other.days) return false
        return true
    }

    override fun hashCode(): Int {
        var result = progress
        result = 31 * result + days.hashCode()
        return result
    }

    override fun toString(): String {
        return "DailyGoalWeeklySummaryModel(progress=$progress, days=$days)"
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
            writeInt(progress)
            // The count comes before the elements so the reader knows how many day records follow.
            // An empty list writes only 0.
            writeInt(days.size)
            days.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    /**
     *A nested class that exposes a parcelable factory to construct an object using the
     *provided parcel.
     *
     */
    class ParcelFactory : Parcelable.Creator<DailyGoalWeeklySummaryModel> {
        /**
         * The count is read once to build the range, then each day record consumes its fields in
         * turn. For two days, the parcel holds progress, then 2, then two day records.
         */
        override fun createFromParcel(parcel: Parcel) = DailyGoalWeeklySummaryModel(
                parcel.readInt(),
        (0 until parcel.readInt()).map { DailyGoalDayDetailModel.CREATOR.createFromParcel(parcel) }
        )

        override fun newArray(size: Int) = arrayOfNulls<DailyGoalWeeklySummaryModel>(size)
    }

    // </editor-fold>

}
