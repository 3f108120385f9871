/*
 * Predicate adapter: each RewardsResponse is kept or dropped solely by the view model's
 * filterOngoingIncentives result.
 */
package com.valvavan.rennenia.viewModels.home

import com.rennenia.earnings.models.RewardsResponse

private class HomeMapViewModelOngoingIncentivesFilter(
    private val `$receiver`: HomeMapViewModel
) : Function1<RewardsResponse, Boolean> {
    public operator override fun invoke(rewardsResponse: RewardsResponse): Boolean = `$receiver`.filterOngoingIncentives(rewardsResponse)
}
