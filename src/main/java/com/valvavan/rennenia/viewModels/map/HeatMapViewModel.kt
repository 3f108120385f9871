/*
 * Draws a heat-map layer and cluster markers on a navigation map and tells the driver, through
 * timed tooltips, whether the current position is inside a cluster, all gated by an experiment's
 * treatment. loadHeatMapGeoData makes one geo request, while startCheckIfInsideOnCluster polls the
 * cluster check on an interval and passes each body to parseClusters, which picks the tooltip.
 * Both paths write enabledLiveData, which is combined with headerVisible to drive the tip header.
 * Each request's Disposable sits in its own field and is disposed before a new one starts, and
 * onMapRemoved or dispose stops both.
 */
package com.valvavan.rennenia.viewModels.map

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import com.valvavan.base.models.BaseNotificationLocalModel
import com.valvavan.base.models.CustomViewModel
import com.valvavan.maps.maps.NavigationViewComponent
import com.valvavan.rennenia.lifecycle.PublishLiveData
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.network.models.generic.HomeMapScreenData
import com.valvavan.rennenia.network.models.generic.getMarkers
import com.valvavan.rennenia.usecases.MustShowTutorialUseCase
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.storekeeper.R
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import org.json.JSONObject
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable
import unnamed.HeatMapApi
import unnamed.HeatMapExperiment
import unnamed.ObservableValue
import unnamed.ResourceProvider
import unnamed.SplitClientWrapper
import unnamed.empty

