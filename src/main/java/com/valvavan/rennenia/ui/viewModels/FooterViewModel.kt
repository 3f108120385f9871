package com.valvavan.rennenia.ui.viewModels

import com.valvavan.rennenia.managers.ChatMessageCountersManager
import com.valvavan.rennenia.network.models.orders.IncomingOrders
import com.valvavan.rennenia.providers.OrderProvider
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import unnamed.ApiResult
import unnamed.BaseViewModel
import unnamed.CountResult
import unnamed.ee0
import unnamed.om

/**
 * View model that manages footer count states.
 *
 */
class FooterViewModel : BaseViewModel() {

    private val ordersAvailable: ee0<Int> = ee0.f(0)
    private val ordersInProgress: ee0<Int> = ee0.f(0)
    private val chatMessages: PublishSubject<Int> = PublishSubject.create()

    init {
        buildComponent()
            .inject(this)

        disposables.b(orderProvider.observeCurrentInformation()
            .subscribe({ updateOrderCounts(it) }, { it.printStackTrace() }))

        disposables.b(chatMessageCountersManager.observeAllCounts()
            .map { chatMessageCountersManager.getTotalCount() }
            .subscribe({ emitChatCount(it) }, { it.printStackTrace() }))
    }

    private fun emitChatCount(result: CountResult) {
        chatMessages.onNext(result.count())
    }

    private fun updateOrderCounts(result: ApiResult<IncomingOrders>) {
        result.get()
            .run {
                ordersAvailable.onNext(orderBundles.size + laggingOrders.size)
                ordersInProgress.onNext(activeOrders.size)
            }
    }

    fun observeChatMessages(): Observable<Int> {
        return chatMessages
            .observeOn(om.a())
    }

    fun observeOrdersAvailable(): Observable<Int> {
        return ordersAvailable
            .observeOn(om.a())
    }

    fun observeOrdersInProgress(): Observable<Int> {
        return ordersInProgress
            .observeOn(om.a())
    }

    lateinit var orderProvider: OrderProvider
    lateinit var chatMessageCountersManager: ChatMessageCountersManager
}
