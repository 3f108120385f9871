package com.valvavan.storekeeper

import android.net.Uri
import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.valvavan.rennenia.ui.activities.map.ExtendedMapActivity
import com.valvavan.rennenia.ui.fragments.instructions.FlowInstructionsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

// The taken order's map on the whole screen, from the start through taking the offer (OrderFlowTest's steps).
@RunWith(DeviceTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [HomeTest.DeviceLocation::class, HomeSteps.DeviceMap::class])
class ExtendedMapTest {
    private val flow = OrderFlowTest()
    private val steps = LoginTest()

    @Before
    fun device() = flow.device()

    @Test
    fun orderMap() {
        flow.installMapApps()
        val order = flow.takeOrder()
        val home = flow.home
        val store = order.referencePoint
        // The step's card over its small map (gestures off): a tap opens the order's map on the whole screen.
        val card = steps.await { home.supportFragmentManager.fragments.filterIsInstance<FlowInstructionsFragment>().firstOrNull { it.isVisible } }
        HomeSteps.DeviceMap.drawn.clear()
        val small = card.requireView().findViewById<View>(steps.id(home, "card_map"))
        assertTrue(small.isShown && small.height > 0)
        steps.tap(small) // the card's face (its overlay takes the tap), where a finger lands
        val map = steps.start(steps.awaitNext(home), ExtendedMapActivity::class.java)

        // The route to the store: its marker on the map (host point: the map view's map-ready callback gets the
        // recording map), its address below.
        steps.await { HomeSteps.DeviceMap.drawn.any { (it.second as? MarkerOptions)?.run { title == store.address && position == LatLng(store.latitude, store.longitude) } == true } }
        val shown = steps.views(map.window.decorView).filter { it.isShown }
        assertTrue(shown.filterIsInstance<TextView>().any { it.text.toString() == store.address })

        // Its navigate button opens the default map app (Google Maps) navigating to the store.
        steps.tap(map.findViewById<View>(steps.id(map, "button_navigate")))
        val open = steps.await { shadowOf(map).nextStartedActivity }
        assertEquals("com.google.android.apps.maps", open.`package`)
        assertEquals(Uri.parse(map.getString(R.string.uri_open_navigation_map, store.latitude, store.longitude)), open.data)
        // Back hides the map.
        pressBack(map)
        assertTrue(map.isFinishing)
    }
}
