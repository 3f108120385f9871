/*
 * Drives the performance metrics screens from a summary, metric details and peak hours fetched
 * through MetricsApi. setSource records where the screen was opened from and loads the summary,
 * which loadMetrics splits into level information, HTML keys, a new-level notice, tutorial icon
 * URLs and an analytics event. Metric details and peak hours are fetched on request and published
 * through their own live data, and failures go to showServiceError. The metric detail is kept
 * across instance state saving, while the paused and pending flags and the enabled and disabled
 * states are set by the screens and read back from here.
 */
package com.valvavan.rennenia.ui.viewModels.metrics

import androidx.lifecycle.LiveData
import com.valvavan.rennenia.lifecycle.ConsumerLiveData
import com.valvavan.rennenia.lifecycle.PublishLiveData
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.rennenia.perfomance.genericModels.MetricModelView
import com.rennenia.perfomance.genericModels.NewReachedLevelModelView
import com.rennenia.perfomance.genericModels.PeakHoursModelView
import com.rennenia.perfomance.network.models.PeakHours
import com.rennenia.perfomance.network.models.PerformanceLevelInformation
import com.rennenia.perfomance.network.models.SummaryMetricsResponse
import unnamed.AnalyticsViewModel
import unnamed.MetricsApi
import unnamed.NotifyNewOrderUseCase
import unnamed.PerformanceAnalyticsEvent
import unnamed.StateLiveData
import unnamed.booleanOrFalse
import unnamed.intOrZero

