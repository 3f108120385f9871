/*
 * Exposes the API's settings fetch and delivery-address post, each passed with an optional
 * Scheduler to BaseRepository's prepare helpers.
 */
package unnamed

import java.util.HashMap
import io.reactivex.Scheduler

class ProfileRepository(private val services: ShoppingCardApi) : BaseRepository() {

    fun getSettings(metadata: Scheduler? = null) =
        prepareCall(services.getSettings(), metadata)

    fun postDeliveryAddress(body: HashMap<String, String>, metadata: Scheduler? = null) =
        prepareCompletable(services.postDeliveryAddress(body), metadata)
}
