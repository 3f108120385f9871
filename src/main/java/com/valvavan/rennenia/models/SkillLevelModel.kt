/*
 * Converts a network SkillLevel and its courses into a parcelable level that nests
 * SkillCourseModel entries. The course list is written as a count followed by each course's own
 * fields, and the parcel constructor reads it back the same way.
 */
package com.valvavan.rennenia.models

import android.os.Parcel
import android.os.Parcelable

import com.valvavan.rennenia.network.models.skills.SkillLevel

data class SkillLevelModel(
    val status: String?,
    val level: Int,
    val logo: String?,
    val completed: Int,
    val courses: List<SkillCourseModel>
) : Parcelable {

    constructor(level: SkillLevel) : this(
        level.status,
        level.level,
        level.logo,
        level.completed,
        level.courses.map { SkillCourseModel(it) }
    )


    /**
     * Scalar fields come first and the course count last, matching writeToParcel. For example, a
     * count of 2 makes the loop call createFromParcel twice, and each call consumes one course's
     * six values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        mutableListOf<SkillCourseModel>().apply {
            for (i in 0 until parcel.readInt()) {
                add(SkillCourseModel.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeInt(level)
        parcel.writeString(logo)
        parcel.writeInt(completed)
        parcel.writeInt(courses.size)
        courses.map { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SkillLevelModel> {
        override fun createFromParcel(parcel: Parcel) = SkillLevelModel(parcel)
        override fun newArray(size: Int) = arrayOfNulls<SkillLevelModel>(size)
    }
}
