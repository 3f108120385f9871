/*
 * Drives a map screen of debt collection points. loadDebtsInfo fetches the courier's debt and the
 * points for the profile's city, stores the debt and publishes the points through points. When a
 * point is clicked, an activated user is first shown a disconnect confirmation dialog. Either
 * button, or a user who is not activated, goes through handleDisconnect, which records the choice,
 * deactivates the user only on disconnect and then publishes the point through debtPoint. The
 * stored debt is attached to most analytics calls and to the pickup dialog, so these report 0.0
 * until setDebt or a successful load has run.
 */
package com.valvavan.rennenia.viewModels.map

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import androidx.lifecycle.LiveData
import com.valvavan.rennenia.managers.CourierAnalyticsEvent
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.generic.BasicPointInfo
import com.valvavan.rennenia.network.models.generic.BusinessHours
import com.valvavan.rennenia.network.models.generic.DebtPointInfo
import com.valvavan.rennenia.network.models.generic.InfoMapPoint
import com.valvavan.rennenia.ui.dialogs.DebtPickupPointDialog
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.storekeeper.R
import unnamed.OperationsRepository
import unnamed.PostableLiveData
import unnamed.PrefsManager
import unnamed.ResourceProvider
import unnamed.newBottomConfirmationDialog
import unnamed.orZero

