/*
 * Gives Firebase child listeners empty defaults, so subclasses override only the events they need.
 * A cancelled listener leads to a new sign-in through RealtimeController. On success, onSubscribe
 * is the hook for re-attaching; on failure, onErrorAuth logs the error by default.
 */
package com.rennenia.firebase.listeners

import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.rennenia.firebase.controllers.RealtimeController
import unnamed.DebugLog

abstract class ChildEventListenerAdapter(
    private val controller: RealtimeController? = null,
) : ChildEventListener {


    override fun onChildAdded(data: DataSnapshot, key: String?) {
    }

    override fun onChildChanged(data: DataSnapshot, key: String?) {
    }

    override fun onChildMoved(data: DataSnapshot, key: String?) {
    }

    override fun onChildRemoved(data: DataSnapshot) {
    }

    override fun onCancelled(error: DatabaseError) {
        // With no controller, a cancellation does nothing.
        controller?.auth({
            onSubscribe()
        }, { onErrorAuth(it) })
    }

    open fun onSubscribe() {}

    open fun onErrorAuth(th: Throwable) {
        DebugLog.log(
            javaClass.simpleName,
            "FirebaseListener onErrorAuth: ${th.localizedMessage}"
        )
    }
}
