/*
 * Turns a user's active flag on or off on the server, stores the returned status in preferences,
 * and listens on a realtime channel for pushed changes to that flag. Activation and deactivation
 * both write the response status to the same preference key. Pushed states from the channel are
 * also written there after the caller is told. Subclasses supply the channel path for a given user
 * id.
 */
package com.valvavan.rennenia.controllers.user

import com.valvavan.rennenia.network.models.profile.ActivateResponse
import com.rennenia.firebase.controllers.RealtimeController
import unnamed.ActivationApi
import unnamed.ActiveStateListener
import io.reactivex.Single
import unnamed.ChannelActiveListener
import unnamed.PrefsManager
import unnamed.UserPreferenceKeys

abstract class BaseActivationController(
    private val activationApi: ActivationApi,
    protected val prefsManager: PrefsManager,
    private val realtimeController: RealtimeController
) {
    /**
     * Set only by startUserStateListener (which observeUserState calls), so calling
     * stopUserStateListener before either has run throws because the lateinit field is still
     * unset.
     */
    private lateinit var userSateListener: ChannelActiveListener
    protected abstract fun getUserStatePath(userId: Int): String
    // Stores the status returned by the server before passing the response on
    private fun activateUser(userId: Int): Single<ActivateResponse> {
        return this.activationApi.activateUser(userId).map { updatePrefsManager(it.status); it }
    }
    fun deactivateUser(userId: Int): Single<ActivateResponse> {
        return this.activationApi.deactivateUser(userId).map { updatePrefsManager(it.status); it }
    }
    private fun updatePrefsManager(state: Boolean) {
        this.prefsManager.putBoolean(UserPreferenceKeys.activeKey, state)
    }
    /**
     * Only the exact lowercase string "activate" activates; any other value, such as "Activate" or
     * "on", deactivates.
     */
    open fun changeActivation(userId: Int, state: String): Single<ActivateResponse> {
        return if (state == "activate") {
            activateUser(userId)
        } else {
            deactivateUser(userId)
        }
    }
    fun stopUserStateListener() {
        this.userSateListener.detach()
    }
    fun observeUserState(userId: Int, listener: ActiveStateListener) {
        // Once a listener exists, the userId passed here is ignored and the channel for the
        // earlier user is reused.
        if (!this::userSateListener.isInitialized) {
            startUserStateListener(userId)
        }
        // Wraps the caller's listener so that each pushed state first reaches the caller and is
        // then saved in preferences.
        this.userSateListener.setListener(object : ActiveStateListener {
            override fun onActiveChanged(state: Boolean) {
                listener.onActiveChanged(state)
                updatePrefsManager(state)
            }
        })
    }
    fun startUserStateListener(userId: Int) {
        // Detaches the old channel before replacing it, so the earlier user's path no longer
        // delivers updates.
        if (this::userSateListener.isInitialized) {
            this.userSateListener.detach()
        }
        this.userSateListener = ChannelActiveListener(getUserStatePath(userId), this.realtimeController)
    }
}
