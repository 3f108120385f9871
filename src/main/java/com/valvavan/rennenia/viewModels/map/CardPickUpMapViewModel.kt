/*
 * Loads card collection points from the operations repository and publishes them as map marker
 * models through infoPoints, then drives the dialogs shown when the user taps a marker or tries to
 * leave. A marker tap posts a card marker dialog whose action opens a disconnect confirmation.
 * Either answer there records an analytics event and starts PickUpCardActivity with that point's
 * location and formatted hours, but only the confirming answer calls deactivateUser4 first. The
 * back confirmation finishes the screen with RESULT_CANCELED only on its primary button. Dialogs,
 * activity starts and finishes all go through event sources inherited from AndroidViewModel.
 */
package com.valvavan.rennenia.viewModels.map

import android.app.Activity
import android.text.SpannableStringBuilder
import androidx.core.text.bold
import androidx.core.text.inSpans
import android.text.style.AbsoluteSizeSpan
import androidx.lifecycle.LiveData
import com.google.android.gms.maps.model.LatLng
import com.valvavan.base.models.FinishActivityModel
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.generic.BasicPointInfo
import com.valvavan.rennenia.network.models.generic.BusinessHours
import com.valvavan.rennenia.network.models.generic.CardCollectionPoints
import com.valvavan.rennenia.network.models.generic.InfoMapPoint
import com.valvavan.rennenia.ui.activities.PickUpCardActivity
import com.valvavan.rennenia.ui.genericModel.DebtDeliveryPointModel
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.storekeeper.R
import com.rennenia.earnings.models.CardDeliveryPoints
import unnamed.CardPickUpMapAnalyticsEvent
import unnamed.createConfirmationDialog
import unnamed.MapEvent
import unnamed.MarkerIconFactory
import unnamed.MarkerItem
import unnamed.OperationsRepository
import unnamed.PostableLiveData
import unnamed.ResourceProvider

