/*
 * Turns app actions such as order assignment, bill reports, pushes, search and login into
 * analytics events. Each event goes through the inherited registerEventWithProperties as an event
 * name plus a map of string properties. The key and event-name fields at the top form the shared
 * vocabulary; several are public, and some methods use literal strings with the same values. Many
 * methods read the saved country from PrefsManager or stamp the current time, so each event
 * reflects state at the moment of the call. Throwables become ErrorEvent values through
 * toErrorEvent. trackNewToken and trackRawPush catch every Exception and drop the event rather
 * than pass the failure to the caller.
 */
package unnamed

import android.content.Context

import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.storage.StorageException
import com.valvavan.analytics.models.Supplier
import com.valvavan.base.models.DefaultError
import com.valvavan.rennenia.managers.PickingAnalyticsEvents
import com.valvavan.rennenia.models.AnalyticsDataModel
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.OrderBundle
import com.valvavan.rennenia.ui.ValvavanApplication

import java.util.Calendar
import java.util.Currency
import java.util.Locale
import java.util.Date
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject

import retrofit2.HttpException

open class ValvavanAnalyticsManager : CompositeAnalyticsManager() {

    private val assignEventKey = "EVENT_ASSIGN"
    private val updateProfileKey = "UPDATE_PROFILE"
    val dateKey = "DATE"
    val orderStatusKey = "ORDER_STATUS"
    val productIdKey = "product_id"
    val bundleIdKey = "BUNDLE_ID"
    val ordersIdsKey = "ORDERS_IDS"
    val orderIdParamKey = "orderId"
    private val countWhimsKey = "countWhims"
    val userIdKey = "USER_ID"
    val userFullNameKey = "USER_FULLNAME"
    val genderKey = "GENDER"
    val birthdayKey = "BIRTHDAY"
    val cityKey = "CITY"
    val paymentMethodKey = "PAYMENT_METHOD"
    val orderIdKey = "ORDER_ID"
    val verticalGroupKey = "VERTICAL_GROUP"
    val verticalSubGroupKey = "VERTICAL_SUB_GROUP"
    val storeIdKey = "STORE_ID"
    val storeNameKey = "STORE_NAME"
    private val entityIdKey = "entity_id"
    val sourceKey = "SOURCE"
    val storekeeperIdKey = "STOREKEEPER_ID"
    val timestampKey = "TIMESTAMP"
    val activeOrderIdKey = "ACTIVE_ORDER_ID"
    val addressKey = "ADDRESS"
    private val wordSearchedKey = "WORD_SEARCHED"
    private val pendingApprovalSubstitutedKey = "PENDING_APPROVAL_SUBSTITUTED"
    private val pendingApprovalRefundedKey = "PENDING_APPROVAL_REFUNDED"
    private val typeKey = "TYPE"
    /**
     * substitutedCountKey and refundedCountKey hold the same strings as the two pendingApproval
     * keys above. As a result, trackReviewCallUser and the last-review events report their counts
     * under identical property names.
     */
    private val substitutedCountKey = "PENDING_APPROVAL_SUBSTITUTED"
    private val refundedCountKey = "PENDING_APPROVAL_REFUNDED"

    private val activateUserEvent = "ActivateUser"
    private val billReportEvent = "Bill report"
    private val orderAssignEvent = "Order assign"
    private val fakeGpsEvent = "Fake GPS"
    private val selectCountryEvent = "SELECT_COUNTRY"
    private val appLaunchEvent = "APP_LAUNCH"
    private val selectLastReviewContactEvent = "SELECT_LAST_REVIEW_CONTACT"
    private val selectLastReviewCallUserEvent = "SELECT_LAST_REVIEW_CALL_USER"
    private val viewLastReviewEvent = "VIEW_LAST_REVIEW"
    private val viewSearchEvent = "VIEW_SEARCH"
    private val selectSearchEvent = "SELECT_SEARCH"
    private val selectSearchAddHereEvent = "SELECT_SEARCH_ADD_HERE"
    private val selectConfirmForgotPasswordLogInEvent = "SELECT_CONFIRM_FORGOT_PASSWORD_LOG_IN"

