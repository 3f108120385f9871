package com.valvavan.rennenia.managers

import com.valvavan.base.models.BaseNotificationModel
import com.valvavan.base.models.BaseStatus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import io.reactivex.disposables.CompositeDisposable
import unnamed.NotificationChannelManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject

/**
 * Manager que encapsula la lógica de recibir notificaciones desde FireBase
 */

open class BaseCustomNotificationsManager(private val customNotificationsFirebaseListener: NotificationChannelManager) {

    // region Fields

    private val disposableOrderNotificationsLazy = lazy { CompositeDisposable() }
    /**
     * The bag is created on first access, and every later access returns that same instance.
     */
    val disposableOrderNotifications: CompositeDisposable
        get() { return disposableOrderNotificationsLazy.value }

    // endregion

    // region Status Properties

    val statusSubject: PublishSubject<BaseStatus> = PublishSubject.create()

    // endregion

    // General Notifications

    /**
     * Lista de notificaciones
     */

    val notificationsSubject: BehaviorSubject<ArrayList<BaseNotificationModel>> = BehaviorSubject.create()
    /**
     * Each read builds a new observable that delivers on the main thread, whatever thread pushes
     * into notificationsSubject.
     */
    val notificationsObservable: Observable<ArrayList<BaseNotificationModel>>
        get() { return notificationsSubject.observeOn(AndroidSchedulers.mainThread()) }

    /**
     * Observable con la notificacion que deberia de ser borrada
     */
    val notificationsToDeleteSubject: PublishSubject<BaseNotificationModel> = PublishSubject.create()
    /**
     * Same as above: a new main-thread observable on each read, and PublishSubject does not
     * replay, so late subscribers miss earlier deletions.
     */
    val notificationsToDeleteObservable: Observable<BaseNotificationModel>
        get() { return notificationsToDeleteSubject.observeOn(AndroidSchedulers.mainThread()) }

    // endregion

    // region Public Properties / Variables

    val notificationIds = ArrayList<String>()

    /**
     * Detiene la escucha de notificaciones en tiempo real
     */
    fun stopListening() {

        this.customNotificationsFirebaseListener.startListening()
    }

    /**
     * Método que es llamado cada vez que se reciba una notificación
     *
     * @param baseNotificationModel {BaseNotificationModel} Notificación recibida
     */
    open fun onNotificationReceived(baseNotificationModel: BaseNotificationModel) { }

    /**
     * This is an empty hook like onNotificationReceived, and subclasses override it to react.
     */
    open fun onNotificationRemoved(baseNotificationModel: BaseNotificationModel) { }

    // endregion
}
