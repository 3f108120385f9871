/*
 * Forwards AnalyticsManager calls to one FirebaseAnalytics instance taken from the given context.
 * Events become logEvent calls with their string properties copied into a Bundle. Login outcomes
 * go under one fixed event name with a success flag and error fields. trackScreen sets the user id
 * and user properties, and reset clears the id.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.valvavan.analytics.models.Supplier

class FirebaseAnalyticsTracker(context: Context) : AnalyticsManager() {

    @SuppressLint("MissingPermission")
    private val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    override fun reset() {
        analytics.setUserId(null)
    }

    override val supplier: Supplier
        get() = Supplier.FIREBASE

    override fun registerEvent(keyEvent: String, notRegisterSupplier: List<Supplier>) {
        analytics.logEvent(keyEvent, null)
    }

    /**
     * Every map entry becomes a string parameter, so the logged event carries exactly the map's
     * keys.
     */
    override fun registerEventWithProperties(keyEvent: String, params: Map<String, String>, extra: String?, notRegisterSupplier: List<Supplier>) {
        val bundle = Bundle()
        for (item: Map.Entry<String, String> in params) {
            bundle.putString(item.key, item.value)
        }

        analytics.logEvent(keyEvent, bundle)
    }

    override fun registerLogin(success: Boolean, error: ErrorEvent?, map: Map<String, String>?) {
        val bundle = Bundle()

        bundle.putBoolean("SUCCESS", success)

        // Error fields are added only when an error is given, and a null map adds no further
        // properties.
        error?.let {
            bundle.putString("ERROR_MESSAGE", it.errorMessage)
            bundle.putString("ERROR_CODE", it.errorCode)
        }

        val properties = map ?: emptyMap()

        // Caller properties are written after SUCCESS and the error fields, so a map key such as
        // ERROR_CODE replaces the earlier value in the bundle.
        for (item in properties) {
            bundle.putString(item.key, item.value)
        }

        analytics.logEvent("COMPLETE_LOGIN", bundle)
    }

    /**
     * Sets the user id first, then copies each profile param across as a user property.
     */
    override fun trackScreen(model: UserProfile) {
        analytics.setUserId(model.userId)

        for (item in model.params) {
            // The phone number is not sent as a user property
            if (item.key != "telephone_e164_format") {
                analytics.setUserProperty(item.key, item.value)
            }
        }
    }

    override fun init(clazz: Activity, notRegisterSupplier: List<Supplier>) {

    }

    override fun setUserProperties(model: ItemModel) {

    }
}
