/*
 * Sends analytics to the Facebook SDK through an AppEventsLogger built from the given context,
 * while the static companion initialize sets up the SDK once. Every event and user call goes
 * through withLogger, so nothing is logged until FacebookSdk reports that it is initialized.
 * Property maps become string Bundles. User profiles are read field by field from a JSONObject and
 * passed to AppEventsLogger as the user id and user data. trackScreen filters the profile params
 * and feeds them into setUserProperties.
 */
package com.valvavan.analytics.managers

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.appevents.AppEventsLogger
import com.valvavan.analytics.models.Supplier
import java.util.Locale
import org.json.JSONObject
import unnamed.AnalyticsManager
import unnamed.ErrorEvent
import unnamed.ItemModel
import unnamed.MethodMarker
import unnamed.UserProfile

class FacebookAnalyticsManager(private val context: Context) : AnalyticsManager() {

    companion object {
        /**
         * The dollar sign is escaped so these keys keep a literal leading $ instead of being read
         * as string interpolation.
         */
        private const val countryKey = "\$country"
        private const val cityKey = "\$city"
        private const val genderKey = "\$gender"
        private const val languageKey = "\$language"
        private const val userTypeKey = "\$user_type"

        @MethodMarker
        fun initialize(application: Application) {
            // Skips all setup when the SDK is already initialized, so repeated calls have no
            // effect; activateApp runs after fullyInitialize.
            if (!FacebookSdk.isInitialized()) {
                FacebookSdk.setAutoInitEnabled(true)
                FacebookSdk.fullyInitialize()
                AppEventsLogger.activateApp(application)
                FacebookSdk.setAutoLogAppEventsEnabled(true)
            }
        }
    }

    override fun init(clazz: Activity, notRegisterSupplier: List<Supplier>) {
    }

    private val logger: AppEventsLogger = AppEventsLogger.newLogger(context)

    // Runs the block only when the Facebook SDK is initialized
    private fun withLogger(block: AppEventsLogger.() -> Unit) {
        if (FacebookSdk.isInitialized()) {
            block(logger)
        }
    }

    override fun reset() {
        withLogger {
            // Clears the static user id; the guard keeps this from running before the SDK is set
            // up.
            AppEventsLogger.setUserID(null)
        }
    }

    override final val supplier = Supplier.FACEBOOK

    override fun registerEvent(keyEvent: String, notRegisterSupplier: List<Supplier>) {
        withLogger {
            logEvent(keyEvent)
        }
    }

    override fun registerEventWithProperties(keyEvent: String,
                               params: Map<String, String>,
                               keySuffix: String?,
                               notRegisterSupplier: List<Supplier>) {
        // Appends a non-empty suffix: keyEvent OPEN with suffix _HOME logs OPEN_HOME, while a null
        // or empty suffix logs OPEN.
        val fullKeyEvent = if (!keySuffix.isNullOrEmpty()) keyEvent + keySuffix else keyEvent

        withLogger {
            val bundle = Bundle()
            for ((key, value) in params) {
                bundle.putString(key, value)
            }
            logEvent(fullKeyEvent, bundle)
        }
    }

    override fun registerLogin(success: Boolean,
                               st: ErrorEvent?,
                               params: Map<String, String>?) {
        withLogger {
            val bundle = Bundle()
            bundle.putString("SUCCESS", success.toString())
            if (st != null) {
                bundle.putString("ERROR_MESSAGE", st.errorMessage)
                bundle.putString("ERROR_CODE", st.errorCode)
            }
            // Caller params are written after the fixed keys, so a matching key replaces SUCCESS
            // or the error fields.
            params?.let {
                for ((key, value) in params) {
                    bundle.putString(key, value)
                }
            }
            logEvent("COMPLETE_LOGIN", bundle)
        }
    }

    override fun setUserProperties(model: ItemModel) {
        withLogger {
            val bundle = Bundle()
            // Only model.profile is read here. Each getString that throws, as for a missing key,
            // yields an empty string, so every field is present in the bundle.
            val json = model.profile

            bundle.putString(countryKey, try { json.getString("country") } catch (e: Throwable) { "" }
            )
            bundle.putString(cityKey, try { json.getString("city") } catch (e: Throwable) { "" }
            )
            bundle.putString(genderKey, try { json.getString("gender") } catch (e: Throwable) { "" }
            )
            // Language comes from the device's default locale, not from the profile.
            bundle.putString(languageKey, Locale.getDefault().displayLanguage.toString())
            bundle.putString(userTypeKey, try { json.getString("type") } catch (e: Throwable) { "" }
            )
            bundle.putString("first_name", try { json.getString("first_name") } catch (e: Throwable) { "" }
            )
            bundle.putString("last_name", try { json.getString("last_name") } catch (e: Throwable) { "" }
            )
            bundle.putString("email", try { json.getString("email") } catch (e: Throwable) { "" }
            )
            bundle.putString("telephone", try { json.getString("telephone") } catch (e: Throwable) { "" }
            )
            bundle.putString("transport_media_type", try { json.getString("transport_media_type") } catch (e: Throwable) { "" }
            )
            bundle.putString("order_level_id", try { json.getString("order_level_id") } catch (e: Throwable) { "" }
            )
            bundle.putString("delivery_kit_size", try { json.getString("delivery_kit_size") } catch (e: Throwable) { "" }
            )

            // User data is read back from the bundle, so missing profile fields reach setUserData
            // as empty strings rather than null.
            AppEventsLogger.setUserID(model.userId)
            // SDK 17 takes user data as hashed fields instead of a properties bundle.
            AppEventsLogger.setUserData(
                bundle.getString("email"), bundle.getString("first_name"), bundle.getString("last_name"),
                bundle.getString("telephone"), null, bundle.getString(genderKey), bundle.getString(cityKey),
                null, null, bundle.getString(countryKey)
            )
        }
    }

    override fun trackScreen(model: UserProfile) {
        this.withLogger {
            val json = JSONObject()
            for ((key, value) in model.params) {
                // Drops telephone_e164_format and copies every other param into the JSON handed to
                // setUserProperties.
                when (key) {
                    "telephone_e164_format" -> {
                    }
                    else -> json.put(key, value)
                }
            }
            // The qualifier points the call at this manager's override from inside the
            // logger-receiver lambda; setUserProperties then checks initialization again.
            this@FacebookAnalyticsManager.setUserProperties(ItemModel(
                    json,
                    userId = model.userId,
                    userName = model.userName))
        }
    }
}
