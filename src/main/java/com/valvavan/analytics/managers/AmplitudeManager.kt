/*
 * Sends analytics to Amplitude through the SDK's shared client, which is fetched from
 * Amplitude.getInstance() on each access. The companion initialize must run first with the
 * application and API key, because init does nothing. Event properties become a JSONObject. Login
 * results become one COMPLETE_LOGIN event that goes through the same properties path. Screen
 * tracking filters the profile params and passes them into setUserProperties.
 */
package com.valvavan.analytics.managers

import android.app.Activity
import android.app.Application
import android.util.Log
import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import com.valvavan.analytics.models.Supplier
import org.json.JSONException
import org.json.JSONObject
import unnamed.AnalyticsManager
import unnamed.ErrorEvent
import unnamed.ItemModel
import unnamed.UserProfile

class AmplitudeManager : AnalyticsManager() {

    companion object {

        fun initialize(application: Application, apiKey: String) {
            Amplitude
                    .getInstance()
                    .initialize(application, apiKey)
                    .enableForegroundTracking(application)
        }
    }

    private val tag = AmplitudeManager::class.java.simpleName
    override fun init(clazz: Activity, notRegisterSupplier: List<Supplier>) {
    }

    val client: AmplitudeClient?
        get() = Amplitude.getInstance()

    // Runs the block only when the Amplitude client is available
    private fun withClient(block: AmplitudeClient.() -> Unit) {
        client?.block()
    }

    /**
     * Regenerating the device id and clearing the user id with a new session detaches later events
     * from the previous user.
     */
    override fun reset() {
        withClient {
            regenerateDeviceId()
            setUserId(null, true)
        }
    }

    override val supplier = Supplier.AMPLITUDE

    override fun registerEvent(keyEvent: String, notRegisterSupplier: List<Supplier>) {
        withClient { logEvent(keyEvent) }
    }

    override fun registerEventWithProperties(keyEvent: String,
                               params: Map<String, String>,
                               keySuffix: String?,
                               notRegisterSupplier: List<Supplier>) {
        withClient {
            // A JSONException skips the event entirely; only its message, or an empty string, is
            // logged.
            try {
                val jsonObject = JSONObject()
                for ((key, value) in params) {
                    jsonObject.put(key, value)
                }

                logEvent(keyEvent, jsonObject)
            } catch (exc: JSONException) {
                Log.e(tag, exc.message ?: "")
            }
        }
    }

    override fun registerLogin(success: Boolean,
                               st: ErrorEvent?,
                               params: Map<String, String>?) {
        withClient {
            val errorDetail = HashMap<String, String>()
            errorDetail["SUCCESS"] = success.toString()
            if (st != null) {
                errorDetail["ERROR_MESSAGE"] = st.errorMessage
                errorDetail["ERROR_CODE"] = st.errorCode
            }
            // Params are added last, so a key such as SUCCESS in params replaces the computed
            // value.
            params?.let { errorDetail.putAll(params) }
            registerEventWithProperties("COMPLETE_LOGIN", errorDetail)
        }
    }

    override fun setUserProperties(model: ItemModel) {
        withClient {
            setUserId(model.userId)
            // Writes properties into the caller's profile JSONObject, which changes the passed
            // model and overwrites any matching keys.
            for ((key, value) in model.properties) {
                model.profile.put(key, value)
            }
            // Inside withClient this call resolves to the client's JSONObject method, not to this
            // override.
            setUserProperties(model.profile)
        }
    }

    override fun trackScreen(model: UserProfile) {
        val json = JSONObject()
        // Keeps every key except telephone_e164_format, so params city and telephone_e164_format
        // give JSON with city only.
        for ((key, value) in model.params) {
            when (key) {
                "telephone_e164_format" -> {
                }
                else -> json.put(key, value)
            }
        }
        this.setUserProperties(ItemModel(
                json,
                userId = model.userId,
                userName = model.userName))
    }
}
