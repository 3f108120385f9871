package unnamed

import com.valvavan.rennenia.network.models.ScanQRBody
import com.valvavan.rennenia.network.models.orders.Order
import io.reactivex.Single

/** Sends the QR code read from the shopper's bill to the order. */
class ScanQRApi(private val services: ShopperBillService) : BaseRepository() {

    fun sendQRCode(orderId: String, qrCode: String): Single<Order> =
        prepareCall(services.reportBillIntegration(orderId, ScanQRBody(qrCode)))
}
