/*
 * Keeps the order id for a QR scan across saved-state restores and sends a scanned code for that
 * order to the order manager, closing the view once it is accepted.
 */
package com.valvavan.rennenia.viewModels

import android.os.Bundle
import com.valvavan.rennenia.managers.orders.OrderManager

class ScanQRViewModel(private val orderManager: OrderManager) : AndroidViewModel() {

    private var orderId: String = ""

    override fun onRestoreState(savedInstanceState: Bundle) {
        // A missing entry falls back to an empty id, so setOrderId or this restore must run before
        // sendQrCode.
        orderId = savedInstanceState.getString("order_id", "")
    }

    override fun createSavedState(): Bundle {
        return super.createSavedState().apply {
            putString("order_id", orderId)
        }
    }

    fun sendQrCode(qrCode: String) {
        // The loading state hides on success or error through doFinally, but closeView runs only on
        // success.
        disposables.add(
            orderManager.sendQRCode(orderId, qrCode)
                .doOnSubscribe { showLoading() }
                .doFinally {
                    hideLoading()
                }.subscribe({
                    closeView()
                }, ::showServiceError)
        )
    }

    fun setOrderId(orderId: String) {
        this.orderId = orderId
    }

}
