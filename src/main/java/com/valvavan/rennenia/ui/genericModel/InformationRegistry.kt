/*
 * Holds a set of form values for data binding: ten observable strings, three plain strings,
 * another observable string, a string pair and an observable flag, all starting as empty strings
 * or false. It is parceled by hand, with writeToParcel and the Parcel constructor kept in the same
 * order, and its companion object acts as the CREATOR. Nulls held in the observable fields are
 * written as empty strings, so they come back as "" rather than null. The flag travels as a single
 * byte.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.ObservableField

open class InformationRegistry() : Parcelable {
    val firstValue: ObservableField<String?> = ObservableField("")
    val secondValue: ObservableField<String?> = ObservableField("")
    val thirdValue: ObservableField<String?> = ObservableField("")
    val fourthValue: ObservableField<String?> = ObservableField("")
    val fifthValue: ObservableField<String?> = ObservableField("")
    val sixthValue: ObservableField<String?> = ObservableField("")
    val seventhValue: ObservableField<String?> = ObservableField("")
    val eighthValue: ObservableField<String?> = ObservableField("")
    val ninthValue: ObservableField<String?> = ObservableField("")
    val tenthValue: ObservableField<String?> = ObservableField("")
    var firstPlain: String = ""
    var secondPlain: String = ""
    var thirdPlain: String = ""
    val observablePlain: ObservableField<String?> = ObservableField("")
    var pairValue: Pair<String, String> = Pair("", "")
    var flagValue: ObservableField<Boolean?> = ObservableField(false)

    /**
     * Must read in exactly the order writeToParcel writes; every field first gets its default from
     * the primary constructor, so a field not read here keeps that default.
     */
    constructor(parcel: Parcel) : this() {
        // secondValue is not parceled
        firstValue.set(parcel.readString())
        thirdValue.set(parcel.readString())
        fourthValue.set(parcel.readString())
        fifthValue.set(parcel.readString())
        sixthValue.set(parcel.readString())
        seventhValue.set(parcel.readString())
        eighthValue.set(parcel.readString())
        ninthValue.set(parcel.readString())
        tenthValue.set(parcel.readString())
        firstPlain = parcel.readString() ?: ""
        secondPlain = parcel.readString() ?: ""
        thirdPlain = parcel.readString() ?: ""
        observablePlain.set(parcel.readString())
        // The pair is read as two strings, first and then second, and a null for either becomes
        // "".
        pairValue = Pair(parcel.readString() ?: "", parcel.readString() ?: "")
        flagValue.set(parcel.readByte() != 0.toByte())
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(firstValue.get() ?: "")
        dest.writeString(thirdValue.get() ?: "")
        dest.writeString(fourthValue.get() ?: "")
        dest.writeString(fifthValue.get() ?: "")
        dest.writeString(sixthValue.get() ?: "")
        dest.writeString(seventhValue.get() ?: "")
        dest.writeString(eighthValue.get() ?: "")
        dest.writeString(ninthValue.get() ?: "")
        dest.writeString(tenthValue.get() ?: "")
        dest.writeString(firstPlain)
        dest.writeString(secondPlain)
        dest.writeString(thirdPlain)
        dest.writeString(observablePlain.get() ?: "")
        dest.writeString(pairValue.first)
        dest.writeString(pairValue.second)
        // true maps to 1, while both false and null map to 0, so a null flag reads back as false.
        dest.writeByte((if (flagValue.get() == true) 1 else 0).toByte())
    }

    override fun describeContents() = 0

    /**
     * Naming the companion object CREATOR lets it serve as the Parcelable creator; it always
     * builds an InformationRegistry through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<InformationRegistry> {
        override fun createFromParcel(parcel: Parcel): InformationRegistry {
            return InformationRegistry(parcel)
        }

        override fun newArray(size: Int): Array<InformationRegistry?> = arrayOfNulls(size)
    }
}
