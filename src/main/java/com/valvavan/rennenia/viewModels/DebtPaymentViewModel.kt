/*
 * Backs the debt payment map screen. It keeps every piece of screen state in LiveData that the UI
 * observes and updates through setters. At start it follows the device location and loads
 * collection points for the profile's city; the result fills both the map points and the debt
 * summary. Later calls load instructions, request a pay code or advance the navigation status.
 * Network failures show an error and post a retry closure through navigationCommandLiveData.
 * Setters use postValue, so a value written in one call is not yet readable through .value in the
 * same call.
 */
package com.valvavan.rennenia.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.valvavan.rennenia.enums.DebtNavigationStatus
import com.valvavan.rennenia.lifecycle.ConsumerLiveData
import com.valvavan.rennenia.lifecycle.PublishLiveData
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.DebtPointInstructions
import com.valvavan.rennenia.network.models.generic.BasicPointInfo
import com.valvavan.rennenia.network.models.generic.BusinessHours
import com.valvavan.rennenia.network.models.generic.DebtPointInfo
import com.valvavan.rennenia.network.models.generic.InfoDebtPayment
import com.valvavan.rennenia.network.models.generic.InfoMapPoint
import com.valvavan.rennenia.ui.dialogs.DebtPickupPointDialogNew
import com.valvavan.storekeeper.R
import com.rennenia.earnings.models.Barcode
import com.rennenia.earnings.models.DebtCollector
import com.rennenia.earnings.models.DebtPointsInfo
import com.rennenia.earnings.models.PayDebtCodeBody
import com.rennenia.earnings.models.PaymentMethod
import com.rennenia.location.LocationController
import unnamed.LocationHelper
import unnamed.LocationInfo
import unnamed.OperationsRepository
import unnamed.PaymentsApi
import unnamed.ResourceProvider
import unnamed.booleanOrFalse
import unnamed.doubleOrZero
import unnamed.intOrZero

