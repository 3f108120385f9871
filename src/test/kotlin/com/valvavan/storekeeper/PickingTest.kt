package com.valvavan.storekeeper

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.activities.picking.PickingProductDetailActivity
import com.valvavan.rennenia.ui.fragments.order.PickingOrderFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.PrefsManager
import java.time.Duration

// Picking a supermarket order in the store, from the start: the stand-in's shopping courier takes the offered order
// (OrderFlowTest's steps), checks in at the store, and home shows the order's products to pick.
@RunWith(DeviceTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [HomeTest.DeviceLocation::class])
class PickingTest {
    private val flow = OrderFlowTest()
    private val steps get() = flow.offer.steps
    private val home get() = flow.home
    private val orders get() = ValvavanApplication.instance.appComponent.orderManager

    @Before
    fun device() = flow.device()

    @Test
    fun pickingList() {
        val order = inStore()
        val list = productList()
        val names = steps.await { list.takeIf { it.childCount > 0 }?.let { shown(it) } }
        println("SHOWN: $names")
        // The courier opens the first product and marks it found.
        steps.tap(rows(list).first())
        val detail = steps.start(steps.awaitNext(home), PickingProductDetailActivity::class.java)
        println("DETAIL: ${shown(detail.window.decorView)}")
        steps.tap(detail.binding.confirmButton)
        steps.await { detail.isFinishing }
        println("AFTER: ${shown(list)}")
    }

    /** The product rows of the list (the part of each row that a tap opens). */
    private fun rows(list: RecyclerView) = views(list).filter { it.id == steps.id(home, "constraintLayout") && it.isShown }

    /** Takes the picking order as the stand-in's shopping courier and swipes at its store; gives the order. */
    private fun inStore(): Order {
        val order = flow.takeOrder(PICKER)
        flow.swipe()
        steps.await { orders.getOrderById(order.id)?.state == "in_store" }
        return order
    }

    /** The list of products home's picking screen shows. */
    private fun productList(): RecyclerView {
        val fragment = steps.await { home.supportFragmentManager.fragments.filterIsInstance<PickingOrderFragment>().firstOrNull { it.isVisible } }
        return fragment.requireView().findViewById(steps.id(home, "recyclerView_products"))
    }

    private fun shown(v: View): List<String> = views(v).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    companion object {
        /** The stand-in's shopping courier (PickingStandIn.PICKERS). */
        const val PICKER = "3002200001"
    }
}