    /**
     * Asks ErrorMessageResolver for a DefaultError.Error. If one is found, its code (or an empty
     * string), its message (or an empty string) and its service URL fill the ErrorEvent. Otherwise
     * the throwable's message is passed as both of the first two arguments. A null receiver skips
     * the resolver and yields UNDEFINED for both.
     */
    fun Throwable?.toErrorEvent(): ErrorEvent {
        val error: DefaultError.Error? = this?.let { ErrorMessageResolver.getDefaultError(it) }
        return if (error != null) {
            ErrorEvent(error.errorCode?.toString() ?: "", error.message ?: "", error.serviceUrl)
        } else {
            ErrorEvent(this?.message ?: "UNDEFINED", this?.message ?: "UNDEFINED")
        }
    }

    /**
     * Builds a new list of the same four suppliers, in this order, on every call.
     */
    fun getSuppliers(): List<Supplier> = listOf(
        Supplier.APP_FLYER,
        Supplier.BRAZE,
        Supplier.FACEBOOK,
        Supplier.AMPLITUDE)

    /**
     * UPDATE_PROFILE is "update" on success and "noUpdate" otherwise. COUNTRY comes from the
     * primary registry preference. The error fields are added only when an ErrorEvent is given, so
     * a failure without one reports just the status and the country.
     */
    fun registerActivateUser(success: Boolean, error: ErrorEvent?) {
        val params = HashMap<String, String>()

        if (success)
            params[updateProfileKey] = "update"
        else
            params[updateProfileKey] = "noUpdate"

        params["COUNTRY"] = PrefsManager.getInstance().getString(UserPreferenceKeys.primaryRegistryKey)

        error?.let {
            params["ERROR_MESSAGE"] = it.errorMessage
            params["ERROR_CODE"] = it.errorCode
        }

        registerEventWithProperties(eventName = activateUserEvent, properties = params)
    }

    /** The call form of [toErrorEvent] that view models use. */
    fun buildErrorEvent(throwable: Throwable): ErrorEvent = throwable.toErrorEvent()

    fun trackCountrySelected(country: String) {
        // Passes null and an empty list as the third and fourth arguments. trackCountrySelect
        // sends the same event name but leaves those parameters at their defaults.
        registerEventWithProperties(selectCountryEvent, mapOf("COUNTRY" to country), null, emptyList())
    }

