/*
 * Describes a notification, parcelable so it can be passed between Android components. Display
 * values are read from the params map by fixed keys. Type strings are matched without regard to
 * case. A notification counts as local only while it keeps the default key.
 */
package com.valvavan.base.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

const val SHOW_NOTIFICATION_ON_DEFAULT_SCREEN = "default_screen"
const val NOTIFICATION_TYPE_EVENT = "event"

const val NOTIFICATION_ID = 1924
/**
 * The default notificationKey embeds NOTIFICATION_ID, giving "local_notification_key@1924".
 */
private const val LOCAL_NOTIFICATION_KEY = "local_notification_key@$NOTIFICATION_ID"

private const val PARAM_KEY_BACKGROUND_COLOR_HEX = "background"
private const val PARAM_KEY_TEXT_COLOR_HEX = "text_color"
private const val PARAM_KEY_ICON_URL = "icon"

/**
 * These stay private and are used only by isBannerType and isInvisibleType, while the event type
 * is public.
 */
private const val NOTIFICATION_TYPE_BANNER = "banner"
private const val NOTIFICATION_TYPE_INVISIBLE = "invisible"

@Parcelize
data class BaseNotificationModel (
    /** Identificador de haber sido la notificación LOCAL. */
    val notificationKey: String = LOCAL_NOTIFICATION_KEY,
    val optionModel: NotificationOptionDataModel? = null,
    val message: String,
    val title: String,
    /** type 'banner', 'invisible', 'event' */
    val type: String,
    val actions: List<String>? = null,
    val params: Map<String, String>,
    val showOnScreen: String = SHOW_NOTIFICATION_ON_DEFAULT_SCREEN,
    val showImageFullSize: Boolean = false,
    val hasBackground: Boolean = false
) : Parcelable {

    /**
     * This is null when params lacks the key; the value is returned unchecked.
     */
    val backgroundColorHex: String?
        get() = params[PARAM_KEY_BACKGROUND_COLOR_HEX]

    val textColorHex: String?
        get() = params[PARAM_KEY_TEXT_COLOR_HEX]

    val iconUrl: String?
        get() = params[PARAM_KEY_ICON_URL]

    /**
     * Every instance reports the same id, NOTIFICATION_ID, whatever its content.
     */
    val viewId: Int
        get() = NOTIFICATION_ID

    /**
     * The check ignores case, so "Banner" or "BANNER" also count.
     */
    val isBannerType: Boolean
        get() = type.equals(NOTIFICATION_TYPE_BANNER, ignoreCase = true)

    val isInvisibleType: Boolean
        get() = type.equals(NOTIFICATION_TYPE_INVISIBLE, ignoreCase = true)

    val isEventType: Boolean
        get() = type.equals(NOTIFICATION_TYPE_EVENT, ignoreCase = true)

    /**
     * Any key that differs from the default makes this false.
     */
    val isLocalNotification: Boolean
        get() = notificationKey == LOCAL_NOTIFICATION_KEY
}
