/*
 * Listens to the Firebase Realtime Database node of one order's help-center tickets and emits
 * whether the support chat should be disabled. listenToOrder detaches this listener from any
 * earlier node, builds the path from a string resource with the country code and order id, and
 * attaches to the new node. Each snapshot goes through onDataChange to handleTicketsSnapshot. That
 * method keeps tickets whose senderType matches the profile type and pushes a flag to a subject
 * observed on the main thread.
 */
package com.valvavan.rennenia.managers

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.valvavan.rennenia.adapters.ValueEventListenerAdapter
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.helpCenter.HelpCenterTicket
import com.valvavan.storekeeper.R
import com.rennenia.firebase.controllers.RealtimeController
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import unnamed.ChatRealTimeFlags
import unnamed.PrefsManager
import unnamed.ResourceProvider
import unnamed.UserPreferenceKeys

class OrderSupportRequestManager(
    private val prefsManager: PrefsManager,
    private val resourceProvider: ResourceProvider,
    private val profileManager: ProfileManager,
    realtimeController: RealtimeController
) : ValueEventListenerAdapter(realtimeController) {

    private var ticketsReference: DatabaseReference? = null
    /**
     * Lazy, so the country code is read and lowercased once; later changes to the preference are
     * ignored.
     */
    private val countryCode by lazy {
        prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)
            .lowercase(Locale.getDefault())
    }
    /**
     * A PublishSubject replays nothing, so subscribers only get values emitted after they
     * subscribe.
     */
    private val disableSupportChat: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * The getter runs on every access, so each listenToOrder call uses the current reference
     * preference. A null or blank preference selects the default instance.
     */
    private val firebaseDatabase: FirebaseDatabase
        get() {
            val reference =
                prefsManager.getString(ChatRealTimeFlags.realTimeReference)
            return if (reference.isNullOrBlank()) FirebaseDatabase.getInstance()
            else FirebaseDatabase.getInstance(reference)
        }

    override fun onDataChange(dataSnapshot: DataSnapshot) {
        handleTicketsSnapshot(dataSnapshot)
    }

    private fun handleTicketsSnapshot(dataSnapshot: DataSnapshot) {
        // Without a profile the snapshot is ignored and nothing is emitted.
        val profileTicket = profileManager.profile ?: return
        val ticketsChild: ArrayList<HelpCenterTicket> = arrayListOf()
        val id = dataSnapshot.key
        val tickets = dataSnapshot.value

        if (id != null && tickets != null) {
            (tickets as Map<*, *>)
                .entries
                .forEach {
                    val ticketUpdates = it.value as Map<*, *>
                    ticketsChild.add(HelpCenterTicket(ticketUpdates, id))
                }
        }

        val filteredTickets = ticketsChild.filter {
            it.senderType == profileTicket.type
        }
        // Emits true when no ticket matches or every matching ticket is viewed. It emits false if
        // any matching ticket is unviewed, so two matches with one unviewed give false.
        disableSupportChat.onNext(
            if (filteredTickets.isNotEmpty()) {
                filteredTickets.none { ticket -> ticket.viewed.not() }
            } else true
        )
    }

    fun observeDisableSupportChat(): Observable<Boolean> {
        return disableSupportChat
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun listenToOrder(orderId: String) {
        // Removing the old listener first means only one order is watched at a time.
        ticketsReference?.removeEventListener(this)

        ticketsReference = firebaseDatabase.getReference(
            resourceProvider.getStringWithArgs(
                R.string.channel_firebase_help_center,
                countryCode,
                orderId
            )
        )
        ticketsReference?.addValueEventListener(this)
    }
}
