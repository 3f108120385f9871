/*
 * Gets a Firebase custom token from the repository and uses it to sign in to Firebase Auth. The
 * token fetch and the sign-in run one after the other. Token subscriptions are kept in one
 * CompositeDisposable.
 */
package com.rennenia.firebase.controllers

import com.google.firebase.auth.FirebaseAuth
import io.reactivex.disposables.CompositeDisposable
import unnamed.FirebaseTokenRepository
import io.reactivex.schedulers.Schedulers

class RealtimeController(
    realTimeApi: FirebaseTokenRepository
) {

    private val api = realTimeApi
    private val auth = FirebaseAuth.getInstance()
    private val disposables = CompositeDisposable()

    fun auth(
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Nothing sets a scheduler here, so the fetch runs wherever the repository's stream runs.
        // A fetch failure reaches onError directly. A sign-in failure reaches it later, through
        // the task listener.
        disposables.add(
            api.getFirebaseToken().subscribe({ updateRealTimeToke(it.accessToken, onSuccess, onError) }, { onError(it) })
        )
    }

    fun authOnBackground() {
        // This variant moves the fetch to the IO scheduler and passes no callbacks, so fetch and
        // sign-in failures are not reported.
        disposables.add(
            api
                .getFirebaseToken()
                .subscribeOn(Schedulers.io())
                .subscribe({ updateRealTimeToke(it.accessToken) }, {})
        )
    }

    // Signs in to Firebase with the token fetched from the API.
    private fun updateRealTimeToke(
        token: String,
        onSuccess: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        auth
            .signInWithCustomToken(token)
            .addOnFailureListener { onError?.invoke(it) }
            .addOnSuccessListener { onSuccess?.invoke() }
    }
}
