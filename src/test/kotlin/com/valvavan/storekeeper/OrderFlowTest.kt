package com.valvavan.storekeeper

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.activities.home.HomeMapActivity
import com.valvavan.rennenia.ui.fragments.home.HomeNewOrderFlowFragment
import com.valvavan.rennenia.ui.views.slidebutton.OrderSwipeButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.PickupReferenceModel
import java.time.Duration

// The taken order's delivery flow, from the start through taking the offer (OrderOfferTest's steps).
@RunWith(DeviceTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [HomeTest.DeviceLocation::class])
class OrderFlowTest {
    private val steps = LoginTest()
    private lateinit var home: HomeMapActivity
    private val orders get() = ValvavanApplication.instance.appComponent.orderManager

    @Test
    fun stepFlow() {
        val order = takeOrder()
        // On the way to the store, home shows where to go.
        steps.await { home.getString(R.string.go_to_the_store) in shownTexts() }

        // At the store: the swipe checks the courier in; the stand-in moves the order and home opens its in-store steps.
        swipe()
        steps.await { orders.getOrderById(order.id)?.state == "in_store" }
        val flow = steps.await { home.supportFragmentManager.fragments.filterIsInstance<HomeNewOrderFlowFragment>().firstOrNull { it.isVisible } }
        val items = (flow.requireView().findViewById<RecyclerView>(steps.id(home, "buttonList")).adapter as GenericAdapter).items
        assertEquals(order.id, items.firstNotNullOf { it.data as? PickupReferenceModel }.orderId)

        // Handed the order, the courier goes to the client, arrives, and closes it; then it is no longer active.
        swipe()
        steps.await { orders.getOrderById(order.id)?.state == "on_the_route" && home.getString(R.string.go_to_the_client) in shownTexts() }
        swipe()
        steps.await { orders.getOrderById(order.id)?.state == "arrive" }
        swipe()
        steps.await { !orders.hasActiveOrders() }
    }

    /** Takes the offer as OrderOfferTest does; gives the taken order, with [home] the screen that holds it. */
    private fun takeOrder(): Order {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5f1e2d3c4b5a6978") // as LoginTest, before the application starts
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(a: Activity, b: Bundle?) { if (a is HomeMapActivity && !::home.isInitialized) home = a }
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
            override fun onActivityDestroyed(a: Activity) {}
        })
        OrderOfferTest().offerThenAccept()
        while (shadowOf(home).nextStartedActivity != null) Unit // the offer screen, already followed
        return ValvavanApplication.instance.appComponent.orderProvider.getIncomingOrders().activeOrders.single()
    }

    /** Swipes home's order button to its end, as the courier does to move the order on (the button takes one swipe a second). */
    private fun swipe() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val swipe = steps.await { views(home.window.decorView).filterIsInstance<OrderSwipeButton>().firstOrNull { it.isShown } }
        swipe.onTransitionCompleted(null, steps.id(home, "motion_swipe_end"))
    }

    private fun shownTexts(): List<String> =
        views(home.findViewById(steps.id(home, "layers_container"))).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}
