/*
 * Carries a document's description (country, title, optional image, layout, subtype, type, key,
 * tutorial images and its sides) as a Parcelable. It can be built from a Document, which converts
 * each side to SideData and wraps the tutorial images. writeToParcel writes the fields in
 * declaration order: sides go out as a count followed by the records, and tutorialImages goes out
 * behind a presence flag. createFromParcel must read in exactly that order.
 */
package com.valvavan.rumio.ui.genericModels

import android.os.Parcel
import android.os.Parcelable
import unnamed.Document

data class DocumentData(
    val country: String,
    val image: String?,
    val layout: String?,
    val sides: List<SideData>,
    val subtype: String?,
    val title: String,
    val type: String?,
    val documentKey: String?,
    val tutorialImages: TutorialImagesData?,
) : Parcelable {
    /**
     * When built this way, tutorialImages is never null, because a TutorialImagesData is always
     * constructed from the document's value.
     */
    constructor(document: Document) : this(
        country = document.country,
        image = document.image,
        layout = document.layout,
        sides = document.sides.map { SideData(it) },
        subtype = document.subtype,
        title = document.title,
        type = document.type,
        documentKey = document.documentKey,
        tutorialImages = TutorialImagesData(tutorialImages = document.tutorialImages),
    )

    /**
     * Uses subtype first and falls back to documentKey, skipping null, empty or whitespace-only
     * values. For example, subtype " " with documentKey "K" returns "K", and when both are blank
     * it returns "".
     */
    fun getSubtypeOrDocumentKey(): String {
        return when {
            !subtype.isNullOrBlank() -> subtype
            !documentKey.isNullOrBlank() -> documentKey
            else -> ""
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(country)
        parcel.writeString(image)
        parcel.writeString(layout)
        parcel.writeInt(sides.size)
        sides.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(subtype)
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(documentKey)

        if (tutorialImages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tutorialImages.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<DocumentData> {
        override fun createFromParcel(parcel: Parcel): DocumentData {
            // country and title are written from non-null fields, so these !! assertions hold as
            // long as the write and read orders match.
            val country = parcel.readString()!!
            val image = parcel.readString()
            val layout = parcel.readString()
            val sidesSize = parcel.readInt()
            val sides = ArrayList<SideData>(sidesSize)

            for (i in 0 until sidesSize) {
                sides.add(SideData.createFromParcel(parcel))
            }

            val subtype = parcel.readString()
            val title = parcel.readString()!!
            val type = parcel.readString()
            val documentKey = parcel.readString()
            // A zero flag means there are no tutorial images; any other value means a
            // TutorialImagesData record follows.
            val tutorialImages = if (parcel.readInt() == 0) null else TutorialImagesData.CREATOR.createFromParcel(parcel)

            return DocumentData(country, image, layout, sides, subtype, title, type, documentKey, tutorialImages)
        }

        override fun newArray(size: Int): Array<DocumentData?> {
            return arrayOfNulls(size)
        }
    }
}
