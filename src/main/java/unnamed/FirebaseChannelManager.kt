/*
 * Manages Firebase Cloud Messaging topic subscriptions for candidates, storekeepers, their orders
 * and news. Tracked names get a country-code prefix from preferences and are stored prefixed in a
 * synchronized set. updateOrderTopics compares that set with the incoming order ids, dropping
 * stale order topics and adding new ones. News topics go through subscribeTopic untracked, so this
 * comparison never removes them.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.valvavan.storekeeper.R
import java.util.Collections
import java.util.HashSet
import com.google.firebase.FirebaseApp

class FirebaseChannelManager(private val context: Context, firebaseApp: FirebaseApp) {

    /**
     * Check-then-act steps still lock the set explicitly, since synchronizedSet only guards single
     * calls.
     */
    private val subscribedChannels: MutableSet<String> = Collections.synchronizedSet(HashSet())
    private var currentTopic: String? = null

    init {
        // The passed app is only logged; every messaging call uses the default FirebaseMessaging
        // instance.
        DebugLog.debug("firebaseApp  name", firebaseApp.name)
        FirebaseMessaging.getInstance().setDeliveryMetricsExportToBigQuery(true)
    }

    private fun subscribeNewChannels(channelIds: Set<String>) {
        synchronized(subscribedChannels) {
            channelIds.forEach { channelId ->
                val channelPrefixed = prefixWithCountry(channelId)
                // Membership is checked on the prefixed name, but addChannel gets the raw id
                // because it prefixes it itself; the prefixed name is empty only for an empty id
                // with no country code.
                if (channelPrefixed.isNotEmpty() && !subscribedChannels.contains(channelPrefixed)) {
                    addChannel(channelId)
                }
            }
        }
    }

    /**
     * CHANNELS CONFIGURATION
     */

    private fun getCountryCode(): String =
        PrefsManager.getInstance().getString(UserPreferenceKeys.secondaryRegistryKey)

    /**
     * Unprefixed names for subscribeNewChannels; buildPrefixedTopics below gives the prefixed
     * forms that match the tracked set.
     */
    private fun buildChannelIds(storekeeperId: Int, incomingOrdersIds: List<String>): Set<String> =
        HashSet<String>().apply {
            incomingOrdersIds.forEach { orderId ->
                add(buildChannelName(storekeeperId, orderId))
            }
        }

    private fun buildPrefixedTopics(
        storekeeperId: Int,
        incomingOrdersIds: List<String>
    ): Set<String> =
        HashSet<String>().apply {
            incomingOrdersIds.forEach { orderId ->
                add(prefixWithCountry(buildChannelName(storekeeperId, orderId)))
            }
        }

    private fun buildChannelName(storekeeperId: Int, orderId: String) =
        "valvavan_storekeeper_${storekeeperId}_$orderId"

    /**
     * With country code "CO", "valvavan_storekeeper_5_9" becomes "CO_valvavan_storekeeper_5_9"; with an
     * empty code the name is unchanged and null becomes empty.
     */
    private fun prefixWithCountry(sdcChannelName: String?): String {
        val countryCode = getCountryCode()

        return if (countryCode.isNotEmpty()) {
            "${countryCode}_$sdcChannelName"
        } else {
            sdcChannelName.orEmpty()
        }
    }

    // Subscribed channels carry the country prefix, so the storekeeper prefix is matched with it
    private fun isStorekeeperChannel(storekeeperId: Int, channel: String) =
        channel.isNotEmpty() && channel.startsWith(prefixWithCountry("valvavan_storekeeper_${storekeeperId}_"))

    // Unsubscribe from channels that are no longer relevant
    private fun unsubscribeStaleChannels(storekeeperId: Int, newChannels: Set<String>) {
        synchronized(subscribedChannels) {
            val fcm = FirebaseMessaging.getInstance()
            val iterator = subscribedChannels.iterator()
            while (iterator.hasNext()) {
                val channel = iterator.next()
                // The storekeeper's own channel, such as CO_valvavan_storekeeper_5, lacks the
                // trailing underscore and is never removed here; removal goes through the iterator
                // so the set is not changed mid-iteration.
                if (isStorekeeperChannel(storekeeperId, channel) && !newChannels.contains(channel)) {
                    DebugLog.info(TAG, "Channel removed: $channel")
                    fcm.unsubscribeFromTopic(channel)
                    iterator.remove()
                }
            }
        }
    }

    private fun subscribeTopic(topic: String) {
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
        DebugLog.info(TAG, "Channel added: $topic")
    }

    /**
     * subscribeToTopic's task is not checked, so the name is recorded even if the request later
     * fails.
     */
    private fun addChannel(channel: String): Unit = synchronized(subscribedChannels) {
        val channelPrefixed = prefixWithCountry(channel)
        FirebaseMessaging.getInstance().subscribeToTopic(channelPrefixed)
        subscribedChannels.add(channelPrefixed)
        DebugLog.info(TAG, "Channel added: $channelPrefixed")
    }

    private fun removeChannel(channel: String) {
        synchronized(subscribedChannels) {
            val channelPrefixed = prefixWithCountry(channel)
            FirebaseMessaging.getInstance().unsubscribeFromTopic(channelPrefixed)
            subscribedChannels.remove(channelPrefixed)
            DebugLog.info(TAG, "Channel removed: $channelPrefixed")
        }
    }

    fun getToken2(): String? {
        return try {
            // Blocks the calling thread until the token task ends; any failure, including awaiting
            // on the main thread, yields null.
            Tasks.await(FirebaseMessaging.getInstance().token)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * PUBLIC API
     */

    fun subscribeCandidateChannel(candidateId: String?) {
        if (candidateId == null || candidateId == "0") return
        val channel = "valvavan_candidate_$candidateId"
        currentTopic = channel
        // A null or "0" id returns early; otherwise unsubscribing then resubscribing the same
        // prefixed topic leaves one tracked entry.
        removeChannel(channel)
        addChannel(channel)
    }

    fun subscribeStorekeeperChannel(storKeeperId: String?) {
        if (storKeeperId == null || storKeeperId == "0") return
        val channel = "valvavan_storekeeper_$storKeeperId"
        currentTopic = channel
        removeChannel(channel)
        addChannel(channel)
    }

    fun subscribeOrderChannel(storekeeperId: Int, orderId: String) {
        val orderChannel = buildChannelName(storekeeperId, orderId)
        currentTopic = orderChannel
        addChannel(orderChannel)
        DebugLog.info(TAG, "Subscribe order: $orderChannel")
    }

    fun subscribeNewsChannels(cityId: String?) {
        val country = PrefsManager.getInstance().getString(UserPreferenceKeys.secondaryRegistryKey)

        cityId?.let {
            // The city topic is skipped for a null or empty city; the country topic is always
            // subscribed, with the country taken from preferences without prefixing.
            if (it.isNotEmpty()) {
                subscribeTopic(context.getString(R.string.firebase_city_news, country, it))
            }
        }
        subscribeTopic(context.getString(R.string.firebase_country_news, country))
    }

    @SuppressLint("CheckResult")
    fun unregisterAll() {
        try {
            // The returned deletion task is not awaited, so only exceptions thrown while starting
            // it are caught.
            FirebaseMessaging.getInstance().deleteToken()
        } catch (ex: Exception) {
            DebugLog.error(TAG, "unregisterAllChannels")
        }
    }

    fun updateOrderTopics(storeeperId: Int, incomingOrdersIds: List<String>) {
        DebugLog.debug(TAG, "updateOrderTopics")
        // Country CO, storekeeper 5, tracked orders 9 and 10, incoming ["10", "11"]:
        // CO_valvavan_storekeeper_5_9 is unsubscribed, 10 is kept and 11 is added. Stale removal
        // runs first, so it sees only the old set.
        val prefixedTopics = buildPrefixedTopics(storeeperId, incomingOrdersIds)
        unsubscribeStaleChannels(storeeperId, prefixedTopics)
        subscribeNewChannels(buildChannelIds(storeeperId, incomingOrdersIds))
    }

    companion object {
        private const val TAG = "FirebaseHandler"
    }
}
