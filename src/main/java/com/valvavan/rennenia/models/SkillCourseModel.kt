/*
 * Wraps a network SkillCourse as a parcelable course entry, built from the network object, from
 * just a link and a name, or from a Parcel.
 */
package com.valvavan.rennenia.models

import android.os.Parcel
import android.os.Parcelable

import com.valvavan.rennenia.network.models.skills.SkillCourse

data class SkillCourseModel(
    val uri: String?,
    val provider: String?,
    val description: String?,
    val name: String?,
    val score: Int,
    val status: String?
) : Parcelable {

    /**
     * Only the exact, case-sensitive status "completed" counts; a null status or any other text
     * gives false.
     */
    val isCompleted: Boolean
        get() = status == "completed"

    constructor(course: SkillCourse) : this(
        course.uri,
        course.provider,
        course.description,
        course.name,
        course.score,
        course.status
    )

    /**
     * Leaves provider, description and status null and sets score to 0, so a course built this way
     * reports isCompleted as false.
     */
    constructor(uri: String, name:String) : this(
        uri,
        null,
        null,
        name,
        0,
        null
    )


    /**
     * Field order matches writeToParcel, and no string is read with !!, so null values round-trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uri)
        parcel.writeString(provider)
        parcel.writeString(description)
        parcel.writeString(name)
        parcel.writeInt(score)
        parcel.writeString(status)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SkillCourseModel> {
        override fun createFromParcel(parcel: Parcel) = SkillCourseModel(parcel)
        override fun newArray(size: Int) = arrayOfNulls<SkillCourseModel>(size)
    }
}