    /**
     * Sends the properties as user properties to every supplier. Braze reads the telephone of the profile, which a
     * device without a profile lacks: as for the profile's own update, a JSON failure only skips these properties.
     */
    fun setUserProperties(properties: Map<String, String>) {
        try {
            // Hands both the JSON form and the original map to the ItemModel overload.
            setUserProperties(ItemModel(JSONObject(properties), properties))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun trackAppLaunch(eventProperties: Map<String, String>) {
        registerEventWithProperties(eventName = appLaunchEvent, properties = eventProperties)
    }

    fun trackEventAssign(eventAssing: String, orderId: String) {
        val params = HashMap<String, String>()
        params["COUNTRY"] = PrefsManager.getInstance().getString(UserPreferenceKeys.primaryRegistryKey)
        params[assignEventKey] = eventAssing
        params[orderIdParamKey] = orderId
        // The date is Date.toString of the current moment, written in the device's default time
        // zone rather than as a timestamp number.
        params[dateKey] = Calendar.getInstance().time.toString()

        registerEventWithProperties(eventName = orderAssignEvent, properties = params)
    }

    fun trackFlowEvent(event: FlowEvent) {
        registerEventWithProperties(eventName = event.name, properties = event.params, suppliers = event.suppliers)
    }

    /**
     * Sends the same data as trackPickingEvent but passes null explicitly as the third argument
     * instead of relying on its default.
     */
    fun trackEvent(event: PickingAnalyticsEvents) {
        registerEventWithProperties(event.eventName, event.properties, null, event.suppliers)
    }

    fun trackAnalyticsEvent(event: AnalyticsEvent) {
        registerEventWithProperties(eventName = event.eventName, properties = event.params, suppliers = event.suppliers)
    }
    
    fun trackPickingEvent(event: PickingAnalyticsEvents) {
        registerEventWithProperties(eventName = event.eventName, properties = event.properties, suppliers = event.suppliers)
    }

    /**
     * When the model and its params both exist, the model's sourceEvent is added under SOURCE,
     * replacing any SOURCE already in params. Every entry with an empty value is then dropped, so
     * an empty sourceEvent removes SOURCE entirely. Example: params {A=1, B=""} with sourceEvent X
     * sends {A=1, SOURCE=X}. A null model or null params still sends the event, with no
     * properties.
     */
    fun trackDataModel(key: String, analyticsDataModel: AnalyticsDataModel?) {
        val properties =
                if (analyticsDataModel != null && analyticsDataModel.params != null) {
                    (analyticsDataModel.params + (sourceKey to analyticsDataModel.sourceEvent))
                    .filterNot { it.value.isEmpty() }
                } else {
                    emptyMap<String, String>()
                }
        registerEventWithProperties(eventName = key, properties = properties)
    }

    /**
     * The numbers go out as their toString forms; for example, an altitude of 12 is sent as 12.0.
     */
    fun trackFakeGps(country: String, userId: Int, altitude: Double) {
        val params = HashMap<String, String>()
        params["COUNTRY"] = country
        params[userIdKey] = userId.toString()
        params["ALTITUDE"] = altitude.toString()
        registerEventWithProperties(eventName = fakeGpsEvent, properties = params)
    }


    fun trackNpsClose(storeKeeperId: String,
                      score: Int?,
                      tagsSelected: Int?,
                      categorySelected: String?,
                      source: String) {
        // The nullable arguments go through toString, so a missing score or tag count is sent as
        // the text "null", not omitted. The STOREKEEPER_ID and TIMESTAMP literals equal
        // storekeeperIdKey and timestampKey.
        val params = mapOf(
                "STOREKEEPER_ID" to storeKeeperId,
                "TIMESTAMP" to Date().toString(),
                "SCORE" to score.toString(),
                "TAGS_SELECTED" to tagsSelected.toString(),
                "SUBTAGS_SELECTED" to categorySelected.toString(),
                sourceKey to source)
        registerEventWithProperties(eventName = "SELECT_CLOSE_NPS", properties = params)
    }

    fun trackNewToken(token: String) {
        // Any exception while building or sending is swallowed, and the event is simply not
        // recorded.
        try {
            val params = HashMap<String, String>()
            params["NEW_TOKEN"] = token
            registerEventWithProperties(eventName = "NEW_TOKEN", properties = params)
        } catch (e: Exception) {
            // ignore
        }
    }

    /**
     * Open so subclasses can replace it. The id goes under the lowercase entity_id key.
     */
    open fun trackPushNotification(entityId: String) {
        val params = HashMap<String, String>()
        params[entityIdKey] = entityId
        registerEventWithProperties(eventName = "PUSH_NOTIFICATION", properties = params)
    }

    /**
     * Copies the push data first. Then, only when a profile exists, USER_ID is set from
     * UserProfileStore.getUserId, overwriting any USER_ID the push carried.
     */
    fun trackPushData(pushData: Map<String, String>) {
        val params = HashMap<String, String>()
        params.putAll(pushData)
        UserProfileStore.getProfile()?.let {
            params[userIdKey] = UserProfileStore.getUserId().toString()
        }
        registerEventWithProperties(eventName = "Push notification", properties = params)
    }

    fun trackRawPush(remoteMessage: RemoteMessage, context: Context) {
        try {
            val params = HashMap<String, String>()
            // The message data goes in first, so the fixed metadata keys below overwrite any data
            // entry with the same name. Absent values become the text "null" through toString. Any
            // exception, including one from VolumeHelper or the application instance, is swallowed
            // and nothing is sent.
            remoteMessage.data.forEach { entry ->
                params[entry.key] = entry.value
            }
            params["SENT_TIME"] = remoteMessage.sentTime.toString()
            params["SENDER_ID"] = remoteMessage.senderId.toString()
            params["COLLAPSE_KEY"] = remoteMessage.collapseKey.toString()
            params["TO"] = remoteMessage.to.toString()
            params["FROM"] = remoteMessage.from.toString()
            params["MESSAGE_ID"] = remoteMessage.messageId.toString()
            params["ORIGINAL_PRIORITY"] = remoteMessage.originalPriority.toString()
            params["MESSAGE_TYPE"] = remoteMessage.messageType.toString()
            params["PRIORITY"] = remoteMessage.priority.toString()
            params["TTL"] = remoteMessage.ttl.toString()
            params["NOTIFICATION"] = remoteMessage.notification.toString()
            params["IS_FOREGROUND"] = ValvavanApplication.instance.isForeground.toString()
            params["VOLUME"] = VolumeHelper.getVolume(context).toString()
            registerEventWithProperties(eventName = "EVENT_RAW_NOTIFICATION_PUSH", properties = params)
        } catch (e: Exception) {

        }
    }


    fun trackRemoveProduct(productId: String, bundle: OrderBundle?) {
        val params = HashMap<String, String>()
        params[productIdKey] = productId
        // The bundle fields are added only when a bundle is given. ORDERS_IDS carries the toString
        // form of getOrderIds.
        bundle?.let {
            params[bundleIdKey] = it.id
            params[ordersIdsKey] = it.getOrderIds().toString()
        }

        registerEventWithProperties(eventName = "Remove Product", properties = params)
    }

    fun trackBillReport(order: Order) {
        val params = HashMap<String, String>()
        params["COUNTRY"] = PrefsManager.getInstance().getString(UserPreferenceKeys.primaryRegistryKey)
        params["totalPrice"] = order.totalWithTip.toString()
        params["countItem"] = order.quantityProducts.toString()
        // currencyCode is the ISO currency of the saved country code, or empty for an unknown
        // code.
        params["currencyCode"] = runCatching {
            // For example, a saved code of CO resolves to COP.
            Currency.getInstance(Locale("", PrefsManager.getInstance().getString(UserPreferenceKeys.secondaryRegistryKey))).currencyCode
        }.getOrDefault("")
        params[dateKey] = Calendar.getInstance().time.toString()
        params[countWhimsKey] = order.whims.size.toString()

        registerEventWithProperties(eventName = billReportEvent, properties = params)
    }

    fun trackBillError(throwable: Throwable, orderId: String) {
        val params = HashMap<String, String>()

        // An HttpException adds its HTTP status. A StorageException adds both its storage error
        // code and its HTTP result code. Any other throwable adds neither. The message and cause
        // below go through toString, so a missing one is sent as "null".
        if (throwable is HttpException)
            params["HTTP_CODE"] = throwable.code().toString()
        else if (throwable is StorageException) {
            params["FIREBASE_CODE"] = throwable.errorCode.toString()
            params["HTTP_CODE"] = throwable.httpResultCode.toString()
        }

        params["ERROR_MESSAGE"] = throwable.message.toString()
        params["CAUSE"] = throwable.cause.toString()
        params["COUNTRY"] = PrefsManager.getInstance().getString(UserPreferenceKeys.primaryRegistryKey)
        params[dateKey] = Calendar.getInstance().time.toString()
        params[orderIdKey] = orderId

        registerEventWithProperties(eventName = "REPORT_BILL_ERROR", properties = params)
    }

    fun trackCountrySelect(country: String) {
        val params = HashMap<String, String>()
        params["COUNTRY"] = country
        registerEventWithProperties(eventName = selectCountryEvent, properties = params)
    }

    fun trackConnectionOption(status: Boolean) {
        val params = HashMap<String, String>()
        // STATUS is sent as the text "true" or "false".
        params["STATUS"] = status.toString()
        registerEventWithProperties(eventName = "SELECT_CONECTION_OPTION", properties = params)
    }

    fun trackForgotPassword(success: Boolean, email: String, error: ErrorEvent?) {
        // Starts from SUCCESS and email, then merges the properties returned by the error's
        // toEventProperties. If those share a key with the first two, they overwrite it. A null
        // error, or a null property map, leaves just the two base keys.
        registerEventWithProperties(
                selectConfirmForgotPasswordLogInEvent,
                mutableMapOf(
                        "SUCCESS" to success.toString(),
                        "email" to email
                ).apply {
                    error?.toEventProperties()?.let { putAll(it) }
                }
        )
    }

    fun trackReviewCallUser(orderId: String, type: String, substitutedCount: Int, refundedCount: Int) {
        registerEventWithProperties(
            selectLastReviewCallUserEvent,
            mapOf(
                orderIdKey to orderId,
                typeKey to type,
                substitutedCountKey to substitutedCount.toString(),
                refundedCountKey to refundedCount.toString()
            )
        )
    }

    fun trackLastReviewContact(orderId: String, pendingApprovalSubstituted: Int, pendingApprovalRefunded: Int) {
        registerEventWithProperties(
            selectLastReviewContactEvent,
            mapOf(
                orderIdKey to orderId,
                pendingApprovalSubstitutedKey to pendingApprovalSubstituted.toString(),
                pendingApprovalRefundedKey to pendingApprovalRefunded.toString()))
    }

    fun trackSearchSelect(orderId: String, wordSearched: String) {
        registerEventWithProperties(selectSearchEvent, mapOf(
            orderIdKey to orderId,
            wordSearchedKey to wordSearched
        ))
    }

    /**
     * Uses the same two SOURCE values as trackViewSearch, chosen by isSubstitute.
     */
    fun trackSearchAddHere(orderId: String, wordSearched: String, isSubstitute: Boolean) {
        registerEventWithProperties(selectSearchAddHereEvent, mapOf(
            orderIdKey to orderId,
            wordSearchedKey to wordSearched,
            sourceKey to if (isSubstitute) "SELECT_FIND_SUBSTITUTE" else "SELECT_ADD_PRODUCT"
        ))
    }

    fun trackViewSearch(orderId: String, isSubstitute: Boolean) {
        registerEventWithProperties(viewSearchEvent, mapOf(
            orderIdKey to orderId,
            sourceKey to if (isSubstitute) "SELECT_FIND_SUBSTITUTE" else "SELECT_ADD_PRODUCT"
        ))
    }

    /**
     * The timer values are sent exactly as the caller formatted them.
     */
    fun trackViewLastReview(orderId: String, pendingApprovalSubstituted: Int, pendingApprovalRefunded: Int, timerStart: String, timerEnd: String) {
        registerEventWithProperties(viewLastReviewEvent, mapOf(
            orderIdKey to orderId,
            pendingApprovalSubstitutedKey to pendingApprovalSubstituted.toString(),
            pendingApprovalRefundedKey to pendingApprovalRefunded.toString(),
            "TIMER_START" to timerStart,
            "TIMER_END" to timerEnd
        ))
    }

    /**
     * The caller supplies the event name. storeGroup goes under VERTICAL_SUB_GROUP, not
     * VERTICAL_GROUP. The product id uses the literal PRODUCT_ID, which differs from the
     * product_id key that trackRemoveProduct uses. The product and bundle fields appear only when
     * those arguments are given.
     */
    fun addEventProductModification(event: String, storeGroup: String, orderId: String, storeId: Int, success: Boolean, productId: String? = null, bundle: OrderBundle? = null) {
        val params = HashMap<String, String>()

        params[verticalSubGroupKey] = storeGroup
        params[orderIdKey] = orderId
        params[storeIdKey] = storeId.toString()
        params["SUCCESS"] = success.toString()
        productId?.let { params["PRODUCT_ID"] = it }

        bundle?.let {
            params[bundleIdKey] = it.id
            params[ordersIdsKey] = it.getOrderIds().toString()
        }

        registerEventWithProperties(eventName = event, properties = params)
    }
}
