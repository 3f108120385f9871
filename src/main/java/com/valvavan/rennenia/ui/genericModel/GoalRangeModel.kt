/*
 * Carries a goal range (minimum, maximum, default and step) plus a display string taken from a
 * GoalRange profile response, and can be parceled to move between screens. The raw step is stored
 * as given and is what writeToParcel, equals and hashCode use; only getStep substitutes a usable
 * value. writeToParcel and GoalRangeModelCreator handle the five fields in the same fixed order,
 * four ints and then the string.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable

import com.valvavan.rennenia.network.models.profile.GoalRange

class GoalRangeModel(
    val minGoal: Int, val maxGoal: Int, val defaultGoal: Int,
    private val step: Int, val copyAverage: String
) : Parcelable {

    constructor(goalRange: GoalRange) : this(
        goalRange.minGoal, goalRange.maxGoal, goalRange.defaultGoal,
        goalRange.step, goalRange.copyAverage
    )

    // A non-positive step falls back to 1
    fun getStep() = if (step <= 0) {
        // For example, a step of 0 or -5 returns 1 here, while the stored step stays 0 or -5, so
        // the parcel and equality still see the original value.
        1
    } else {
        step
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(minGoal)
            writeInt(maxGoal)
            writeInt(defaultGoal)
            writeInt(step)
            writeString(copyAverage)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GoalRangeModel) return false
        if (minGoal != other.minGoal) return false
        if (maxGoal != other.maxGoal) return false
        if (defaultGoal != other.defaultGoal) return false
        if (step != other.step) return false
        if (copyAverage != other.copyAverage) return false
        return true
    }

    override fun toString(): String {
        return "GoalRangeModel(minGoal=" + minGoal + ", maxGoal=" + maxGoal + ", defaultGoal=" + defaultGoal +
                ", step=" + step + ", copyAverage=" + copyAverage + ")"
    }

    override fun hashCode(): Int {
        // Example with minGoal 1, maxGoal 2, defaultGoal 1 and step 1: ((1*31+2)*31+1)*31+1 gives
        // 31745, and 31745*31 gives 984095, to which copyAverage's hash is added.
        return (((minGoal * 31 + maxGoal) * 31 + defaultGoal) * 31 + step) * 31 + copyAverage.hashCode()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoalRangeModel> = GoalRangeModelCreator()
    }

    class GoalRangeModelCreator : Parcelable.Creator<GoalRangeModel> {
        override fun createFromParcel(parcel: Parcel) = GoalRangeModel(
            parcel.readInt(), parcel.readInt(), parcel.readInt(),
            parcel.readInt(), parcel.readString()!!
        )

        override fun newArray(size: Int): Array<GoalRangeModel?> = arrayOfNulls(size)
    }
}
