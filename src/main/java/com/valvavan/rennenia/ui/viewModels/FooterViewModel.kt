/*
 * Turns order and chat-counter streams into three integer counts for the footer and hands them out
 * on the main thread. Construction injects the providers, then subscribes to both sources; each
 * emission is reduced to a count and pushed into a behavior subject, which gives its latest value
 * to any new observer. The subscriptions are held in the inherited disposables.
 */
package com.valvavan.rennenia.ui.viewModels

import com.valvavan.rennenia.managers.ChatMessageCountersManager
import com.valvavan.rennenia.network.models.orders.IncomingOrders
import com.valvavan.rennenia.providers.OrderProvider
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import unnamed.OptionalValue
import unnamed.BaseViewModel
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * View model that manages footer count states.
 *
 */
class FooterViewModel : BaseViewModel() {

    /**
     * Both order counts start at 0, so observers see 0 until the first loaded orders arrive.
     */
    private val ordersAvailable: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)
    private val ordersInProgress: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)
    /**
     * No default here, so chat observers receive nothing until the counters manager first reports.
     */
    private val chatMessages: BehaviorSubject<Int> = BehaviorSubject.create()

    init {
        // Injection must run before the subscriptions below, since they read the lateinit
        // providers it sets.
        buildComponent()
            .injectFooter(this)

        disposables.add(orderProvider.observeCurrentInformation()
            .subscribe({ updateOrderCounts(it) }, { it.printStackTrace() }))

        disposables.add(chatMessageCountersManager.observeAllCounts()
            .map { chatMessageCountersManager.getTotalCount() }
            .subscribe({ emitChatCount(it) }, { it.printStackTrace() }))
    }

    private fun emitChatCount(count: Int) {
        chatMessages.onNext(count)
    }

    private fun updateOrderCounts(result: OptionalValue<IncomingOrders>) {
        // An empty value (no orders loaded yet) leaves the counts as they are.
        result.`object`
            ?.run {
                // Available counts both bundles and lagging orders, e.g. 3 bundles plus 2 lagging
                // gives 5.
                ordersAvailable.onNext(orderBundles.size + laggingOrders.size)
                ordersInProgress.onNext(activeOrders.size)
            }
    }

    fun observeChatMessages(): Observable<Int> {
        return chatMessages
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun observeOrdersAvailable(): Observable<Int> {
        return ordersAvailable
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun observeOrdersInProgress(): Observable<Int> {
        return ordersInProgress
            .observeOn(AndroidSchedulers.mainThread())
    }

    lateinit var orderProvider: OrderProvider
    lateinit var chatMessageCountersManager: ChatMessageCountersManager
}
