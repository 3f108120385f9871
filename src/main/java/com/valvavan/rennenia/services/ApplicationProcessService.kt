/*
 * Keeps the app's process models running inside a started service. onCreate gets the injected set,
 * shows the ongoing notification and then creates each model, and onDestroy destroys each model.
 * START_STICKY asks the system to restart the service after it is killed, and binding is refused
 * by returning null.
 */
package com.valvavan.rennenia.services

import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.storekeeper.R
import unnamed.DaggerFirebaseServiceInjector
import unnamed.NotificationHelper

/**
 * Foreground service that runs the app's process models (location, new orders) while the courier
 * is active.
 */
class ApplicationProcessService : Service() {

    lateinit var process: Set<@JvmSuppressWildcards BaseProcessModel>

    override fun onCreate() {
        super.onCreate()
        // Injection must come first, because process is read at the end of this method.
        DaggerFirebaseServiceInjector.builder()
            .appComponent(ValvavanApplication.instance.appComponent)
            .build()
            .injectApplicationProcessService(this)
        // If the package has no launch activity, this falls back to an empty Intent.
        val launch = packageManager.getLaunchIntentForPackage(packageName) ?: Intent()
        // Tapping the notification opens the launch screen. FLAG_IMMUTABLE is required for pending
        // intents on recent Android versions.
        val pendingIntent = PendingIntent.getActivity(this, 0, launch, PendingIntent.FLAG_IMMUTABLE)
        startForeground(
            NOTIFICATION_ID,
            NotificationHelper.buildNotification(
                this,
                applicationInfo.loadLabel(packageManager).toString(),
                getString(R.string.toolbar_active),
                pendingIntent
            )
        )
        // Models are created only after startForeground, so their work runs while the service is
        // already in the foreground.
        process.forEach { it.onCreate() }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onDestroy() {
        // Models are destroyed before the service itself is torn down.
        process.forEach { it.onDestroy() }
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        private const val NOTIFICATION_ID = 1001
    }
}
