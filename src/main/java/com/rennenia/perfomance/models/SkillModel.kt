/*
 * Holds one skill's name, level, label, max level, status and image so they can be written to and
 * read back from an Android Parcel. It is built from a network Skill, written field by field by
 * writeToParcel, and rebuilt by the creator, which reads in the same order.
 */
package com.rennenia.perfomance.models

import android.os.Parcel
import android.os.Parcelable

import com.rennenia.perfomance.network.models.Skill

data class SkillModel(
        private val name: String,
        private val level: Int,
        private val label: String,
        private val maxLevel: Int,
        private val status: String?,
        private val image: String?,
) : Parcelable {

    /**
     * Copies every field of the network Skill unchanged.
     */
    constructor(course: Skill) : this(
            name = course.name,
            level = course.level,
            label = course.label,
            maxLevel = course.maxLevel,
            status = course.status,
            image = course.image)

    override fun describeContents() = 0

    /**
     * The write order must match the reads in createFromParcel exactly, because a Parcel stores no
     * field names. Swapping two writes would shift every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(name)
            writeInt(level)
            writeString(label)
            writeInt(maxLevel)
            writeString(status)
            writeString(image)
        }
    }

    class SkillModelParcelCreator : Parcelable.Creator<SkillModel> {
        override fun createFromParcel(parcel: Parcel): SkillModel {
            // A null name or label becomes an empty string through orEmpty, while status and image
            // stay null.
            return SkillModel(
                    name = parcel.readString().orEmpty(),
                    level = parcel.readInt(),
                    label = parcel.readString().orEmpty(),
                    maxLevel = parcel.readInt(),
                    status = parcel.readString(),
                    image = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SkillModel?> {
            return arrayOfNulls(size)
        }
    }


    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism looks
         * up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SkillModel> = SkillModelParcelCreator()
    }
}
