/*
 * Describes a pending incident that may carry a list of courses, and parcels it so the private
 * constructor reads back exactly what writeToParcel wrote, field by field. Nested courses are
 * written with PendingCourse.writeToParcel and rebuilt with PendingCourse.CREATOR.
 * findPendingCourse and hasPendingCourse report whether any listed course is still incomplete.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable

data class PendingIncidentModel(
    val id: Int,
    val pendingCourses: List<PendingCourse>?,
    val ruleId: Int,
    val punishmentCopy: String,
    val statusIncident: List<String>?,
    val reportTime: String?
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        // A 0/1 flag marks whether the course list is present, followed by its size
        parcel.readInt().let { hasCourses ->
            if (hasCourses == 0) {
                null
            } else {
                MutableList(parcel.readInt()) {
                    PendingCourse.CREATOR.createFromParcel(parcel)
                }
            }
        },
        parcel.readInt(),
        parcel.readString()!!,
        parcel.createStringArrayList(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // Example: a null list writes just 0, while a two-course list writes 1, then 2, then both
        // courses; the constructor's flag read and size read undo this.
        if (pendingCourses == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pendingCourses.size)
            for (course in pendingCourses) {
                course.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(ruleId)
        parcel.writeString(punishmentCopy)
        parcel.writeStringList(statusIncident)
        parcel.writeString(reportTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun hasPendingCourse(): Boolean = findPendingCourse() !== null

    /**
     * Returns the first course with isCompleted false, or null when the list is null, empty or
     * fully completed.
     */
    fun findPendingCourse(): PendingCourse? =
        this.pendingCourses?.find { !it.isCompleted }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PendingIncidentModel> {
            override fun createFromParcel(parcel: Parcel) = PendingIncidentModel(parcel)

            override fun newArray(size: Int): Array<PendingIncidentModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
