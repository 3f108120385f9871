/*
 * Receives Firebase Cloud Messaging pushes and device tokens. For each message, onMessageReceived
 * records analytics and lets BrazePushHelper consume the message if it can. Otherwise getPush
 * builds a PushNotification in chat, data-payload or notification-payload form, and
 * handlePushActionByType turns chat and order-cancelled pushes into RxBus events. sendNotification
 * then publishes the push as an ordered broadcast when canSendPushNotification allows it.
 * Dependencies are injected in the constructor, so ValvavanApplication.instance must already hold
 * its appComponent when the service is created.
 */
package com.valvavan.rennenia.services

import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.valvavan.rennenia.managers.CustomNotificationsManager
import com.valvavan.rennenia.others.pushNotifications.PushNotification
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.PushDataModel
import com.valvavan.storekeeper.R
import javax.inject.Inject
import unnamed.ValvavanAnalyticsManager
import unnamed.BrazePushHelper
import unnamed.FirebaseServiceInjector
import unnamed.DaggerFirebaseServiceInjector
import unnamed.LabelPair
import unnamed.DebugLog
import unnamed.NotificationHelper
import unnamed.OrderCancelledEvent
import unnamed.PrefsManager
import unnamed.DefaultPushBasicInfo
import unnamed.PushNotificationReceiver
import unnamed.ResourceProvider
import unnamed.RxBus
import unnamed.UserPreferenceKeys
import unnamed.UserProfileStore

