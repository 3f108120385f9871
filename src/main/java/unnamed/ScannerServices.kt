package unnamed

import com.valvavan.rennenia.network.models.scanner.ScannedProductInfoBody
import com.valvavan.rennenia.network.models.scanner.ScannedProductResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/** Barcodes scanned while picking: the product an EAN stands for, and the scan events. */
interface ScannerServices {

    @POST("api/cns-gateway-ms/cns-picking/products/scanned/")
    fun getScannedProductInfo(@Body body: ScannedProductInfoBody): Single<ScannedProductResponse>

    @POST("api/cns-gateway-ms/cns-picking/events/scanner/")
    fun registerScannerEvent(@Body body: ScannedProductInfoBody): Completable
}
