/*
 * Passes the scanner service calls through BaseRepository's prepareCall and prepareCompletable;
 * the same ScannedProductInfoBody goes to a product lookup returning a Single and to a scan-event
 * registration returning a Completable.
 */
package unnamed

import com.valvavan.rennenia.network.models.scanner.ScannedProductInfoBody
import com.valvavan.rennenia.network.models.scanner.ScannedProductResponse
import io.reactivex.Completable
import io.reactivex.Single

class ScannerApi(private val services: ScannerServices) : BaseRepository() {

    fun getScannedProductInfo(info: ScannedProductInfoBody): Single<ScannedProductResponse> =
        prepareCall(services.getScannedProductInfo(info))

    fun registerScannerEvent(info: ScannedProductInfoBody): Completable =
        prepareCompletable(services.registerScannerEvent(info))
}
