/*
 * Shows one card delivery point in a data-bound dialog and lets the user choose it as the point to
 * navigate to. newInstance stores the point in a lateinit field. onCreate binds that point to the
 * layout, gets the activity-scoped HomeMapViewModel, logs a view of the card and wires the
 * navigate button to hand the point to that view model. The dialog closes itself on a tap on the
 * photo, after navigating, and whenever it is paused.
 */
package com.valvavan.rennenia.ui.dialogs

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.viewModels.home.HomeMapViewModel
import com.valvavan.storekeeper.R
import com.rennenia.earnings.models.CardDeliveryPoint
import unnamed.CardDeliveryPointBinding

class CardPickupPointDialog : BaseBindingDialogFragment<CardDeliveryPointBinding>() {

    companion object Factory {
        fun newInstance(cardDeliveryPoint: CardDeliveryPoint): CardPickupPointDialog =
            CardPickupPointDialog().apply {
                this.cardDeliveryPoint = cardDeliveryPoint
            }
    }

    private lateinit var homeMapViewModel: HomeMapViewModel

    private lateinit var cardDeliveryPoint: CardDeliveryPoint

    override fun getLayoutId(): Int = R.layout.card_pickup_point_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(binding) {
            cardDeliveryPointModel = cardDeliveryPoint

            // Scoped to the activity, so the chosen point reaches other screens that get
            // HomeMapViewModel from that activity.
            homeMapViewModel = ViewModelProvider(requireActivity(), ValvavanApplication.instance
                .viewModelFactory)[HomeMapViewModel::class.java]

            // Lets LiveData used in the layout's binding expressions update while the dialog is
            // alive.
            lifecycleOwner = this@CardPickupPointDialog

            photoView.setOnClickListener { dismiss() }


            homeMapViewModel.trackValvavanCardView(cardDeliveryPoint)
            buttonNavigate.setSingleClickListener {
                homeMapViewModel.setCardPickupPoint(cardDeliveryPoint)
                dismiss()
            }
        }
    }

    /**
     * Closing on pause means the dialog never stays open after the user leaves the screen.
     */
    override fun onPause() {
        super.onPause()
        dismiss()
    }
}
