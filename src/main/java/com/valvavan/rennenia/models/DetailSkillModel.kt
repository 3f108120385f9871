/*
 * Turns a network DetailSkill into a parcelable skill detail with its per-level models. Each
 * SkillLevelModel writes its own fields after this model's level count, and it nests
 * SkillCourseModel entries in turn, so reads and writes must stay in the same order at every
 * depth.
 */
package com.valvavan.rennenia.models

import android.os.Parcel
import android.os.Parcelable

import com.valvavan.rennenia.network.models.skills.DetailSkill

data class DetailSkillModel(
    val label: String,
    val id: String?,
    val level: Int,
    val description: String?,
    val maxLevel: Int,
    val image: String?,
    val levels: List<SkillLevelModel>
) : Parcelable {

    constructor(detail: DetailSkill) : this(
        detail.label,
        detail.id,
        detail.level,
        detail.description,
        detail.maxLevel,
        detail.image,
        detail.levels.map { SkillLevelModel(it) }
    )


    /**
     * Label is read with !!, so a parcel holding null there throws NullPointerException; the other
     * strings may be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        mutableListOf<SkillLevelModel>().apply {
            for (i in 0 until parcel.readInt()) {
                add(SkillLevelModel.CREATOR.createFromParcel(parcel))
            }
        }
    )



    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(id)
        parcel.writeInt(level)
        parcel.writeString(description)
        parcel.writeInt(maxLevel)
        parcel.writeString(image)
        // Writing the size first tells the parcel constructor how many nested levels to read back;
        // a size of zero writes no level data.
        parcel.writeInt(levels.size)
        levels.map { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<DetailSkillModel> {
        override fun createFromParcel(parcel: Parcel) = DetailSkillModel(parcel)
        override fun newArray(size: Int) = arrayOfNulls<DetailSkillModel>(size)
    }
}
