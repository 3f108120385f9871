/*
 * Shows one destination point on the base map dialog and turns its button into either an
 * order-accept action or a launcher for an external map app. create stores the order in the
 * companion and passes the reference point's coordinates, its address and a take-order flag as
 * arguments. onCreate reads these back into location and takeOrder and obtains the view model.
 * When the content view is built, the destination marker, the button text, the address banner and
 * the snackbar observer are all set up.
 */
package com.valvavan.rennenia.ui.dialogs.order

import android.app.Dialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.maps.model.LatLng
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.MapDialogViewModel
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.storekeeper.R

import unnamed.MethodMarker
import unnamed.MarkerItem
import unnamed.OrderDetail

class MapDialog : BaseMapDialog() {

    lateinit var viewModel: MapDialogViewModel
    /**
     * This stays at 0,0 when no arguments are present. Both getMapPoints and the external map URI
     * read it.
     */
    private var location: LatLng = LatLng(0.0, 0.0)
    private var takeOrder: Boolean = false

    private fun updateButtonText() {
        if (takeOrder) {
            googleMapsButton?.setText(R.string.orders_take_order)
        }
    }

    private fun openMap() {
        // The URI comes from a string resource formatted with latitude, then longitude. If no
        // installed app can handle it, an error is shown on the dialog root instead of launching.
        val open = Intent(Intent.ACTION_VIEW, Uri.parse(getMapUri()))
        open.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        if (open.resolveActivity(requireContext().packageManager) != null) {
            requireContext().startActivity(open)
        } else {
            showError(
                binding.root,
                getString(R.string.error_open_application)
            )
        }
    }

    private fun showAddress() {
        val address = arguments?.getString(KEY_ADDRESS, "")
        if (!address.isNullOrBlank()) {
            addressBanner?.text = formatAddress(address)
            addressBanner?.visibility = View.VISIBLE
        }
    }

    private fun onButtonClick(view: View) {
        if (takeOrder) {
            // The order comes from the companion, not from the arguments, so it is whatever the
            // latest create call stored. dismiss runs as the callback passed to the view model.
            viewModel.acceptOrderIfAvailable(orderViewModel) { dismiss() }
        } else {
            openMap()
        }
    }

    override fun dismiss() {
        // Dismissing this way does not throw when it happens after the fragment's state has been
        // saved.
        dismissAllowingStateLoss()
    }

    fun subscribeViewModel(viewModel: AndroidViewModel, root: View) {
        viewModel.getSnackBarMessages().observe(this) {
            it.show(root)
        }
    }

    private fun getMapUri(): String {
        return getString(R.string.uri_open_map, location.latitude, location.longitude)
    }

    override fun setupContentView(dialog: Dialog) {
        super.setupContentView(dialog)
        subscribeViewModel(viewModel, binding.root)
        updateButtonText()
        showAddress()
    }

    /**
     * The base setupContentView calls this, and it reads location, which onCreate has already
     * filled from the arguments.
     */
    override fun getMapPoints(): List<MarkerItem> {
        val destinationMarker =
            MarkerItem(
                getString(R.string.map_destination),
                latitude = location.latitude,
                longitude = location.longitude,
                icon = BitmapFactory.decodeResource(this.resources, R.drawable.ic_point)
            )
        return listOf(destinationMarker)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel =
            ViewModelProvider(
                this,
                ValvavanApplication.instance.viewModelFactory
            )
                .get(MapDialogViewModel::class.java)

        arguments?.apply {
            location =
                LatLng(
                    getDouble("latitude", 0.0),
                    getDouble("longitude", 0.0)
                )
            val address = getString(KEY_ADDRESS, "")
            takeOrder = getBoolean("isTakeOrder")
        }
    }

    override fun setupListeners() {
        super.setupListeners()

        googleMapsButton?.setOnClickListener { view -> onButtonClick(view) }
    }

    companion object Factory {
        private const val KEY_ADDRESS: String = "address"
        @MethodMarker
        fun create(orderViewModel: OrderDetail): MapDialog {
            MapDialog.orderViewModel = orderViewModel
            return MapDialog().apply {
                val arguments = Bundle()
                orderViewModel.referencePoint.apply {
                    arguments.putDouble("latitude", latitude)
                    arguments.putDouble("longitude", longitude)
                    arguments.putString(KEY_ADDRESS, address)
                    // create always sets this flag to true, so dialogs built here show the
                    // take-order text and accept the order on click.
                    arguments.putBoolean("isTakeOrder", true)
                }
                this.arguments = arguments
            }
        }
        /**
         * This lives in the companion, so it is shared by every MapDialog instance.
         */
        private lateinit var orderViewModel : OrderDetail

    }
}
