package com.valvavan.rennenia.managers

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.valvavan.rennenia.managers.user.ProfileManager
import io.reactivex.Observable
import java.util.Locale
import unnamed.CounterMessage

/**
 * Unread chat messages of the courier's orders. The server keeps them in the realtime database
 * under chat_counters/<country>/<courier id> as order id -> chat type ("client_storekeeper",
 * "support_storekeeper") -> client_unread_count and support_unread_count.
 */
class ChatMessageCountersManager(private val profileManager: ProfileManager) {

    @Volatile
    private var latest: Map<String, Map<String, CounterMessage>> = emptyMap()

    /** Follows the signed-in courier; each new observer first gets the last counts. */
    private val counts: Observable<Map<String, Map<String, CounterMessage>>> =
        profileManager.userProfileObservable
            .map { countersPath(it.id) }
            .distinctUntilChanged()
            .switchMap(::observePath)
            .doOnNext { latest = it }
            .replay(1)
            .refCount()

    fun observeAllCounts(): Observable<Map<String, Map<String, CounterMessage>>> = counts

    fun observeUnreadMessages(orderId: String, chatType: String): Observable<CounterMessage> =
        counts.map { it[orderId]?.get(chatType) ?: CounterMessage() }.distinctUntilChanged()

    /** Unread messages of every order and chat, as of the last counts received. */
    fun getTotalCount(): Int =
        latest.values.sumOf { chats -> chats.values.sumOf { it.clientUnreadCount + it.supportUnreadCount } }

    /** Marks every chat of the order read, e.g. once the order is cancelled. */
    fun clearUnreadCounts(orderId: String) {
        FirebaseDatabase.getInstance().getReference(countersPath(profileManager.userId)).child(orderId).setValue(null)
    }

    private fun countersPath(userId: Int) =
        "chat_counters/${profileManager.countryCode.lowercase(Locale.getDefault())}/$userId"

    private fun observePath(path: String): Observable<Map<String, Map<String, CounterMessage>>> =
        Observable.create { emitter ->
            val reference = FirebaseDatabase.getInstance().getReference(path)
            val listener = object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    emitter.onNext(parse(snapshot.getValue()))
                }

                // The counts keep their last value until the path is listened to again.
                override fun onCancelled(error: DatabaseError) = Unit
            }
            reference.addValueEventListener(listener)
            emitter.setCancellable { reference.removeEventListener(listener) }
        }

    private fun parse(value: Any?): Map<String, Map<String, CounterMessage>> =
        (value as? Map<*, *>).orEmpty().entries.associate { (orderId, chats) ->
            orderId.toString() to (chats as? Map<*, *>).orEmpty().entries.associate { (chatType, fields) ->
                val counts = fields as? Map<*, *>
                chatType.toString() to CounterMessage(
                    (counts?.get("client_unread_count") as? Number)?.toInt() ?: 0,
                    (counts?.get("support_unread_count") as? Number)?.toInt() ?: 0
                )
            }
        }
}
