package unnamed

import com.valvavan.analytics.models.Supplier
import org.json.JSONObject

/**
 * User properties sent to the analytics suppliers: the profile as JSON, extra properties, the
 * user's id and push token, and the suppliers that must not receive them.
 */
class ItemModel(
    val profile: JSONObject,
    properties: Map<String, Any> = emptyMap(),
    val userId: String = "",
    val pushToken: String = "",
    val notRegisterSupplier: List<Supplier> = emptyList(),
    val userName: String = ""
) {
    /**
     * The suppliers share this copy, so an entry one of them takes out (AppsFlyer takes "email")
     * is gone for the ones after it.
     */
    val properties: MutableMap<String, Any> = properties.toMutableMap()
}
