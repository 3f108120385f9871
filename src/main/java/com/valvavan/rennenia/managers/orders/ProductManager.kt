/*
 * Groups product calls for an order behind RxJava types, delegating every request to
 * ProductRepository. The fetch calls and reportReason pass the repository's Single or Completable
 * straight through, while updateProductQuantity and reportBadQuality map each returned Order
 * through OrderProvider.updateActiveOrder and emit its result instead.
 */
package com.valvavan.rennenia.managers.orders

import com.valvavan.rennenia.network.models.ReasonRequest
import com.valvavan.rennenia.network.models.ReasonResponse
import com.valvavan.rennenia.network.models.RecentlyFoundProduct
import com.valvavan.rennenia.network.models.ReportBadQualityRequest
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.providers.OrderProvider
import io.reactivex.Completable
import io.reactivex.Single
import unnamed.ProductRepository

class ProductManager(
        private val productApi: ProductRepository,
        private val orderProvider: OrderProvider
) {
    fun fetchRecentlyFoundProduct(
            orderId: String,
            storeId: String,
            productId: String

    ) : Single<RecentlyFoundProduct> =
            productApi.getRecentlyFoundProduct(
                    orderId, storeId, productId)

    fun fetchReasons(flow: String): Single<List<ReasonResponse>> = productApi.getReasons(flow)
    fun reportReason(reasonRequest: ReasonRequest): Completable = productApi.sendReason(reasonRequest)
    fun updateProductQuantity(orderId: String, quantity: Int, productIndex: Int): Single<Order> {
        // getOrderItem takes productIndex before quantity, the reverse of this signature; if it
        // errors, updateActiveOrder is not called.
        return productApi.getOrderItem(orderId, productIndex, quantity).map { orderProvider.updateActiveOrder(it) }
    }

    fun reportBadQuality(reportBadQualityRequest: ReportBadQualityRequest): Single<Order> {
        // As with updateProductQuantity, updateActiveOrder runs only after the report emits an
        // Order.
        return productApi.reportBadQuality(reportBadQualityRequest).map { orderProvider.updateActiveOrder(it) }
    }
}
