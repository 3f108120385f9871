/*
 * Forwards analytics calls to Splunk RUM. Events become RUM events with OpenTelemetry attributes,
 * while user and screen data become global attributes. Every call goes through the lazily fetched
 * instance and does nothing when it is null, and the notRegisterSupplier lists are ignored.
 */
package com.valvavan.analytics.managers

import android.app.Activity
import android.content.Context
import com.valvavan.analytics.models.Supplier
import com.splunk.rum.SplunkRum
import io.opentelemetry.api.common.Attributes
import io.opentelemetry.api.common.AttributesBuilder
import unnamed.AnalyticsManager
import unnamed.ErrorEvent
import unnamed.ItemModel
import unnamed.UserProfile

class SplunkManager(context: Context): AnalyticsManager() {
    /**
     * Fetched on first use, so constructing the manager does not touch SplunkRum.
     */
    private val splunkRum: SplunkRum? by lazy { SplunkRum.getInstance() }


    private fun addAttribute(key: String, value: String) {
        // Each call opens its own global-attribute update, so a map of n entries causes n separate
        // updates.
        splunkRum?.updateGlobalAttributes { putAttribute(key, value, it) }
    }


    private fun putAttribute(key: String, value: String, attrBuilder: AttributesBuilder) {
        attrBuilder.put(key, value)
    }


    override fun init(clazz: Activity, notRegisterSupplier: List<Supplier>) { }


    override val supplier: Supplier = Supplier.SPLUNK


    override fun registerEvent(keyEvent: String, notRegisterSupplier: List<Supplier>) {
        splunkRum?.addRumEvent(keyEvent, null)
    }


    override fun registerEventWithProperties(keyEvent: String, params: Map<String, String>, entity: String?, notRegisterSupplier: List<Supplier>) {
        val attributesBuilder = Attributes.builder()

        params.forEach {
            attributesBuilder.put(it.key, it.value)
        }

        attributesBuilder.put("workflow.name", keyEvent)

        splunkRum?.addRumEvent(keyEvent, attributesBuilder.build())
    }


    override fun registerLogin(success: Boolean, error: ErrorEvent?, map: Map<String, String>?) {
        val params = hashMapOf<String, String>()

        params["SUCCESS"] = success.toString()

        error?.let {
            params["ERROR_MESSAGE"] = it.errorMessage
            params["ERROR_CODE"] = it.errorCode
        }

        // Caller entries are written last, so a map key such as SUCCESS replaces the computed
        // value.
        map?.forEach {
            params[it.key] = it.value
        }

        // Reported as the COMPLETE_LOGIN event, with entity and the supplier list taking the base
        // class defaults.
        registerEventWithProperties("COMPLETE_LOGIN", params)
    }


    override fun reset() { }


    override fun setUserProperties(model: ItemModel) {
        addAttribute("USER_ID", model.userId)
        // Values are stored through toString, so non-string properties reach Splunk as text.
        model.properties.forEach { addAttribute(it.key, it.value.toString()) }
    }


    override fun trackScreen(model: UserProfile) {
        addAttribute("USER_ID", model.userId)
        model.params.forEach { addAttribute(it.key, it.value) }
    }
}
