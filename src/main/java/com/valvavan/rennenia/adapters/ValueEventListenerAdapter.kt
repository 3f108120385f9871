/*
 * Base Firebase value listener that, when a listener is cancelled, logs the database error and
 * asks the RealtimeController to authenticate again. Subclasses override onDataChange, onSubscribe
 * and onErrorAuth.
 */
package com.valvavan.rennenia.adapters

import com.google.firebase.database.DataSnapshot
import com.rennenia.firebase.controllers.RealtimeController
import com.google.firebase.database.DatabaseError
import unnamed.DebugLog
import com.google.firebase.database.ValueEventListener

open class ValueEventListenerAdapter constructor(private val realtimeController: RealtimeController) : ValueEventListener {
    override fun onCancelled(databaseError: DatabaseError) {
        DebugLog.error(this.javaClass.simpleName, "FirebaseListener ERROR" + databaseError.message)
        // A successful re-authentication calls onSubscribe so a subclass can attach its listener
        // again. A failure goes to onErrorAuth.
        realtimeController.auth({ onSubscribe() }, { onErrorAuth(it) })
    }

    override fun onDataChange(dataSnapshot: DataSnapshot) {

    }

    open fun onSubscribe() {

    }

    open fun onErrorAuth(th: Throwable) {
        DebugLog.error(this.javaClass.simpleName, "FirebaseListener onErrorAuth: " + th.localizedMessage)
    }
}
