/*
 * Stateless singleton success callback that holds no view model and only passes the response's
 * phoneCall field to dialPhone.
 */
package com.valvavan.rennenia.ui.viewModels.orders

import com.valvavan.rennenia.network.models.helpCenter.RequestCallResponse
import unnamed.dialPhone

object CallShopperSuccess : (RequestCallResponse) -> Unit {
    override fun invoke(p1: RequestCallResponse) {
        dialPhoneCall(p1)
    }

    fun dialPhoneCall(response: RequestCallResponse) {
        dialPhone(response.phoneCall)
    }
}
