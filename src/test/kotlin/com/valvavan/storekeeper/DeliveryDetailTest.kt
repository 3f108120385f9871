package com.valvavan.storekeeper

import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.valvavan.components.ui.typeDelivery.TypeDeliveryItemCompose
import com.valvavan.rennenia.ui.fragments.home.HomeUndeliveredFlowFragment
import com.valvavan.rennenia.ui.views.DeliveryDetailDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

// The undelivered flow's order detail (DeliveryDetailDialog), from the start through the order taken and moved to the
// client's door (OrderFlowTest's steps).
@RunWith(DeviceTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [HomeTest.DeviceLocation::class, ActivationTest.DeviceCamera::class])
class DeliveryDetailTest {
    private val flow = OrderFlowTest()
    private val steps = LoginTest()

    @Before
    fun device() = flow.device()

    @Test
    @Config(qualifiers = "h900dp") // a phone's height: the card, below the timeline, shows whole
    fun orderDetail() {
        val order = flow.takeOrder("3002400001")
        flow.arriveAtClient(order)
        val home = flow.home
        // At the door, the undelivered flow's card links to the order's detail.
        val screen = steps.await { home.supportFragmentManager.fragments.filterIsInstance<HomeUndeliveredFlowFragment>().firstOrNull { it.isVisible } }
        val card = flow.views(screen.requireView()).filterIsInstance<TypeDeliveryItemCompose>().single()
        val link = home.getString(R.string.new_delivery_step_detail)
        steps.await { link in flow.nodes(card).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() } }
        assertTrue(tapText(card, link))
        // The sheet shows the order: its store, the client's address, the count of its products and a row for each.
        val detail = steps.await { (screen.childFragmentManager.fragments + home.supportFragmentManager.fragments)
            .filterIsInstance<DeliveryDetailDialog>().firstOrNull { it.dialog?.isShowing == true } }
        val sheet = detail.dialog!!.window!!.decorView
        val shown = { flow.views(sheet).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() } }
        val texts = steps.await { shown().takeIf { order.address.address in it } }
        assertTrue(texts.toString(), texts.containsAll(listOf(home.getString(R.string.order_detail), order.storeName,
            home.resources.getQuantityString(R.plurals.quantityProducts, order.products.size, order.products.size))))
        assertEquals(listOf(1, 2), order.products.map { it.totalQuantity })
        assertTrue(order.storeName.isNotEmpty())
        order.products.forEach { product -> assertTrue(texts.toString(), "${product.totalQuantity}x ${product.name}" in texts) }
        // Understood closes it.
        steps.tap(sheet.findViewById(steps.id(home, "button_understood")))
        steps.await { detail.dialog?.isShowing != true }
    }
}
