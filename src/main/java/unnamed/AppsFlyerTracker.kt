/*
 * Forwards analytics events and user identity to the AppsFlyer SDK as the APP_FLYER supplier of
 * AnalyticsManager. Login results are turned into a string map and sent through the same
 * properties path as other events. The user setters push the customer ID and email into the SDK.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Log
import com.appsflyer.AppsFlyerLib
import com.valvavan.analytics.models.Supplier
import java.util.HashMap

class AppsFlyerTracker(
        private val context: Context,
        private val appsFlyer: AppsFlyerLib,
        ) : AnalyticsManager() {

    override fun reset() {
        // Overwrites the SDK's customer ID and user email with empty strings.
        appsFlyer.setCustomerUserId("")
        appsFlyer.setUserEmails("")
    }

    override val supplier: Supplier
        get() = Supplier.APP_FLYER

    override fun registerEvent(keyEvent: String, notRegisterSupplier: List<Supplier>) {
        // The supplier exclusion list is not read, so every call logs the event with an empty
        // value map.
        val valuesMap = HashMap<String, Any>()
        appsFlyer.logEvent(context, keyEvent, valuesMap)
    }

    override fun registerEventWithProperties(keyEvent: String, params: Map<String, String>, s: String?, notRegisterSupplier: List<Supplier>) {
        var eventKey = keyEvent
        // A non-empty suffix is appended to the event name, so keyEvent "PURCHASE" with s "_OK"
        // logs "PURCHASE_OK". A null or empty suffix leaves the name unchanged.
        if (!s.isNullOrEmpty()) {
            eventKey += s
        }
        appsFlyer.logEvent(context, eventKey, params)
        Log.d(AppsFlyerTracker::class.java.simpleName, "AppsFlayer registerEvent $eventKey")
    }

    override fun registerLogin(success: Boolean, st: ErrorEvent?, map: Map<String, String>?) {
        val params = hashMapOf(
                "SUCCESS" to success.toString()
        )
        // Error fields are added only when an error event is given.
        st?.let {
            params["ERROR_MESSAGE"] = it.errorMessage
            params["ERROR_CODE"] = it.errorCode
        }
        val safeMap = map ?: mapOf()
        // Caller entries are copied last, so a key such as SUCCESS in the map overwrites the value
        // set above.
        safeMap.forEach { entry ->
            params[entry.key] = entry.value
        }
        registerEventWithProperties("COMPLETE_LOGIN", params)
    }

    override fun setUserProperties(model: ItemModel) {
        appsFlyer.setCustomerUserId(model.userId)
        // Removing the email changes the caller's properties map, so the key is gone after this
        // call. A missing email is sent as an empty string.
        val email = model.properties.remove("email")
        appsFlyer.setUserEmails(email?.toString() ?: "")
    }

    override fun trackScreen(model: UserProfile) {
        appsFlyer.setCustomerUserId(model.userId)
        // Here the email is only read from params, not removed.
        val email = model.params["email"]
        appsFlyer.setUserEmails(email ?: "")
    }

    override fun init(clazz: Activity, notRegisterSupplier: List<Supplier>) {

    }
}
