package com.valvavan.rennenia.viewModels.home

import androidx.lifecycle.MutableLiveData
import com.valvavan.rennenia.ui.genericModel.DailyGoalModel

/**
 * Callback that posts the updated DailyGoalModel to the LiveData.
 */
private class HomeMapViewModelDailyGoalPoster(
    private val `$receiver`: MutableLiveData<DailyGoalModel>
) : Function1<DailyGoalModel, Unit> {
    public operator override fun invoke(it: DailyGoalModel) {
        // postValue works from any thread; several posts before the main thread runs keep only the
        // last.
        `$receiver`.postValue(it)
    }
}
