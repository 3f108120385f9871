/*
 * Holds one push message as a Parcelable value, built either directly or from basic push info plus
 * a string map whose entries become key-value models. Extra fields live in data and are looked up
 * by key, and withBundleRejected returns a changed copy instead of mutating. writeToParcel and
 * createFromParcel must keep the same field order, including the item count written before the
 * data entries.
 */
package com.valvavan.rennenia.others.pushNotifications

import android.os.Parcel
import android.os.Parcelable
import unnamed.DefaultPushBasicInfo
import unnamed.NotificationHelper
import com.valvavan.rennenia.ui.genericModel.PushDataModel
import com.valvavan.storekeeper.R

data class PushNotification(
        val id: String?,
        val message: String?,
        val title: String?,
        val data: List<PushDataModel> = emptyList(),
        val orderId: String = "0",
        val sound: Int = 0,
        val typeChat: String? = null,
        val icon: Int = R.mipmap.ic_launcher,
        val channelId: String = NotificationHelper.valvavanToneChannelId,
        val typePush: String? = null,
        val image: String? = null,
        val origin: String? = null
) : Parcelable {

    /**
     * Fills only the fields shown here, so typeChat and typePush keep their null defaults, a null
     * orderId becomes an empty string, and icon is always the launcher mipmap.
     */
    constructor(
            defaultPushBasicInfo: DefaultPushBasicInfo,
            data: Map<String, String>
    ) : this(
            id = defaultPushBasicInfo.id,
            message = defaultPushBasicInfo.message,
            title = defaultPushBasicInfo.title,
            data = data.map {
                PushDataModel(
                        key = it.key,
                        value = it.value
                )
            },
            orderId = defaultPushBasicInfo.orderId.orEmpty(),
            sound = PushIdResolver.resolveId(defaultPushBasicInfo),
            icon = R.mipmap.ic_launcher,
            channelId = defaultPushBasicInfo.soundName,
            image = defaultPushBasicInfo.image,
            origin = defaultPushBasicInfo.origin
    )

    /**
     * For a repeated key the later entry wins here, while findDataValue returns the first match,
     * so the two can disagree when keys repeat.
     */
    fun toDataMap(): HashMap<String, String> = HashMap<String, String>().apply {
        data.forEach { put(it.key, it.value) }
    }

    fun findDataValue(key: String) = data.find { it.key == key }?.value

    fun getEntityId() = findDataValue("entity_id")

    /**
     * The id is parsed as a BigInteger and narrowed with toInt, which keeps the low 32 bits, so
     * "12" gives 12 but values outside Int range wrap; a null or non-numeric id takes the fixed
     * fallback.
     */
    fun getPushIdInt() = id?.toBigIntegerOrNull()?.toInt() ?: "1002".toInt()

    /**
     * Kotlin's toBoolean is true only for "true", ignoring case, so any other value or a missing
     * key gives false.
     */
    fun isBundleRejected() = findDataValue("was_bundle_rejected")?.toBoolean() ?: false

    fun hasImage() = image.isNullOrBlank().not()

    fun hasPushId() = id.isNullOrBlank().not()

    fun withBundleRejected(isRejected: Boolean) = data.toMutableList().let {
        it += PushDataModel("was_bundle_rejected", isRejected.toString())
        copy(data = it)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(message)
        parcel.writeString(title)
        // The count is written first so that createFromParcel knows how many entries to read back.
        parcel.writeInt(data.size)
        data.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(orderId)
        parcel.writeInt(sound)
        parcel.writeString(typeChat)
        parcel.writeInt(icon)
        parcel.writeString(channelId)
        parcel.writeString(typePush)
        parcel.writeString(image)
        parcel.writeString(origin)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PushNotification> {
        override fun createFromParcel(parcel: Parcel): PushNotification {
            return PushNotification(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    mutableListOf<PushDataModel>().apply {
                        repeat(parcel.readInt()) {
                            add(PushDataModel.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PushNotification?> {
            return arrayOfNulls(size)
        }
    }
}
