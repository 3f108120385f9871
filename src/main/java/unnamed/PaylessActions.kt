package unnamed

import com.valvavan.rennenia.network.models.payments.payless.PaylessCodeBody

class PaylessActions(private val paylessServices: PaylessApi) : BaseRepository() {

    /**
     * Barcode fetch goes through call, the code check through complete, both keyed by orderId.
     */
    fun fetchPaylessBarcode(orderId: String, tag: RequestTag? = null) =

        call(paylessServices.fetchBarcode(orderId), tag)

    fun sendPaylessCode(orderId: String, body: PaylessCodeBody, tag: RequestTag? = null) =

        complete(paylessServices.validatePincode(orderId, body), tag)
}
