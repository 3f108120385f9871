package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable description of an activation error: its level, rule, time window and any pending
 * incidents.
 */
class DataErrorActivation(
    val typeLevel: String,
    val ruleDescription: String,
    val startTime: String,
    val endTime: String,
    val pendingIncidents: List<PendingIncidentModel>?
) : Parcelable {

    /**
     * Course ids are joined with "," within an incident, and incidents are joined with ", ". For
     * example, [[a, b], [c]] gives "a,b, c", and an incident without courses adds an empty entry,
     * as in "a, ". A null list gives "".
     */
    val coursesUrlByComma: String
        get() = pendingIncidents?.joinToString { pendingIncident ->
            pendingIncident.pendingCourses?.joinToString(",") { pendingCourse ->
                pendingCourse.courseId
            }.orEmpty()
        } ?: ""

    /**
     * Returns the pending course of the first incident that has one, or null when none does.
     */
    val firstCourse: PendingCourse? get() = pendingIncidents?.firstOrNull { it.findPendingCourse() != null }?.findPendingCourse()
    /**
     * Exact, case-sensitive match. isRedCard works the same way.
     */
    val isSuspension get() = typeLevel == "suspension"
    fun hasCourse(): Boolean = firstCourse != null
    val isRedCard get() = typeLevel == "red_card"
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
        val CREATOR: Parcelable.Creator<DataErrorActivation> = ParcelFactory()
    }

    /**
     *@return
     *a [Int] bit mask, zero to not include any mask.
     */
    override fun describeContents(): Int = 0
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DataErrorActivation) return false
        if (typeLevel != other.typeLevel) return false
        if (ruleDescription != other.ruleDescription) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (pendingIncidents != other.pendingIncidents) return false
        return true
    }

    override fun hashCode(): Int {
        var result = typeLevel.hashCode()
        result = 31 * result + ruleDescription.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + (pendingIncidents?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DataErrorActivation(typeLevel=$typeLevel, ruleDescription=$ruleDescription, startTime=$startTime, endTime=$endTime, pendingIncidentModel=$pendingIncidents)"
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
            writeString(typeLevel)
            writeString(ruleDescription)
            writeString(startTime)
            writeString(endTime)
            // A null list writes only 0. Otherwise the parcel gets 1, then the size, then each
            // incident in order.
            when (pendingIncidents) {
                null -> writeInt(0)
                else -> writeInt(1).let {
                    writeInt(pendingIncidents.size)
                    pendingIncidents.forEach {
                        it.writeToParcel(this, flags)
                    }
                }
            }
        }
    }

    /**
     *A nested class that exposes a parcelable factory to construct an object using the
     *provided parcel.
     *
     */
    class ParcelFactory : Parcelable.Creator<DataErrorActivation> {
        /**
         * The four strings are read in the order they were written, followed by the list flag,
         * size and incidents.
         */
        override fun createFromParcel(parcel: Parcel) = DataErrorActivation(
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                when (parcel.readInt()) {
                    0 -> null
                    else -> (0 until parcel.readInt()).map { PendingIncidentModel.CREATOR.createFromParcel(parcel) }
                }
        )

        override fun newArray(size: Int) = arrayOfNulls<DataErrorActivation>(size)
    }

    // </editor-fold>

}
