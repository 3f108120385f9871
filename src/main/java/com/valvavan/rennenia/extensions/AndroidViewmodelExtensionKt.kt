/*
 * Connects a BaseCustomNotificationsManager to an AndroidViewModel. It first calls stopListening
 * on the manager, then subscribes to its notification and deletion streams, and keeps both
 * subscriptions in lifecycleDisposables. New notifications are filtered by showOnScreen and posted
 * to customViewsSource, while deletion lists go to notificationsSource unchanged.
 */
package com.valvavan.rennenia.extensions

import com.valvavan.base.models.BaseNotificationModel
import com.valvavan.base.models.CustomViewModel
import com.valvavan.rennenia.managers.BaseCustomNotificationsManager
import com.valvavan.rennenia.viewModels.AndroidViewModel

fun AndroidViewModel.addCustomNotificationListener(
    notificationsManager: BaseCustomNotificationsManager,
    showOnScreen: String = "default_screen"
) {
    notificationsManager.stopListening()
    lifecycleDisposables.addAll(
        notificationsManager.notificationsObservable
            .subscribe {
                postNotificationsForScreen(it, showOnScreen)
            },

        notificationsManager.notificationsToDeleteObservable
            .subscribe {
                notificationsSource.value = it
            }
    )
}

fun AndroidViewModel.postNotificationsForScreen(
    notifications: List<BaseNotificationModel>,
    showOnScreen: String
) {
    // Only notifications whose showOnScreen equals the argument pass the filter. An empty match is
    // still posted, as a BaseNotificationRemote holding an empty list.
    customViewsSource.value = CustomViewModel.BaseNotificationRemote(
        notifications.filter {
            it.showOnScreen == showOnScreen
        }
    )
}
