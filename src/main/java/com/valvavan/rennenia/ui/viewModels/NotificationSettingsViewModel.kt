/*
 * Drives the notification settings screen: opening a channel's system settings and sending a test
 * push for a channel, then reporting which channel the received push belonged to. A send clears
 * the last result, posts the push through the API and, on success, records the returned
 * notification id against the channel. Pushes arriving on the bus are matched to this screen's
 * test by title and message. Each match posts a result and drops its map entry, so one send leads
 * to at most one result with a channel.
 */
package com.valvavan.rennenia.ui.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.PushData
import com.valvavan.rennenia.network.models.PushMessageBody
import com.valvavan.rennenia.others.pushNotifications.PushNotification
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.storekeeper.R
import unnamed.RxBus
import unnamed.NotificationApi
import unnamed.PrefsManager
import unnamed.ReceivedNotificationInfo
import unnamed.ResourceProvider
import unnamed.UserPreferenceKeys
import unnamed.notificationChannelSettings

class NotificationSettingsViewModel(
        private val notificationApi: NotificationApi,
        private val resourceProvider: ResourceProvider,
        private val prefsManager: PrefsManager,
        private val profileManager: ProfileManager,
        rxBus: RxBus
) : AndroidViewModel() {

    /**
     * Resolved lazily, on the first bus event compared. These are the same strings
     * sendTestNotification sends, which is what lets the filter in init recognise the echo.
     */
    private val testNotificationTitle by lazy {
        resourceProvider.getString(R.string.copy_test_notification)
    }
    private val testNotificationMessage by lazy {
        resourceProvider.getString(R.string.copy_test_message)
    }
    /**
     * Null means no test result yet. It is reset at the start of every send.
     */
    private val notificationResult = MutableLiveData<ReceivedNotificationInfo?>()
    // Notification id of each test push sent -> channel it was sent for
    private val channelByNotificationId = mutableMapOf<String, String>()

    init {
        disposables.add(rxBus.subscribeToType(PushNotification::class.java) { pushNotification ->
            // Only the test push sent from this screen is handled
            if (pushNotification.title == testNotificationTitle &&
                    pushNotification.message == testNotificationMessage) {
                // Other pushes with different title or message are ignored here.
                emitNotificationResult(pushNotification)
            }
        })
    }

    fun getNotificationResult(): LiveData<ReceivedNotificationInfo?> = notificationResult
    fun selectChannel(channelId: String) {
        // Emitting through startActionSource lets the observer open the settings screen for that
        // channel id.
        startActionSource.value = notificationChannelSettings(channelId)
    }

    fun sendTestNotification(channelId: String, sound: String) {
        // Clears the previous result so an observer doesn't show the last test's channel while a
        // new one is pending.
        notificationResult.value = null
        val data = PushData(sound)
        val topic = resourceProvider.getString(R.string.copy_test_notification)
        val message = resourceProvider.getString(R.string.copy_test_message)
        // The target topic is built from the stored secondary registry key plus the current user
        // id.
        val firebaseTopic = resourceProvider.getStringWithArgs(R.string.format_topic_firebase,
                prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey), profileManager.userId)
        disposables.add(notificationApi.postNotification(
                PushMessageBody("ordersUpdate", data, topic, message, firebaseTopic))
                .applyLoadingToSingle()
                .subscribe({
                    // The id from the response is the key later found under "push_id" in the
                    // received push's data.
                    channelByNotificationId[it.notificationId] = channelId
                }, ::showServiceError))
    }

    private fun emitNotificationResult(pushNotification: PushNotification?) {
        // Null if the push carries no "push_id" entry.
        val notificationId = pushNotification?.data?.firstOrNull { it.key == "push_id" }?.value
        // The channel is null when the id is missing or no entry was recorded for it, for example
        // if the push arrives before the send response.
        val channel = notificationId?.let { id -> channelByNotificationId[id] }
        notificationResult.postValue(ReceivedNotificationInfo(channel, pushNotification?.getPushIdInt()))
        // Removing the entry keeps the map from growing with every test sent.
        notificationId?.let { id -> channelByNotificationId.remove(id) }
    }
}
