/*
 * Holds a user profile that Gson maps from JSON and passes between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed order, and ParcelCreator.createFromParcel
 * reads them back in that same order, so adding, removing or reordering a field needs both to
 * change together. Each nullable Long, Boolean and nested field is preceded by an int presence
 * flag, while strings rely on writeString accepting null.
 */
package com.rennenia.courierorders.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ApplicationUserDetail(
    @SerializedName("id")
    private val id: Long?,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("gender")
    private val gender: String?,
    @SerializedName("identification_type")
    private val identificationType: Long?,
    @SerializedName("identification")
    private val identification: String?,
    @SerializedName("email")
    private val email: String?,
    @SerializedName("phone")
    private val phone: String?,
    @SerializedName("profile_pic")
    private val profilePic: String?,
    @SerializedName("status_fraud")
    private val statusFraud: String?,
    @SerializedName("vip")
    private val vip: Boolean?,
    @SerializedName("user_address")
    private val userAddress: UserAddress?,
) : Parcelable {
    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        // Flag 0 means null and nothing follows, and flag 1 is followed by the value, so a null id
        // takes one int and id 5 takes an int plus a long.
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(id)
        }
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(gender)
        if (identificationType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(identificationType)
        }
        out.writeString(identification)
        out.writeString(email)
        out.writeString(phone)
        out.writeString(profilePic)
        out.writeString(statusFraud)
        if (vip == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The Boolean becomes 1 or 0 after the flag, so vip = false is written as 1, 0 and
            // read back as false, not null.
            out.writeInt(if (vip) 1 else 0)
        }
        if (userAddress == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The address is written inline into the same parcel, and createFromParcel reads it
            // with UserAddress.CREATOR right after its flag.
            userAddress.writeToParcel(
                out,
                flags,
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApplicationUserDetail> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<ApplicationUserDetail> {
        override fun createFromParcel(parcel: Parcel): ApplicationUserDetail =
            ApplicationUserDetail(
                id = if (parcel.readInt() == 0) null else parcel.readLong(),
                firstName = parcel.readString(),
                lastName = parcel.readString(),
                gender = parcel.readString(),
                identificationType = if (parcel.readInt() == 0) null else parcel.readLong(),
                identification = parcel.readString(),
                email = parcel.readString(),
                phone = parcel.readString(),
                profilePic = parcel.readString(),
                statusFraud = parcel.readString(),
                vip = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                userAddress = if (parcel.readInt() != 0) UserAddress.CREATOR.createFromParcel(parcel) else null,
            )

        override fun newArray(size: Int): Array<ApplicationUserDetail?> = arrayOfNulls(size)
    }
}
