/*
 * Retrofit API that PUTs a ScanQRBody to an order's shopper bill integration report endpoint, with
 * orderId filled into the path, and emits the returned Order as a Single.
 */
package unnamed

import com.valvavan.rennenia.network.models.ScanQRBody
import com.valvavan.rennenia.network.models.orders.Order

import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path
import io.reactivex.Single

interface ShopperBillService {
  @PUT("shoppers/api/orders/{orderId}/shopper_bill_integ_report")
  fun reportBillIntegration(@Path("orderId") orderId: String, @Body body: ScanQRBody):
      Single<Order>
}
