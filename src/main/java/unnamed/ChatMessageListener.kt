/*
 * Listens for child additions and changes under a Firebase Realtime Database path and republishes
 * each child as a ChatFirebaseMessage on an RxJava subject that delivers on the Android main
 * thread. listenTo stores the path and attaches this listener, detachListener removes it, and
 * switchDatabase swaps the database instance and reattaches to the same path. listenTo must run
 * before detachListener or switchDatabase, because both read lateinit fields that only listenTo
 * sets.
 */
package unnamed

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.rennenia.firebase.controllers.RealtimeController
import com.rennenia.firebase.listeners.ChildEventListenerAdapter
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.android.schedulers.AndroidSchedulers

class ChatMessageListener(private var firebaseDatabase: FirebaseDatabase, realtimeController: RealtimeController) :
    ChildEventListenerAdapter(realtimeController) {

    private lateinit var chatFirebaseDatabaseReference: DatabaseReference
    /**
     * A PublishSubject replays nothing, so a subscriber to observeMessages misses every message
     * emitted before it subscribed.
     */
    private val visibleMessages: PublishSubject<ChatFirebaseMessage> = PublishSubject.create()
    private lateinit var reference: String

    private fun handleSnapshot(dataSnapshot: DataSnapshot) {
        // This is an unchecked cast, so a child whose value is null or not a map throws here.
        val messageData = dataSnapshot.getValue() as Map<String, Any>
        val messageFirebaseData = ChatFirebaseMessage(messageData)
        messageFirebaseData.key = dataSnapshot.getKey() ?: ""
        messageFirebaseData.serverReceived = true
        // Text that is blank, including whitespace-only text, is replaced by the id, so a message
        // is emitted with blank text only when its id is blank too.
        if (messageFirebaseData.text.isBlank()) {
            messageFirebaseData.text = messageFirebaseData.id
        }
        visibleMessages.onNext(messageFirebaseData)

    }

    override fun onCancelled(error: DatabaseError) {
        super.onCancelled(error)
        DebugLog.error(ChatMessageListener::class.java.simpleName, "ERROR IDLE DATA" + error.message)

    }

    override fun onChildAdded(data: DataSnapshot, previousChildName: String?) {
        handleSnapshot(data)

    }

    /**
     * A changed child is emitted again as a new item, so subscribers can receive the same key more
     * than once.
     */
    override fun onChildChanged(data: DataSnapshot, previousChildName: String?) {
        handleSnapshot(data)

    }


    override fun onSubscribe() {
        chatFirebaseDatabaseReference = firebaseDatabase.getReference(reference)
        chatFirebaseDatabaseReference.addChildEventListener(this)
    }

    fun observeMessages(): Observable<ChatFirebaseMessage> {
        return visibleMessages.observeOn(AndroidSchedulers.mainThread())
    }

    fun listenTo(firebaseReference: String) {
        this.reference = firebaseReference
        onSubscribe()
    }

    fun detachListener() {
        chatFirebaseDatabaseReference.removeEventListener(this)
    }

    fun switchDatabase(dataBaseReference: String) {
        // The string form of the current root reference is compared with the given URL, and an
        // equal value makes the call a no-op. The listener is detached before the swap because
        // detachListener uses the reference taken from the old database.
        if (firebaseDatabase.getReference().toString() != dataBaseReference) {
            detachListener()
            firebaseDatabase = FirebaseDatabase.getInstance(dataBaseReference)
            // The stored path is reused, so the listener follows the same chat on the new
            // database.
            listenTo(reference)
        }

    }
}
