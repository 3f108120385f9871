/*
 * Holds the content of an information card: icon, texts, button labels, completion and required
 * flags, a tag, an optional icon URL and action, and styled text. It passes between Android
 * components through the Parcelable contract. writeToParcel writes the fields in a fixed order.
 * InformationCardCreator reads them back in that same order. A nullable icon is written as a
 * presence marker, optionally followed by its value.
 */
package com.valvavan.rennenia.ui.modelViews

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class InformationCardModelView(
    val icon: Int? = null,
    val title: String = "",
    val description: String = "",
    val textButton: String = "",
    val textCompleted: String = "",
    val isCompleted: Boolean = false,
    val tag: String = "",
    val icon_url: String? = null,
    val action: String? = null,
    val textChar: CharSequence? = null,
    val isRequired: Boolean = false
):Parcelable{

    /**
     * Is false for the default empty description.
     */
    val hasDescription:Boolean get() = description.isNotEmpty()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes 0 for a null icon, otherwise a 1 marker followed by the icon
        out.writeInt(icon.let {
            // The 1 marker is written while the outer call's argument is being evaluated, so it
            // lands before the icon value. For icon = 7 the parcel gets 1 then 7; for null it gets
            // only 0.
            icon?.run{ out.writeInt(1); icon }?:0
        })
        out.writeString(title)
        out.writeString(description)
        out.writeString(textButton)
        out.writeString(textCompleted)
        out.writeInt(if (isCompleted) 1 else 0)
        out.writeString(tag)
        out.writeString(icon_url)
        out.writeString(action)

        // Uses the TextUtils format so that CHAR_SEQUENCE_CREATOR can read the styled text back at
        // the same position.
        TextUtils.writeToParcel(textChar, out, flags)
        out.writeInt(if (isRequired) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InformationCardModelView> = InformationCardCreator()
    }

    class InformationCardCreator : Parcelable.Creator<InformationCardModelView> {
        /**
         * Each read must match the position of its write; one mismatch shifts every later field.
         * The !! reads are for fields that writeToParcel always writes as non-null strings.
         */
        override fun createFromParcel(parcel: Parcel): InformationCardModelView =
            InformationCardModelView(
                icon = parcel.readInt().let {
                    if (it != 0) parcel.readInt() else null
                },
                title = parcel.readString()!!,
                description = parcel.readString()!!,
                textButton = parcel.readString()!!,
                textCompleted = parcel.readString()!!,
                isCompleted = parcel.readInt() != 0 ,
                tag = parcel.readString()!!,
                icon_url = parcel.readString() ,
                action = parcel.readString(),
                textChar = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                isRequired = parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<InformationCardModelView?> {
            return arrayOfNulls(size)
        }
    }
}
