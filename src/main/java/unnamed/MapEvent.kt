package unnamed

import com.valvavan.rennenia.network.models.generic.CardCollectionPoints
import com.valvavan.rennenia.ui.dialogs.BottomConfirmationDialog
import com.valvavan.storekeeper.R
import java.util.Locale

/** Dialogs opened from taps on the map's markers. */
object MapEvent {

    object CardMarker {

        /**
         * The tapped card pick-up point: its name, address, hours and the distance to it (meters);
         * the button runs onAction.
         */
        fun create(
            cardDeliveryPoint: CardCollectionPoints,
            userCurrentLatLTime: Double,
            onAction: () -> Unit
        ): BottomConfirmationDialog = newBottomConfirmationDialog {
            layoutResource = R.layout.dialog_confirmation_bottom
            title = cardDeliveryPoint.basicPointInfo.name
            subTitle = listOf(
                cardDeliveryPoint.basicPointInfo.address,
                cardDeliveryPoint.businessHours.formatedViewTime,
                formatDistance(userCurrentLatLTime)
            ).filter { it.isNotBlank() }.joinToString("\n")
            primaryButtonTextRes = R.string.card_pick_up_slice_button
            onPrimaryButtonClicked = { onAction() }
            showClose = true
        }

        private fun formatDistance(meters: Double): String =
            if (meters >= 1000) String.format(Locale.getDefault(), "%.1f km", meters / 1000)
            else String.format(Locale.getDefault(), "%d m", meters.toInt())
    }
}
