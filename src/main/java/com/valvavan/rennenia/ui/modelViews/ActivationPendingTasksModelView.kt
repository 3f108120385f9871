/*
 * Holds one pending activation task for display: the secondary constructor builds it from a
 * network ActivationPendingTasks plus a separately supplied mandatory flag, and getViewName turns
 * its key into a view-name string. It travels between Android components as a Parcelable, so
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order. Any field
 * written as null in key, title, image or buttonText makes the read side throw.
 */
package com.valvavan.rennenia.ui.modelViews

import android.os.Parcel
import android.os.Parcelable
import com.valvavan.rennenia.network.models.profile.ActivationPendingTasks

data class ActivationPendingTasksModelView(
    val key: String,
    val title: String,
    val image: String,
    val buttonText: String,
    val description: String?,
    val secondaryButtonText: String?,
    val listItems: List<String>?,
    val isMandatory: Boolean
): Parcelable {
    /**
     * Only the key is defaulted: a null key becomes an empty string. An empty key matches no
     * branch in getViewName, so that method returns null for it.
     */
    constructor(
        pendingMandatoryTasks: ActivationPendingTasks,
        isMandatory: Boolean
    ): this(
        key = pendingMandatoryTasks.key.orEmpty(),
        title = pendingMandatoryTasks.title,
        image = pendingMandatoryTasks.image,
        buttonText = pendingMandatoryTasks.buttonText,
        description = pendingMandatoryTasks.description,
        secondaryButtonText = pendingMandatoryTasks.secondaryButtonText,
        listItems = pendingMandatoryTasks.items,
        isMandatory = isMandatory
    )

    /**
     * Compares the key against ten KeyPendingTasks values and returns a String?; any other key,
     * including an empty one, yields null.
     */
    fun getViewName() = when (key) {
        KeyPendingTasks.MANDATORY_BANK_ACCOUNT.value -> "VIEW_MANDATORY_BANK_ACCOUNT"
        KeyPendingTasks.OPTIONAL_BANK_ACCOUNT.value -> "VIEW_OPTIONAL_BANK_ACCOUNT"
        KeyPendingTasks.MANDATORY_DISPERSION_CARD.value -> "VIEW_MANDATORY_SHOPPING_CARD"
        KeyPendingTasks.OPTIONAL_DISPERSION_CARD.value -> "VIEW_OPTIONAL_SHOPPING_CARD"
        KeyPendingTasks.MANDATORY_BAG.value -> "VIEW_MANDATORY_BAG"
        KeyPendingTasks.OPTIONAL_BAG.value -> "VIEW_OPTIONAL_BAG"
        KeyPendingTasks.MANDATORY_RFC.value -> "VIEW_MANDATORY_RFC"
        KeyPendingTasks.OPTIONAL_RFC.value -> "VIEW_OPTIONAL_RFC"
        KeyPendingTasks.MANDATORY_SLOT.value -> "VIEW_MANDATORY_SLOT"
        KeyPendingTasks.OPTIONAL_SLOT.value -> "VIEW_OPTIONAL_SLOT"
        else -> null
    }

    /**
     * The write order here is key, title, image, buttonText, description, secondaryButtonText,
     * listItems, isMandatory, and createFromParcel reads in the same sequence.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        out.writeString(title)
        out.writeString(image)
        out.writeString(buttonText)
        out.writeString(description)
        out.writeString(secondaryButtonText)
        // A null list is written so that createStringArrayList reads it back as null.
        out.writeStringList(listItems)
        out.writeInt(if (isMandatory) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ActivationPendingTasksModelView> {
        /**
         * The !! reads throw NullPointerException if a required string comes back null.
         */
        override fun createFromParcel(source: Parcel): ActivationPendingTasksModelView =
            ActivationPendingTasksModelView(
                key = source.readString()!!,
                title = source.readString()!!,
                image = source.readString()!!,
                buttonText = source.readString()!!,
                description = source.readString(),
                secondaryButtonText = source.readString(),
                listItems = source.createStringArrayList(),
                isMandatory = source.readInt() != 0
            )

        override fun newArray(size: Int): Array<ActivationPendingTasksModelView?> = arrayOfNulls(size)
    }
}
