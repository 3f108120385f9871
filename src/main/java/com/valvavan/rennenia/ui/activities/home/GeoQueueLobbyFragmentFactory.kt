/*
 * Each invocation returns a new GeoQueueLobbyFragment built with its no-argument constructor.
 */
package com.valvavan.rennenia.ui.activities.home

import com.valvavan.rennenia.ui.fragments.geoFlow.GeoQueueLobbyFragment

private object GeoQueueLobbyFragmentFactory : () -> GeoQueueLobbyFragment {
    override fun invoke() = GeoQueueLobbyFragment()
}
