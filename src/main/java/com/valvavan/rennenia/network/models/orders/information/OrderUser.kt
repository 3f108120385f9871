/*
 * Holds a user attached to an order as Gson fills it from JSON, with every field nullable in
 * storage and public getters that turn nulls into empty strings, 0 or trimmed text. The name
 * getters build on each other: firstName and lastName trim, completeName and shortName join them,
 * and shortNameSanitized filters shortName. writeToParcel and CREATOR must keep the same field
 * order, and the id uses a presence flag so a null id survives the round trip.
 */
package com.valvavan.rennenia.network.models.orders.information

import android.os.Parcel
import android.os.Parcelable
import kotlin.text.isWhitespace
import com.google.gson.annotations.SerializedName

data class OrderUser(@SerializedName("id") private val _id: Long? = null,
                     @SerializedName("first_name") private val _firstName: String? = null,
                     @SerializedName("last_name") private val _lastName: String? = null,
                     @SerializedName("identification") private val _identification: String? = null,
                     @SerializedName("replacement_criteria_id") private val _replacementCriteriaId: String? = null,
                     @SerializedName("phone") private val _phone: String? = null,
                     @SerializedName("name") private val _name: String? = null,
                     @SerializedName("email") private val _email: String? = null,
                     @SerializedName("pic") private val _pic: String? = null,
                     @SerializedName("is_high_value_user") val isHighValueUser: Boolean = false) : Parcelable {
    val firstName: String
        get() = _firstName.orEmpty().trim()

    val lastName: String
        get() = _lastName.orEmpty().trim()

    val phone: String
        get() = _phone.orEmpty()

    val email: String
        get() = _email.orEmpty()

    /**
     * With an empty last name the result still ends in a space, e.g. "Ana ".
     */
    val completeName: String
        get() = "$firstName $lastName"

    /**
     * Appends the uppercased initial of the last name, so "Ana" and "lopez" give "Ana L."; a blank
     * last name gives just "Ana".
     */
    val shortName: String
        get() = firstName + (lastName.takeIf { it.isNotBlank() }
                ?.let { " ${it.first().uppercaseChar()}." }.orEmpty())

    val id: Long
        get() = _id ?: 0L

    /**
     * Keeps only letters, digits, whitespace and dots, so "Jo-Ann M." becomes "JoAnn M.".
     */
    val shortNameSanitized: String
        get() = shortName.filter{ it.isWhitespace() || it.isLetterOrDigit() || it == '.'}

    val pic: String
        get() = _pic.orEmpty()

    val identification: String
        get() = _identification.orEmpty()

    /**
     * Write class members to Parcel, in the order of declaration
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 1 and then the id, or a lone 0, so createFromParcel can tell a missing id from
        // 0L.
        _id?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(_firstName)
        parcel.writeString(_lastName)
        parcel.writeString(_identification)
        parcel.writeString(_replacementCriteriaId)
        parcel.writeString(_phone)
        parcel.writeString(_name)
        parcel.writeString(_email)
        parcel.writeString(_pic)
        parcel.writeInt(if (isHighValueUser) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderUser> {

            /**
             * Create from Parcel
             *
             * @param parcel: the Parcel to be unmarshalled.
             *
             * @return an OrderUser instance
             */
            override fun createFromParcel(parcel: Parcel): OrderUser {
                // Arguments are read in the exact order writeToParcel writes them; the first int
                // decides whether a long follows.
                return OrderUser(
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<OrderUser?> {
                return arrayOfNulls(size)
            }

        }
    }

}
