package com.valvavan.storekeeper

import android.widget.Button
import android.widget.EditText
import com.valvavan.rennenia.ui.activities.orders.DrawSignActivity
import android.widget.TextView
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.activities.ValvavanPayChangeActivity
import com.valvavan.rennenia.ui.dialogs.NewConfirmationDialog
import com.valvavan.rennenia.ui.fragments.home.HomeNewOrderFlowFragment
import com.valvavan.rennenia.ui.views.PinView
import com.valvavan.rennenia.ui.views.home.HomeCountOrdersView
import com.valvavan.storekeeper.stub.HandshakeStandIn
import com.valvavan.storekeeper.stub.OrderFlowStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

// The client's wallet code of an order paid at the store, from the start through taking the offer (OrderFlowTest's steps).
@RunWith(DeviceTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [HomeTest.DeviceLocation::class, ActivationTest.DeviceCamera::class])
class ConfirmationCodeTest {
    private val flow = OrderFlowTest()
    private val steps get() = flow.steps
    private val orders get() = ValvavanApplication.instance.appComponent.orderManager

    @Before
    fun device() = flow.device()

    @Test
    fun walletCode() {
        // The stand-in's 3002040006 carries an order paid at the store (already paid there) whose client hands over a wallet code.
        val order = flow.takeOrder("3002040006")
        flow.swipe()
        flow.checkIn(order.inStoreCode!!)
        steps.await { orders.getOrderById(order.id)?.state == "in_store" }
        // Paid, the order's step in the store asks for the client's code in its row.
        val home = flow.home
        val screen = steps.await { home.supportFragmentManager.fragments.filterIsInstance<HomeNewOrderFlowFragment>().firstOrNull { it.isVisible } }
        fun pin() = steps.await { flow.views(screen.requireView()).filterIsInstance<PinView>().firstOrNull { it.isShown } }
        val code = flow.offer.steps.backend.area(HandshakeStandIn::class.java).code(order.id)
        // A wrong code: the stand-in refuses it and the row says so.
        steps.type(pin(), (code.toInt() + 1).mod(1_000_000).toString().padStart(6, '0'))
        steps.await { flow.views(screen.requireView()).any { it.isShown && (it as? TextView)?.text == home.getString(R.string.copy_invalid_code) } }
        // The client's code passes; the order goes on to the client's door.
        steps.type(pin(), code)
        flow.swipeTo(order, "on_the_route")
        flow.swipeTo(order, "arrive")
        // At the door the code is asked for: its button ("Continue") confirms the typed code, which the stand-in takes, and the wallet's change opens.
        flow.swipe()
        val counter = flow.views(home.window.decorView).filterIsInstance<HomeCountOrdersView>().single()
        steps.tap(steps.await { flow.views(counter).filterIsInstance<Button>().firstOrNull { it.isShown && it.text == home.getString(R.string.copy_continue) } })
        val ask = steps.await { home.supportFragmentManager.fragments.filterIsInstance<NewConfirmationDialog>().firstOrNull { it.dialog?.isShowing == true } }
        steps.tap(ask.dialog!!.findViewById(steps.id(home, "button_accept")))
        val change = steps.awaitNext(home)
        assertEquals(ValvavanPayChangeActivity::class.java.name to order.id, change.component!!.className to change.getStringExtra("order_id"))
        // The change to the client's wallet: more than the order's limit is refused on the screen; within it, confirm opens the
        // client's signature, and the signed order closes with the change.
        val wallet = steps.start(change, ValvavanPayChangeActivity::class.java)
        val field = wallet.findViewById<EditText>(steps.id(wallet, "changePayValueEt"))
        val confirm = wallet.findViewById<Button>(steps.id(wallet, "confirmButton"))
        val error = wallet.findViewById<TextView>(steps.id(wallet, "textViewError"))
        steps.type(field, "30000")
        steps.await { error.isShown && !confirm.isEnabled }
        steps.type(field, "15000")
        steps.await { !error.isShown && confirm.isEnabled }
        steps.tap(confirm)
        val request = steps.awaitNext(wallet)
        assertTrue(request.getBooleanExtra("close_with_valvavan_pay", false))
        val closed = flow.signAndSend(request, steps.start(request, DrawSignActivity::class.java), wallet)
        assertEquals("pending_review", closed.state)
        assertTrue(wallet.isFinishing)
        val kept = flow.offer.steps.backend.area(OrderFlowStandIn::class.java).closed.values.single()[order.id]!!
        assertEquals(15000.0, kept["valvavan_pay_change"].asDouble, 0.0)
    }
}
