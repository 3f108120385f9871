/*
 * Holds the courier's incoming orders in a BehaviorSubject and exposes Rx streams for single-order
 * updates, released order ids and push notification actions. Subclasses run the requests and end
 * each one through onSuccess or onError. Both of these republish currentInformation, clear the
 * updating flag and hide the loading indicator. Order updates and release events are observed on
 * the Android main thread. Push actions are passed on without a scheduler.
 */
package com.valvavan.rennenia.providers

import com.valvavan.rennenia.network.models.orders.IncomingOrders
import com.valvavan.rennenia.network.models.orders.Order
import com.rennenia.baseorders.models.PushNotificationAction
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import unnamed.BaseViewModel
import unnamed.OptionalValue

open class BaseOrderProvider : BaseViewModel() {

    @JvmField
    var updating = false
    @JvmField
    var hasInProgressOrders = false

    @JvmField
    var currentInformation: BehaviorSubject<OptionalValue<IncomingOrders>> = BehaviorSubject.createDefault(OptionalValue(IncomingOrders()))
    private var orderReleaseSubject = BehaviorSubject.createDefault("")!!

    @JvmField
    protected val onOrderUpdated: PublishSubject<Order> = PublishSubject.create()
    private val pushActionsSubject: PublishSubject<PushNotificationAction> = PublishSubject.create()

    private fun resetValues() {
        orderReleaseSubject = BehaviorSubject.createDefault("")
    }

    fun getIncomingOrders(): IncomingOrders {
        // Reads the subject's latest value synchronously, which is whatever onSuccess last
        // published.
        return currentInformation.value!!.`object`!!
    }

    fun findActiveOrder(orderId: String?): Order? =
            getIncomingOrders().activeOrders.find { it.id == orderId }

    fun getHasInProgressOrders() = hasInProgressOrders

    fun emitReleasedOrder(orderId: String) = orderReleaseSubject.onNext(orderId)

    fun observeOrderUpdates(): Observable<Order> = onOrderUpdated.observeOn(AndroidSchedulers.mainThread())

    fun getPushActions(): Observable<PushNotificationAction> = pushActionsSubject

    fun observeOrderRelease(orderId: String): Observable<String> {
        // The BehaviorSubject replays its latest id, so a new subscriber whose id was the last one
        // released gets it at once.
        return orderReleaseSubject.observeOn(AndroidSchedulers.mainThread())
                .filter { it -> it == orderId }.doOnComplete { resetValues() }
    }

    fun emitPushAction(action: PushNotificationAction) = pushActionsSubject.onNext(action)

    fun onError(throwable: Any) {
        // Mutates the held OptionalValue in place and re-emits that same instance, so the previous
        // orders stay visible alongside the error.
        currentInformation.value!!.also {
            it.error = throwable
            currentInformation.onNext(it)
        }
        updating = false
        hideLoading()
    }

    /** New orders (the handlers' success path) replace the held ones, with no error; the next loadOrders can start. */
    fun onSuccess(orders: IncomingOrders) {
        currentInformation.onNext(OptionalValue(orders))
        updating = false
        hideLoading()
    }
}
