/*
 * Shows a Google map centered on the injected PointSource coordinates, with a titled marker there
 * and a bound GpsStatusViewModel supplying the text fields. onCreate injects dependencies,
 * inflates the layout through binding, sets up the toolbar and view model, then asks the map
 * fragment for its map asynchronously. onMapReady stores the map and places the camera and marker.
 * Only then does it request location permissions, so successLocationPermission can rely on map
 * being assigned.
 */
package com.valvavan.gpsstatus

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.valvavan.base.ui.ValvavanBaseActivity
import com.valvavan.gpsstatus.viewmodels.GpsStatusViewModel
import javax.inject.Inject
import dagger.android.AndroidInjection
import com.google.android.gms.maps.CameraUpdateFactory
import unnamed.GpsStatusBinding
import unnamed.LayoutIds
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import unnamed.PointSource
import unnamed.StringResources
import unnamed.GpsStatusMapIds

class GPSStatusActivity : ValvavanBaseActivity(), OnMapReadyCallback {
    @Inject
    lateinit var locationManager: PointSource

    @Inject
    lateinit var viewModel: GpsStatusViewModel

    private lateinit var map: GoogleMap

    val binding: GpsStatusBinding by lazy {
        // The first read, in onCreate, sets the content view, which setupMapFragment needs so the
        // fragment can be found.
        DataBindingUtil.setContentView<GpsStatusBinding>(this, LayoutIds.activityGpsStatus)
    }


    /**
     * Computed once, on first access in onMapReady, so later changes in locationManager do not
     * move the camera or the marker.
     */
    private val CURRENT_POSITION: LatLng by lazy {
        LatLng(
            locationManager.getX(),
            locationManager.getY()
        )
    }

    fun setupMapFragment() {
        val mapFragment =
            supportFragmentManager.findFragmentById(GpsStatusMapIds.mapFragment) as? SupportMapFragment
        // If the fragment is absent or is not a SupportMapFragment, onMapReady never runs.
        mapFragment?.getMapAsync(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that viewModel is set before binding reads it.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)

        setupActionBar(binding.toolbar, true)

        binding.setViewModel(viewModel)

        setupMapFragment()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun successLocationPermission() {
        map.setMyLocationEnabled(true)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap

        map.moveCamera(CameraUpdateFactory.newLatLngZoom(CURRENT_POSITION, 17f))
        map.addMarker(
            MarkerOptions()
                .position(CURRENT_POSITION)
                .title(getString(StringResources.firstStringId))
        )
        map.uiSettings.setZoomControlsEnabled(true)
        requestLocationPermissions()
    }
}
