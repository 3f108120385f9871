/*
 * Drives an activation screen: it loads the profile on creation, checks GPS and the terms flag
 * when the user taps activate, and hands the final decision to subclasses through
 * onActivationBlocked. The fromLocal flag, shared between getProfile and
 * continueActivationProcess, decides whether one more profile fetch runs before that hook.
 */
package com.valvavan.rennenia.ui.viewModels

import androidx.lifecycle.LiveData
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.profile.ProfileResponse
import unnamed.AnalyticsViewModel
import unnamed.ValvavanAnalyticsManager
import io.reactivex.Single
import unnamed.ErrorEvent
import androidx.lifecycle.MutableLiveData
import unnamed.NotifyNewOrderUseCase
import unnamed.ResourceProvider
import unnamed.booleanOrFalse
import unnamed.isGpsEnabled

abstract class ActivateViewModel(
    val profile: ProfileViewModel,
    val resourceProvider: ResourceProvider,
    val profileManager: ProfileManager,
    analyticsManager: ValvavanAnalyticsManager,
    notifyNewOrderUseCase: NotifyNewOrderUseCase
) : AnalyticsViewModel(notifyNewOrderUseCase, analyticsManager) {

    /**
     * Set to 130 on every activate click, before the GPS check; this class writes no other value.
     */
    private val _errorCode = MutableLiveData<Int>()

    private val _navigationEvent = MutableLiveData<Unit>()

    val errorCode: LiveData<Int>
        get() = _errorCode

    val navigationEvent: LiveData<Unit>
        get() = _navigationEvent

    var termsAccepted = MutableLiveData(false)
        private set

    // Set to false once a profile request has finished
    private var fromLocal = true

    /**
     * Saves the terms flag under "accept_term_conditions" alongside the base class state.
     */
    override fun createInstanceState(): MutableMap<String, Any?> = super.createInstanceState().apply {
        put("accept_term_conditions", termsAccepted.getValue()?.booleanOrFalse())
    }

    /**
     * Registers profile as a child view model before the first profile fetch starts.
     */
    init {
        addChildViewModel(profile)
        updateProfile()
    }

    /**
     * With GPS off, only the navigation event fires and the terms check is skipped.
     */
    open fun onActivateClicked() {
        _errorCode.setValue(130)
        if (!isGpsEnabled()) {
            _navigationEvent.setValue(Unit)
        } else {
            continueActivationProcess()
        }
    }

    open fun trackActivateUser(isActive: Boolean, error: ErrorEvent? = null) {
        analyticsManager.registerActivateUser(isActive, error)
    }

    /**
     * The loaded profile is discarded here, errors go to showServiceError, and hideLoading runs on
     * success, error or disposal.
     */
    open fun updateProfile() {
        disposables.add(
            getProfile()
                .doFinally { hideLoading() }
                .subscribe({ }, ::showServiceError)
        )
    }

    /**
     * doOnEvent fires on success and on error, so any finished request sets fromLocal to false.
     */
    internal open fun getProfile(): Single<ProfileResponse> {
        return profile.updateProfile()
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> fromLocal = false }
    }

    /**
     * Example: terms accepted and fromLocal true, so the profile is fetched and success calls
     * onActivateClicked again; with fromLocal now false and GPS still on, that call reaches
     * onActivationBlocked. If the fetch fails, fromLocal still becomes false, so the next click
     * goes straight to onActivationBlocked. Unaccepted terms do nothing.
     */
    open fun continueActivationProcess() {
        if (termsAccepted.getValue() == true) {
            if (fromLocal) {
                disposables.add(
                    getProfile()
                        .doOnSubscribe { showLoading() }
                        .doFinally(::hideLoading)
                        .subscribe({ onActivateClicked() }, ::showServiceError)
                )
            } else {
                onActivationBlocked()
            }
        }
    }

    protected abstract fun onActivationBlocked()

}