class CardPickUpMapViewModel(
    private val profileManager: ProfileManager,
    private val resourceProvider: ResourceProvider,
    private val homeApi: OperationsRepository,
    private val courierAnalyticsManager: CourierAnalyticsManager
) : AndroidViewModel() {

    /**
     * Holds the latest full list of markers; each load replaces it with a new list rather than
     * appending to the old one.
     */
    private val mutableInfoPoints = PostableLiveData<ArrayList<InfoMapPoint>>()
    val infoPoints: LiveData<ArrayList<InfoMapPoint>> = mutableInfoPoints

    /**
     * Shared handler for both disconnect dialog buttons: disconnect is true for the primary button
     * and false for the secondary. The analytics event is tracked for both answers, deactivation
     * runs only for true, and it happens before the activity start is posted.
     */
    private fun disconnectCardPoint(disconnect: Boolean, cardDeliveryPoint: CardCollectionPoints) {
        courierAnalyticsManager.trackEvent(
            CardPickUpMapAnalyticsEvent.SelectPickUpCardEvent(
                disconnect,
                cardDeliveryPoint
            )
        )
        if (disconnect) {
            profileManager.deactivateUser4()
        }
        // The location is copied field by field into DebtDeliveryPointModel, and the hours travel
        // as the already formatted text from formatedViewTime rather than as separate open and
        // close values.
        getStartActivityEventsSource().postValue(
            StartActivityModel(
                PickUpCardActivity::class.java,
                mapOf(
                    "BUNDLE_INFO_POINT_LOCATION" to DebtDeliveryPointModel(
                        latitude = cardDeliveryPoint.basicPointInfo.lat,
                        longitude = cardDeliveryPoint.basicPointInfo.lng,
                        name = cardDeliveryPoint.basicPointInfo.name,
                        address = cardDeliveryPoint.basicPointInfo.address
                    ),
                    "BUNDLE_OPEN_HOURS" to cardDeliveryPoint.businessHours.formatedViewTime
                )
            )
        )
    }

    /**
     * A fresh list is built on every response, so an empty cardDeliveryPoints list posts an empty
     * list and clears any earlier markers for observers.
     */
    private fun mapCardPointsList(points: CardDeliveryPoints) {
        val infoPoints = ArrayList<InfoMapPoint>()
        // Response fields map one-to-one into the marker model; the point's description is not kept.
        points.cardDeliveryPoints.forEach { point ->
            val infoCardPoint = CardCollectionPoints(
                basicPointInfo = BasicPointInfo(
                    lat = point.latitude,
                    lng = point.longitude,
                    name = point.name,
                    address = point.address
                ),
                businessHours = BusinessHours(
                    open = point.openingHour,
                    close = point.closingHour
                )
            )
            infoPoints.add(infoCardPoint)
        }
        // Posted once after the loop, so observers get the complete list in a single update
        // instead of one update per point.
        mutableInfoPoints.postValue(infoPoints)
    }

    /**
     * Reached from the card marker dialog's action; both buttons lead into disconnectCardPoint
     * with the same point and differ only in the flag.
     */
    private fun openDisconnectDialog(cardDeliveryPoint: CardCollectionPoints) {
        dialogFragmentsSource.postValue(
            createConfirmationDialog {
                layoutResource = R.layout.dialog_confirmation_vertical_buttons
                subTitleRes = R.string.card_pick_up_info_dialog_disconnect
                // The title is built as spanned text, bold and sized to the font_h3 dimension in
                // pixels, instead of the plain titleRes used by the back dialog.
                title = with(SpannableStringBuilder()) {
                    this.bold {
                        this.inSpans(AbsoluteSizeSpan(
                            resourceProvider.context.resources.getDimensionPixelSize(R.dimen.font_h3)
                        )) {
                            this.append(resourceProvider.getString(R.string.card_pick_up_title_dialog_disconnect))
                        }
                    }
                }
                primaryButtonTextRes = R.string.card_pick_up_yes_disconnect
                secondaryButtonTextRes = R.string.card_pick_up_no_disconnect
                onPrimaryButtonClicked = {
                    disconnectCardPoint(true, cardDeliveryPoint)
                }
                onSecondaryButtonClicked = {
                    disconnectCardPoint(false, cardDeliveryPoint)
                }
                isCenterSubTitle = true
            }
        )
    }

    /**
     * The response goes to mapCardPointsList and any error to showServiceError; the subscription
     * is kept in disposables.
     */
    fun getCardDeliveryPoints() {
        disposables.add(
            homeApi.getCardDeliveryPoints()
                .subscribe(
                    {
                        mapCardPointsList(it)
                    },
                    {
                        showServiceError(it)
                    }
                )
        )
    }

    /**
     * Builds the marker for the user's own position, titled from the "you are here" string with
     * the default icon.
     */
    fun createCurrentLocationMarker(position: LatLng): MarkerItem {
        return MarkerItem(
            title = resourceProvider.getString(R.string.copy_you_are_here),
            icon = MarkerIconFactory.getDefaultIcon(),
            // Anchor the marker at its centre
            anchor = Pair(0.5f, 0.5f),
            latitude = position.latitude,
            longitude = position.longitude
        )
    }

    /**
     * userLatLTime is passed unchanged into the marker dialog; that dialog's action callback opens
     * the disconnect confirmation for the same point.
     */
    fun onClickActionCardMarker(cardPointInfo: CardCollectionPoints, userLatLTime: Double) {
        dialogFragmentsSource.postValue(
            MapEvent.CardMarker.create(
                cardDeliveryPoint = cardPointInfo,
                userCurrentLatLTime = userLatLTime
            ) {
                openDisconnectDialog(cardPointInfo)
            }
        )
    }

    /**
     * The primary button tracks true and finishes with RESULT_CANCELED; the secondary button only
     * tracks false and leaves the screen open.
     */
    fun openBottomBackDialog() {

        dialogFragmentsSource.postValue(
            createConfirmationDialog {
                layoutResource = R.layout.dialog_confirmation_vertical_buttons
                subTitleRes = R.string.card_pick_up_exit_subtitle
                titleRes = R.string.card_pick_up_exit_title
                primaryButtonTextRes = R.string.card_pick_up_yes_exit
                secondaryButtonTextRes = R.string.card_pick_up_no_exit
                isCenterSubTitle = true
                onPrimaryButtonClicked = {
                    courierAnalyticsManager.trackEvent(
                        CardPickUpMapAnalyticsEvent.SelectBackFromCardFlowEvent(true)
                    )
                    finishActivitySource.postValue(FinishActivityModel(Activity.RESULT_CANCELED))
                }
                onSecondaryButtonClicked = {
                    courierAnalyticsManager.trackEvent(
                        CardPickUpMapAnalyticsEvent.SelectBackFromCardFlowEvent(false)
                    )
                }
            }
        )
    }
}
