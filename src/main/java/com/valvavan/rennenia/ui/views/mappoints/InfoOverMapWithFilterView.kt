package com.valvavan.rennenia.ui.views.mappoints

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.valvavan.components.widgets.mapResourceId
import com.valvavan.rennenia.network.models.generic.DebtPointInfo
import com.valvavan.rennenia.network.models.generic.InfoMapPoint
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.components.filter.TagDebtFilter
import com.valvavan.rennenia.viewModels.map.InfoOverMapViewModel
import com.valvavan.storekeeper.R
import kotlinx.coroutines.launch
import unnamed.MarkerIconFactory
import unnamed.MarkerItem
import unnamed.createAddFragmentModel
import unnamed.createStartAction
import unnamed.doubleOrZero
import unnamed.getMapAppName

class InfoOverMapWithFilterView : OverMapWithFilterActivity() {

    private lateinit var viewmodel: InfoOverMapViewModel


    /**
     * Callback that receives the information about the pick up point .
     * @param marker this is the Info about the point.
     */
    override fun onMarkerClick(marker: Any) {
        // Throws ClassCastException unless every marker is a DebtPointInfo, so only debt points
        // may be passed to setPointOverMap.
        val info = marker as DebtPointInfo
        val d = getPointDistance(info.basicPointInfo)

        viewmodel.showPickupPointDialog(info, d, viewmodel.selectedIndex)
    }

    /**
     * Initializes an instance of [InfoOverMapViewModel].
     */
    override fun onCreate(bundle: Bundle?) {
        // Must run first: the base onCreate creates binding and viewModelBase, which
        // setContentView, setupMap and getPointDistance use.
        super.onCreate(bundle)
        viewmodel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)
            .get(InfoOverMapViewModel::class.java)
        setContentView(binding.root)
        // navigationView is lateinit and is created here, so this must run before the points
        // observer in initViewModel can call setMarkers.
        setupMap(R.drawable.ic_in_debt)
        setupFilter()
        subscribeViewModel(viewmodel, binding.root)
        initViewModel()
        viewmodel.loadDebtsInfo()
        viewmodel.trackEvent("VIEW_PAYMENT_POINTS")
        setupToolbar(R.string.debt_view_title)
    }

    override fun onDestroy() {
        // Activities are also destroyed on configuration changes, so this event is sent then too.
        viewmodel.trackEvent("SELECT_BACK_TO_HOME_ONLINE")
        super.onDestroy()
    }

    private fun initViewModel() {
        // Debt and threshold are reset to zero before loadDebtsInfo runs.
        viewmodel.setDebt(0.0)
        viewmodel.setThreshold(0.0)
        // If the extra is missing or has no mapped resource, selectedIndex keeps its existing
        // value.
        mapResourceId(this, intent.getStringExtra("debt_color"))?.let {
            viewmodel.selectedIndex =  ContextCompat.getColor(this, it)
        }
        viewmodel.debtPoint.observe(this) {
            val info = it as DebtPointInfo
            handleDebtDeliveryPointNavigation(info)
        }

        viewmodel.points.observe(this) {
            // Keeps the unfiltered list so the filters always start from the full set. A new list
            // is drawn unfiltered, whatever filters are selected.
            pointList = it
            setPointOverMap(it)
        }

    }

    /**
     * It set marker to the map based on result of filters.
     * @param d list of filtered InfoMapPoints.
     */
    fun setPointOverMap(d: List<InfoMapPoint>) {
        // Runs in lifecycleScope, so the work is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            navigationView.addMarkersWithTag(mapPointsToPairs(d), true)
        }
    }

    /**
     * It sets the [Filter] with their filters.
     * Based on the response of [Filter] we set the point on the map.
     */
    fun setupFilter() {
        binding.filter.setItems(
            listOf(
                TagDebtFilter(getString(R.string.filter_debt_now_open),
                    false,
                    { list -> list.filter { it.businessHours.isOpen } }),
                TagDebtFilter(getString(R.string.filter_debt_without_payment), false, { list ->
                    list.filter { (it as DebtPointInfo).minimumPayment.doubleOrZero() <= 0 }
                })))
        binding.filter.setListener { it ->
            if (it.isEmpty()) {
                setPointOverMap(pointList)
                return@setListener
            } else {
                // Results of the selected filters are concatenated and repeats dropped, so a point
                // that passes two filters is added once.
                val list = ArrayList<InfoMapPoint>()
                it.forEach { item ->
                    list.addAll((item as TagDebtFilter).filterFunction.invoke(pointList))
                }
                setPointOverMap(list.distinct())
            }
        }
    }

    /**
     * It converts list of pickup points to a list of MarkerItems and Pickup points.
     * @param list list of pickup points.
     */
    private fun mapPointsToPairs(list: List<InfoMapPoint>): List<Pair<MarkerItem, InfoMapPoint>> {
        // All markers share one icon instance.
        val bitmap = MarkerIconFactory.createDefaultIcon()
        return list.mapTo(ArrayList(list.size)) {
            val marker = MarkerItem(
                title = it.basicPointInfo.name,
                latitude = it.basicPointInfo.lat,
                longitude = it.basicPointInfo.lng,
                icon = bitmap
            )
            Pair<MarkerItem, InfoMapPoint>(
                first = marker,
                second = it
            )
        }

    }

    /**
     * It opens the location of the point of collection in a maps app, or
     * shows the location screen if no maps app handles it.
     * @param info the pickup point.
     */
    private fun handleDebtDeliveryPointNavigation(info: DebtPointInfo) {
        // A null action skips straight to the location screen.
        createStartAction(info.basicPointInfo.getLlocation)?.let {
            launchAction(it)
            // Returns once the action is launched; the map-app event is sent only if it names a
            // package.
            it.packageName?.let {
                viewmodel.trackGoToCollectionPoint(info, getMapAppName(it))
            }
            return
        }
        // fallback
        addFragmentFromModel(createAddFragmentModel(info.basicPointInfo.getLlocation))
    }
}
