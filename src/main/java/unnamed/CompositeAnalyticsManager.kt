/*
 * Fans analytics calls out to an ordered list of child managers while being an AnalyticsManager
 * itself, so composites can nest. The with* methods append children and return this for chaining.
 * Screen, event, property and profile calls skip a child whose supplier is in that call's
 * exclusion list, while reset and login calls reach every child. Each override either forwards to
 * an open dispatch method or filters inline, then writes a debug log line.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Log
import com.appsflyer.AppsFlyerLib
import com.braze.Braze
import com.valvavan.analytics.managers.AmplitudeManager
import com.valvavan.analytics.managers.FacebookAnalyticsManager
import com.valvavan.analytics.managers.SplunkManager
import com.valvavan.analytics.models.Supplier
import org.json.JSONException

open class CompositeAnalyticsManager : AnalyticsManager() {

    /**
     * Children are kept in insertion order and nothing removes them. Adding the same manager twice
     * means it receives each call twice.
     */
    private val analyticsManagers = mutableListOf<AnalyticsManager>()

    fun withAmplitude(): CompositeAnalyticsManager {
        analyticsManagers.add(AmplitudeManager())
        return this
    }

    fun withAppsFlyer(context: Context): CompositeAnalyticsManager {
        val instance = AppsFlyerLib.getInstance()
        analyticsManagers.add(AppsFlyerTracker(context, instance))
        return this
    }

    /**
     * Besides adding the child, this copies the Braze device id into the AppsFlyer singleton's
     * additional data. That step calls AppsFlyerLib directly, so it runs whether or not
     * withAppsFlyer was called.
     */
    fun withBraze(context: Context): CompositeAnalyticsManager {
        val instance = Braze.getInstance(context)
        analyticsManagers.add(BrazeManager(instance))
        setBrazeIdAdditionalData(instance.deviceId)
        return this
    }

    fun withManager(analyticsManager: AnalyticsManager): CompositeAnalyticsManager {
        analyticsManagers.add(analyticsManager)
        return this
    }

    fun withFacebook(context: Context): CompositeAnalyticsManager {
        analyticsManagers.add(FacebookAnalyticsManager(context))
        return this
    }

    fun withSplunk(context: Context): CompositeAnalyticsManager {
        analyticsManagers.add(SplunkManager(context))
        return this
    }

    /**
     * Resets every child with no supplier filtering. This is also reached through reset, so a
     * nested composite resets its own children in turn.
     */
    open fun dispatchStart() {
        analyticsManagers.forEach { it.reset() }
    }

    /**
     * Each child that passes the filter gets init with the activity and the same exclusion list. A
     * child with a null supplier always passes, and so does any child when the list is empty.
     */
    open fun dispatchScreen(clazz: Activity, notRegisterSupplier: List<Supplier>) {
        analyticsManagers.forEach { manager ->
            val koruIsSendEnabled = isSupplierExcluded(manager.supplier, notRegisterSupplier)
            if (koruIsSendEnabled) {
                manager.init(clazz, notRegisterSupplier)
            }
        }
        Log.d(AnalyticsLog.tag(), "EVENT $clazz NOt REGISTER $notRegisterSupplier")
    }

    /**
     * model.suppliers serves both as the exclusion list and as the argument handed to each child's
     * registerEvent.
     */
    open fun dispatchEvent(model: AnalyticsEventBase) {
        analyticsManagers.forEach { manager ->
            val koruIsSendEnabled = isSupplierExcluded(manager.supplier, model.suppliers)
            if (koruIsSendEnabled) {
                manager.registerEvent(model.eventName, model.suppliers)
            }
        }
        Log.d(AnalyticsLog.tag(), "EVENT ${model.eventName} : ${model.params} NOT REGISTER ${model.suppliers}")
    }

    /**
     * Login state goes to every child regardless of its supplier.
     */
    open fun dispatchState(opening: Boolean, errorType: ErrorEvent?, errorMsg: Map<String, String>?) {
        analyticsManagers.forEach {
            it.registerLogin(opening, errorType, errorMsg)
        }
        Log.d(AnalyticsLog.tag(), "EVENT $opening $errorType $errorMsg")
    }

    /**
     * If a child's setUserProperties throws, the exception leaves this method. Children later in
     * the list are then not called, and the log line is not written.
     */
    @Throws(JSONException::class)
    open fun dispatchTokenEvent(item: ItemModel) {
        analyticsManagers.forEach { manager ->
            val koruIsSendEnabled = isSupplierExcluded(manager.supplier, item.notRegisterSupplier)
            if (koruIsSendEnabled) {
                manager.setUserProperties(item)
            }
        }
        Log.d(
            AnalyticsLog.tag(),
            "EVENT ID:${item.userId}  ${item.pushToken} ${item.properties}"
        )
    }

    open fun dispatchUserEvent(profile: UserProfile) {
        analyticsManagers.forEach { manager ->
            val koruIsSendEnabled = isSupplierExcluded(manager.supplier, profile.notRegisterSupplier)
            if (koruIsSendEnabled) {
                manager.trackScreen(profile)
            }
        }
        Log.d(AnalyticsLog.tag(), "EVENT $profile.userId} ${profile.userId}")
    }

    /** Returns true when [manager] is not one of the suppliers in [listExclude]. */
    private fun isSupplierExcluded(manager: Supplier?, listExclude: List<Supplier>): Boolean {
        // With suppliers S and T, the list [S] yields false for a manager whose supplier is S and
        // true for one whose supplier is T. Matching uses identity (===), not equals.
        return if (manager == null || listExclude.isEmpty()) {
            true
        } else {
            listExclude.none { it === manager }
        }
    }

    /**
     * Any exception from AppsFlyer is caught and only logged, so withBraze still adds the child
     * and returns this.
     */
    private fun setBrazeIdAdditionalData(brazeId: String?) {
        try {
            val additionalData: MutableMap<String, Any?> = HashMap()
            additionalData["brazeCustomerId"] = brazeId
            AppsFlyerLib.getInstance().setAdditionalData(additionalData)
            Log.d(AnalyticsLog.tag(), "setAdditionalData $additionalData")
        } catch (e: Exception) {
            Log.d(AnalyticsLog.tag(), "setAdditionalData error $e")
        }
    }

    /**
     * A null supplier makes the exclusion check always pass for this composite when it is nested,
     * which leaves the filtering to its own children.
     */
    override val supplier: Supplier?
        get() = null

    /**
     * These overrides route the AnalyticsManager entry points into the open dispatch methods.
     * Overriding a dispatch method in a subclass therefore changes these entry points too.
     */
    override fun reset() {
        dispatchStart()
    }

    override fun init(activity: Activity, notRegisterSupplier: List<Supplier>) {
        dispatchScreen(activity, notRegisterSupplier)
    }

    override fun registerEvent(eventName: String, suppliers: List<Supplier>) {
        analyticsManagers.forEach { manager ->
            val shouldProcess = isSupplierExcluded(manager.supplier, suppliers)
            if (shouldProcess) {
                manager.registerEvent(eventName, suppliers)
            }
        }
        Log.d(AnalyticsLog.tag(), "EVENT $eventName NOt REGISTER $suppliers")
    }

    /**
     * The properties and the optional suffix are passed through unchanged to each child that
     * passes the filter.
     */
    override fun registerEventWithProperties(
        eventName: String,
        properties: Map<String, String>,
        eventSuffix: String?,
        suppliers: List<Supplier>
    ) {
        analyticsManagers.forEach { manager ->
            val koruIsSendEnabled = isSupplierExcluded(manager.supplier, suppliers)
            if (koruIsSendEnabled) {
                manager.registerEventWithProperties(
                    eventName,
                    properties,
                    eventSuffix,
                    suppliers
                )
            }
        }
        Log.d(
            AnalyticsLog.tag(),
            "EVENT $eventName  SUFFIX:$eventSuffix : $properties NOt REGISTER $suppliers"
        )
    }

    override fun registerLogin(
        opening: Boolean,
        errorType: ErrorEvent?,
        errorMsg: Map<String, String>?
    ) {
        dispatchState(opening, errorType, errorMsg)
    }

    @Throws(JSONException::class)
    override fun setUserProperties(model: ItemModel) {
        dispatchTokenEvent(model)
    }

    override fun trackScreen(data: UserProfile) {
        dispatchUserEvent(data)
    }
}