open class ValvavanFirebaseMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var prefsManager: PrefsManager

    @Inject
    lateinit var rxBus: RxBus

    @Inject
    lateinit var resourceProvider: ResourceProvider

    @Inject
    lateinit var customNotificationsManager: CustomNotificationsManager

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var analyticsManager: ValvavanAnalyticsManager

    /**
     * Runs during construction, before onMessageReceived or onNewToken can be called, so every
     * lateinit field is set by then; fields declared below this block are not yet initialized
     * while it runs.
     */
    init {
        component.injectValvavanFirebaseMessagingService(this)
    }

    /**
     * Values of the "type" entry; ORDER_CANCELED_BY_CMS is matched against any value of an
     * ordersUpdate payload.
     */
    protected val ORDER_CHAT = "orderChat"
    internal val ORDER_UPDATED = "ordersUpdate"
    internal val ORDER_CANCELED_BY_CMS = "canceledInCms"
    internal val ORDER_ASSIGNED = "assignForce"
    internal val PUSH_TYPE_TRANSACTION_COMPLETED = "transactionCompleted"

    /**
     * KEY_ORDERS_ID_LUPE is read only for assignment analytics, while KEY_ORDER_ID, declared at
     * the end of the class, feeds notifications and RxBus events.
     */
    internal val KEY_ORDERS_ID = "orders_id"
    internal val KEY_ORDERS_ID_LUPE = "orderId"
    internal val KEY_TRANSACTION_ID = "transaction_id"
    internal val KEY_ENTITY_ID = "entity_id"
    internal val KEY_SECOND_TITLE = "Title"

    internal val KEY_TYPE_CHAT = "type_chat"

    private val KEY_URBANSHIP_ALERT = "com.urbanairship.push.ALERT"

    internal val KEY_BRAZE_TITLE = "t"
    private val KEY_BRAZE_ALERT = "a"
    private val KEY_BRAZE_CHANNEL = "ab_nc"
    private val KEY_BRAZE_EXTRA = "extra"
    private val KEY_BRAZE_IMAGE_URL = "appboy_image_url"

    internal val KEY_EVENT = "event"
    internal val KEY_SOUND = "sound"

    val component: FirebaseServiceInjector
        get() = DaggerFirebaseServiceInjector.builder()
            .appComponent(ValvavanApplication.instance.appComponent)
            .build()

    /**
     * Analytics see every raw push, even one BrazePushHelper then consumes by returning true.
     * handlePushAction runs before the display check because its result can block the
     * notification, and a non-null push reaches RxBus whether or not it is shown.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        analyticsManager.trackRawPush(remoteMessage, ValvavanApplication.instance.applicationContext)
        if (BrazePushHelper.handlePushMessage(this, remoteMessage)) return
        val data = remoteMessage.data
        notifyIncomingNotification(data)
        val push = getPush(remoteMessage.notification, data)
        val eventTriggered = handlePushAction(push)
        if (push != null) {
            if (canSendPushNotification(eventTriggered, push)) {
                sendNotification(push)
            }
            rxBus.post(push)
        } else {
            analyticsManager.registerEventWithProperties(
                eventName = "Empty Notification",
                properties = data
            )
        }
    }

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        registerNewToken(newToken)
    }

    /**
     * Any type_chat entry, even an empty one, gives a chat push. Otherwise a push built from
     * DefaultPushBasicInfo is used when it reports hasMessage, and genericNotification is used
     * when it does not.
     */
    internal open fun getPush(
        notification: RemoteMessage.Notification?,
        data: Map<String, String>
    ): PushNotification? {
        val chatType = data[KEY_TYPE_CHAT]
        if (chatType != null) {
            return getChatNotification(chatType, data)
        }
        // A missing push_id defaults to "1002"; a missing sound, order_id or origin becomes the
        // string "null" through toString().
        val basicInfo = DefaultPushBasicInfo(
            resourceProvider,
            getTitle(data),
            getMessage(data),
            data[KEY_SOUND].toString(),
            getImage(data),
            data[KEY_PUSH_ID] ?: "1002",
            data[KEY_ORDER_ID].toString(),
            data["origin"].toString()
        )
        when (basicInfo.hasMessage) {
            true -> {
                var pushNotification = PushNotification(basicInfo, data)
                var channelId = pushNotification.channelId
                // The mere presence of ab_nc, whatever its value, replaces the channel chosen by
                // PushNotification.
                if (data.containsKey(KEY_BRAZE_CHANNEL)) {
                    channelId = NotificationHelper.defaultChannelId
                }
                pushNotification = pushNotification.copy(channelId = channelId)
                return pushNotification
            }
            else -> return genericNotification(notification, data)
        }
    }

    open fun canSendPushNotification(
        eventTriggered: Boolean,
        push: PushNotification
    ): Boolean {
        // A push with a title but an empty message is still posted to RxBus but never shown.
        return push.hasPushId() && !eventTriggered && !push.message.isNullOrEmpty()
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is required to start an activity from a service context, and
     * FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing instance of the target.
     */
    fun launchActivity(intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    private fun getImage(payload: Map<String, String>): String? {
        val mapExtra = payload[KEY_BRAZE_EXTRA] ?: return null
        // The extra is parsed as a JSON object with a new Gson instance. Example:
        // {"appboy_image_url":"img.png"} returns "img.png", and an extra without that key returns
        // null.
        val map = Gson().fromJson(mapExtra, Map::class.java)
        val image = map[KEY_BRAZE_IMAGE_URL]
        return image?.toString()
    }

    private fun getMessage(payload: Map<String, String>): String? {
        // The first non-null value wins, so an empty alert still beats the other two keys.
        return payload["alert"]
            ?: payload[KEY_URBANSHIP_ALERT]
            ?: payload[KEY_BRAZE_ALERT]
    }

    private fun getTitle(payload: Map<String, String>): String {
        // Uses the same first-non-null order and ends at the app name, so the title is never null.
        return payload[KEY_TITLE]
            ?: payload[KEY_SECOND_TITLE]
            ?: payload[KEY_BRAZE_TITLE]
            ?: getString(R.string.app_name)
    }

    private fun notifyIncomingNotification(data: Map<String, String>) {
        DebugLog.log(ValvavanFirebaseMessagingService::class.java.name, "PUSH ARRIVE ${gson.toJson(data)}")

        // This comparison is case-sensitive, unlike the match in handlePushActionByType, so only
        // exactly "orderChat" skips trackPushData.
        if (data[PUSH_TYPE] != ORDER_CHAT) {
            analyticsManager.trackPushData(data)
        }
        val event = data[KEY_EVENT]
        // If orderId is absent, the event is tracked with an empty order id.
        if (!event.isNullOrBlank() && (event == EVENT_ORDER_ASSIGN || event == EVENT_NEW_ORDER)) {
            val orderId = data[KEY_ORDERS_ID_LUPE] ?: ""
            analyticsManager.trackEventAssign(event, orderId)
        }
        val entityId = data[KEY_ENTITY_ID] ?: ""
        if (entityId.isNotEmpty()) {
            analyticsManager.trackPushNotification(entityId)
        }
    }

    /**
     * The token is always saved and registered with BrazePushHelper, but it is sent through
     * customNotificationsManager only when a user profile is saved.
     */
    private fun registerNewToken(firebaseToken: String) {
        analyticsManager.trackNewToken(firebaseToken)
        prefsManager.putString(UserPreferenceKeys.firebaseTokenPushKey, firebaseToken)
        val context = ValvavanApplication.instance.applicationContext
        BrazePushHelper.registerPushToken(context, firebaseToken)
        if (UserProfileStore.hasSavedProfile()) {
            customNotificationsManager.updateTokenFirebase(firebaseToken)
        }
        DebugLog.log(ValvavanFirebaseMessagingService::class.java.name, "FCM Token registered")
    }

    /**
     * Publish push notification on a system broadcast
     */
    private fun sendNotification(pushNotification: PushNotification) {
        // setPackage keeps the broadcast inside this app. Each data entry is also copied as its
        // own string extra beside the whole PushNotification. Because the broadcast is ordered,
        // receivers run one at a time, and defaultBroadCastReceiver gets the final result.
        val intent = Intent(ACTION)
        intent.setPackage(packageName)
        intent.putExtra(NOTIFICATION, pushNotification)
        pushNotification.data.forEach { piece ->
            intent.putExtra(piece.key, piece.value)
        }
        sendOrderedBroadcast(
            intent,
            null,
            defaultBroadCastReceiver,
            null,
            getBroadcastInitialCode(pushNotification.data),
            null,
            null
        )
    }

    // Initial result code 0 when the push asks to refresh the home screen, -1 otherwise
    private fun getBroadcastInitialCode(data: List<PushDataModel>): Int {
        // A matching value under any key counts, so type=updateSoyValvavanHome gives 0.
        return if (data.any { it.value == TYPE_UPDATE_HOME }) {
            0
        } else {
            -1
        }
    }

    private fun handleOrderChat(type: String?, orderId: String?) {
        // Both values must be non-null and non-empty; LabelPair takes the order id first and the
        // chat type second.
        Pair(type, orderId).let { (type, orderId) ->
            if (type == null || orderId == null) return
            if (type.isNotEmpty() && orderId.length > 0) rxBus.post(LabelPair(orderId, type))
        }
    }

    private fun handleOrderCancelled(orderId: String?) {
        orderId?.let {
            rxBus.post(OrderCancelledEvent(it))
        }
    }

    private fun handlePushAction(pushNotification: PushNotification?): Boolean {
        var eventTriggered = false
        pushNotification?.let {
            // If toDataMap yields null or there is no "type" entry, no action runs and the result
            // stays false.
            pushNotification.toDataMap()?.let { payload ->
                payload[PUSH_TYPE]?.let { type ->
                    eventTriggered = handlePushActionByType(type, pushNotification)
                }
            }
        }
        return eventTriggered
    }

    /**
     * The result tells whether handling should stop the notification from being shown; this
     * implementation always returns false.
     */
    internal open fun handlePushActionByType(
        pushType: String,
        pushNotification: PushNotification
    ): Boolean {
        val payload = pushNotification.toDataMap()
        // Example: a payload with type=ordersUpdate, status=canceledInCms and order_id=42 posts
        // OrderCancelledEvent("42").
        if (pushType.equals(ORDER_CHAT, true)) {
            handleOrderChat(
                payload[KEY_TYPE_CHAT],
                payload[KEY_ORDER_ID]
            )
        } else if (pushType.equals(ORDER_UPDATED, true) &&
            payload.containsValue(ORDER_CANCELED_BY_CMS)
        ) {
            handleOrderCancelled(payload[KEY_ORDER_ID])
        }
        return false
    }

    /**
     * With a notification payload, the push uses its body and its title, or the app name when the
     * title is blank. Without one, an all-empty DefaultPushBasicInfo wraps the data.
     */
    private fun genericNotification(
        notification: RemoteMessage.Notification?,
        data: Map<String, String>
    ): PushNotification {
        return notification?.let { message ->
            val title = if (message.title.isNullOrBlank()) {
                getString(R.string.app_name)
            } else {
                message.title
            }
            PushNotification(
                id = "1001",
                message = message.body,
                title = title,
                data = data.map {
                    PushDataModel(it.key, it.value)
                },
                orderId = data[KEY_ORDER_ID].toString()
            )
        } ?: run {
            PushNotification(
                DefaultPushBasicInfo(
                    resourceProvider = resourceProvider,
                    title = "",
                    message = "",
                    sound = "",
                    image = "",
                    orderId = data[KEY_ORDER_ID].toString()
                ),
                data
            )
        }
    }

    /**
     * When order_id is absent, the order id is empty; getIdentifier returns 0 for the sound if no
     * raw resource of that name exists.
     */
    private fun getChatNotification(type: String, data: Map<String, String>): PushNotification? {
        return PushNotification(
            id = "1001",
            message = data["alert"],
            title = getChatNotificationTitle(type = type, title = data["title"]),
            data = data.map { PushDataModel(it.key, it.value) },
            orderId = data[KEY_ORDER_ID] ?: "",
            sound = resources.getIdentifier(
                "rappitone",
                "raw",
                baseContext.packageName
            ),
            typeChat = type
        )
    }

    /**
     * A null title gives "" and a blank type keeps the title. Example: type=client_storekeeper
     * with title "Order 7" gives the client label followed by " - Order 7", and any other type
     * uses the support label.
     */
    private fun getChatNotificationTitle(type: String, title: String?): String {
        return title?.let {
            if (type.isBlank().not()) {
                when (type) {
                    "client_storekeeper" -> "${baseContext.getString(R.string.chat_detail_client)} - $title"
                    else -> "${baseContext.getString(R.string.chat_detail_support)} - $title"
                }
            } else {
                title
            }
        } ?: kotlin.run { "" }
    }

    /**
     * One receiver instance per service serves as the result receiver of every ordered broadcast.
     */
    private val defaultBroadCastReceiver =
        PushNotificationReceiver()

    internal val KEY_ORDER_ID = "order_id"
    internal val KEY_ADDITIONAL_DATA = "additional_data"

    /**
     * Matched exactly in notifyIncomingNotification.
     */
    internal val EVENT_ORDER_ASSIGN = "orders:assignForce"
    internal val EVENT_NEW_ORDER = "orders:newForStorekeeper"
}
