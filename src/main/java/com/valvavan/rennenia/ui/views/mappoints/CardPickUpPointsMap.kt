/*
 * Shows card pick-up points as map markers and lets the user narrow them with filter chips. In
 * onCreate the view model is obtained, the screen is built, and an observer keeps pointList and
 * the markers in step with infoPoints before the points are requested. Location updates move the
 * camera. A marker tap passes the point and its distance to the view model. A returned OK result
 * carrying the info-point flag closes this screen with the same flag.
 */
package com.valvavan.rennenia.ui.views.mappoints

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.model.LatLng
import com.valvavan.base.models.FinishActivityModel
import com.valvavan.rennenia.network.models.generic.CardCollectionPoints
import com.valvavan.rennenia.network.models.generic.InfoMapPoint
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.components.filter.TagDebtFilter
import com.valvavan.rennenia.viewModels.map.CardPickUpMapViewModel
import com.valvavan.storekeeper.R
import unnamed.MarkerIconFactory
import unnamed.MarkerItem

class CardPickUpPointsMap : OverMapWithFilterActivity() {
    private lateinit var viewModel: CardPickUpMapViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must be assigned before subscribeViewModel and the observers below, which all read it.
        viewModel = ViewModelProvider(
                this,
                ValvavanApplication.instance.viewModelFactory
        )[CardPickUpMapViewModel::class.java]

        setContentView(binding.root)
        setupToolbar(R.string.card_pick_up_map_toolbar)
        setupMap(R.drawable.ic_valvavan_card_map)
        setupFilter()
        subscribeViewModel(viewModel, binding.root)

        viewModel.infoPoints.observe(this) {
            // pointList holds the unfiltered list that the filter listener always starts from, and
            // each new load redraws the full list.
            pointList = it
            refreshPoints(it)
        }

        viewModel.getCardDeliveryPoints()

        viewModelBase.location.observe(this) {
            // The marker is built only to read its coordinates back for the camera animation.
            val markerOption = viewModel.createCurrentLocationMarker(LatLng(it.latitude, it.longitude))
            navigationView.animateCamera(markerOption.getLatitude(), markerOption.getLongitude())
        }
    }

    override fun onMarkerClick(marker: Any) {
        // Taps on markers of any other type do nothing.
        if (marker is CardCollectionPoints) {
            val distance = getPointDistance(marker.basicPointInfo)
            viewModel.onClickActionCardMarker(marker, distance)
        }
    }

    override fun onBackPressed() {
        // With no fragment on the back stack, back opens a dialog instead of finishing; otherwise
        // it pops the top fragment.
        if (supportFragmentManager.backStackEntryCount < 1) {
            viewModel.openBottomBackDialog()
        } else {
            super.onBackPressed()
        }
    }

    private fun refreshPoints(list: List<InfoMapPoint>) {
        // Each marker is paired with its source point, and the map is told to replace its existing
        // markers.
        navigationView.addMarkersWithTag(toMarkerItems(list), true)
    }

    private fun toMarkerItems(list: List<InfoMapPoint>): List<Pair<MarkerItem, InfoMapPoint>> =
            list.map { point ->
                val lat = point.basicPointInfo.lat
                val lng = point.basicPointInfo.lng
                // Every point gets the same default icon, whatever its state.
                val bitmap = MarkerIconFactory.getDefaultIcon()
                MarkerItem(
                        title = point.basicPointInfo.name,
                        latitude = lat,
                        longitude = lng,
                        icon = bitmap
                ) to point
            }

    fun setupFilter() {
        val itemsList = listOf(
                TagDebtFilter(
                        getString(R.string.filter_debt_now_open),
                        false
                ) { it.filter { point -> point.businessHours.isOpen } },
                // Keeps only points within 3000 of the current location
                TagDebtFilter(
                        getString(R.string.card_pick_up_filter),
                        false
                ) { it.filter { point -> getPointDistance(point.basicPointInfo) <= 3000.0 } },
        )
        binding.filterLay.setItems(itemsList)
        // Each selected filter runs on the previous filter's output, so results narrow and a
        // point is shown only once when it matches every selected filter.
        binding.filterLay.setListener { listFilter ->
            if (listFilter.isEmpty()) refreshPoints(pointList)
            else {
                var filteredList: List<InfoMapPoint> = pointList
                listFilter.forEach {
                    // With both filters selected and 10 points, of which 6 are open and 2 of those
                    // are within 3000, the first pass leaves 6 and the second leaves 2.
                    filteredList = (it as TagDebtFilter).filterFunction.invoke(filteredList)
                }
                refreshPoints(filteredList.toList())
            }
        }
    }

    override fun onActivityResultHandled(activityResult: ActivityResult) {
        super.onActivityResultHandled(activityResult)
        if (activityResult.resultCode == Activity.RESULT_OK) {
            // When the data or the extra is missing, this is null or false, and the screen stays
            // open.
            val fromInfo = activityResult.data?.getBooleanExtra("BUNDLE_INFO_POINT_LOCATION", false)
            if (fromInfo == true) {
                close(FinishActivityModel(Activity.RESULT_OK, mapOf("BUNDLE_INFO_POINT_LOCATION" to true)))
            }
        }

    }
}
