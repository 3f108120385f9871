/*
 * Shows a map centred on the device's current location from DeviceStateViewModel and updates that
 * model's notifications toggle from location state. onStart asks the host activity for location
 * permissions, then onResume requests the map if GPS is on, or sets the toggle to true otherwise.
 * The location LiveData and onMapReady both feed configureMap, which does nothing until a map
 * exists, so whichever arrives last draws the marker. The model is fetched in onViewCreated,
 * before onResume uses it.
 */
package com.valvavan.rennenia.ui.fragments.settings

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.viewModels.profile.settings.DeviceStateViewModel
import com.valvavan.storekeeper.R
import unnamed.BaseScreenFragment
import unnamed.MarkerIconProvider
import unnamed.ViewGpsValidationBinding
import unnamed.isGpsEnabled
import unnamed.toImageForMarker

class GpsValidationFragment : BaseScreenFragment(), OnMapReadyCallback {

    private lateinit var binding: ViewGpsValidationBinding

    private var map: GoogleMap? = null
    private lateinit var viewModel: DeviceStateViewModel

    /**
     * Valid only after onCreateView has assigned the binding.
     */
    override fun getView(): View = binding.root

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.view_gps_validation, container, false
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (isGpsEnabled()) {
            (childFragmentManager.findFragmentById(R.id.mapFragment) as? SupportMapFragment)
                ?.getMapAsync(this)
        } else viewModel.setNotificationsToggle(true)
    }

    override fun onStart() {
        super.onStart()
        (requireActivity() as BaseActivity).requestLocationPermissions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(
            requireActivity(),
            ValvavanApplication.instance.appComponent.viewModelFactory
        )[DeviceStateViewModel::class.java]
        // Bound to the view's lifecycle; values arriving before the map is ready are dropped by
        // configureMap and replayed in onMapReady.
        viewModel.getCurrentLocation().observe(viewLifecycleOwner) {
            configureMap(it)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        viewModel.getCurrentLocation().value?.let { configureMap(it) }
    }

    private fun configureMap(latLng: LatLng) {
        val map = map ?: return
        // Clearing first leaves one marker per update, then the camera zooms to level 17 on the
        // point.
        map.clear()
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f))
        val markerOptions = MarkerOptions()
            .position(latLng)
            .anchor(0.5f, 0.5f)
            .icon(context toImageForMarker MarkerIconProvider.getMarkerIcon())
        map.addMarker(markerOptions)
        // Both fine and coarse location must be granted; otherwise the location layer and toggle
        // update are skipped.
        val isPermissionAllowed = ContextCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        if (isPermissionAllowed) {
            if (viewModel.getNotificationsAllowed()) {
                map.isMyLocationEnabled = true
            } else {
                // Only the my-location button is hidden here; the layer keeps its previous state.
                map.uiSettings.isMyLocationButtonEnabled = false
            }
            // True when the accuracy value exceeds 500, e.g. 650f gives true and 120f gives false.
            viewModel.setNotificationsToggle(viewModel.getLocationAccuracy() > 500f)
        }
    }

}
