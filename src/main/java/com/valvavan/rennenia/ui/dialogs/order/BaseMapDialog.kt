/*
 * Shows a full-width dialog whose body is a view stub, inflated into a layout that holds a map
 * card, a cancel button, a button and an address banner. onCreate picks the stub's layout,
 * restoring it from saved state when present, then builds the map view and adds it to the card,
 * and that first access inflates the stub. When the content view is set up, the current position
 * from LocationHolder and the subclass's getMapPoints markers go on the map, and the camera is
 * fitted around all of them. Map view state is saved into the same bundle that carries the layout
 * choice.
 */
package com.valvavan.rennenia.ui.dialogs.order

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.valvavan.maps.maps.NavigationViewComponent
import com.valvavan.rennenia.ui.dialogs.BaseBindingDialogFragment
import com.valvavan.storekeeper.R

import unnamed.ContainerBinding
import unnamed.LocationHolder
import unnamed.MarkerIds
import unnamed.MarkerItem
import unnamed.Polyline
import unnamed.RemoteConfig

/**
 * Base class for map dialogs throughout the app
 * When one is created the child needs to return its markers for the map
 * There can be more than one marker
 * */
abstract class BaseMapDialog :
    BaseBindingDialogFragment<ContainerBinding>() {

    private lateinit var navigationView: NavigationViewComponent

    private val viewStub: ViewStub? by lazy {
        binding.includedLayout.getViewStub()
    }

    /**
     * A stub can be inflated only once, so the lazy delegate caches the result and every view
     * lookup below shares the same tree. The stub's layoutResource must be set before the first
     * read, which onCreate does before calling setupNavigationView.
     */
    private val viewStubInflated: View? by lazy {
        viewStub?.inflate()
    }

    /**
     * This is the layout resource for the stub, and 0 selects R.layout.dialog_map. It survives
     * recreation under LAYOUT_KEY.
     */
    private var layoutFlag: Int = 0
    private var layoutName: String = ""

    protected val googleMapsButton by lazy { viewStubInflated?.findViewById<Button>(R.id.button_google_maps) }
    private val cancelButton by lazy { viewStubInflated?.findViewById<ImageView>(R.id.imageView_cancel_button) }

    /**
     * TextView to show address above marker
     * */
    protected val addressBanner by lazy {
        viewStubInflated?.findViewById<TextView>(R.id.textView_address_banner)
    }

    /**
     * Implementation for each different dialog
     * */
    protected abstract fun getMapPoints(): List<MarkerItem>

    private fun showMarkers(points: List<MarkerItem>) {

        // This collects every shown coordinate, current position first, so the camera can frame
        // them all. With the single point from MapDialog it holds two entries.
        val polylines = ArrayList<Polyline>()

        // SHOW MARKER FOR CURRENT POSITION
        val currentPositionMarker =
            MarkerItem(
                requireContext().getString(R.string.map_current_position),
                MarkerIds.next(),
                latitude = LocationHolder.latitude,
                longitude = LocationHolder.longitude
            )
        polylines.add(Polyline(LocationHolder.latitude, LocationHolder.longitude))

        navigationView.addMarker(currentPositionMarker)

        points.forEach { markerItem ->
            navigationView.addMarker(markerItem)
            polylines.add(Polyline(markerItem.getLatitude(), markerItem.getLongitude()))
        }

        // ADD DIMENSION
        val mapOffset = requireContext().resources.getDimensionPixelSize(R.dimen.spacing_huge)
        // Frames all collected points with spacing_huge pixels of margin around them.
        navigationView.moveCamera(polylines, mapOffset)
    }

    private fun setupNavigationView(savedInstanceState: Bundle?) {
        // The map implementation type comes from remote config, with "google" passed as the
        // fallback.
        val mapType = RemoteConfig.getString("courier_map_type", "google")
        navigationView =
            NavigationViewComponent(requireContext(), savedInstanceState = savedInstanceState, typeMap = mapType)
        navigationView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // This is the first read of viewStubInflated, so the stub is inflated here with the layout
        // chosen in onCreate. If the stub or the card is absent, the map view is never attached.
        viewStubInflated?.findViewById<CardView>(R.id.cardView)?.addView(navigationView)
    }

    private fun dismissOnClick(view: View) = dismiss()

    protected fun formatAddress(address: String) : String{
        return address
    }

    override fun setupContentView(dialog: Dialog) {
        super.setupContentView(dialog)
        // navigationView is lateinit and assigned in onCreate, so this relies on onCreate having
        // run. Markers are placed before the listeners are attached.
        showMarkers(getMapPoints())
        setupListeners()
    }

    /**
     * Configure window behavior
     * */
    override fun configureWindow(dialog: Dialog?) {
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The window is full width and centered horizontally, over a transparent background so
            // only the inflated layout is drawn.
            attributes = attributes.apply {
                gravity = Gravity.CENTER_HORIZONTAL
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_new_confirmation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState != null) {
            // getInt returns 0 when the key is absent, which falls back to the default layout
            // below.
            layoutFlag = savedInstanceState.getInt(LAYOUT_KEY)
            layoutName = savedInstanceState.getString(NAME_LAYOUT_KEY, "")
        }

        viewStub?.layoutResource =
            if (layoutFlag == 0) {
                R.layout.dialog_map
            } else layoutFlag

        setupNavigationView(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(LAYOUT_KEY, layoutFlag)
        outState.putString(NAME_LAYOUT_KEY, layoutName)
        super.onSaveInstanceState(outState)

        // Writes map state after the layout keys into the same bundle, which onCreate later hands
        // back to NavigationViewComponent.
        navigationView.saveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            layoutFlag = savedInstanceState.getInt(LAYOUT_KEY)
            layoutName = savedInstanceState.getString(NAME_LAYOUT_KEY, "")
        }
    }

    protected open fun setupListeners() {
        cancelButton?.setOnClickListener { view -> dismissOnClick(view) }
    }

    companion object {
        private const val LAYOUT_KEY = "flag_layout_key"
        private const val NAME_LAYOUT_KEY = "name_layout_key"
    }
}
