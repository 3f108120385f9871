package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable
import com.valvavan.rennenia.network.models.profile.DailyGoal
import unnamed.intOrZero

/**
 * As a data class, equals and hashCode cover all four properties. goalValue is a var, so changing
 * it changes the hash.
 */
data class DailyGoalModel(
        val goalRange: GoalRangeModel?,
        var goalValue: Int?,
        val totalEarned: Int,
        val percentage: Int
) : Parcelable {
    /**
     * A GoalRangeModel is built only when the source range is non-null. Otherwise goalRange stays
     * null.
     */
    constructor(dailyGoal: DailyGoal) : this(
            dailyGoal.goalRange.run { if (this != null) GoalRangeModel(this) else null },
            dailyGoal.goalValue,
            dailyGoal.totalEarned,
            dailyGoal.percentage
    )

    // <editor-fold desc="Generated">

    val isGoalReached get() = totalEarned >= goalValue.intOrZero()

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
        val CREATOR: Parcelable.Creator<DailyGoalModel> = ParcelFactory()
    }

    /**
     *@return
     *a [Int] bit mask, zero to not include any mask.
     */
    override fun describeContents(): Int = 0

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
            // The range is written inline with no class name, so the reader must call
            // GoalRangeModel.CREATOR directly after the flag.
            when (goalRange) {
                null -> writeInt(0)
                else -> writeInt(1).let {
                    goalRange.writeToParcel(this, flags)
                }
            }
            // Uses the same flag scheme: goalValue 5 gives [1, 5] and null gives [0].
            when (val value = goalValue) {
                null -> writeInt(0)
                else -> writeInt(1).let {
                    writeInt(value)
                }
            }
            writeInt(totalEarned)
            writeInt(percentage)
        }
    }

    /**
     *A nested class that exposes a parcelable factory to construct an object using the
     *provided parcel.
     *
     */
    class ParcelFactory : Parcelable.Creator<DailyGoalModel> {
        /**
         * Reads follow the write order: the range flag and range, the goal flag and value, then
         * totalEarned and percentage.
         */
        override fun createFromParcel(parcel: Parcel) = DailyGoalModel(
                when (parcel.readInt()) {
                    0 -> null
                    else -> GoalRangeModel.CREATOR.createFromParcel(parcel).let { it }
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt().let { it }
                },
                parcel.readInt(),
                parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<DailyGoalModel>(size)
    }
    // </editor-fold>

}
