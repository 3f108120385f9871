/*
 * Turns slot-related push payloads into on-screen alerts. showNotificationDialog matches the type
 * string against the constants in SlotsPushHandlerKt and picks a builder that fills a
 * PushNotificationModelView from the payload map and string resources. Most branches pass that
 * model to showPushNotificationDialogNew, while the whitelist and streak-upgrade branches start
 * their own activities with their own extras. Every launch goes through launchActivity, which
 * starts the screen in a new task from the messaging service. Slot deletion also notifies the
 * slots manager, and late or out-of-zone bookings also record an analytics event.
 */
package com.valvavan.rennenia.services

import android.content.Intent
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.valvavan.rennenia.enums.DeepLink
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.dialogs.PushNotificationAlertDialogNew
import com.valvavan.rennenia.ui.dialogs.WhiteListInOutDialog
import com.valvavan.rennenia.ui.dialogs.slots.PushNotificationStreakIncentiveAlert
import com.valvavan.rennenia.ui.modelViews.PushNotificationModelView
import com.valvavan.storekeeper.R
import unnamed.AnalyticsEvent

class SlotsPushHandler(private val context: CourierFirebaseMessagingService) {

    /**
     * The when has no else, so an unknown type shows nothing and throws nothing. Each branch reads
     * only the payload keys it needs, such as "message", "title" or "hours".
     */
    fun showNotificationDialog(
        type: String,
        data: HashMap<String, String>
    ) {
        when (type) {
            WHITELIST_IN -> launchWhiteListIn(data)
            WHITELIST_OUT -> launchWhiteListOut()
            START_SLOT_IN_ZONE_NOTIFICATION -> showPushNotificationDialogNew(getSlotStartInZoneData())
            START_SLOT_OUT_OF_ZONE_NOTIFICATION -> showPushNotificationDialogNew(getSlotStartOutOfZoneData(data))
            CONNECTED_NO_STREAK -> showPushUpgrade(data,true)
            STREAK_UPGRADE -> showPushUpgrade(data,false)
            SLOT_STREAK_DOWNGRADE -> showPushNotificationDialogNew(getSlotStreakDowngrade())
            SLOT_DELETED_NOTIFICATION -> {
                // onSlotDeleted is queued on the main executor. The dialog below launches at once
                // without waiting for it, so the two can finish in either order.
                ContextCompat.getMainExecutor(context).execute {
                    ValvavanApplication.instance.appComponent.slotsManager().onSlotDeleted()
                }
                showPushNotificationDialogNew(getSlotDeletedData())
            }
            STREAK_SLOT -> {
                showPushNotificationDialogNew(getStreakSlotStart())
            }
            START_SLOT_NOTIFICATION -> {
                showPushNotificationDialogNew(notifyRtSlotStart(data))
            }
            LATE_START_BOOKING -> {
                showPushNotificationDialogNew(notifyLateToBooking(data))
            }
            OUT_OF_ZONE_RESERVED -> {
                showPushNotificationDialogNew(notifyOutOfZoneBooking(data))
            }
        }
    }

    private fun getSlotDeletedData(): PushNotificationModelView {
        val title = context.getString(R.string.slots_slot_deleted_title)
        val message = context.getString(R.string.slots_slot_deleted_body)
        val lender = DeepLink.SLOTS.toUrl(context)

        return PushNotificationModelView(
            imageResource = R.drawable.ic_calendar_points,
            titleText = title,
            messageText = message,
            deeplinkAction = lender,
            buttonTextResource = R.string.slots_slot_deleted_action,
        )
    }

    private fun getSlotStartInZoneData(): PushNotificationModelView =
        PushNotificationModelView(
            imageResource = R.drawable.ic_points,
            titleText = context.getString(R.string.slots_start_in_zone_title),
            messageText = context.getString(R.string.slots_start_in_zone_message)
        )

    /**
     * A missing "message" key becomes an empty string, so the formatted text gets an empty
     * argument rather than "null".
     */
    private fun getSlotStartOutOfZoneData(
        dataNotification: HashMap<String, String>
    ): PushNotificationModelView {
        val message = dataNotification["message"] ?: ""
        return PushNotificationModelView(
            imageResource = R.drawable.ic_location_refresh,
            titleText = context.getString(R.string.slots_start_out_of_zone_title),
            messageText = context.getString(R.string.slots_start_out_of_zone_message, message)
        )
    }

    private fun getSlotStreakDowngrade(): PushNotificationModelView =
        PushNotificationModelView(
            imageResource = R.drawable.ic_streak_downgrade,
            titleText = context.getString(R.string.autotake_not_enabled_title),
            messageText = context.getString(R.string.autotake_not_enabled_description)
        )