class DebtPaymentViewModel(
    private val courierAnalyticsManager: CourierAnalyticsManager,
    private val homeApi: OperationsRepository,
    private val paymentsApi: PaymentsApi,
    private val profileManager: ProfileManager,
    private val resourceProvider: ResourceProvider,
) : AndroidViewModel() {

    /**
     * Filled only by loadDebts, through toMapPoints.
     */
    private val pointsLiveData = MutableLiveData<List<InfoMapPoint>>()
    private val focusedPointLiveData = MutableLiveData<DebtPointInfo?>()
    private val selectedPointLiveData = MutableLiveData<DebtPointInfo?>()
    private val completionLiveData = MutableLiveData<Unit>()
    /**
     * Built from the resource provider's context; its update stream is subscribed once in init and
     * held in disposables.
     */
    private val locationController = LocationController(resourceProvider.context)
    private val currentLocationLiveData = MutableLiveData<LocationInfo>()
    val locationLiveData: LiveData<LocationInfo> = currentLocationLiveData
    private val cameraPositionLiveData = MutableLiveData<CameraTarget>()
    // The map starts at zoom 0 and centres on the first location fix.
    val cameraPosition: LiveData<CameraTarget> = cameraPositionLiveData

    private val distanceLiveData = MutableLiveData<Double>()
    private val navigationStatusLiveData = MutableLiveData<DebtNavigationStatus>()
    private val paymentInfoLiveData = MutableLiveData<InfoDebtPayment>()
    private val instructionsLiveData = MutableLiveData<DebtPointInstructions>()
    private val toastLiveData = PublishLiveData<String>()
    private val paymentAmountLiveData = MutableLiveData<Double>()
    /**
     * Carries closures rather than data: the observer runs the posted block, which is either a
     * retry of a failed request or nothing else.
     */
    private val navigationCommandLiveData = ConsumerLiveData<Function0<Unit>>()
    private val collectorLiveData = MutableLiveData<DebtCollector?>()

    init {
        // The camera target is posted only while no location has been stored yet, so only the
        // first fix moves the camera, at zoom 15. Later fixes update the location alone.
        disposables.add(locationController.getLocationUpdates().subscribe { location ->
            if (currentLocationLiveData.value == null) {
                cameraPositionLiveData.postValue(CameraTarget(location.latitude, location.longitude, 15f))
            }
            currentLocationLiveData.postValue(location)
        })
        // The city address id falls back to 0 when the profile or its id is missing.
        if (pointsLiveData.value == null) {
            loadDebts()
        }
        trackEvent("VIEW_PAYMENT_POINTS")
    }

    private fun loadDebts() {
        disposables.add(
            homeApi.getDebtPointsInfo(
                profileManager.profile?.cityAddressId.intOrZero(), "2"
            )
                .applyLoadingToSingle()
                .subscribe({
                    // toMapPoints also posts the debt summary, so a single response feeds both
                    // points and payment info.
                    pointsLiveData.postValue(it.toMapPoints())
                }, { handleServiceError(it) })
        )
    }

    /**
     * Posts the debt and the cash and cashless limits as a side effect, then turns each collection
     * point into a DebtPointInfo. A point with no payment type gets the localized cashier label.
     * An empty collectionPoints list yields an empty list, and the summary is still posted.
     */
    private fun DebtPointsInfo.toMapPoints(): List<InfoMapPoint> {
        val debt = debt
        val cashDebtLimit = limits.cashDebtLimit
        val cashlessDebtLimit = limits.cashlessDebtLimit
        paymentInfoLiveData.postValue(InfoDebtPayment(debt, cashDebtLimit, cashlessDebtLimit))

        val cashierPayment = resourceProvider.getString(R.string.debt_payment_cashier_payment_type)

        return collectionPoints.map {
            val basicPointInfo = BasicPointInfo(
                it.id,
                it.latitude,
                it.longitude,
                it.name,
                it.address,
                it.deeplink,
                it.type,
                it.icon,
                it.surface,
                paymentType = it.paymentType ?: cashierPayment,
                supplier = it.supplier
            )
            val businessHours = BusinessHours(it.openingHour, it.closingHour)
            DebtPointInfo(basicPointInfo, businessHours, it.minimumPayment)
        }
    }

    // Offers a retry that repeats the failed request
    private fun handleServiceError(throwable: Throwable, type: String? = null, distance: Double? = null) {
        showError(throwable)
        // A non-null type marks the failure as an instructions request, so the retry reruns it
        // with the same key and the distance, or 0 if distance is null. Any other failure retries
        // loadDebts.
        navigationCommandLiveData.postValue(
            when {
                type != null -> { { loadInstructions(type, distance.doubleOrZero()) } }
                else -> { { loadDebts() } }
            }
        )
    }

    /**
     * Reads the JSON that createInstanceState stored under "debtinfo" and restores only the
     * selected point.
     */
    override fun onRestoreInstanceState(instanceState: Map<String, Any?>) {
        val pointPlacemarks = Gson()
        val selectedPoint = pointPlacemarks.fromJson(instanceState["debtinfo"] as String, DebtPointInfo::class.java)
        selectedPointLiveData.postValue(selectedPoint)
    }

    override fun createInstanceState(): MutableMap<String, Any?> {
        val instanceState = super.createInstanceState()
        // Only the selected point is saved; points, location and amounts are rebuilt by init.
        Gson().also { instanceState["debtinfo"] = it.toJson(selectedPointLiveData.value) }
        return instanceState
    }

    /**
     * The key is lowercased before it is sent, and the profile id and distance go with it. A
     * failure passes key and distance on to handleServiceError so the retry repeats the same
     * request.
     */
    fun loadInstructions(key: String, distance: Double) {
        disposables.add(
            homeApi.getDebtPointInstructions(
                key.lowercase(),
                profileManager.id,
                distance
            ).applyLoadingToSingle()
                .subscribe({
                    instructionsLiveData.postValue(it)
                }, { handleServiceError(it, key, distance) })
        )
    }

    /**
     * Returns the straight-line distance in metres from the last stored fix, or null when no fix
     * has arrived yet.
     */
    fun distanceTo(locationPoint: BasicPointInfo): Double? {
        return LocationHelper.createLocation(locationPoint.lat, locationPoint.lng).let { newLocation ->
            locationLiveData.value?.let { currentLocation ->
                LocationHelper.distanceMeters(currentLocation, newLocation).toDouble()
            }
        }
    }

    fun requestPayQrCode() {
        // Nothing happens unless the amount is above zero and the selected point has type 2. For
        // example, an amount of 0.0 or a type-1 point sends no request.
        if (paymentAmountLiveData.value.doubleOrZero() > 0.00 && selectedPointLiveData.value?.basicPointInfo?.type == 2) {
            disposables.add(
                paymentsApi.getPayQrCode(
                    PayDebtCodeBody(
                        PaymentMethod(
                            collectorLiveData.value?.name.orEmpty(),
                            collectorLiveData.value?.type.orEmpty(),
                            collectorLiveData.value?.country.orEmpty(),
                        ),
                        paymentAmountLiveData.value.doubleOrZero(),
                        profileManager.id,
                        profileManager.email,
                        profileManager.userName,
                        profileManager.phone,
                    )
                )
                    .applyLoadingToSingle()
                    .subscribe(::handleDebtResponse) {
                        // Shows the error and offers a retry of the same request
                        showError(it)
                        navigationCommandLiveData.postValue { requestPayQrCode() }
                    }
            )
        }
    }

    /**
     * A non-empty code is posted to the toast stream. Loading is hidden in every case, including a
     * null barcode.
     */
    private fun handleDebtResponse(barcode: Barcode?) {
        barcode?.let {
            if (!barcode.code.isNullOrEmpty()) {
                toastLiveData.postValue(barcode.code.orEmpty())
            }
        }

        hideLoading()
    }

    /**
     * Each branch clears the amount and the toast before it moves on. For a type-2 point the
     * status becomes PHYSICAL_DEBT_VALUE and the callback runs. Otherwise, if the current status
     * is INSTRUCTIONS and the loaded instructions have warning items, the status becomes WARNING
     * and the callback is skipped. In every other case it becomes DIGITAL_POINTS and the callback
     * runs. The callback runs before the posted values reach observers.
     */
    fun proceedWithNavigation(function: Function0<Unit>) {
        if (selectedPointLiveData.value?.basicPointInfo?.type == 2) {
            setNavigationStatus(DebtNavigationStatus.PHYSICAL_DEBT_VALUE)
            setPaymentAmount(0.0)
            toastLiveData.postValue(null)
            function()
        } else {
            // Reads the status already delivered, not one posted earlier in the same frame.
            navigationStatusLiveData.value.takeIf {
                it == DebtNavigationStatus.INSTRUCTIONS
            }?.run {
                instructionsLiveData.value?.takeIf {
                    it.warningItems?.isNotEmpty().booleanOrFalse()
                }?.run {
                    setPaymentAmount(0.0)
                    toastLiveData.postValue(null)
                    setNavigationStatus(DebtNavigationStatus.WARNING)
                    return
                }
            }
            setPaymentAmount(0.0)
            toastLiveData.postValue(null)
            setNavigationStatus(DebtNavigationStatus.DIGITAL_POINTS)
            function()
        }
    }

    fun showPickupPointDialog(
        debtPointInfo: DebtPointInfo,
        distance: Double
    ) {
        // A null distance argument cannot occur here; doubleOrZero only normalises the value
        // passed to the dialog.
        dialogFragmentsSource.postValue(
             DebtPickupPointDialogNew.newInstance(debtPointInfo, distance.doubleOrZero())
        )
    }

    fun getPaymentAmountLiveData(): LiveData<Double> = paymentAmountLiveData

    fun getSelectedPointLiveData(): LiveData<DebtPointInfo?> = selectedPointLiveData

    fun getFocusedPointLiveData(): LiveData<DebtPointInfo?> = focusedPointLiveData

    fun getDistanceLiveData(): LiveData<Double> = distanceLiveData

    fun getInstructionsLiveData(): LiveData<DebtPointInstructions> = instructionsLiveData

    fun getMapPointsLiveData(): LiveData<List<InfoMapPoint>> = pointsLiveData

    fun getPaymentInfoLiveData(): LiveData<InfoDebtPayment> = paymentInfoLiveData

    fun getToastLiveData(): LiveData<String> = toastLiveData

    fun getCompletionLiveData(): LiveData<Unit> = completionLiveData

    fun setFocusedPoint(debtPointInfo: DebtPointInfo) {
        focusedPointLiveData.postValue(debtPointInfo)
    }

    /**
     * Completion is signalled on every selection, even if the same point is chosen again.
     */
    fun setSelectedPoint(debtPointInfo: DebtPointInfo) {
        selectedPointLiveData.postValue(debtPointInfo)
        completionLiveData.postValue(Unit)
    }

    fun setNavigationStatus(status: DebtNavigationStatus) {
        navigationStatusLiveData.postValue(status)
    }

    fun setPaymentAmount(amount: Double) {
        paymentAmountLiveData.postValue(amount)
    }

    /**
     * Choosing a collector, even a null one, always switches the flow to PHYSICAL_DEBT_VALUE.
     */
    fun setCollector(collector: DebtCollector?) {
        setNavigationStatus(DebtNavigationStatus.PHYSICAL_DEBT_VALUE)
        collectorLiveData.postValue(collector)
    }

    fun setDistance(distance: Double) {
        distanceLiveData.postValue(distance)
    }

    fun getNavigationCommandLiveData(): LiveData<Function0<Unit>> = navigationCommandLiveData

    fun getDebtCollectorLiveData(): LiveData<DebtCollector?> = collectorLiveData

    fun getNavigationStatusLiveData(): LiveData<DebtNavigationStatus> = navigationStatusLiveData

    /**
     * The tracked balance is the debt from the loaded summary, or 0 before debts have loaded.
     */
    fun trackViewPointCard(debtPointInfo: DebtPointInfo, distance: String)  {
        courierAnalyticsManager.trackDebtPoint(
            "VIEW_PAYMENT_POINT_CARD",
            debtPointInfo,
            paymentInfoLiveData.value?.debt.doubleOrZero(),
            distance
        )
    }

    fun trackRegisterProblem(
        debtPointInfo: DebtPointInfo,
        distance: String,
        statusCode: Int,
        problemSelected: String,
        comments: String
    ) {
        courierAnalyticsManager.trackDebtPoint(
            "SELECT_REGISTER_PROBLEM",
            debtPointInfo,
            paymentInfoLiveData.value?.debt.doubleOrZero(),
            distance,
            statusCode,
            problemSelected,
            comments
        )
    }

    fun trackGoToPayment(debtPointInfo: DebtPointInfo, distance: String) {
        courierAnalyticsManager.trackDebtPoint(
            "SELECT_GO_TO_PAYMENT_POINT",
            debtPointInfo,
            paymentInfoLiveData.value?.debt.doubleOrZero(),
            distance
        )
    }

    fun trackEvent(key: String) {
        // Only this key sends the current debt as balance; every other key is tracked with the key
        // alone.
        if (key == "SELECT_BACK_TO_HOME_ONLINE") {
            courierAnalyticsManager.trackDebtPoint(
                key,
                balance = paymentInfoLiveData.value?.debt.doubleOrZero()
            )
        } else {
            courierAnalyticsManager.trackDebtPoint(
                key
            )
        }
    }

    /**
     * Centre and zoom for the map camera, posted on the first location fix.
     */
    data class CameraTarget(val latitude: Double, val longitude: Double, val zoom: Float)
}
