package unnamed

import android.app.Activity
import com.valvavan.analytics.models.Supplier
import org.json.JSONException

/**
 * One subclass per analytics supplier, identified by getSupplier. Event methods default to an
 * empty supplier list.
 */
abstract class AnalyticsManager {

    /**
     * Initializes the Tracker
     */
    abstract fun init(activity: Activity, suppliers: List<Supplier>)

    /**
     * Helper method to register Events with Supplier List.
     *
     * @param eventName  Name of the event
     * @param suppliers  list of Supplier for which this event will registered
     */
    abstract fun registerEvent(eventName: String, suppliers: List<Supplier> = emptyList())

    /**
     * Helper method to register Events with properties Map and Supplier List.
     *
     * @param eventName  Name of the event
     * @param properties business properties Map for this event
     * @param suppliers  list of Supplier for which this event will registered
     */
    abstract fun registerEventWithProperties(
        eventName: String,
        properties: Map<String, String>,
        eventSuffix: String? = null,
        suppliers: List<Supplier> = emptyList()
    )

    /**
     * properties has no default, so callers must always pass it; success defaults to true with no
     * error detail.
     */
    abstract fun registerLogin(
        successLogin: Boolean = true,
        errorDetail: ErrorEvent? = null,
        properties: Map<String, String>?
    )


    /**
     * Helper method to set user properties in all the providers
     *
     * @param userProperties the user properties to set
     */
    @Throws(JSONException::class)
    abstract fun setUserProperties(userProperties: ItemModel)

    /**
     * Reset current session
     */
    abstract fun reset()

    /**
     * Track screen navigation
     */
    abstract fun trackScreen(userProfile: UserProfile)

    /**
     * Get unique identifier for specific tracker
     */
    abstract val supplier: Supplier?
}
