/*
 * Function-value adapter that hands each HomeMapScreenData it receives to the activity's
 * handleHomeMapData method.
 */
package com.valvavan.rennenia.ui.activities.home

import com.valvavan.rennenia.network.models.generic.HomeMapScreenData

private class HomeMapDataReference(private val receiver: HomeMapActivity) : (HomeMapScreenData) -> Unit {
    override fun invoke(p1: HomeMapScreenData) {
        receiver.handleHomeMapData(p1)
    }
}
