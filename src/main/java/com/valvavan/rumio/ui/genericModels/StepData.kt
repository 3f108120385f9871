/*
 * Holds one workflow step, built from a StepResponse, and carries it between Android components in
 * a Parcel. The secondary constructor wraps the nested documents and movement pattern in their own
 * parcelable types. writeToParcel and CREATOR handle the fields in the same fixed order. Before
 * each nullable nested object they write or read an int flag, 0 for null and 1 for present, so
 * both sides must change together.
 */
package com.valvavan.rumio.ui.genericModels

import android.os.Parcel
import android.os.Parcelable
import com.valvavan.rumio.domain.MovementPatternModel
import unnamed.StepResponse

data class StepData(
    val code: String,
    private val _documents: List<DocumentData>?,
    val filters: List<String>?,
    val country: String?,
    val subtype: String?,
    val type: String?,
    private val document: DocumentData?,
    val movementPattern: MovementPatternModel?,
    val maxAttempts: Int
) : Parcelable {
    /**
     * A missing documents list becomes an empty list rather than null, so getDocuments then falls
     * back to the single document.
     */
    constructor(step: StepResponse) : this(
        step.code,
        step.documents?.map { DocumentData(it) } ?: emptyList(),
        step.filters,
        step.country,
        step.subtype,
        step.type,
        step.document?.let { DocumentData(it) },
        step.movementPattern?.let { MovementPatternModel(it) },
        step.maxAttempts
    )

    // Falls back to the single document when the document list is missing or empty.
    fun getDocuments(): List<DocumentData> {
        // For example, an empty list plus a set document gives a one-element list, and with both
        // absent the result is an empty list.
        return if (!this._documents.isNullOrEmpty()) this._documents
        else listOfNotNull(this.document)
    }

    /**
     * Every write here is matched by a read at the same position in CREATOR, so adding or
     * reordering a field in one place misaligns every read that follows.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        // The flag keeps a null list apart from an empty one: two documents are written as 1, 2
        // and then both documents, while null is written as a lone 0.
        if (_documents == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(_documents.size)
            for (document in _documents) {
                document.writeToParcel(out, flags)
            }
        }
        // writeStringList accepts a null list, and createStringArrayList on the reading side gives
        // null back for it.
        out.writeStringList(filters)
        out.writeString(country)
        out.writeString(subtype)
        out.writeString(type)
        if (document == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            document.writeToParcel(out, flags)
        }
        if (movementPattern == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            movementPattern.writeToParcel(out, flags)
        }
        out.writeInt(maxAttempts)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StepData> = object : Parcelable.Creator<StepData> {
            override fun createFromParcel(parcel: Parcel): StepData {
                return StepData(
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else {
                        // The size follows the presence flag, and the loop then reads exactly that
                        // many DocumentData records in sequence.
                        val size = parcel.readInt()
                        val documents = mutableListOf<DocumentData>()
                        for (i in 0 until size) {
                            documents.add(DocumentData.CREATOR.createFromParcel(parcel))
                        }
                        documents
                    },
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else DocumentData.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else MovementPatternModel.CREATOR.createFromParcel(parcel),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<StepData?> = arrayOfNulls(size)
        }
    }
}
