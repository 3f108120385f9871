/*
 * Sends payless barcode fetch and pin code validation for an order through PaylessApi, each
 * wrapped by BaseRepository's prepare helpers with an optional Scheduler.
 */
package unnamed

import com.valvavan.rennenia.network.models.payments.payless.PaylessCodeBody
import io.reactivex.Scheduler

class PaylessActions(private val paylessServices: PaylessApi) : BaseRepository() {

    fun fetchPaylessBarcode(orderId: String, tag: Scheduler? = null) =

        prepareCall(paylessServices.fetchBarcode(orderId), tag)

    fun sendPaylessCode(orderId: String, body: PaylessCodeBody, tag: Scheduler? = null) =

        prepareCompletable(paylessServices.validatePincode(orderId, body), tag)
}