class PerformanceSystemViewModel(
    private val metricsApi: MetricsApi,
    private val profileManager: ProfileManager,
    private val courierAnalyticsEvent: CourierAnalyticsManager,
    notifyNewOrderUseCase: NotifyNewOrderUseCase
) : AnalyticsViewModel(notifyNewOrderUseCase, courierAnalyticsEvent) {

    private val summaryMetrics = StateLiveData<SummaryMetricsResponse>()
    private val metricDetail = StateLiveData<MetricModelView>()
    private val levelInformation = StateLiveData<PerformanceLevelInformation>()
    private val newReachedLevel = StateLiveData<NewReachedLevelModelView>()
    private val refreshEvent = PublishLiveData<Unit>()
    private val metricDetailLoadedEvent = PublishLiveData<Unit>()
    private val metricsHtmlKeys = StateLiveData<List<String>>()
    private val tutorialImageUrls = StateLiveData<List<String>>()
    private var paused = false
    private var newReachedLevelPending = false
    /**
     * Both this and disabledState start as true until a screen sets them.
     */
    private val enabledState = StateLiveData<Boolean>(true)
    private val disabledState = StateLiveData<Boolean>(true)
    private val peakHours = ConsumerLiveData<List<PeakHoursModelView>>()
    /**
     * trackMetricsView sends nothing while this is still empty.
     */
    private var source = ""

    override fun onRestoreInstanceState(instanceState: Map<String, Any?>) {
        // The as? cast makes a missing or wrongly typed entry post null, and posting means the
        // value arrives later on the main thread.
        metricDetail.postValue(instanceState[KEY_METRIC_DETAIL] as? MetricModelView)
    }

    override fun createInstanceState(): MutableMap<String, Any?> {
        val map = super.createInstanceState()
        // This is stored under the same key that onRestoreInstanceState reads back.
        map[KEY_METRIC_DETAIL] = metricDetail.value
        return map
    }

    /**
     * Level information, HTML keys and the new level are set only when present, so a response
     * without them keeps the earlier values. The pending flag is raised before the new level is
     * published, so an observer reacting to it already sees the flag as true.
     */
    private fun loadMetrics(it: SummaryMetricsResponse) {
        summaryMetrics.value = it
        it.levelInformation?.let { levelInformation.value = it }
        it.metricsHtmlKeys?.let { metricsHtmlKeys.value = it }
        it.newReachedLevel?.let {
            newReachedLevelPending = true
            newReachedLevel.value = NewReachedLevelModelView(it)
        }
        // The tutorial pages show the level icons the summary carries.
        tutorialImageUrls.value = listOfNotNull(it.currentLevel?.icon, it.nextLevel?.icon)
        // A missing level name is sent as an empty string.
        trackMetricsView(
            it.currentLevel?.levelName.orEmpty(),
            it.nextLevel?.levelName.orEmpty()
        )
    }

    private fun onMetricDetailsLoaded(metricModel: MetricModelView) {
        metricDetail.value = metricModel
        // The detail is set before this event fires, so a listener can read the new model from
        // getMetricDetailLiveData.
        metricDetailLoadedEvent.value = Unit
    }

    private fun onPeakHoursLoaded(list: List<PeakHours>) {
        peakHours.value = list.map { PeakHoursModelView(it) }
    }

    // Only tracked when the screen was opened from a known source
    private fun trackMetricsView(currentLevel: String, nextLevel: String) {
        if (source.isNotEmpty()) {
            courierAnalyticsEvent.trackEvent(
                PerformanceAnalyticsEvent.NewPerformanceSystemScreen(
                    source,
                    currentLevel,
                    nextLevel
                )
            )
        }
    }

    fun getMetricDetailLiveData(): LiveData<MetricModelView> {
        return metricDetail
    }

    fun isWarningDisabled(): Boolean {
        // This reads the warning flag of the last loaded summary, and value is null until a
        // summary has arrived.
        return summaryMetrics.value?.warningDanger?.isDisabled.booleanOrFalse()
    }

    fun getLevelInformation(): LiveData<PerformanceLevelInformation> {
        return levelInformation
    }

    fun getNewReachedLevel(): LiveData<NewReachedLevelModelView> {
        return newReachedLevel
    }

    fun getMetricDetailLoaded(): LiveData<Unit> {
        return metricDetailLoadedEvent
    }

    private fun getPeakHours() {
        val profile = profileManager.profile
        // The city comes from the current profile, which may be null.
        val cityId = profile?.cityAddressId.intOrZero()
        disposables.add(
            metricsApi.getPeakHours(cityId)
                .applyLoadingToSingle()
                .subscribe(::onPeakHoursLoaded, ::showServiceError)
        )
    }

    private fun getPerformanceMetrics() {
        disposables.add(
            metricsApi.getSummaryMetrics()
                .applyLoadingToSingle()
                .subscribe(::loadMetrics, ::showServiceError)
        )
    }

    fun getPeakHoursLiveData(): LiveData<List<PeakHoursModelView>> {
        return peakHours
    }

    fun getRefreshEvent(): PublishLiveData<Unit> {
        return refreshEvent
    }

    fun getDisabledState(): LiveData<Boolean> {
        return disabledState
    }

    fun getEnabledState(): LiveData<Boolean> {
        return enabledState
    }

    fun getSummary(): LiveData<SummaryMetricsResponse> {
        return summaryMetrics
    }

    fun getMetricsHtmlKeys(): LiveData<List<String>> {
        return metricsHtmlKeys
    }

    fun setSource(source: String) {
        this.source = source
        // source is stored before the fetch, so the analytics event sent from loadMetrics carries
        // it.
        getPerformanceMetrics()
    }

    fun getTutorialImageUrls(): LiveData<List<String>> = tutorialImageUrls

    /** True while a metrics screen is in the background. */
    fun isPaused() = paused

    fun setPaused(paused: Boolean) {
        // This is a plain field, so no observers are notified when it changes.
        this.paused = paused
    }

    /** True from a newly reached level until its screen has been shown. */
    fun isNewReachedLevelPending() = newReachedLevelPending

    fun setNewReachedLevelPending(pending: Boolean) {
        // The flag is raised again by loadMetrics on each summary that carries a new level.
        newReachedLevelPending = pending
    }

    fun refreshPeakHours() {
        getPeakHours()
    }

    fun triggerRefresh() {
        // This only publishes a signal, and whoever observes getRefreshEvent decides what to
        // reload.
        refreshEvent.value = Unit
    }

    fun setDisabledState(disabled: Boolean) {
        // postValue allows calls from any thread, and the new value is delivered later on the main
        // thread.
        disabledState.postValue(disabled)
    }

    fun setEnabledState(enabled: Boolean) {
        enabledState.postValue(enabled)
    }

    fun getMetricDetail(metricKey: String) {
        disposables.add(
            metricsApi.getMetricDetail(metricKey)
                .applyLoadingToSingle()
                .map {
                    // When there are no orders, the response is wrapped as the copy from
                    // copyWithNoProgress instead of as received.
                    if (it.hasOrders) {
                        MetricModelView(it)
                    } else {
                        MetricModelView(it.copyWithNoProgress())
                    }
                }
                .subscribe(::onMetricDetailsLoaded, ::showServiceError)
        )
    }

    companion object {
        /**
         * The same key is used both to save and to restore the metric detail.
         */
        private const val KEY_METRIC_DETAIL = "KEY_METRIC_DETAIL"
    }
}
