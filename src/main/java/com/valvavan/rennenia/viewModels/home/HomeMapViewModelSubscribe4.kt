package com.valvavan.rennenia.viewModels.home

import unnamed.ValvavanLocation

private class HomeMapViewModelSubscribe4(
    private val `$receiver`: HomeMapViewModel
) : Function1<ValvavanLocation, Unit> {
    /**
     * Every emitted location is passed to onLocationChanged without filtering.
     */
    public operator override fun invoke(it: ValvavanLocation) {
        `$receiver`.onLocationChanged(it)
    }
}