    private fun getStreakSlotStart(): PushNotificationModelView =
        PushNotificationModelView(
            imageResource = R.drawable.ic_start_streak,
            titleText = context.getString(R.string.slots_push_streak_start_title),
            messageText = context.getString(R.string.slots_push_streak_start_message)
        )

    /**
     * Unlike the other builders, the title and message come straight from the payload and stay
     * null when the keys are absent.
     */
    private fun getWhiteListInData(
        dataNotification: HashMap<String, String>
    ): PushNotificationModelView =
        PushNotificationModelView(
            imageResource = R.drawable.ic_whitelist_in,
            titleText = dataNotification["title"],
            messageText = dataNotification["message"]
        )

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because the context is a service, not an activity.
     * FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing instance of the target in
     * its task.
     */
    private fun launchActivity(intent: Intent) {
        intent.run {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(this)
        }
    }

    /**
     * Marks the dialog "WHITE_LIST_IN" under SELECT_ORDER_TITLE and attaches the model built from
     * the payload. launchWhiteListOut starts the same class with neither extra.
     */
    private fun launchWhiteListIn(dataNotification: HashMap<String, String>) =
        launchActivity(
            Intent(context, WhiteListInOutDialog::class.java)
                .putExtra("SELECT_ORDER_TITLE", "WHITE_LIST_IN")
                .putExtra("PUSH_NOTIFICATION_MODEL", getWhiteListInData(dataNotification))
        )

    private fun launchWhiteListOut() =
        launchActivity(
            Intent(
                context,
                WhiteListInOutDialog::class.java
            )
        )

    /**
     * NoShowSlot is tracked while the model is built, before any dialog starts.
     * notifyOutOfZoneBooking follows the same order with WrongZoneSlot.
     */
    private fun notifyLateToBooking(
        dataNotification: HashMap<String, String>
    ): PushNotificationModelView {
        registerSlotEvent(AnalyticsEvent.NoShowSlot())
        return notifySlotsReleased(dataNotification, R.string.slots_start_late_message)
    }

    private fun notifyOutOfZoneBooking(
        dataNotification: HashMap<String, String>
    ): PushNotificationModelView {
        registerSlotEvent(AnalyticsEvent.WrongZoneSlot())
        return notifySlotsReleased(dataNotification, R.string.slots_out_of_zone_message)
    }

    /**
     * Missing title or message become empty strings, and only this model sets the extra bottom
     * spacing.
     */
    private fun notifyRtSlotStart(
        dataNotification: Map<String, String>
    ): PushNotificationModelView =
        PushNotificationModelView(
            imageResource = R.drawable.ic_location_map,
            titleText = dataNotification["title"] ?: "",
            messageText = dataNotification["message"] ?: "",
            bottomSpaces = R.dimen.spacing_xhuge
        )

    /**
     * Used for both late-start and out-of-zone pushes, which differ only in messageId and share
     * the late-start title. "hours" falls back to 24 when missing or non-numeric, so "abc" gives
     * 24 and "3" gives 3. That number both picks the plural form and fills it, and the plural text
     * is then inserted into the messageId string.
     */
    private fun notifySlotsReleased(
        dataNotification: HashMap<String, String>,
        @StringRes messageId: Int
    ): PushNotificationModelView {
        val hours = dataNotification["hours"]?.toIntOrNull() ?: 24
        return PushNotificationModelView(
            imageResource = R.drawable.ic_icon_general_alert,
            titleText = context.getString(R.string.slots_start_late_title),
            messageText = context.getString(
                messageId,
                context.resources.getQuantityString(R.plurals.slots_next_hours, hours, hours)
            )
        )
    }

    private fun registerSlotEvent(event: AnalyticsEvent) {
        ValvavanApplication.instance.appComponent.courierAnalyticsManager.trackEvent(event)
    }

    private fun showPushNotificationDialogNew(pushNotificationModelView: PushNotificationModelView) =
        launchActivity(
            Intent(context, PushNotificationAlertDialogNew::class.java)
                .putExtra("push_notification_data", pushNotificationModelView)
        )

    /**
     * Passes the raw "message" value, which may be null, instead of a model. The flag is true for
     * CONNECTED_NO_STREAK and false for STREAK_UPGRADE.
     */
    private fun showPushUpgrade(
        dataNotification: HashMap<String, String>,
        connectedNoStreak: Boolean
    ) {
        val intent = Intent(context, PushNotificationStreakIncentiveAlert::class.java)
        intent.putExtra("push_notification_data", dataNotification["message"])
        intent.putExtra("is_connected_no_streak", connectedNoStreak)
        launchActivity(intent)
    }
}
