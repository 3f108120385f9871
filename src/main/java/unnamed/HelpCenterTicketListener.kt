/*
 * Listens to child events under the Realtime Database path named by notificationChannel, turns
 * each child into a HelpCenterTicket and publishes it on one of two RxJava streams. onSubscribe
 * attaches the listener. Added and changed children that are not yet viewed feed the added stream.
 * markTicketViewed writes the viewed flag back. updateDatabaseReference moves the listener to
 * another database instance.
 */
package unnamed

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.valvavan.rennenia.network.models.helpCenter.HelpCenterTicket
import com.rennenia.firebase.controllers.RealtimeController
import com.rennenia.firebase.listeners.ChildEventListenerAdapter
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class HelpCenterTicketListener(
    private val firebaseDatabase: FirebaseDatabase,
    private val notificationChannel: String,
    realtimeController: RealtimeController
) : ChildEventListenerAdapter(realtimeController) {

    /**
     * This is a var because updateDatabaseReference replaces it.
     */
    private var ticketsReference: DatabaseReference = firebaseDatabase.getReference(notificationChannel)

    /**
     * A PublishSubject replays nothing, so subscribers get only the tickets emitted after they
     * subscribe.
     */
    private val addedTicketSubject = PublishSubject.create<HelpCenterTicket>()
    private val updatedTicketSubject = PublishSubject.create<HelpCenterTicket>()
    private val viewedField = "viewed"

    override fun onSubscribe() {
        // Removing the listener before adding it keeps repeated calls from registering it twice,
        // which would emit every ticket twice.
        ticketsReference.removeEventListener(this)
        ticketsReference.addChildEventListener(this)
    }

    /**
     * Tickets not yet viewed go to the added stream; tickets already marked viewed go to the
     * updated stream. A snapshot with a null value is skipped.
     */
    override fun onChildAdded(dataSnapshot: DataSnapshot, previousChildName: String?) {
        emitAddedTicket(dataSnapshot)
        dataSnapshot.value?.let { data ->
            HelpCenterTicket(data as Map<String, *>, dataSnapshot.key as String).takeIf {
                it.viewed
            }?.let {
                updatedTicketSubject.onNext(it)
            }
        }
    }

    /**
     * A change goes only to the added stream, so a ticket that changes to viewed emits nothing
     * here.
     */
    override fun onChildChanged(dataSnapshot: DataSnapshot, previousChildName: String?) {
        emitAddedTicket(dataSnapshot)
    }

    override fun onChildRemoved(dataSnapshot: DataSnapshot) {
        // A removed child that was not viewed goes to the updated stream.
        dataSnapshot.value?.let { data ->
            HelpCenterTicket(data as Map<String, *>, dataSnapshot.key as String).takeUnless {
                it.viewed
            }?.let {
                updatedTicketSubject.onNext(it)
            }
        }
    }

    override fun onCancelled(error: DatabaseError) {
        super.onCancelled(error)
        DebugLog.error(this.javaClass.simpleName, "ERROR IDLE DATA${error.message}")
    }

    fun getAddedTickets(): Observable<HelpCenterTicket> {
        return addedTicketSubject.hide()
    }

    fun getUpdatedTickets(): Observable<HelpCenterTicket> {
        return updatedTicketSubject.hide()
    }

    /**
     * This write fires onChildChanged, which then emits nothing because the ticket is now viewed.
     */
    fun markTicketViewed(ticketKey: String) {
        ticketsReference.child(ticketKey).child(viewedField).setValue(true)
    }

    private fun emitAddedTicket(dataSnapshot: DataSnapshot) {
        DebugLog.debug(this::class.java.name, "Update Options")
        // The cast assumes each child is an object; a primitive child value would throw
        // ClassCastException.
        dataSnapshot.value?.let { data ->
            HelpCenterTicket(data as Map<String, *>, dataSnapshot.key as String).takeUnless {
                it.viewed
            }?.let {
                addedTicketSubject.onNext(it)
            }
        }
    }

    fun updateDatabaseReference(databaseUrl: String?) {
        // A null URL leaves everything as is. The comparison uses the database given at
        // construction, not the current reference.
        if (databaseUrl != null && firebaseDatabase.reference.toString() != databaseUrl) {
            ticketsReference.removeEventListener(this)
            ticketsReference = FirebaseDatabase.getInstance(databaseUrl).getReference(notificationChannel)
            // On the new reference the removal finds nothing to remove, and the listener is then
            // attached.
            onSubscribe()
        }
    }
}
