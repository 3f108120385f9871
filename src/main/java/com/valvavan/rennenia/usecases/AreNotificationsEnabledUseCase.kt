/*
 * Reports, on the Default dispatcher, whether the app's notifications can be shown. The result is
 * false when they are off app-wide, and on Android O and later it is also false when any channel
 * is off.
 */
package com.valvavan.rennenia.usecases

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ResourceProvider

class AreNotificationsEnabledUseCase(
    private val resourceProvider: ResourceProvider
) {

    suspend fun checkNotificationsEnabled(): Boolean = withContext(Dispatchers.Default) {
        val context = resourceProvider.context
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        if (notificationManagerCompat.areNotificationsEnabled()) {
            // Before Android O there are no channels, so the app-level switch alone decides; on O
            // and later an empty channel list gives true.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationChannels: MutableList<NotificationChannel> =
                    notificationManagerCompat.notificationChannels

                // A channel the user has turned off counts as notifications disabled
                return@withContext notificationChannels.none { it.importance == NotificationManager.IMPORTANCE_NONE }
            } else {
                return@withContext true
            }
        } else {
            return@withContext false
        }
    }
}
