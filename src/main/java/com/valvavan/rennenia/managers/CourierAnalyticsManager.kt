/*
 * Turns courier and sign-up actions into named analytics events. Each public method gathers values
 * from its arguments, the courier profile, the registration session, preferences or LocationHolder
 * into a String-to-String map. It then passes the map to registerEventWithProperties from
 * ValvavanAnalyticsManager, with an event name and sometimes a supplier list or suffix. Several
 * registration methods then send a UserProfile through dispatchUserEvent, built from the same map,
 * so COUNTRY and REGISTER_ID must be filled before it. trackDebtPoint and trackNpsEvent choose
 * property names from the private companion constants by the event key they receive, and the
 * trackEvent overloads forward prebuilt event objects unchanged.
 */
package com.valvavan.rennenia.managers

import android.content.Context
import com.valvavan.analytics.models.Supplier
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.generic.DebtPointInfo
import com.valvavan.rennenia.network.models.login.UserType
import com.valvavan.rennenia.network.models.orders.ActiveOrderGroup
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.OrderBundle
import com.valvavan.rennenia.network.models.orders.product.ReportPriceDifferenceBody
import com.valvavan.rennenia.network.models.orders.product.ReportPriceDifferenceProduct
import com.valvavan.rennenia.ui.genericModel.BasicInformationModel
import com.valvavan.rennenia.ui.genericModel.DataErrorActivation
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import unnamed.AnalyticsEvent
import unnamed.PerformanceAnalyticsEvent
import unnamed.ValvavanAnalyticsManager
import unnamed.FlowEvent
import unnamed.BrazeConfigProvider
import unnamed.ErrorEvent
import unnamed.FirebaseAnalyticsTracker
import unnamed.LocationHelper
import unnamed.LocationHolder
import unnamed.ActiveOrderStateResolver
import unnamed.LocationInfo
import unnamed.UserPreferenceKeys
import unnamed.PrefsManager
import unnamed.AnalyticsEventBase
import unnamed.RegisterEvent
import unnamed.RegistrationSession
import unnamed.TrackingEvent
import unnamed.UserProfile
import unnamed.getAmplitudeSuppliers
import unnamed.getMinimalSuppliers
import unnamed.userTypeEventName
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

/**
 * Sends courier and registration events by building string-to-string property maps and passing
 * them to registerEventWithProperties from ValvavanAnalyticsManager. Every value must be a String, so
 * each method turns nullable inputs into either an empty string or the text "null". Which one a
 * method uses is noted where it matters.
 */
