/*
 * Listens to a per-user Firebase Realtime Database path and turns child events into notification
 * ids on two Rx streams that deliver on the Android main thread. startListening runs from init and
 * again from the listener's onSubscribe. It builds the path from a stored country string and the
 * profile id, then attaches a child listener. Added or changed children with a value emit their
 * key to the show stream, and removed children emit their key to the remove stream. The listening
 * flag stops the listener from being attached twice and is cleared on cancellation.
 */
package unnamed

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.valvavan.rennenia.managers.user.BaseProfileManager
import com.valvavan.storekeeper.R
import com.rennenia.firebase.controllers.RealtimeController
import com.rennenia.firebase.listeners.ChildEventListenerAdapter
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Manages the notification channels and listeners
 */
class NotificationChannelManager(
    private val profileManager: BaseProfileManager,
    private val realtimeController: RealtimeController,
    private val resourceProvider: ResourceProvider,
    private val prefsManager: PrefsManager
) {

    /**
     * Set only after a reference exists and is cleared in onCancelled, so a later startListening
     * can attach again.
     */
    private var listening: Boolean = false
    private var reference: DatabaseReference? = null
    /**
     * PublishSubject keeps no history, so subscribers see only events emitted after they
     * subscribe.
     */
    private val removeSubject: PublishSubject<String> = PublishSubject.create()
    private val showSubject: PublishSubject<String> = PublishSubject.create()
    /**
     * Each read builds a new observeOn chain that moves emissions from the listener's thread to
     * the main thread.
     */
    val observeRemoveNotification: Observable<String>
        get() = removeSubject.observeOn(AndroidSchedulers.mainThread())

    val observeShowNotification: Observable<String>
        get() = showSubject.observeOn(AndroidSchedulers.mainThread())

    init {
        startListening()
    }

    private fun attachListener() {
        reference?.addChildEventListener(object : ChildEventListenerAdapter(realtimeController) {
            override fun onChildAdded(data: DataSnapshot, s: String?) {
                // A child whose key or value is null is ignored, and only the key is emitted,
                // never the value.
                val (key, value) = data.getKey() to data.getValue()
                if (key != null && value != null) {
                    emitShowNotification(key)
                }
            }

            // A changed child is reported exactly like a new one, so the same id can be shown more
            // than once.
            override fun onChildChanged(data: DataSnapshot, s: String?) {
                val (key, value) = data.getKey() to data.getValue()
                if (key != null && value != null) {
                    emitShowNotification(key)
                }
            }

            // Removal needs only the key, so the value is not checked here.
            override fun onChildRemoved(data: DataSnapshot) {
                data.getKey()?.let {
                    removeSubject.onNext(it)
                }
            }

            // Calls back into startListening, which returns at once while listening is true or
            // while there is no profile.
            override fun onSubscribe() {
                super.onSubscribe()
                startListening()
            }

            override fun onCancelled(error: DatabaseError) {
                super.onCancelled(error)
                // With the flag cleared, the next startListening builds a new reference and
                // attaches a fresh listener.
                listening = false
            }
        })
    }

    fun startListening() {
        // Without a profile nothing happens and listening stays false, so a later call can try
        // again.
        if (profileManager.profile != null && !listening) {
            val channelName = buildChannelName()
            reference = channelName?.let {
                getReference(it)
            }
            attachListener()
            // The flag is raised only after attachListener has run on the new reference.
            if (reference != null) {
                listening = true
            }
        }
    }

    /**
     * Paths are resolved against the default FirebaseDatabase instance.
     */
    private fun getReference(channelName: String): DatabaseReference = FirebaseDatabase.getInstance().getReference(channelName)

    private fun buildChannelName(): String {
        // For a stored country of DE, the template receives de and the profile id; lowercasing
        // uses the default locale.
        val country = prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)
        val uid = profileManager.id
        return resourceProvider.getStringWithArgs(
            R.string.channel_pickers_notifications,
            country.lowercase(Locale.getDefault()),
            uid
        )
    }

    private fun emitShowNotification(notificationId: String) {
        showSubject.onNext(notificationId)
    }
}
