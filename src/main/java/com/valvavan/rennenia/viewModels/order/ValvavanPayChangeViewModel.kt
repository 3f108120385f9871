package com.valvavan.rennenia.viewModels.order

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.viewModels.AndroidViewModel
import unnamed.ValvavanPayChangeModelView
import unnamed.drawSignValvavanPayModel

/**
 * Change paid through the wallet: the courier types the amount to return, checked against the
 * order's wallet limit.
 */
class ValvavanPayChangeViewModel(
    private val orderManager: OrderManager,
    private val profileManager: ProfileManager
) : AndroidViewModel() {

    private var orderId = ""

    /** The typed amount, as text; the screen validates each change. */
    private val phoneNumber = MutableLiveData<String>()
    private val paymentAmount = MutableLiveData<ValvavanPayChangeModelView>()
    private val exceedsLimit = MutableLiveData(false)

    fun setOrderId(orderId: String) {
        this.orderId = orderId
    }

    fun getCountryCode(): String = profileManager.countryCode

    fun getPhoneNumberLiveData(): MutableLiveData<String> = phoneNumber

    fun getPaymentAmountLiveData(): LiveData<ValvavanPayChangeModelView> = paymentAmount

    fun getExceedsLimitLiveData(): LiveData<Boolean> = exceedsLimit

    /** An order that is no longer active has no limit left, so any amount exceeds it. */
    fun updateAmount(amount: Double) {
        val limit = orderManager.getOrderById(orderId)?.valvavanPayLimitAmount ?: 0.0
        paymentAmount.value = ValvavanPayChangeModelView(amount, limit)
        exceedsLimit.value = amount > limit
    }

    /** The change confirmed: the client signs for the order, closed with the change to the wallet (request 1008). */
    fun confirm() {
        val order = orderManager.getOrderById(orderId) ?: return
        startActivityState.value = drawSignValvavanPayModel(order, paymentAmount.value?.amount ?: 0.0)
    }

    override fun createSavedState(): Bundle = Bundle().apply { putString(KEY_ORDER_ID, orderId) }

    override fun onRestoreState(savedInstanceState: Bundle) {
        orderId = savedInstanceState.getString(KEY_ORDER_ID, orderId)
    }

    private companion object {
        const val KEY_ORDER_ID = "order_id"
    }
}
