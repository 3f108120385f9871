package unnamed

import java.util.HashMap

/**
 * Each call forwards the optional metadata along with its service request.
 */
class ProfileRepository(private val services: ShoppingCardApi) : BaseRepository() {

    fun getSettings(metadata: KitRequest? = null) =
        d(services.settings, metadata)

    fun postDeliveryAddress(body: HashMap<String, String>, metadata: KitRequest? = null) =
        c(services.deliveryAddress(body), metadata)
}
