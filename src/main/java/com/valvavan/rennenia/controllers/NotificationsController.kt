/*
 * Polls the application micro service for storekeeper notifications in an endless loop. The loop's
 * interval and switch come from the "notifications_config" experiment. Each cycle waits, checks
 * the active profile and the experiment, fetches, and drops the result while paused.
 */
package com.valvavan.rennenia.controllers

import com.valvavan.rennenia.ui.viewModels.ProfileViewModel
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import unnamed.ApplicationMicroService
import unnamed.BaseRepository
import unnamed.SplitClientWrapper
import unnamed.NotificationsConfig
import unnamed.NotificationsResponse
import unnamed.ServiceManager
import io.reactivex.schedulers.Schedulers

class NotificationsController constructor(
    private val serviceManager: ServiceManager,
    private val profileViewModel: ProfileViewModel,
    private val split: SplitClientWrapper
) : BaseRepository() {

    /**
     * The flag is checked after the fetch, so requests still run while paused, but their results
     * are discarded.
     */
    private var paused: Boolean = false

    private fun getApplicationMicroService(): ApplicationMicroService =
        serviceManager.getService(ApplicationMicroService::class.java)

    /**
     * A failed request becomes an empty response, so the polling stream is not ended.
     */
    private fun loadStorekeeperNotification() =
        getApplicationMicroService().getNotifications().onErrorReturnItem(NotificationsResponse(emptyList()))
            .subscribeOn(Schedulers.io())

    /**
     * Read again on every cycle because repeat resubscribes. With no config, each wait is 30
     * seconds.
     */
    private fun readDelaySeconds(): Long {
        val config = split.getExperiment("notifications_config", NotificationsConfig::class.java)
        return config?.timer ?: 30L
    }

    /**
     * A missing config means disabled, so each cycle skips the request and waits again.
     */
    private fun readNotificationsEnabled(): Boolean {
        val config = split.getExperiment("notifications_config", NotificationsConfig::class.java)
        return config?.enabled ?: false
    }

    /**
     * Get storekeeper notification
     *
     * @return c<NotificationsResponse>
     */
    fun getStorekeeperNotification(): Observable<NotificationsResponse> = Observable.just("")
        .flatMap { Observable.just("").delay(readDelaySeconds(), TimeUnit.SECONDS) }
        .filter { profileViewModel.isActive && readNotificationsEnabled()}
        .flatMapSingle { loadStorekeeperNotification() }
        .filter { !paused }
        .repeat()

    fun pause() {
        paused = true
    }

    fun resume() {
        paused = false
    }
}
