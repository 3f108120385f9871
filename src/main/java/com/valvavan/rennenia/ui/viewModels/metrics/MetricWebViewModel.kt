/*
 * Fetches the page content for the stored abbreviation and publishes it as a status: "complete"
 * with the response description on success, "error" on failure. setAbbreviation stores the key and
 * starts the fetch, a beta flag picks which of two API calls is made, and observers read the
 * outcome through getStatus.
 */
package com.valvavan.rennenia.ui.viewModels.metrics

import androidx.lifecycle.LiveData
import com.valvavan.base.models.BaseStatus
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.viewModels.AndroidViewModel
import unnamed.MetricsApi
import unnamed.StateLiveData

class MetricWebViewModel(
    private val metricsApi: MetricsApi,
    private val profileManager: ProfileManager
) : AndroidViewModel() {

    private var abbreviation = ""
    private val mutableStatus = StateLiveData<BaseStatus>()

    override fun showServiceError(throwable: Throwable) {
        super.showServiceError(throwable)
        // After the base class handles the throwable, status observers are told the load ended in
        // error.
        mutableStatus.value = BaseStatus("error")
    }

    fun getMetricPage() {
        // The new performance system serves its pages from a separate endpoint
        val apiCall =
            if (profileManager.isBetaEnabled("show_new_performance_system")) {
                metricsApi.getCopiesByKey(abbreviation)
            } else {
                metricsApi.getSkScoreHistoryCopies(abbreviation)
            }

        disposables.add(
            apiCall.applyLoadingToSingle()
                .subscribe(
                    {
                        mutableStatus.value =
                            BaseStatus("complete", it.description)
                    },
                    { showServiceError(it) }
                )
        )
    }

    /**
     * getMetricPage reads this field, so the key is stored first and the fetch is started right
     * after.
     */
    fun setAbbreviation(abbreviation: String) {
        this.abbreviation = abbreviation
        getMetricPage()
    }

    fun getStatus(): LiveData<BaseStatus> {
        return mutableStatus
    }
}
