/*
 * Flattens a network Skill summary into a parcelable model holding its name, label, current and
 * max level, status and image.
 */
package com.valvavan.rennenia.models

import android.os.Parcel
import android.os.Parcelable

import com.valvavan.rennenia.network.models.skills.Skill

data class SkillModel(
    val name:String,
    val level: Int,
    val label: String,
    val maxLevel: Int,
    val status: String?,
    val image: String?
) : Parcelable {
    /**
     * The parameter named course is a Skill, and each of its fields is passed through one to one.
     */
    constructor(course: Skill) : this(
        course.name,
        course.level,
        course.label,
        course.maxLevel,
        course.status,
        course.image
    )

    /**
     * Reads in writeToParcel order. Name and label use !!, so a null in either throws
     * NullPointerException, while status and image may be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(level)
        parcel.writeString(label)
        parcel.writeInt(maxLevel)
        parcel.writeString(status)
        parcel.writeString(image)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SkillModel> {
        override fun createFromParcel(parcel: Parcel) = SkillModel(parcel)
        override fun newArray(size: Int) = arrayOfNulls<SkillModel>(size)
    }
}
