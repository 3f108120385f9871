/*
 * Base screen that shows points on a map with a filter bar, for subclasses to extend. onCreate
 * inflates the binding and gets the shared base view model, then subclasses call setupMap and
 * setupToolbar, which both rely on those being set. setupMap creates navigationView, feeds it
 * location updates and wires the recenter button, which appears after a manual map move and hides
 * again when tapped. pointList holds the current points for subclasses to fill and filter.
 */
package com.valvavan.rennenia.ui.views.mappoints

import android.os.Bundle
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.maps.maps.NavigationViewComponent
import com.valvavan.rennenia.network.models.generic.BasicPointInfo
import com.valvavan.rennenia.network.models.generic.InfoMapPoint
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.viewModels.map.OverMapWithFilterBaseViewModel
import com.valvavan.storekeeper.R
import unnamed.ClusterItemsLayout
import unnamed.CountryDataManager
import unnamed.FilterMapBindingBase
import unnamed.doubleOrZero
import unnamed.highlightRegex
import unnamed.isGpsEnabled

open class OverMapWithFilterActivity : BaseActivity(),
    NavigationViewComponent.Callback {

    protected lateinit var binding: FilterMapBindingBase
    protected lateinit var viewModelBase: OverMapWithFilterBaseViewModel
    protected lateinit var navigationView: NavigationViewComponent
    /**
     * Starts empty until a subclass assigns the loaded points.
     */
    protected var pointList: List<InfoMapPoint> = ArrayList()

    override fun locationPermissionDenied() = Unit

    override fun successLocationPermission() {
        // The overlay permission is requested only when location permission is granted but GPS is
        // off.
        if (!isGpsEnabled()) {
            requestOverlayPermission()
        }
    }

    /**
     * Callback that receives the information about the pick up point or business point.
     * @param marker this is the Info about the point or business.
     */
    override fun onMarkerClick(marker: Any) {
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        viewModelBase = ViewModelProvider(
            this,
            ValvavanApplication.instance.viewModelFactory
        ).get(OverMapWithFilterBaseViewModel::class.java)
        // Inflated with no parent, so its root becomes the whole content view.
        binding = FilterMapBindingBase.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        subscribeViewModel(viewModelBase, binding.root)
    }

    /**
     * The button is hidden even if no location has arrived yet; in that case the camera does not
     * move.
     */
    private fun centerMapOnCurrentLocation() {
        binding.imageViewCenter.setVisibility(View.GONE)
        viewModelBase.location.value?.let {
            navigationView.animateCamera(it.latitude, it.longitude)
        }
    }


    /**
     * Distance comes from the base view model and is passed through doubleOrZero before it is
     * returned.
     */
    protected fun getPointDistance(basicPointInfo: BasicPointInfo): Double {
        return viewModelBase.distanceTo(basicPointInfo).doubleOrZero()
    }

    protected fun setupToolbar(i: Int) {
        // After the title, icon and insets are set, the toolbar is handed to the setupToolbar
        // overload that takes the toolbar itself.
        binding.layoutToolbar.toolbar.apply {
            val span = TextAppearanceSpan(context, R.style.TextNormal_Black_Regular)
            val text = getString(i)
            title = highlightRegex(text, ".", span)
            setNavigationIcon(R.drawable.ic_icon_general_back)
            setContentInsetsAbsolute(0, 0)
            setContentInsetStartWithNavigation(0)
        }.also { setupToolbar(it) }

    }

    protected fun setupMap(i: Int) {
        // Map type comes from CountryDataManager, defaulting to "google" when the key is absent.
        val rc_key_map = CountryDataManager.get("courier_map_type", "google")
        navigationView = NavigationViewComponent(
            context = this,
            navigationListener = this,
            typeMap = rc_key_map
        ).apply {
            showPosition = true
            moveCameraToLocationOnUpdate = true
        }
        // Index 0 puts the map under the container's other children, such as the recenter button.
        binding.mapContainer.addView(navigationView, 0)
        viewModelBase.location.observe(this, {
            navigationView.updatePosition(it.latitude, it.longitude, it.speed)
        })
        binding.imageViewCenter.run {
            setVisibility(View.GONE)
            setSingleClickListener { centerMapOnCurrentLocation() }
        }
        // Only a manual move shows the button; it stays visible until centerMapOnCurrentLocation
        // hides it.
        navigationView.observeMapState().observe(this, { moveManually ->
            if (moveManually) binding.imageViewCenter.setVisibility(View.VISIBLE)
        })

        val clusterRenderer =
            ClusterItemsLayout(
                layoutInflater,
                R.layout.item_deb_cluster_marker,
                R.id.image, R.id.amu_text
            ).apply {
                imageView.setImageResource(R.drawable.cluster_background)
            }

        // Each single marker shows the icon resource passed in as i, while clusters always use
        // cluster_background.
        val itemRenderer = ClusterItemsLayout(
            layoutInflater,
            R.layout.marker_debt_layout,
            R.id.imageView_icon, R.id.textView_point_information
        ).apply {
            imageView.setImageResource(i)
        }
        navigationView.setUpClusterer(clusterRenderer, itemRenderer)
        // The same spacing_huge value pads all four sides of the map.
        val padding = resources.getDimensionPixelSize(R.dimen.spacing_huge)
        navigationView.setMapPadding(left = padding, top = padding, right = padding, bottom = padding)
    }


}