class CourierAnalyticsManager(
    context: Context,
    private val prefsManager: PrefsManager,
    private val profileManager: ProfileManager,
    private val userRegistryManager: RegistrationSession,
    private val environmentResolver: BrazeConfigProvider,
) : ValvavanAnalyticsManager() {

    /**
     * Event names and property keys used below. These strings are sent exactly as written, so
     * changing one changes the name or key under which data is recorded, not just a local label.
     */
    private val ignoredOrdersEvent: String = "Ignored Orders"
    private val forcedStateChangeEvent: String = "Forced State Change"
    private val contactDataContinueEvent: String = "SELECT_CONTACT_DATA_CONTINUE"
    private val verifyCodeEvent: String = "SELECT_VERIFY_CODE"
    private val verifyContactDataContinueEvent: String = "SELECT_VERIFY_CONTACT_DATA_CONTINUE"
    private val personalDataContinueEvent: String = "SELECT_PERSONAL_DATA_CONTINUE"
    private val verifyAccountDataContinueEvent: String = "SELECT_VERIFY_ACCOUNT_DATA_CONTINUE"
    private val takeDocumentPicEvent: String = "SELECT_TAKE_DOCUMENT_PIC"
    private val uploadDocumentPicEvent: String = "UPLOAD_DOCUMENT_PIC"
    private val selectUploadDocumentEvent: String = "SELECT_UPLOAD_DOCUMENT"
    private val completeRegistrationEvent: String = "COMPLETE_REGISTRATION"
    private val enterPasswordEvent: String = "SELECT_ENTER_PASWORD"
    private val uploadDocumentEvent: String = "UPLOAD_DOCUMENT"
    private val hideMapEvent: String = "SELECT_HIDE_MAP"
    private val ghostBundleEvent: String = "EVENT_GHOST_BUNDLE"
    private val emergencyLineEvent: String = "SELECT_VALVAVAN_EMERGENCY_LINE"
    private val disciplineCardEvent: String = "DISCIPLINE_CARD"
    private val confirmUnitsEvent: String = "CONFIRM_UNITS"
    private val proceedCheckoutEvent: String = "PROCEED_CHECKOUT"
    private val priceDifferenceEvent: String = "REPPORT_PRICE_DIFFERENCE"
    private val shareReferCodeEvent: String = "SHARE_REFERCODE"
    private val productUnitPriceCorrectEvent: String = "PRODUCT_UNIT_PRICE_CORRECT"
    private val confirmPartialUnitsEvent: String = "CONFIRM_PARTIAL_UNITS"
    private val uploadFaceMaskPicEvent: String = "UPLOAD_FACE_MASK_PIC"
    private val blockFakeGpsEvent: String = "BLOCK_TAKE_FROM_FRAUD_FAKE_GPS"
    private val buttonSwipeEvent: String = "EVENT_HANDLE_BUTTON_SWIPE"
    private val callEvent: String = "CALL"
    private val distanceKey: String = "distanceReferencePoint"
    private val transportTypeKey: String = "TRANSPORT_TYPE"
    private val precreatedKey: String = "PRECREATED"
    private val hasReferralKey: String = "HAS_REFERRAL"
    private val typeKey: String = "TYPE"
    private val pictureTypeKey: String = "PICTURE_TYPE"
    private val issueHeadlineKey: String = "ISSUE_HEADLINE"
    private val reactivationDateKey: String = "REACTIVATION_DATE"
    private val beginCourseEvent: String = "BEGIN_COURSE"
    private val courseUrlKey: String = "COURSE_URL"
    private val courseNameKey: String = "COURSE_NAME"
    private val totalValueKey: String = "TOTAL_VALUE"
    private val priceDifferenceKey: String = "PRICE_DIFFERENCE"
    private val isTrustworthyKey: String = "IS_TRUSTWORTHY"
    private val existPhotoEvidenceKey: String = "EXIST_PHOTO_EVIDENCE"
    private val userAddressIdKey: String = "USER_ADDRESS_ID"
    private val forceLocationKey: String = "FORCE_LOCATION"
    private val forceLocationInStoreKey: String = "KEY_FORCE_LOCATION_IN_STORE"
    private val forceLocationInArriveKey: String = "KEY_FORCE_LOCATION_IN_ARRIVE"
    private val unitsFoundKey: String = "UNITS_FOUND"
    private val priceKey: String = "PRICE"
    private val originalUnitsKey: String = "ORIGINAL_UNITS"
    private val haveMaskKey: String = "HAVE_MASK"
    private val blockTakeKey: String = "BLOCK_TAKE"
    private val lostBundleEvent: String = "LOST_BUNDLE"
    private val pollingShownEvent: String = "POLLING_SHOWN"
    private val buttonStateKey: String = "BUTTON_STATE"
    private val validDistanceKey: String = "VALID_DISTANCE"
    private val distanceCalculateKey: String = "DISTANCE_CALCULATE"
    private val orderValidDistanceKey: String = "ORDER_VALID_DISTANCE"
    private val userLocationKey: String = "USER_LOCATION"
    private val locationReferenceKey: String = "LOCATION_REFERENCE"
    private val buttonEnabledKey: String = "BUTTON_ENABLED"
    private val turnOnForceLocationKey: String = "TURN_ON_FORCE_LOCATION"
    private val highAccuracyErrorKey: String = "HIGH_ACCURACY_ERROR"
    private val highAccuracySuccessKey: String = "HIGH_ACCURACY_SUCCESS"
    private val highAccuracyTimeoutKey: String = "HIGH_ACCURACY_TIMEOUT"
    private val highAccuracyTimeoutLatKey: String = "HIGH_ACCURACY_TIMEOUT_LAT"
    private val highAccuracyTimeoutLngKey: String = "HIGH_ACCURACY_TIMEOUT_LNG"

    /**
     * Runs once, on construction, before any track method can be called. The Context is used only
     * here and is not kept as a field, so each with... setup call must take what it needs from it
     * now.
     */
    init {
        withFacebook(context)
        withAmplitude()
        withBraze(context)
        withAppsFlyer(context)
        withManager(FirebaseAnalyticsTracker(context))
        withSplunk(context)
    }

    /**
     * The entity id goes under bundleIdKey rather than a push-specific key, so push events share
     * that property name with the bundle events below.
     */
    override fun trackPushNotification(entityId: String) {
        val props = HashMap<String, String>()

        props[bundleIdKey] = entityId

        registerEventWithProperties(
            eventName = "PUSH_NOTIFICATION",
            properties = props,
        )
    }

    /**
     * Records an ignored order with the courier id and the current device time. The time is Date's
     * default toString text in the device's time zone, not an epoch number, so the timestamp has
     * to be parsed as text.
     */
    fun trackIgnoredOrders(orderId: String) {
        val eventProps = HashMap<String, String>()

        eventProps[storekeeperIdKey] = profileManager.userId.toString()
        eventProps[timestampKey] = Calendar.getInstance().time.toString()
        eventProps[activeOrderIdKey] = orderId

        registerEventWithProperties(
            eventName = ignoredOrdersEvent,
            properties = eventProps,
        )
    }

    /**
     * Sent as the Forced State Change event when a state change is checked against location.
     * distance arrives already formatted by the caller and is copied as is. CURRENT_LAT and
     * CURRENT_LNG are read from the shared LocationHolder at call time, not from the order, so
     * they show whatever position was last stored there.
     */
    fun trackOrderLocationCheck(order: Order, distance: String, withLocationPermission: Boolean) {
        val props = HashMap<String, String>()

        props[storekeeperIdKey] = profileManager.userId.toString()
        props[activeOrderIdKey] = order.id
        props[orderStatusKey] = order.state
        props[userAddressIdKey] = order.address.id
        props[storeIdKey] = order.currentStoreId.toString()
        props["STORE_TYPE"] = order.storeType
        props[distanceKey] = distance
        props[distanceKey] = distance
        props["CURRENT_LAT"] = LocationHolder.latitude.toString()
        props["CURRENT_LNG"] = LocationHolder.longitude.toString()
        // The caller's permission flag goes under FORCE_LOCATION, while the next two keys carry
        // the order's raw force-location settings for the store and arrival steps, so one event
        // shows both the device side and the order side.
        props[forceLocationKey] = withLocationPermission.toString()
        props[forceLocationInStoreKey] = order.rawForceLocationInStore.toString()
        props[forceLocationInArriveKey] = order.rawForceLocationArrive.toString()

        registerEventWithProperties(
            eventName = forcedStateChangeEvent,
            properties = props,
        )
    }

    /**
     * A null token becomes an empty string, so an empty TOKEN_SENT value means no token was
     * available. The property key and the event name are the same text.
     */
    fun trackTokenSent(token: String?) {
        val eventProps = HashMap<String, String>()

        eventProps["TOKEN_SENT"] = token.orEmpty()

        registerEventWithProperties(
            eventName = "TOKEN_SENT",
            properties = eventProps,
        )
    }

    /**
     * Sends a registration step result under the UPLOAD_DOCUMENT event name and only to the BRAZE
     * supplier. Apart from type, success and provider, every profile value comes from the
     * registration session, not from the arguments. A null transactionCode becomes an empty
     * string, and error fields are added only when errorEvent is given.
     */
    fun trackRegistration(
        type: String,
        success: Boolean,
        provider: String,
        errorEvent: ErrorEvent? = null,
        transactionCode: String? = null,
    ) {
        val props = HashMap<String, String>()

        // The country is whatever preferences hold under secondaryRegistryKey. Each method here
        // that sends COUNTRY reads it fresh on every call, so a change in preferences shows up on
        // the next event.
        val country = prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)

        props["COUNTRY"] = country
        props["REGISTER_ID"] = userRegistryManager.registerId.toString()
        props[typeKey] = type
        props["SUCCESS"] = success.toString()
        props[userFullNameKey] = userRegistryManager.fullName
        props[addressKey] = userRegistryManager.address
        props[birthdayKey] = userRegistryManager.birthDate
        props[genderKey] = userRegistryManager.gender
        // Uppercased with the device's default locale, so a stored "car" is sent as "CAR".
        props["TRANSPORT"] = userRegistryManager.transportationType.uppercase(Locale.getDefault())
        props["IDENTITY_PROVIDER"] = provider
        props["transaction_code"] = transactionCode.orEmpty()

        // Adds ERROR_MESSAGE, ERROR_CODE and URL only when an error is given; a successful call
        // sends none of them.
        errorEvent?.let {
            props.putErrorFields(it)
        }

        registerEventWithProperties(
            eventName = uploadDocumentEvent,
            properties = props,
            suppliers = listOf(Supplier.BRAZE)
        )
    }

    fun trackFaceValidation(
        source: String,
        flow: String,
        identityProvider: String?,
        errorMessage: String?,
        errorCode: String?,
    ) {
        // SUCCESS is derived here, not passed in: it is true only when errorMessage is null, so an
        // empty errorMessage still reports false. identityProvider uses toString, so a null
        // provider is sent as the text "null", while null errorMessage and errorCode become empty
        // strings. A read-only map is enough because nothing is added afterwards.
        val props = mapOf(
            sourceKey to source,
            "SUCCESS" to (errorMessage == null).toString(),
            "FLOW_TYPE" to flow,
            "IDENTITY_PROVIDER" to identityProvider.toString(),
            "ERROR_MESSAGE" to (errorMessage ?: ""),
            "ERROR_CODE" to (errorCode ?: "")
        )

        registerEventWithProperties(
            eventName = "VALIDATION_FACE",
            properties = props,
        )
    }

    /**
     * Carries the same session profile as trackRegistration plus PICTURE_TYPE, but without
     * provider or transaction code. No supplier list is passed, so registerEventWithProperties
     * uses its default.
     */
    fun trackPictureUpload(type: String, pictureType: String, success: Boolean, errorEvent: ErrorEvent?) {
        val props = HashMap<String, String>()

        val country = prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)

        props["COUNTRY"] = country
        props["REGISTER_ID"] = userRegistryManager.registerId.toString()
        props[pictureTypeKey] = pictureType
        props[typeKey] = type
        props["SUCCESS"] = success.toString()
        props[userFullNameKey] = userRegistryManager.fullName
        props[addressKey] = userRegistryManager.address
        props[birthdayKey] = userRegistryManager.birthDate
        props[genderKey] = userRegistryManager.gender
        props["TRANSPORT"] = userRegistryManager.transportationType.uppercase(Locale.getDefault())

        errorEvent?.let {
            props.putErrorFields(it)
        }

        registerEventWithProperties(
            eventName = uploadDocumentPicEvent,
            properties = props,
        )
    }

    /**
     * Sends the onboarding action text as given, with no user or country data.
     */
    fun trackOnboardingAction(action: String) {
        val eventProps = HashMap<String, String>()
        eventProps["ACTION"] = action
        registerEventWithProperties(
            eventName = "SELECT_NEW_ONBOARDING_ACTION",
            properties = eventProps
        )
    }

    /**
     * Phone and email are sent exactly as the caller passes them, not as the session holds them.
     * The event goes only to BRAZE, and error fields are added when errorEvent is present.
     */
    fun trackRegisterWithContact(phone: String, email: String, success: Boolean, errorEvent: ErrorEvent? = null) {
        val props = HashMap<String, String>()

        val country = prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)

        props["COUNTRY"] = country
        props["PHONE"] = phone
        props["EMAIL"] = email
        props["SUCCESS"] = success.toString()

        errorEvent?.let {
            props.putErrorFields(it)
        }

        registerEventWithProperties(
            eventName = contactDataContinueEvent,
            properties = props,
            suppliers = listOf(Supplier.BRAZE)
        )
    }

    /**
     * Sends only the country and the phone, with no register id, success flag or error fields.
     */
    fun trackVerifyCode(phone: String) {
        val props = HashMap<String, String>()

        val country = prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)

        props["COUNTRY"] = country
        props["PHONE"] = phone

        registerEventWithProperties(
            eventName = verifyCodeEvent,
            properties = props,
        )
    }


    /**
     * Sends the contact-verification event and then a lead UserProfile built from the same map.
     * The phone comes from the session here, not from an argument, and the E.164 form is sent next
     * to it.
     */
    fun registerSelectVerifyContactData(success: Boolean, errorEvent: ErrorEvent? = null) {
        val props = HashMap<String, String>()

        val country = prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)

        props["COUNTRY"] = country
        props["REGISTER_ID"] = userRegistryManager.registerId.toString()
        props["PHONE"] = userRegistryManager.phone
        props["SUCCESS"] = success.toString()
        props["SUCCESS"] = success.toString()
        // The session's number in E.164 form, for example a leading plus sign and country code,
        // sent next to the raw PHONE value.
        props["telephone_e164_format"] = userRegistryManager.telephoneE164

        errorEvent?.let {
            props.putErrorFields(it)
        }

        registerEventWithProperties(
            eventName = verifyContactDataContinueEvent,
            properties = props,
        )

        // Runs after the event and reuses props, so the profile also carries any error fields. The
        // userId has the form "<COUNTRY>_LEAD_<REGISTER_ID>": country "CO" and register id 42 give
        // "CO_LEAD_42". The push token is read from preferences at this moment, and
        // notRegisterSupplier gets the list chosen by runWithSuppliers.
        runWithSuppliers {
            dispatchUserEvent(
                UserProfile(
                    params = props,
                    userId = "${props["COUNTRY"]}_LEAD_${props["REGISTER_ID"]}",
                    tokenPush = getPrefsManager().getString(UserPreferenceKeys.firebaseTokenPushKey),
                    notRegisterSupplier = it
                )
            )
        }
    }

    /**
     * BLOCK_TAKE is fixed at "true" because the event itself marks the block; there is no false
     * case to send.
     */
    fun trackBlockFakeGps() {
        registerEventWithProperties(
            eventName = blockFakeGpsEvent,
            properties = mapOf(blockTakeKey to "true")
        )
    }

    /**
     * SUCCESS is fixed at "true"; only HAVE_MASK varies with the argument.
     */
    fun trackFaceMaskPicture(haveMask: Boolean) {
        registerEventWithProperties(
            eventName = uploadFaceMaskPicEvent,
            properties = mapOf("SUCCESS" to "true", haveMaskKey to haveMask.toString())
        )
    }

    /**
     * Personal data come from the BasicInformationModel the caller passes, not from the session.
     * fullText goes under the name key, gatewayText under gender, primaryText under birthday, the
     * first item of pairValue under TRANSPORT_TYPE, and isValidated under HAS_REFERRAL. Only the
     * address and the E.164 phone come from the session. This event uses TRANSPORT_TYPE, while the
     * other registration events send transport under TRANSPORT.
     */
    fun trackRegisterPersonalData(
        basicInformationModel: BasicInformationModel,
        success: Boolean,
        errorEvent: ErrorEvent? = null
    ) {
        val props = HashMap<String, String>()
        val country = prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)

        props["COUNTRY"] = country
        props["REGISTER_ID"] = userRegistryManager.registerId.toString()
        props["SUCCESS"] = success.toString()
        props[addressKey] = userRegistryManager.address
        props[userFullNameKey] = basicInformationModel.fullText
        props[genderKey] = basicInformationModel.gatewayText
        props[birthdayKey] = basicInformationModel.primaryText
        props[transportTypeKey] = basicInformationModel.pairValue.first.uppercase(Locale.getDefault())
        props[hasReferralKey] = basicInformationModel.isValidated.toString()
        props["telephone_e164_format"] = userRegistryManager.telephoneE164
        errorEvent?.let {
            props.putErrorFields(it)
        }
        registerEventWithProperties(
            eventName = personalDataContinueEvent,
            properties = props
        )
    }

    /**
     * The success flag goes under a key whose text is CALL, so a failed attempt is sent as
     * CALL=false.
     */
    fun trackEmergencyLine(success: Boolean) {
        registerEventWithProperties(emergencyLineEvent, properties = mapOf(callEvent to success.toString()))
    }

    // Production builds skip the extra suppliers.
    private fun runWithSuppliers(block: (supplier: List<Supplier>) -> Unit) {
        // Checked on every call, so it follows environmentResolver's current isProduction value:
        // production gets an empty list, and any other environment gets getAmplitudeSuppliers().
        val supplier = if (environmentResolver.isProduction) {
            listOf()
        } else {
            getAmplitudeSuppliers()
        }
        block(supplier)
    }

    /**
     * When a throwable is given, it is converted with toErrorEvent and its three error fields are
     * added. Without one, the event carries only the source.
     */
    fun trackShareRefercode(source: String, throwable: Throwable? = null) {
        val props = HashMap<String, String>()

        props[sourceKey] = source

        throwable?.let {
            props.putErrorFields(it.toErrorEvent())
        }

        registerEventWithProperties(
            eventName = shareReferCodeEvent,
            properties = props,
        )
    }

    /**
     * Records whether the account was precreated, along with the session's contact data and
     * address. It then sends a lead UserProfile with the same id scheme as
     * registerSelectVerifyContactData. There is no success flag or error handling.
     */
    fun registerSelectEnterPasswordUserPrecreated(
        precreated: Boolean
    ) {
        val props = HashMap<String, String>()

        val country = prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)

        props["COUNTRY"] = country
        props["REGISTER_ID"] = userRegistryManager.registerId.toString()
        props[precreatedKey] = precreated.toString()
        props["PHONE"] = userRegistryManager.phone
        props["EMAIL"] = userRegistryManager.email
        props[addressKey] = userRegistryManager.address

        registerEventWithProperties(
            eventName = enterPasswordEvent,
            properties = props
        )

        runWithSuppliers {
            dispatchUserEvent(
                UserProfile(
                    params = props,
                    userId = "${props["COUNTRY"]}_LEAD_${props["REGISTER_ID"]}",
                    tokenPush = getPrefsManager().getString(UserPreferenceKeys.firebaseTokenPushKey),
                    notRegisterSupplier = it
                )
            )
        }
    }

    /**
     * Sends the same properties as trackRegisterPersonalData, except that transport goes under
     * TRANSPORT. The event name also gets a suffix chosen from the raw vehicle type, and the event
     * is followed by a lead UserProfile.
     */
    fun registerSelectVerifyAccountData(
        basicInformationModel: BasicInformationModel,
        success: Boolean,
        errorEvent: ErrorEvent? = null
    ) {
        val props = HashMap<String, String>()

        val country = prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)

        props["COUNTRY"] = country
        props["REGISTER_ID"] = userRegistryManager.registerId.toString()
        props["SUCCESS"] = success.toString()
        props[addressKey] = userRegistryManager.address
        props[userFullNameKey] = basicInformationModel.fullText
        props[genderKey] = basicInformationModel.gatewayText
        props[birthdayKey] = basicInformationModel.primaryText
        props["TRANSPORT"] = basicInformationModel.pairValue.first.uppercase(Locale.getDefault())
        props[hasReferralKey] = basicInformationModel.isValidated.toString()
        props["telephone_e164_format"] = userRegistryManager.telephoneE164

        errorEvent?.let {
            props.putErrorFields(it)
        }

        // The suffix is chosen from the original pairValue.first, not the uppercased copy stored
        // in TRANSPORT, because getVehicleTypeOrNull compares exact lowercase strings. For
        // example, "car" selects CAR's suffix, but "Car" would fall to OTHER.
        registerEventWithProperties(
            eventName = verifyAccountDataContinueEvent,
            properties = props,
            eventSuffix = getVehicleTypeOrNull(basicInformationModel.pairValue.first)
        )

        runWithSuppliers {
            dispatchUserEvent(
                UserProfile(
                    params = props,
                    userId = "${props["COUNTRY"]}_LEAD_${props["REGISTER_ID"]}",
                    tokenPush = getPrefsManager().getString(UserPreferenceKeys.firebaseTokenPushKey),
                    notRegisterSupplier = it
                )
            )
        }
    }

    /**
     * The return type is non-null, so this never returns null. Any value other than the four
     * listed lowercase strings, including an empty string or a different letter case, maps to the
     * OTHER suffix.
     */
    private fun getVehicleTypeOrNull(vehicleType: String): String {
        return when (vehicleType) {
            "motorbike" -> EventSelectVerifyAccountData.MOTORBIKE.suffix
            "bicycle" -> EventSelectVerifyAccountData.BICYCLE.suffix
            "car" -> EventSelectVerifyAccountData.CAR.suffix
            "neither" -> EventSelectVerifyAccountData.NEITHER.suffix
            else -> EventSelectVerifyAccountData.OTHER.suffix
        }
    }

    /**
     * Sends the same fields as trackPictureUpload, but as SELECT_TAKE_DOCUMENT_PIC and only to
     * BRAZE. An explicit null eventSuffix is passed so the named suppliers argument can follow.
     */
    fun trackTakeDocumentPic(
        type: String,
        pictureType: String,
        success: Boolean,
        errorEvent: ErrorEvent?
    ) {
        val props = HashMap<String, String>()

        val country = prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)

        props["COUNTRY"] = country
        props["REGISTER_ID"] = userRegistryManager.registerId.toString()
        props[pictureTypeKey] = pictureType
        props[typeKey] = type
        props["SUCCESS"] = success.toString()
        props[userFullNameKey] = userRegistryManager.fullName
        props[addressKey] = userRegistryManager.address
        props[birthdayKey] = userRegistryManager.birthDate
        props[genderKey] = userRegistryManager.gender
        props["TRANSPORT"] = userRegistryManager.transportationType.uppercase(Locale.getDefault())

        errorEvent?.let {
            props.putErrorFields(it)
        }

        registerEventWithProperties(
            eventName = takeDocumentPicEvent,
            properties = props,
            eventSuffix = null,
            suppliers = listOf(Supplier.BRAZE)
        )
    }

    /**
     * Sends only the session profile, with no success flag or error fields, and only to BRAZE.
     */
    fun trackUploadDocument() {
        val props = HashMap<String, String>()

        val country = prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)

        props["COUNTRY"] = country
        props["REGISTER_ID"] = userRegistryManager.registerId.toString()
        props[userFullNameKey] = userRegistryManager.fullName
        props[addressKey] = userRegistryManager.address
        props[birthdayKey] = userRegistryManager.birthDate
        props[genderKey] = userRegistryManager.gender
        props["TRANSPORT"] = userRegistryManager.transportationType.uppercase(Locale.getDefault())

        registerEventWithProperties(
            eventName = selectUploadDocumentEvent,
            properties = props,
            suppliers = listOf(Supplier.BRAZE)
        )
    }

    /**
     * Unlike the other registration events, TRANSPORT is sent as the session stores it, without
     * uppercasing, so "car" stays "car".
     */
    fun trackCompleteRegistration(success: Boolean, errorEvent: ErrorEvent? = null) {
        val props = HashMap<String, String>()

        val country = prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)

        props["COUNTRY"] = country
        props["REGISTER_ID"] = userRegistryManager.registerId.toString()
        props[addressKey] = userRegistryManager.address
        props["TRANSPORT"] = userRegistryManager.transportationType
        props[genderKey] = userRegistryManager.gender
        props[birthdayKey] = userRegistryManager.birthDate
        props["SUCCESS"] = success.toString()

        errorEvent?.let {
            props.putErrorFields(it)
        }

        registerEventWithProperties(
            eventName = completeRegistrationEvent,
            properties = props
        )
    }

    /**
     * Builds the DISCIPLINE_CARD event from a DataErrorActivation: ruleDescription goes under
     * ISSUE_HEADLINE, startTime under REACTIVATION_DATE, and coursesUrlByComma under COURSE_URL,
     * each as a single string passed through unchanged.
     */
    fun trackDataError(data: DataErrorActivation) {
        val props = HashMap<String, String>()

        with(props) {
            this[issueHeadlineKey] = data.ruleDescription
            this[reactivationDateKey] = data.startTime
            this[courseUrlKey] = data.coursesUrlByComma
        }

        registerEventWithProperties(
            eventName = disciplineCardEvent,
            properties = props,
        )
    }

    /**
     * Sends only the order fields from buildOrderParams, with no extra properties.
     */
    fun trackHideMap(order: Order) {
        sendOrderEvent(hideMapEvent, order)
    }

    /**
     * Sends the course name, URL, source and success flag exactly as the caller passes them, with
     * no courier or order data.
     */
    fun trackCourseStart(nameCourse: String, url: String, source: String, success: Boolean) {
        val eventProps = HashMap<String, String>()

        eventProps[sourceKey] = source
        eventProps[courseUrlKey] = url
        eventProps[courseNameKey] = nameCourse
        eventProps["SUCCESS"] = success.toString()

        registerEventWithProperties(
            eventName = beginCourseEvent,
            properties = eventProps,
        )
    }

    /**
     * Collects a ProductModel for every product and whim in the group, including removed ones,
     * through collectProductModels. These go into a CourierAnalyticsEvent.HasOrder together with
     * the stored country code and the profile's user type. A missing profile or type gives an
     * empty user type, and sending goes through the trackEvent overload for CourierAnalyticsEvent.
     */
    fun trackHasOrder(activeOrderGroup: ActiveOrderGroup) {
        val countryCode = prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)
        val products = collectProductModels(activeOrderGroup)
        val userType = profileManager.profile?.type.orEmpty()

        trackEvent(CourierAnalyticsEvent.HasOrder(activeOrderGroup, countryCode, products, userType))
    }

    /**
     * storeGroup is sent under the vertical sub-group key. totalValue uses its own toString form,
     * so the text depends on its type.
     */
    fun trackProceedCheckout(order: Order) {
        val props = HashMap<String, String>()

        props[verticalSubGroupKey] = order.storeGroup
        props[orderIdKey] = order.id
        props[storeIdKey] = order.currentStoreId.toString()
        props[totalValueKey] = order.totalValue.toString()

        registerEventWithProperties(
            eventName = proceedCheckoutEvent,
            properties = props
        )
    }

    /**
     * Reports both outcomes through SUCCESS, not only success. Null subOrderId and paymentMethod
     * become empty strings. totalValue uses Double.toString, so 12.5 gives "12.5" and 10000000.0
     * gives "1.0E7". Bundle id and order ids are added only when a bundle is given.
     */
    fun trackPaymentSuccess(
        orderId: String,
        subOrderId: String?,
        storeId: Int,
        totalValue: Double,
        paymentMethod: String?,
        success: Boolean,
        bundle: OrderBundle?
    ) {
        val props: MutableMap<String, String> = HashMap()
        props[orderIdKey] = orderId
        props[verticalSubGroupKey] = subOrderId ?: ""
        props[storeIdKey] = storeId.toString()
        props["SUCCESS"] = success.toString()
        props[paymentMethodKey] = paymentMethod ?: ""
        props[totalValueKey] = totalValue.toString()
        bundle?.let {
            props[bundleIdKey] = it.id
            props[ordersIdsKey] = it.getOrderIds().toString()
        }
        registerEventWithProperties("PAYMENT_SUCCESS", props)
    }

    /**
     * STORE_ID here is order.storeIds.toString(), the whole store id collection, while the other
     * order events send the single currentStoreId.
     */
    fun trackConfirmPaymentMethod(order: Order, success: Boolean, newSkPaymentMethod: String, bundle: OrderBundle?) {
        val props: MutableMap<String, String> = HashMap()
        props[verticalSubGroupKey] = order.storeGroup
        props[orderIdKey] = order.id
        props[storeIdKey] = order.storeIds.toString()
        props["SUCCESS"] = success.toString()
        props[paymentMethodKey] = newSkPaymentMethod
        bundle?.let {
            props[bundleIdKey] = it.id
            props[ordersIdsKey] = it.getOrderIds().toString()
        }
        registerEventWithProperties("CONFIRM_PAYMENT_METHOD", props)
    }

    /**
     * Every value arrives already as a string and is stored unchanged; the unit price goes under
     * PRICE.
     */
    fun trackRecommendOtherProduct(orderId: String, storeId: String, orderProductId: String, unitPrice: String, bundle: OrderBundle?) {
        val props = HashMap<String, String>()
        with(props) {
            put(activeOrderIdKey, orderId)
            put(storeIdKey, storeId)
            put(productIdKey, orderProductId)
            put(priceKey, unitPrice)
            bundle?.let {
                put(bundleIdKey, it.id)
                put(ordersIdsKey, it.getOrderIds().toString())
            }
        }
        registerEventWithProperties("EVENT_RECOMMEND_OTHER_PRODUCT", props)
    }

    /**
     * Logs one swipe of the order action button. The button state label is worked out for the
     * whole group by ActiveOrderStateResolver, VALID_DISTANCE carries swipeResult, and the
     * measured distance and the allowed distance are both sent so they can be compared. In
     * locations, first is the user's position and second is the reference point; both default to
     * LocationHelper.emptyLocation().
     */
    fun trackButtonSwipe(
        orderGroup: ActiveOrderGroup,
        enabled: Boolean = true,
        swipeResult: Boolean,
        distance: Float,
        orderValidityDistance: Int,
        locations: Pair<LocationInfo, LocationInfo> = Pair(LocationHelper.emptyLocation(), LocationHelper.emptyLocation()),
        lastKnownPosition: LocationInfo? = null,
        currentTimeMs: Long,
        errorMessage: String? = null
    ) {
        val activeOrder = orderGroup.activeOrder
        val state: String = ActiveOrderStateResolver.getOrderState(orderGroup)
        val props: MutableMap<String, String> = HashMap()
        props[activeOrderIdKey] = activeOrder.id
        props[verticalSubGroupKey] = activeOrder.storeGroup
        props[buttonStateKey] = state
        props[buttonEnabledKey] = enabled.toString()
        props[validDistanceKey] = swipeResult.toString()
        props[distanceCalculateKey] = distance.toString()
        props[orderValidDistanceKey] = orderValidityDistance.toString()
        // The user location uses LocationInfo.toString, while the reference point is formatted here as
        // "lat:<lat> lng:<lng>", e.g. "lat:4.6 lng:-74.1".
        props[userLocationKey] = locations.first.toString()
        props[locationReferenceKey] = "lat:" + locations.second.latitude + " lng:" + locations.second.longitude
        // Reads the force_location beta flag from the profile at send time, so the event shows
        // whether that flag was on when the swipe happened.
        props[turnOnForceLocationKey] = profileManager.isBetaEnabled("force_location").toString()
        // HIGH_ACCURACY_TIMEOUT holds the caller's currentTimeMs as a plain number string, not a
        // formatted date.
        props[highAccuracyTimeoutKey] = currentTimeMs.toString()
        // The last-known latitude and longitude are added only when a position exists, and
        // HIGH_ACCURACY_ERROR only when errorMessage is non-null.
        lastKnownPosition?.let {
            props[highAccuracyTimeoutLatKey] = it.latitude.toString()
            props[highAccuracyTimeoutLngKey] = it.longitude.toString()
        }
        errorMessage?.let {
            props[highAccuracyErrorKey] = it
        }
        // True for a null, empty or blank message. For example, errorMessage " " gives
        // HIGH_ACCURACY_SUCCESS=true even though HIGH_ACCURACY_ERROR=" " was written just above.
        props[highAccuracySuccessKey] = errorMessage.isNullOrBlank().toString()
        registerEventWithProperties(buttonSwipeEvent, props)
    }

    /**
     * The STATE_CHANGE_BY_LOCATION event that HomeMapViewModel sends, plus the two positions
     * compared (as trackButtonSwipe reports them) and the last known position.
     */
    fun trackStateChangeByLocation(
        orderGroup: ActiveOrderGroup,
        isInThreshold: Boolean,
        distance: Float,
        threshold: Int,
        locations: Pair<LocationInfo, LocationInfo>,
        lastLocation: LocationInfo,
        timeToUpdate: Long,
        source: String
    ) {
        // hashMapOf gives a mutable map, so the two location keys can be added after it is built.
        // LAST_LOCATION uses LocationInfo's own toString, unlike the lat/lng text used for the
        // reference point.
        val props = hashMapOf(
            "ORDER_ID" to orderGroup.activeOrder.id,
            "IN_THRESHOLD" to isInThreshold.toString(),
            "DISTANCE" to distance.toString(),
            "THRESHOLD" to threshold.toString(),
            "TIME_TO_UPDATE" to timeToUpdate.toString(),
            "SOURCE" to source,
            "LAST_LOCATION" to lastLocation.toString()
        )
        props[userLocationKey] = locations.first.toString()
        props[locationReferenceKey] = "lat:" + locations.second.latitude + " lng:" + locations.second.longitude
        registerEventWithProperties("STATE_CHANGE_BY_LOCATION", props)
    }

    /**
     * The timestamp is Date's default toString text in the device's time zone, produced at call
     * time.
     */
    fun trackGhostBundle(bundleId: String) {
        registerEventWithProperties(
            eventName = ghostBundleEvent,
            properties = mapOf(
                bundleIdKey to bundleId,
                timestampKey to Calendar.getInstance().time.toString()
            )
        )
    }

    /**
     * Sends the order, store, product and unit price, plus bundle ids when a bundle is given. No
     * vertical sub-group is included.
     */
    fun trackProductUnitPriceCorrect(order: Order, product: ProductModel, bundle: OrderBundle?) {
        val props = HashMap<String, String>()
        with(props) {
            put(activeOrderIdKey, order.id)
            put(storeIdKey, order.currentStoreId.toString())
            put(productIdKey, product.productId.toString())
            put(priceKey, product.unitPriceValue.toString())
            bundle?.let {
                put(bundleIdKey, it.id)
                put(ordersIdsKey, it.getOrderIds().toString())
            }
        }

        registerEventWithProperties(productUnitPriceCorrectEvent, props)
    }

    /**
     * The needed count comes from the caller, whereas trackConfirmUnits takes it from
     * product.quantity. For example, 5 needed and 3 found give ORIGINAL_UNITS=5 and UNITS_FOUND=3.
     * No bundle data is sent.
     */
    fun trackPartialUnits(order: Order, product: ProductModel, unitsNeeded: Int, unitsFound: Int) {
        val props = HashMap<String, String>()

        with(props) {
            this[activeOrderIdKey] = order.id
            this[verticalSubGroupKey] = order.storeGroup
            this[storeIdKey] = order.currentStoreId.toString()
            this[productIdKey] = product.productId.toString()
            this[priceKey] = product.unitPriceValue.toString()
            this[originalUnitsKey] = unitsNeeded.toString()
            this[unitsFoundKey] = unitsFound.toString()
        }

        registerEventWithProperties(
            eventName = confirmPartialUnitsEvent,
            properties = props
        )
    }


    /**
     * ORIGINAL_UNITS is the product's own quantity, and UNITS_FOUND is the caller's count; bundle
     * ids are added only when a bundle is given.
     */
    fun trackConfirmUnits(order: Order, product: ProductModel, unitsFound: Int, bundle: OrderBundle?) {
        val props = HashMap<String, String>()

        with(props) {
            this[activeOrderIdKey] = order.id
            this[verticalSubGroupKey] = order.storeGroup
            this[storeIdKey] = order.currentStoreId.toString()
            this[productIdKey] = product.productId.toString()
            this[priceKey] = product.unitPriceValue.toString()
            this[originalUnitsKey] = product.quantity.toString()
            this[unitsFoundKey] = unitsFound.toString()
            bundle?.let {
                this[bundleIdKey] = it.id
                this[ordersIdsKey] = it.getOrderIds().toString()
            }
        }
        registerEventWithProperties(
            eventName = confirmUnitsEvent,
            properties = props,
        )
    }

    fun trackPollingShown(params: Map<String, String>) {
        // mutableMapOf creates a LinkedHashMap, so the copy keeps the order in which params
        // iterates. Changing params after this call does not alter the map already handed on.
        val stablePropsOrder = mutableMapOf<String, String>().apply {
            putAll(params)
        }

        registerEventWithProperties(
            eventName = pollingShownEvent,
            properties = stablePropsOrder,
        )
    }

    /**
     * The event name comes from userTypeEventName(), and the email key is lowercase, unlike most
     * keys here. The event goes only to BRAZE.
     */
    fun trackBrazeUser(type: UserType, email: String) {
        val props = HashMap<String, String>()

        with(props) {
            this[typeKey] = type.userType
            this["email"] = email
        }
        registerEventWithProperties(
            eventName = userTypeEventName(),
            properties = props,
            suppliers = listOf(Supplier.BRAZE)
        )
    }

    /**
     * The sub-order and bundle fields are optional and are added only when given. The order and
     * store ids come from the report body. OLD_PRICE is product.currentPrice, and PRICE_DIFFERENCE
     * carries product.storeTotalPrice as is, not a difference computed here.
     */
    fun trackPriceDifference(
        bundle: OrderBundle?,
        priceDifferenceBody: ReportPriceDifferenceBody,
        subOrderId: String?,
        product: ReportPriceDifferenceProduct,
        isSuccess: Boolean
    ) {
        val props = HashMap<String, String>()

        with(props) {
            subOrderId?.let {
                this[verticalSubGroupKey] = it
            }
            bundle?.let {
                this[bundleIdKey] = it.id
                this[ordersIdsKey] = it.getOrderIds().toString()
            }
            this[orderIdKey] = priceDifferenceBody.orderId
            this[storeIdKey] = priceDifferenceBody.storeId
            this["SUCCESS"] = isSuccess.toString()
            this["OLD_PRICE"] = product.currentPrice.toString()
            this[priceDifferenceKey] = product.storeTotalPrice.toString()
            this[isTrustworthyKey] = product.isTrustworthy.toString()
            // True only when productPricePhoto is neither null nor blank, so "" and " " both give
            // false.
            this[existPhotoEvidenceKey] = product.productPricePhoto.isNullOrBlank().not().toString()
        }

        registerEventWithProperties(
            eventName = priceDifferenceEvent,
            properties = props
        )
    }

    /**
     * The caller's params go in first, so a bundle-id entry among them is replaced by the list.
     * List.toString gives, for example, "[b1, b2]", and "[]" for an empty list.
     */
    fun trackLostBundle(bundleIds: List<String>, params: Map<String, String>) {
        val props = mutableMapOf<String, String>()
        props.putAll(params)
        props[bundleIdKey] = bundleIds.toString()
        registerEventWithProperties(
            eventName = lostBundleEvent,
            properties = props,
        )
    }

    /**
     * Exposes the injected preferences. The UserProfile builders in this class read the push token
     * through it.
     */
    fun getPrefsManager(): PrefsManager = prefsManager

    /**
     * Wraps the pairs in a ViewOrderEarnings event. The pairs stay a list, so their order and any
     * repeated keys are handed on as given.
     */
    fun trackEventParams(eventParams: List<Pair<String, String>>) {
        trackEvent(CourierAnalyticsEvent.ViewOrderEarnings(eventParams))
    }

    /**
     * Builds one flat list for every order in the group, in order: removed products marked
     * deleted, removed whims, current products, then current whims. Null removal and product lists
     * count as empty, while whims is used directly. Each model carries its order's id, color and
     * store type, so items from different orders stay apart.
     */
    private fun collectProductModels(orderGroup: ActiveOrderGroup) =
        mutableListOf<ProductModel>().apply {
            orderGroup.orders.forEach {
                addAll(it.orderHistory.removals.orEmpty().map { product ->
                    ProductModel(
                        product = product,
                        isDeleted = true,
                        orderColor = it.orderColor,
                        storeType = it.storeType,
                        orderId = it.id
                    )
                })

                addAll(it.orderHistory.whimsRemovals.orEmpty().map { whim ->
                    ProductModel(
                        whimModel = whim,
                        orderId = it.id,
                        orderColor = it.orderColor,
                        storeType = it.storeType,
                    )
                })

                // Current products use the positional constructor: the second argument is the
                // order's cash-less flag, the third is false, and the fourth is whether the order
                // requires product checks.
                addAll(it.products.orEmpty().map { product ->
                    ProductModel(
                        product,
                        it.isCashLess,
                        false,
                        it.isCheckProductRequired(),
                        orderId = it.id,
                        userFirstName = it.user.firstName,
                        orderColor = it.orderColor,
                        storeType = it.storeType,
                    )
                })

                addAll(it.whims.map { whim ->
                    ProductModel(
                        whimModel = whim,
                        orderId = it.id,
                        orderColor = it.orderColor,
                        storeType = it.storeType,
                    )
                })
            }
        }

    /**
     * Chooses the property set by the event key. The back-to-home, want-to-disconnect and
     * view-payment-points keys each have their own set, and any other key gets the full
     * collection-point detail. Null optional arguments become empty strings, except problemId,
     * which becomes "null". An omitted debtPointInfo is a fresh DebtPointInfo().
     */
    fun trackDebtPoint(
        key: String,
        debtPointInfo: DebtPointInfo = DebtPointInfo(),
        balance: Double? = null,
        distanceToPayment: String? = null,
        problemId: Int? = null,
        problemSelected: String? = null,
        comment: String? = null,
        point: String? = null,
    ) {
        val props = HashMap<String, String>()

        // The property names differ in spelling between branches, for example "Timestamp" and
        // "TIMESTAMP". Moving a line between branches therefore changes the property name that is
        // sent.
        when (key) {
            ES_SELECT_BACK_TO_HOME_ONLINE -> {
                props[PS_STOREKEEPER_ID] = profileManager.userId.toString()
                // A null balance gives an empty string, and 1500.0 gives "1500.0".
                props[PS_RT_BALANCE] = balance?.toString().orEmpty()
                props[PS_COUNTRY_CODE] = prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)
                props[PS_TIMESTAMP] = Date().toString()
            }

            ES_SELECT_WANT_TO_DISCONNECT -> {
                props[PS_STOREKEEPER_ID] = profileManager.userId.toString()
                props[PS_DEBT_COLLECTION_POINT_NAME] = debtPointInfo.basicPointInfo.name
                props[PS_DEBT_COLLECTION_POINT_LAT_LONG] = debtPointInfo.basicPointInfo.locationString
                props[PS_RT_BALANCE] = balance?.toString().orEmpty()
                // The caller's point text goes under the Params key; null becomes empty.
                props[PS_PARAMS] = point.orEmpty()
                props[PS_TIMESTAMP_UPPERCASE] = Date().toString()
            }

            ES_VIEW_PAYMENT_POINTS_ONLINE -> {
                props[PS_COUNTRY_CODE_UPPERCASE] = prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)
                props[PS_STOREKEEPER_ID_UPPERCASE] = profileManager.userId.toString()
                props[PS_TIMESTAMP_UPPERCASE] = Date().toString()
            }

            else -> {
                props[PS_STOREKEEPER_ID] = profileManager.userId.toString()
                props[PS_DEBT_COLLECTION_POINT_NAME] = debtPointInfo.basicPointInfo.name
                props[PS_DEBT_COLLECTION_POINT_LAT_LONG] = debtPointInfo.basicPointInfo.locationString
                props[PS_RT_BALANCE] = balance?.toString().orEmpty()
                props[PS_OPENING_HOURS] = debtPointInfo.businessHours.formatedViewTime
                props[PS_IS_IT_OPEN] = debtPointInfo.businessHours.isOpen.toString()
                props[PS_LOCATION] = debtPointInfo.basicPointInfo.address
                props[PS_MINIMUM_PAYMENT] = debtPointInfo.minimumPayment.toString()
                props[PS_DISTANCE_TO_PAYMENT] = distanceToPayment.orEmpty()
                // Built from the shared LocationHolder at call time, for example
                // "LAT:4.6/LNG:-74.1".
                props[PS_STOREKEEPER_LAT_LONG] = "LAT:${LocationHolder.latitude}/LNG:${LocationHolder.longitude}"
                props[PS_COUNTRY_CODE] = prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)
                props[PS_TIMESTAMP] = Date().toString()
            }
        }
        // Runs after the when block. SELECT_REGISTER_PROBLEM matches none of the three branches,
        // so it gets the full else set plus these problem fields.
        if (key == ES_SELECT_REGISTER_PROBLEM) {
            props[PS_CITY_ID] = profileManager.cityAddressId.toString()
            props[PS_PROBLEM_SELECTED] = problemSelected.orEmpty()
            // problemId uses toString, so a missing id is sent as the text "null" rather than
            // empty.
            props[PS_PROBLEM_ID] = problemId.toString()
            props[PS_COMMENT] = comment.orEmpty()
        }

        registerEventWithProperties(
            eventName = key,
            properties = props,
        )
    }

    /**
     * Each overload only forwards the event's name, params and suppliers. Kotlin picks the
     * overload from the argument's static type at compile time.
     */
    fun trackEvent(event: TrackingEvent) {
        registerEventWithProperties(event.eventName, event.params, suppliers = event.suppliers)
    }

    fun trackEvent(event: AnalyticsEventBase) {
        registerEventWithProperties(event.eventName, event.params, suppliers = event.suppliers)
    }

    fun trackEvent(event: PerformanceAnalyticsEvent) {
        registerEventWithProperties(event.name, event.params, suppliers = event.suppliers)
    }

    fun trackEvent(event: FlowEvent) {
        registerEventWithProperties(event.name, event.params, suppliers = event.suppliers)
    }

    fun trackEvent(event: AnalyticsEvent) {
        registerEventWithProperties(event.eventName, event.params, suppliers = event.suppliers)
    }

    fun trackEvent(event: CourierAnalyticsEvent) {
        registerEventWithProperties(event.eventName, event.params, suppliers = event.suppliers)
    }

    /**
     * Uses put, so an existing ERROR_MESSAGE, ERROR_CODE or URL entry is replaced. A null
     * serviceUrl becomes an empty string. Callers add these fields after their base fields.
     */
    private fun MutableMap<String, String>.putErrorFields(errorEvent: ErrorEvent) {
        put("ERROR_MESSAGE", errorEvent.errorMessage)
        put("ERROR_CODE", errorEvent.errorCode)
        put("URL", errorEvent.serviceUrl.orEmpty())
    }

    /**
     * Extra properties are added after the order fields, so when a key is shared, the extra value
     * replaces the order's value.
     */
    private fun sendOrderEvent(eventName: String, order: Order, extraProperties: Map<String, String>? = null) {
        val properties = order.buildOrderParams()
        extraProperties?.let {
            properties.putAll(extraProperties)
        }

        registerEventWithProperties(
            eventName = eventName,
            properties = properties,
        )
    }

    /**
     * Both values call toString on nullable inputs, so a missing order id or error is sent as the
     * text "null". Otherwise the full stack trace goes into ERROR_MESSAGE, and the event goes only
     * to getMinimalSuppliers().
     */
    fun trackOrderUpdateError(orderId: String?, err: Throwable?) {
        val props = mapOf(
            activeOrderIdKey to orderId.toString(),
            "ERROR_MESSAGE" to err?.stackTraceToString().toString()
        )

        registerEventWithProperties(
            eventName = "ORDER_UPDATED_ERROR",
            properties = props,
            suppliers = getMinimalSuppliers()
        )
    }

    /**
     * Returns a fresh mutable map on each call so sendOrderEvent can add to it without affecting
     * other events. storeGroup fills both the vertical group key and the sub-group key.
     */
    private fun Order.buildOrderParams(): MutableMap<String, String> {
        return HashMap<String, String>().apply {
            this[orderIdKey] = id
            this[verticalGroupKey] = storeGroup
            this[verticalSubGroupKey] = storeGroup
            this["STORE_TYPE"] = storeType
            this[storeIdKey] = currentStoreId.toString()
            this[storeNameKey] = storeName
            this["DISTANCE"] = totalDistance.toString()
            this["TIME"] = eta.toString()
            this["ORDER_STATE"] = state
        }
    }

    /**
     * Sends the three identity fields for any NPS key. orderId is added under the source key only
     * for SELECT_CLOSE_NPS_V2 and only when it is non-null; in every other case it is not sent.
     */
    fun trackNpsEvent(
        eventKey: String,
        storekeeperId: String,
        timestamp: String,
        countryCode: String,
        orderId: String?,
    ) {
        val props = HashMap<String, String>()

        props.put(PS_STOREKEEPER_ID_UPPERCASE, storekeeperId)
        props.put(PS_TIMESTAMP_UPPERCASE, timestamp)
        props.put(PS_COUNTRY_CODE_UPPERCASE, countryCode)


        orderId?.let { orderId ->
            if (eventKey == ES_SELECT_CLOSE_NPS_V2) {
                props.put(sourceKey, orderId)
            }
        }

        registerEventWithProperties(eventKey, props)
    }

    /**
     * ES_ constants are event keys compared against in trackDebtPoint and trackNpsEvent. PS_
     * constants are property names sent verbatim, in mixed-case and upper-case spellings for
     * different events.
     */
    private companion object {
        private const val ES_SELECT_WANT_TO_DISCONNECT: String = "SELECT_WANT_TO_DISCONNECT"
        private const val ES_SELECT_BACK_TO_HOME_ONLINE: String = "SELECT_BACK_TO_HOME_ONLINE"
        private const val ES_VIEW_PAYMENT_POINTS_ONLINE: String = "VIEW_PAYMENT_POINTS"
        private const val ES_SELECT_REGISTER_PROBLEM: String = "SELECT_REGISTER_PROBLEM"
        private const val ES_SELECT_CLOSE_NPS_V2: String = "SELECT_CLOSE_NPS_V2"

        private const val PS_STOREKEEPER_ID: String = "Storekeeper ID"
        private const val PS_DEBT_COLLECTION_POINT_NAME: String = "Debt collection point name"
        private const val PS_RT_BALANCE: String = "RT balance"
        private const val PS_DEBT_COLLECTION_POINT_LAT_LONG: String = "Debt collection point lat/long"
        private const val PS_OPENING_HOURS: String = "Opening hours"
        private const val PS_IS_IT_OPEN: String = "Is_it_open"
        private const val PS_LOCATION: String = "Location"
        private const val PS_MINIMUM_PAYMENT: String = "Minimum payment"
        private const val PS_DISTANCE_TO_PAYMENT: String = "Distance to payment"
        private const val PS_STOREKEEPER_LAT_LONG: String = "Storekeeper lat/long"
        private const val PS_COUNTRY_CODE: String = "Country_code"
        private const val PS_CITY_ID: String = "City_id"
        private const val PS_PROBLEM_SELECTED: String = "Problem selected"
        private const val PS_PROBLEM_ID: String = "Prolem_id"
        private const val PS_COMMENT: String = "Comment"
        private const val PS_TIMESTAMP: String = "Timestamp"
        private const val PS_PARAMS: String = "Params"
        private const val PS_STOREKEEPER_ID_UPPERCASE: String = "STOREKEEPER_ID"
        private const val PS_COUNTRY_CODE_UPPERCASE: String = "COUNTRY_CODE"
        private const val PS_TIMESTAMP_UPPERCASE: String = "TIMESTAMP"
    }
}
