/*
 * Attaches to a realtime database path for the user's orders and turns each snapshot into a list
 * of order bundles handed to the registered callback. attach and detach act only for activated
 * users. The registered flag is set by the first data received and stops attach from adding the
 * listener again.
 */
package com.valvavan.rennenia.listeners

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.orders.OrderBundle
import com.valvavan.storekeeper.R
import java.util.Locale
import unnamed.BrazeConfigProvider
import unnamed.DebugLog
import unnamed.UserPreferenceKeys
import unnamed.PrefsManager
import unnamed.ResourceProvider

class RealTimeOrdersChangeListener(
    private val prefsManager: PrefsManager,
    private val resourceProvider: ResourceProvider,
    private val profileManager: ProfileManager,
    private val gson: Gson,
    val environmentResolver: BrazeConfigProvider,
) : ValueEventListener {

    private var registered=false

    private var callback: ((List<OrderBundle>) -> Unit)? = null


    /**
     * Lowercases the registry key with the default locale before filling the channel format.
     */
    private fun buildChannel() =
        resourceProvider.getStringWithArgs(
            R.string.channel_firebase_real_time_orders,
            prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey).lowercase(Locale.getDefault()),
            profileManager.id,
        )

    /**
     * Built once on first use, so the path keeps the key and profile id read at that moment, and
     * later changes to either are not picked up by attach.
     */
    private val databaseReference: DatabaseReference by lazy {
        FirebaseDatabase.getInstance(environmentResolver.algorithmKey)
            .getReference(buildChannel())
    }

    override fun onDataChange(dataSnapshot: DataSnapshot) {
        if (dataSnapshot.value != null) {
            @Suppress("UNCHECKED_CAST")
            (dataSnapshot.value as Map<String, Any>?)?.let { map ->
                this.registered = true
                // The information entry is turned into a string and parsed as a JSON array;
                // OrderListTypeToken supplies the generic list type.
                val orders: List<OrderBundle> = gson.fromJson(
                    "${map["information"]}",
                    OrderListTypeToken().type
                )
                orders.forEach { order ->
                    order?.apply {
                        // Every order gets the snapshot's notified_at as text, and a missing key
                        // yields the string null.
                        notificationAt = "${map["notified_at"]}"
                    }
                }
                callback?.invoke(orders.toList())
            }
        }
    }

    override fun onCancelled(databaseError: DatabaseError) {
        detach()
        DebugLog.log("javaClass", "onCancelled: $databaseError")
    }

    fun detach() {
        if (profileManager.isUserActivated()) {
            databaseReference.removeEventListener(this)
            registered = false
        }
    }

    fun attach() {
        if (profileManager.isUserActivated() && !this.registered) {
            // Removing first keeps a repeated attach from registering this listener twice.
            databaseReference.removeEventListener(this)
            databaseReference.addValueEventListener(this)
        }
    }

    fun setCallback(callback: (List<OrderBundle>) -> Unit) {
        this.callback = callback
    }
}

private class OrderListTypeToken : TypeToken<ArrayList<OrderBundle>>()
