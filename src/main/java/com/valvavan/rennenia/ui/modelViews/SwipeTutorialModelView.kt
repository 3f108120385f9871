/*
 * Describes one swipe-tutorial page: a key, a title, a description and a drawable resource id. The
 * secondary constructor derives the image from the key, while the primary constructor takes it
 * directly. Parceling stores the resolved id, so a restored instance does not look the image up
 * again.
 */
package com.valvavan.rennenia.ui.modelViews

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import unnamed.SwipeTutorialTypes

data class SwipeTutorialModelView(
    val key:String,
    val title:String,
    val description:String,
    @DrawableRes val image: Int
):Parcelable{

    /**
     * Leaves image resolution to SwipeTutorialTypes.toTutorialId, so callers only need to supply
     * the key and the texts.
     */
    constructor(key:String,title:String,description:String):this(
        key = key,
        title = title,
        description = description,
        image = SwipeTutorialTypes.toTutorialId(key)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        out.writeString(title)
        out.writeString(description)
        // The resolved resource id is written as a raw int. It is valid only within the same build
        // of the app.
        out.writeInt(image)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SwipeTutorialModelView> = SwipeTutorialCreator()
    }

    class SwipeTutorialCreator : Parcelable.Creator<SwipeTutorialModelView> {
        /**
         * Uses the primary constructor, so the stored image id is taken as it is and not
         * re-derived from the key.
         */
        override fun createFromParcel(parcel: Parcel): SwipeTutorialModelView =
            SwipeTutorialModelView(
                key = parcel.readString()!!,
                title = parcel.readString()!!,
                description = parcel.readString()!!,
                image = parcel.readInt()
            )

        override fun newArray(size: Int): Array<SwipeTutorialModelView?> {
            return arrayOfNulls(size)
        }
    }
}
