/*
 * Keeps a list of notifications in step with show and remove events from the channel manager,
 * fetching each notification's data from the backend and publishing updates through inherited
 * subjects for status, the list and items to delete. Construction subscribes to both event
 * streams. A show event for an unknown id fetches the notification, converts it and puts it on top
 * of the list. The item that was on top before is emitted for deletion. Receiving a notification
 * drops its local id, emits it, calls its option endpoint and takes it out of the list. A removed
 * notification runs its listed actions, and every subscription goes into one shared disposable
 * container.
 */
package com.valvavan.rennenia.managers

import com.valvavan.base.models.BaseNotificationModel
import com.valvavan.base.models.BaseStatus
import com.valvavan.base.models.NotificationOptionDataModel
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.network.models.NotificationModel
import java.io.File
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import io.reactivex.rxkotlin.plusAssign
import unnamed.ErrorMessageResolver
import unnamed.DebugLog
import unnamed.NotificationChannelManager
import unnamed.NotificationRequests

/**
 * Specific notification manager that delegates the data fetching part to the backend.
 */
class CustomNotificationsManager(private val customNotificationController: NotificationRequests,
                                 private val orderManager: OrderManager,
                                 private val customNotificationsFirebaseListener: NotificationChannelManager) : BaseCustomNotificationsManager(customNotificationsFirebaseListener) {

    /**
     * Tag used only by the DebugLog calls in updateTokenFirebase.
     */
    private val logTag: String = CustomNotificationsManager::class.java.name

    /**
     * Subscribing here means show and remove events are handled from the moment the manager
     * exists.
     */
    init {
        subscribeEvents()
    }

    /**
     * Does nothing when the model has no option model. A trailing separator is stripped, so "a/b/"
     * becomes "a/b" where the separator is "/". Status goes "updating" on subscribe and "complete"
     * on completion, or "error" with the resolved message on failure.
     */
    private fun callServiceAction(model: BaseNotificationModel) {
        model.optionModel?.apply {
            val url = this.url.removeSuffix(File.separator)
            val method = this.method

            disposableOrderNotifications += customNotificationController.executeAction(url, method)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { statusSubject.onNext(BaseStatus("updating")) }
                    .doOnComplete { statusSubject.onNext(BaseStatus("complete")) }
                    .subscribe({ },
                            { throwable -> statusSubject.onNext(BaseStatus("error", ErrorMessageResolver.getDefaultError(throwable))) })
        }
    }

    /**
     * Known ids are skipped, but an id is recorded only when addNotification runs after a
     * successful fetch. Two show events for the same id before the first fetch returns therefore
     * both fetch.
     */
    private fun getNotificationData(notificationId: String) {
        if (!notificationIds.contains(notificationId)) {
            disposableOrderNotifications +=
                    observableRequestNotificationData(notificationId)
                            .subscribe({ addNotification(it) },
                                    { throwable -> statusSubject.onNext(BaseStatus("error", ErrorMessageResolver.getDefaultError(throwable))) })
        }
    }

    /**
     * Yields a model without option model when the notification carries no option.
     */
    private fun NotificationModel.toBaseModel(notificationKey: String): BaseNotificationModel {
        val optionModel = this.option?.run {
            NotificationOptionDataModel(this.method,
                    this.title,
                    this.url)
        }
        return BaseNotificationModel(notificationKey,
                optionModel,
                this.message,
                this.title,
                this.type,
                this.actions,
                this.params)
    }

    /**
     * Pushes the model to the deletion subject, not the list subject.
     */
    private fun emitNotification(model: BaseNotificationModel) {
        notificationsToDeleteSubject.onNext(model)
    }

    /**
     * The result is keyed with the key that was requested.
     */
    private fun observableRequestNotificationData(notificationKey: String): Single<BaseNotificationModel> =
            customNotificationController.observeNotification(notificationKey)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .map { it.toBaseModel(notificationKey) }

    /**
     * Only local notifications lose their id; others keep blocking repeat fetches.
     */
    private fun removeIfLocal(model: BaseNotificationModel) {
        if (model.isLocalNotification) {
            removeLocalNotification(model.notificationKey)
        }
    }

    private fun removeLocalNotification(key: String) {
        notificationIds.remove(key)
    }

    /**
     * With no current value, an empty list is emitted. Removal matches by equals, and if the model
     * is absent the list is re-emitted unchanged.
     */
    private fun removeFromList(model: BaseNotificationModel) {
        val listToUpdate: ArrayList<BaseNotificationModel> = notificationsSubject.value
                ?: ArrayList()
        listToUpdate.remove(model)
        notificationsSubject.onNext(listToUpdate)
    }

    /**
     * Remove events only drop the id from notificationIds; the displayed list is left as it is.
     */
    private fun subscribeEvents() {
        disposableOrderNotifications.addAll(
                customNotificationsFirebaseListener.observeShowNotification.subscribe(::getNotificationData),
                customNotificationsFirebaseListener.observeRemoveNotification.subscribe(::removeLocalNotification))
    }

    /**
     * Adds the notification to the top of the list, emitting the one that was on top before.
     */
    fun addNotification(model: BaseNotificationModel) {
        // Recording the key first makes later show events for it be ignored.
        notificationIds.add(model.notificationKey)
        val notificationsList: ArrayList<BaseNotificationModel> = notificationsSubject.value ?: ArrayList()
        // Example: with list [A], adding B emits A for deletion, then publishes [B, A], so A stays
        // in the list.
        if (!notificationsList.isEmpty()) {
            val previous = notificationsList[0]
            emitNotification(previous)
        }
        notificationsList.add(0, model)
        notificationsSubject.onNext(notificationsList)
    }

    /**
     * Only failures are reported on the status subject; success is silent.
     */
    fun acknowledgeNotification(notificationId: String) {
        disposableOrderNotifications += customNotificationController.acknowledgeNotification(notificationId)
                .subscribe({ },
                        { throwable -> statusSubject.onNext(BaseStatus("error", ErrorMessageResolver.getDefaultError(throwable))) })
    }

    /**
     * The outcome is only logged; the status subject is not touched.
     */
    fun updateTokenFirebase(newToken: String) {
        disposableOrderNotifications += customNotificationController.updateToken(newToken)
                .subscribe({ DebugLog.debug(logTag, "success api update token") },
                        { DebugLog.error(logTag, "error api update token") })
    }

    /**
     * Steps run in this order: drop the id, emit, call the option endpoint, then remove from the
     * list.
     */
    override fun onNotificationReceived(baseNotificationModel: BaseNotificationModel) {
        removeIfLocal(baseNotificationModel)
        emitNotification(baseNotificationModel)
        callServiceAction(baseNotificationModel)
        removeFromList(baseNotificationModel)
    }

    /**
     * Null actions do nothing, and unrecognised actions are ignored.
     */
    override fun onNotificationRemoved(baseNotificationModel: BaseNotificationModel) {
        baseNotificationModel.actions?.forEach {
            handleAction(it)
        }
    }

    /**
     * Only "refresh_orders" is handled; it passes 0 to the order manager.
     */
    private fun handleAction(action: String) {
        when (action){
            "refresh_orders" -> orderManager.updateOrdersTypeOnBackground(0)
        }
    }
}