class HeatMapViewModel(
    private val resourceProvider: ResourceProvider,
    splitExperimentsController: SplitClientWrapper,
    private val heatMapApi: HeatMapApi,
    private val mustShowTutorialUseCase: MustShowTutorialUseCase,
    private val orderManager: OrderManager,
) : AndroidViewModel() {

    /**
     * Resolved on first use; when the wrapper returns null, a default HeatMapExperiment supplies
     * treatment, radius, version and every.
     */
    private val experiment by lazy {
        splitExperimentsController.getExperiment(
            "heatmap_experiment",
            HeatMapExperiment::class.java,
        ) ?: HeatMapExperiment()
    }
    /**
     * Last geo body received; it stays empty when the request fails or returns no body.
     */
    private var geoData = String.empty()
    /**
     * Kept outside the shared disposables so a new call can cancel only the previous request of
     * the same kind.
     */
    private var geoRequestDisposable: Disposable? = null
    private var clusterRequestDisposable: Disposable? = null

    private val tutorialVisible = PublishLiveData(false)
    private val enabledLiveData = PublishLiveData(false)

    private val headerVisible = PublishLiveData(true)
    /**
     * True only while both sources are true: enabled true with header false gives false.
     */
    val showViewTipHeader: Flow<Boolean> = combine(enabledLiveData.asFlow(), headerVisible.asFlow()) { profile, user ->
        profile && user
    }

    val viewState = TipsInformationViewState()

    /**
     * The red tip starts visible with the same text as the main tip, and the gray tip starts
     * hidden because an empty text defaults its visibility to false.
     */
    init {
        setTip(resourceProvider.getString(R.string.heatmap_tip_microzones_high_demand))
        setTipRed(resourceProvider.getString(R.string.heatmap_tip_microzones_high_demand), true)
        setTipGray("")
    }

    fun isHeatMapEnabled() = experiment.treatment

    fun loadHeatMapGeoData(navigationView: NavigationViewComponent, homeMapScreenData: HomeMapScreenData) {
        if (isHeatMapEnabled()) {
            // Cancels an earlier geo request so its late response cannot draw over the newer one.
            geoRequestDisposable?.dispose()
            val disposable = heatMapApi.getHeatMapGeoData(
                latitude = navigationView.position.latitude,
                longitude = navigationView.position.longitude,
                radius = experiment.radius,
                version = experiment.version,
            ).subscribe(
                { response ->
                    geoData = response?.body()?.string().orEmpty()
                    // An empty body or a failed request leaves the heat map flagged as disabled,
                    // and no layer or markers are drawn.
                    if (geoData.isNotEmpty()) {
                        navigationView.showHeatMap(geoData)
                        val transformedPoints = homeMapScreenData.getMarkers().filterNotNull()
                        navigationView.addClusterMarkers(transformedPoints, true)
                        // Re-reads the treatment instead of assuming true, so enabled never turns
                        // on without the experiment.
                        enabledLiveData.setValue(isHeatMapEnabled())
                    } else {
                        enabledLiveData.setValue(false)
                    }
                },
                {
                    enabledLiveData.setValue(false)
                },
            )
            geoRequestDisposable = disposable
        }
    }

    fun getShowTutorial(): LiveData<Boolean> = tutorialVisible

    fun startCheckIfInsideOnCluster(navigationView: NavigationViewComponent) {
        clusterRequestDisposable?.dispose()
        // Resets the enabled flag on every call, even when no polling follows.
        enabledLiveData.setValue(isHeatMapEnabled())

        // With active orders no polling starts, and any earlier polling was already disposed
        // above.
        if (!orderManager.hasActiveOrders() && isHeatMapEnabled()) {
            // Seconds between cluster checks; falls back to 300 when the experiment gives none
            val interval = if (experiment.every > 0) experiment.every else 300
            // defer builds a new request on each resubscription, so every repeat reads the map
            // position at that moment. The chain waits interval seconds after each success and
            // then repeat resubscribes: every = 60 checks once a minute, and every = 0 falls back
            // to 300 seconds. An error ends the chain, and only the stack trace is printed.
            val disposable = Single.defer {
                heatMapApi.checkInsideCluster(
                    latitude = navigationView.position.latitude,
                    longitude = navigationView.position.longitude,
                    version = experiment.version,
                )
            }.subscribeOn(Schedulers.io())
                .doOnSuccess { parseClusters(it?.body()?.string().orEmpty()) }
                .delay(interval.toLong(), TimeUnit.SECONDS)
                .repeat().subscribe(
                    { },
                    { it.printStackTrace() },
                )
            clusterRequestDisposable = disposable
        }
    }

    /**
     * Without the map there is no position to check: the requests stop until the map is back
     * (startCheckIfInsideOnCluster), and the view model stays usable.
     */
    fun onMapRemoved() {
        enabledLiveData.setValue(false)
        clusterRequestDisposable?.dispose()
        geoRequestDisposable?.dispose()
    }

    fun dispose() {
        enabledLiveData.setValue(false)
        // Clears the shared subscriptions, such as the tutorial check; the two request fields are
        // not in that set, so they are disposed one by one below.
        disposables.dispose()
        disposables.clear()
        clusterRequestDisposable?.dispose()
        geoRequestDisposable?.dispose()
    }

    /**
     * A body without "clusters" shows nothing. If "features" is missing or empty, the bad-location
     * tooltip is shown; one or more features show the good-location tooltip.
     */
    private fun parseClusters(geoFence: String) {
        val root = JSONObject(geoFence)
        if (root.has("clusters")) {
            val clusters = root.getJSONObject("clusters")
            if (clusters.has("features") && clusters.getJSONArray("features").length() > 0) {
                showTooltip(
                    R.string.heatmap_tooltip_good_location,
                    R.string.heatmap_tooltip_good_location_description,
                )
            } else {
                showTooltip(
                    R.string.heatmap_tooltip_bad_location,
                    R.string.heatmap_tooltip_bad_location_description,
                )
            }
        }
    }

    /**
     * Posts the notification through customViewsSource with a lifeTime of 15000 and the road
     * outline icon.
     */
    private fun showTooltip(@StringRes title: Int, @StringRes description: Int) {
        customViewsSource.setValue(
            CustomViewModel.BaseNotificationLocal(
                BaseNotificationLocalModel(
                    message = resourceProvider.getText(description),
                    icon = R.drawable.outline_road,
                    title = resourceProvider.getText(title),
                    lifeTime = 15000L,
                ),
            ),
        )
    }

    /**
     * Each field is a separate observable, so the view can bind to the text and the visibility of
     * each tip on its own.
     */
    data class TipsInformationViewState(
        val tip: ObservableValue<CharSequence> = ObservableValue(),
        val tipRed: ObservableValue<String> = ObservableValue(),
        val tipRedIsVisible: ObservableValue<Boolean> = ObservableValue(),
        val tipGray: ObservableValue<String> = ObservableValue(),
        val tipGrayIsVisible: ObservableValue<Boolean> = ObservableValue(),
    )

    fun setHeaderVisible(visible: Boolean) = headerVisible.setValue(visible)

    fun setTip(text: CharSequence) {
        viewState.tip.postValue(text)
    }

    /**
     * Visibility defaults to whether the text is non-empty, so setTipGray("") hides the gray tip.
     */
    fun setTipGray(text: String, visible: Boolean = text.isNotEmpty()) {
        viewState.tipGray.postValue(text)
        viewState.tipGrayIsVisible.postValue(visible)
    }

    fun setTipRed(text: String, visible: Boolean = text.isNotEmpty()) {
        viewState.tipRed.postValue(text)
        viewState.tipRedIsVisible.postValue(visible)
    }

    /**
     * Empty keys are filtered out and set nothing. Any other key sets tutorialVisible to whether
     * it equals "heatmap_training", and errors are ignored. The subscription goes into
     * disposables, so dispose() ends it.
     */
    fun checkIfShowTutorial() {
        disposables.add(
            mustShowTutorialUseCase.resolveTutorialKey(eventKey = "heatmap_training")
                .filter { position -> position.isNotEmpty() }
                .subscribe(
                    { tutorialVisible.setValue(it == "heatmap_training") },
                    { },
                ),
        )
    }
}
