/*
 * Forwards analytics calls to a Braze instance and does nothing when that instance is null. Events
 * become Braze custom events with string properties, and each screen open is logged as a "View"
 * event keyed "Activity". setUserProperties and trackScreen both switch the current Braze user
 * before writing attributes, so the attributes land on that user, and both register a push token
 * when one is given. reset switches to a fixed placeholder user id.
 */
package unnamed

import android.app.Activity
import android.util.Log
import com.braze.Braze
import com.braze.BrazeUser
import com.braze.models.outgoing.BrazeProperties
import com.valvavan.analytics.models.Supplier
import org.json.JSONObject
import java.util.Locale

class BrazeManager (private val braze: Braze?) : AnalyticsManager() {

    // Only the supported value types are forwarded; anything else is ignored
    private fun setAttribute(user: BrazeUser, key: String, value: Any?) {
        // A JSON value such as a nested object, an array or JSONObject.NULL matches no branch and
        // is dropped.
        when (value) {
            is String -> user.setCustomUserAttribute(key, value)
            is Double -> user.setCustomUserAttribute(key, value)
            is Int -> user.setCustomUserAttribute(key, value)
            is Long -> user.setCustomUserAttribute(key, value)
            is Float -> user.setCustomUserAttribute(key, value)
            is Boolean -> user.setCustomUserAttribute(key, value)
        }
    }

    /**
     * Wraps one string property in a custom event named "View"; init is the caller.
     */
    private fun logViewEvent(key: String, value: String) {
        braze?.apply {
            val brazeProperties = BrazeProperties()
            brazeProperties.addProperty(key, value)
            logCustomEvent("View", brazeProperties)
        }
    }

    private fun applyProfile(user: BrazeUser, profile: JSONObject) {
        // Iterates only the keys still present, so anything setUserProperties removed beforehand
        // is skipped here.
        profile.keys().forEach {
            val value = profile.get(it)
            setAttribute(user, it, value)
        }
    }

    private fun applyAttributes(user: BrazeUser, attributes: Map<String, Any?>) {
        // An empty map writes nothing.
        if (!attributes.isNullOrEmpty()) {
            attributes.forEach{ (k, v) -> setAttribute(user, k, v)}
        }
    }

    override val supplier: Supplier
        get() = Supplier.BRAZE

    /**
     * notRegisterSupplier is ignored. For an Activity class named MainActivity, this logs View
     * with Activity=MainActivity.
     */
    override fun init(clazz: Activity, notRegisterSupplier: List<Supplier>) {
        braze?.apply {
            val screenName = clazz.javaClass.simpleName
            logViewEvent("Activity", screenName)
        }
    }

    /**
     * notRegisterSupplier is not consulted; each call logs a custom event with no properties.
     */
    override fun registerEvent(
        keyEvent: String,
        notRegisterSupplier: List<Supplier>
    ) {
        braze?.logCustomEvent(keyEvent)
    }

    /**
     * extra and notRegisterSupplier are unused; each params entry becomes one string property.
     */
    override fun registerEventWithProperties(
        keyEvent: String,
        params: Map<String, String>,
        extra: String?,
        notRegisterSupplier: List<Supplier>,
    ) {
        braze?.apply {
            val brazeProperties = BrazeProperties()
            params.forEach {
                brazeProperties.addProperty(it.key, it.value)
            }
            logCustomEvent(keyEvent, brazeProperties)
        }
    }

    override fun registerLogin(
        success: Boolean,
        error: ErrorEvent?,
        extraProperties: Map<String, String>?,
    ) {
        // Properties are added in this order: SUCCESS, then the error fields when error is
        // non-null, then the extra properties.
        braze?.apply {
            val brazeProperties = BrazeProperties()
            brazeProperties.addProperty("SUCCESS", success)
            error?.let {
                brazeProperties.addProperty("ERROR_MESSAGE", it.errorMessage)
                brazeProperties.addProperty("ERROR_CODE", it.errorCode)
            }
            extraProperties.orEmpty().forEach {
                brazeProperties.addProperty(it.key, it.value)
            }
            logCustomEvent("COMPLETE_LOGIN", brazeProperties)
        }
    }

    override fun setUserProperties(model: ItemModel) {
        // Builds a separate JSONObject from the profile's string form, so the remove calls below
        // edit only this object.
        val data = JSONObject(model.profile.toString())
        braze?.apply {
            // changeUser must run before currentUser is read, so the attributes go to the user
            // with model.userId.
            changeUser(model.userId)
            val mUser = currentUser
            mUser?.apply {
                // Each standard key is removed once used, so applyProfile does not resend it. A
                // missing key sets an empty string.
                setFirstName(data.remove("first_name")?.toString() ?: "")
                setLastName(data.remove("last_name")?.toString() ?: "")
                setCountry(data.remove("country")?.toString() ?: "")
                // The language comes from the device locale, not from the profile.
                setLanguage(Locale.getDefault().toString())
                setEmail(data.remove("email")?.toString() ?: "")
                setHomeCity(data.remove("city")?.toString() ?: "")
                // Prefer the E.164 number and mirror it into "telephone"
                if (data.has("telephone_e164_format") && data.get("telephone_e164_format").toString().isNotBlank()) {
                    val number = data.get("telephone_e164_format").toString()
                    data.put("telephone",number)
                    setPhoneNumber(number)
                } else {
                    // A missing "telephone" sets an empty string. Both phone keys stay in data, so
                    // applyProfile also stores them as custom attributes.
                    setPhoneNumber(data.optString("telephone"))
                }
                Log.d(
                    "BrazeManager",
                    ": telephone: ${data.opt("telephone")}"
                )
                // This key is removed from data like the other standard keys, so applyProfile
                // does not send it again.
                setCustomUserAttribute(
                    "TRANSPORT",
                    data.remove("transport_media_type")?.toString() ?: ""
                )
                setCustomUserAttribute(
                    "LEVEL",
                    data.remove("order_level_id")?.toString() ?: ""
                )
                setCustomUserAttribute(
                    "EQUIPMENT",
                    data.remove("delivery_kit_size")?.toString() ?: ""
                )
                Log.d(
                    "BrazeManager",
                    "profileData: $data user: ${mUser.userId}"
                )
                // Sends every key left in data as a custom attribute, then model.properties, so a
                // property with the same key is written last.
                applyProfile(mUser, data)
                applyAttributes(mUser, model.properties)
            }
            // Inside apply, this refers to the token string itself.
            model.pushToken?.apply {
                Log.d(
                    "BrazeManager",
                    "REGISTER TOKEN: ${model.pushToken} USER: ${model.userId}"
                )
                braze.registeredPushToken = this
            }
        }
    }

    override fun reset() {
        // Switches to a fixed placeholder id rather than clearing the user, so later events are
        // logged against that id.
        braze?.changeUser("NO_LOGGED_OR_REGISTERED_USER")
    }

    override fun trackScreen(model: UserProfile) {
        braze?.apply {
            changeUser(model.userId)
            // Nothing is written when Braze has no current user after the switch.
            currentUser?.apply {
                // Every param becomes a custom attribute; telephone_e164_format is also set as the
                // phone number.
                model.params.forEach { (k, v) ->
                    if ("telephone_e164_format" == k ){
                        Log.d("BrazeManager", "registerUserData PhoneNumber: $v")
                        setPhoneNumber(v)
                    }
                    setCustomUserAttribute(k, v)
                }
            }
            model.tokenPush?.apply {
                Log.d(
                    "BrazeManager",
                    "REGISTER TOKEN: ${model.tokenPush} USER: ${model.userId}"
                )
                braze.registeredPushToken = this
            }
        }
    }
}
