/*
 * Watches one Realtime Database path and reports its "active" flag to a single registered
 * callback. The constructor subscribes right away, so data changes can arrive before setListener
 * is called. Those early changes are dropped by the null-safe call. After that, each snapshot is
 * read as a map, its flag is extracted and forwarded. detach removes the same listener object from
 * the reference stored at subscription.
 */
package unnamed

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.valvavan.rennenia.adapters.ValueEventListenerAdapter
import com.rennenia.firebase.controllers.RealtimeController

class ChannelActiveListener(private val channelReference: String,
                            realtimeController: RealtimeController) :
    ValueEventListenerAdapter(realtimeController) {

    private var listener: ActiveStateListener? = null
    private var databaseRef: DatabaseReference? = null

    init {
        onSubscribe()
    }

    override fun onDataChange(dataSnapshot: DataSnapshot) {
        notifyActiveState(dataSnapshot)
    }

    override fun onSubscribe() {
        databaseRef = FirebaseDatabase.getInstance().getReference(channelReference)?.apply {
            addValueEventListener(this@ChannelActiveListener)
        }
    }

    fun detach() {
        databaseRef?.removeEventListener(this)
    }

    private fun notifyActiveState(dataSnapshot: DataSnapshot) {
        @Suppress("UNCHECKED_CAST")
        val activePath = dataSnapshot.getValue() as Map<String, Any?>?
        val isActive = if (activePath != null) (activePath["active"] as? Boolean ?: false) else false
        listener?.onActiveChanged(isActive)
    }

    fun setListener(listener: ActiveStateListener) {
        this.listener = listener
    }
}
