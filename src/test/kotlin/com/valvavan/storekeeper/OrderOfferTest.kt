package com.valvavan.storekeeper

import android.app.Activity
import android.content.Intent
import android.os.BatteryManager
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.rennenia.network.models.orders.OrderBundle
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.activities.home.HomeMapActivity
import com.valvavan.rennenia.ui.activities.orders.notification.BundleNotificationActivity
import com.valvavan.rennenia.ui.activities.profile.ActivateUserActivity
import com.valvavan.rennenia.ui.views.slidebutton.OrderSwipeButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.BundleStopInfo

// An online courier is offered an order when the home screen polls, sees it on the offer screen, accepts it and has it active.
@RunWith(DeviceTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [HomeTest.DeviceLocation::class])
class OrderOfferTest {
    internal val steps = LoginTest()

    @Test
    fun offerThenAccept() {
        steps.smsSignInFromCountryToHome()
        RuntimeEnvironment.getApplication().sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80))
        val home = Robolectric.buildActivity(HomeMapActivity::class.java).setup().get()
        // Going online as in HomeTest.
        steps.tap(steps.await { home.findViewById<SwitchCompat>(steps.id(home, "switch_activate")).takeIf { it.isShown } })
        val request = steps.awaitNext(home)
        val activation = steps.start(request, ActivateUserActivity::class.java)
        steps.tap(activation.findViewById(steps.id(activation, "checkBox_confirm_state")))
        steps.tap(steps.await { activation.findViewById<View>(steps.id(activation, "button_activate")).takeIf { it.isEnabled } })
        steps.await { activation.isFinishing }
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, null)

        // Online, the home screen polls the courier's offers and opens the offer screen with the one the backend holds.
        val offerIntent = steps.awaitNext(home)
        val order = offerIntent.getParcelableArrayListExtra<OrderBundle>("new_order_bundles")!!.single().orders.single()
        val offer = steps.start(offerIntent, BundleNotificationActivity::class.java)
        // Its cards are the order's stops: the store to pick up from, then the drop-off.
        val stops = steps.await { views(offer.window.decorView).mapNotNull { (it as? RecyclerView)?.adapter as? GenericAdapter }.map { a -> a.items.map { it.data as BundleStopInfo } }.firstOrNull { it.isNotEmpty() } }
        assertEquals(listOf(order.id, order.id), stops.map { it.orderId })
        assertEquals(order.referencePoint.name, stops.first().storeName)

        // The courier swipes to accept; the screen closes with the order taken, and the app holds it as active.
        val swipe = views(offer.window.decorView).filterIsInstance<OrderSwipeButton>().single()
        assertTrue(swipe.isShown)
        swipe.onTransitionCompleted(null, steps.id(offer, "motion_swipe_end")) // the knob reaches the end of the swipe
        steps.await { offer.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(offer).resultCode)
        assertEquals(order.id, shadowOf(offer).resultIntent.getStringExtra("new_bundle_taken"))
        shadowOf(home).receiveResult(offerIntent, Activity.RESULT_OK, shadowOf(offer).resultIntent)
        val orders = ValvavanApplication.instance.appComponent.orderManager
        steps.await { orders.getOrderById(order.id)?.state == "in_progress" }
        assertTrue(orders.hasActiveOrders())
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}