class InfoOverMapViewModel(
        private val courierAnalyticsManager: CourierAnalyticsManager,
        private val resourceProvider: ResourceProvider,
        private val profileManager: ProfileManager,
        private val homeApi: OperationsRepository,
        prefsManager: PrefsManager
) : AndroidViewModel() {

    /**
     * Filled only by loadDebtsInfo; each element is a DebtPointInfo built from one collection
     * point, in the order the response lists them.
     */
    private val mutablePoints = PostableLiveData<ArrayList<InfoMapPoint>>()
    val points: LiveData<ArrayList<InfoMapPoint>> = mutablePoints

    /**
     * Receives the clicked point after the disconnect choice is handled, whichever choice was
     * made.
     */
    private val mutableDebtPoint: PostableLiveData<DebtPointInfo> = PostableLiveData()
    val debtPoint: LiveData<DebtPointInfo> = mutableDebtPoint

    var selectedIndex: Int = 0
    /**
     * Debt amount shared by the analytics calls and the pickup dialog; it stays 0.0 until setDebt
     * runs.
     */
    private var debt = 0.0

    /**
     * Only activated users are asked whether to disconnect. Other users skip the dialog and are
     * handled as staying connected, which still tracks the event and posts the point.
     */
    fun onDebtPointClick(debtPointInfo: DebtPointInfo) {
        if (profileManager.isUserActivated()) {
            openDisconnectDialog(debtPointInfo)
        } else {
            handleDisconnect(false, debtPointInfo)
        }
    }

    /**
     * Uses the debt last stored; debtThreshold is passed to the dialog as its color value.
     */
    fun showPickupPointDialog(debtPointInfo: DebtPointInfo, distance: Double, debtThreshold: Int) {
        dialogFragmentsSource.postValue(DebtPickupPointDialog.create(
            infoDebtPoint = debtPointInfo,
            debtAmount = debt,
            color = debtThreshold,
            distance = distance.orZero()
        ))
    }

    private fun openDisconnectDialog(debtPointInfo: DebtPointInfo) {
        val dialog = newBottomConfirmationDialog {
            layoutResource = R.layout.dialog_confirmation_vertical_buttons

            subTitleRes = R.string.debt_disconect_dialog_description

            // The builder is empty here, so start and sizeStart are both 0 and both spans cover
            // the whole appended title: bold at the h3 font size in pixels.
            val spTitle = SpannableStringBuilder()
            val styleBold = StyleSpan(Typeface.BOLD)
            val start = spTitle.length
            val sizeSpan = AbsoluteSizeSpan(resourceProvider.context.resources.getDimensionPixelSize(R.dimen.font_h3))
            val sizeStart = spTitle.length
            spTitle.append(resourceProvider.getString(R.string.debt_disconect_dialog_title))
            spTitle.setSpan(sizeSpan, sizeStart, spTitle.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            spTitle.setSpan(styleBold, start, spTitle.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            title = spTitle
            primaryButtonTextRes = R.string.debt_disconect_dialog_cta_disconect
            secondaryButtonTextRes = R.string.debt_disconect_dialog_cta_connected
            // Both buttons end in handleDisconnect, so the choice is tracked and the point posted
            // either way; only the primary button deactivates the user.
            onPrimaryButtonClicked = {
                handleDisconnect(true, debtPointInfo)
            }

            onSecondaryButtonClicked = {
                handleDisconnect(false, debtPointInfo)
            }

            isCenterSubTitle = true
        }

        dialogFragmentsSource.postValue(dialog)
    }

    /**
     * Tracks the choice first, deactivates only when disconnect is true, and always posts the
     * point last.
     */
    private fun handleDisconnect(disconnect: Boolean, debtPointInfo: DebtPointInfo) {
        trackWantToDisconnect(debtPointInfo, disconnect)
        if (disconnect) {
            profileManager.deactivateUser4()
        }
        mutableDebtPoint.postValue(debtPointInfo)
    }

    fun setDebt(newDebt: Double) {
        debt = newDebt
    }

    fun trackGoToPaymentPoint(debtPointInfo: DebtPointInfo, distance: String) {
        courierAnalyticsManager.trackDebtPoint("SELECT_GO_TO_PAYMENT_POINT", debtPointInfo, debt, distance)
    }

    fun trackHowToPay(debtPointInfo: DebtPointInfo, distance: String) {
        courierAnalyticsManager.trackDebtPoint("SELECT_HOW_TO_PAY", debtPointInfo, debt, distance)
    }

    /**
     * Only the back-to-home key carries the stored debt, as balance; every other key is sent with
     * no point or debt data.
     */
    fun trackEvent(key: String) {
        if (key == "SELECT_BACK_TO_HOME_ONLINE") {
            courierAnalyticsManager.trackDebtPoint(key, balance = debt)
        } else {
            courierAnalyticsManager.trackDebtPoint(key)
        }
    }

    fun trackGoToCollectionPoint(debtPointInfo: DebtPointInfo, appSelected: String) {
        courierAnalyticsManager.trackEvent(CourierAnalyticsEvent.SelectHowToGetDebt(
            eventKey = "SELECT_GO_TO_DEBT_COLLECTION_POINT",
            debtDeliveryPoint = debtPointInfo.basicPointInfo,
            selectedNavigationApp = appSelected,
            debt = debt
        ))
    }

    fun trackViewPaymentCard(debtPointInfo: DebtPointInfo, distance: String) {
        courierAnalyticsManager.trackDebtPoint("VIEW_PAYMENT_POINT_CARD", debtPointInfo, debt, distance)
    }

    fun trackRegisterProblem(
        debtPointInfo: DebtPointInfo,
        distance: String,
        waitingTime: Int,
        problemSelected: String,
        comments: String
    ) {
        courierAnalyticsManager.trackDebtPoint(
            "SELECT_REGISTER_PROBLEM",
            debtPointInfo,
            debt,
            distance,
            waitingTime,
            problemSelected,
            comments
        )
    }

    /**
     * The boolean reaches analytics in its string form, "true" or "false", in the point field.
     */
    fun trackWantToDisconnect(debtPointInfo: DebtPointInfo, wantToDisconnect: Boolean) {
        courierAnalyticsManager.trackDebtPoint(
            "SELECT_WANT_TO_DISCONNECT",
            debtPointInfo,
            debt,
            point = wantToDisconnect.toString()
        )
    }

    /**
     * Loads the courier's debt and the collection points where it can be paid.
     */
    fun loadDebtsInfo() {
        // When the profile or its cityAddressId is null, orZero makes the request use city id 0.
        disposables.add(homeApi.getDebtPointsInfo(
            profileManager.profile?.cityAddressId.orZero())
            .subscribe({ response ->
                with(response) {
                    // A missing debt is stored as 0.0 via orZero.
                    setDebt(response.debt.orZero())
                    setThreshold(response.threshold.orZero())
                    val points: ArrayList<InfoMapPoint> = ArrayList()
                    // When collectionPoints is null the loop is skipped, and an empty list is
                    // still posted, which clears the points shown on the map.
                    response.collectionPoints?.forEach {
                        val basicPointInfo = BasicPointInfo(
                            id = it.id,
                            lat = it.latitude,
                            lng = it.longitude,
                            name = it.name,
                            address = it.address,
                            deepLink = it.deeplink
                        )

                        val businessHours = BusinessHours(
                            open = it.openingHour,
                            close = it.closingHour
                        )

                        points.add(
                            DebtPointInfo(
                                basicPointInfo = basicPointInfo,
                                businessHours = businessHours,
                                minimumPayment = it.minimumPayment
                            )
                        )
                    }
                    mutablePoints.postValue(points)
                }
            },{
                // On failure the debt and the posted points keep their previous values.
                showError(it)
            }))
    }

    fun setThreshold(threshold: Double) {
    }
}
