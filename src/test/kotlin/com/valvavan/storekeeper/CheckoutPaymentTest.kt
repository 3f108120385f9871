package com.valvavan.storekeeper

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.activities.orders.ResumeOrderActivity
import com.valvavan.rennenia.ui.activities.payless.PaylessPinCodeActivity
import com.valvavan.rennenia.ui.fragments.home.HomeNewOrderFlowFragment
import com.valvavan.rennenia.ui.views.PinView
import com.valvavan.storekeeper.stub.PaylessStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.time.Duration

// Paying at the store's till, from the start: the stand-in's Payless courier takes the offered order (OrderFlowTest's
// steps) and checks in at the store, where home's step shows the order's checkout and its payment.
@RunWith(DeviceTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [HomeTest.DeviceLocation::class, ActivationTest.DeviceCamera::class])
class CheckoutPaymentTest {
    private val flow = OrderFlowTest()
    private val steps get() = flow.offer.steps
    private val home get() = flow.home
    private val orders get() = ValvavanApplication.instance.appComponent.orderManager

    @Before
    fun device() = flow.device()

    @Test
    fun billingInformation() {
        val id = atTheTill()
        // The checkout's row of the client's billing data opens it: the client's name, email and identification.
        steps.tap(row(home.getString(R.string.checkout_billing_information)))
        val resume = steps.start(steps.awaitNext(home), ResumeOrderActivity::class.java)
        assertEquals(id, resume.intent.getStringExtra("order_id"))
        val shown = steps.await { texts(resume.window.decorView).takeIf { "Lucia Mendez" in it } }
        assertTrue(listOf("lucia.mendez@example.com", "MERL900101").all { it in shown })
    }

    @Test
    fun paylessPinCode() {
        val id = atTheTill()
        // The cashier can't read the payment's code: the courier types the PIN the till gives instead.
        steps.tap(row(home.getString(R.string.payless_code_not_working)))
        val pin = steps.start(steps.awaitNext(home), PaylessPinCodeActivity::class.java)
        assertEquals(id, pin.intent.getStringExtra("order_id"))
        val code = pin.findViewById<PinView>(steps.id(pin, "layout_code"))
        val send = pin.findViewById<View>(steps.id(pin, "button_pin_code"))
        val error = pin.findViewById<TextView>(steps.id(pin, "textView_error"))
        // A wrong PIN: the stand-in refuses it, the screen says so and stays open.
        val right = PaylessStandIn.pin(id)
        steps.type(code, (right.toInt() + 1).mod(1_000_000).toString().padStart(6, '0'))
        steps.tap(send)
        steps.await { error.isShown && error.text == "The PIN is not this payment's" }
        assertFalse(pin.isFinishing)
        // The till's PIN authorizes the payment: the screen closes with it and the order is paid.
        steps.type(code, right)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the button takes one tap a second
        steps.await { steps.views(pin.window.decorView).none { it is Snackbar.SnackbarLayout } } // the refusal's snackbar over the button goes
        steps.tap(send)
        steps.await { pin.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(pin).resultCode)
        assertEquals(right, steps.backend.area(PaylessStandIn::class.java).authorized[id])
        assertTrue(orders.getOrderById(id)!!.isPaylessConfirmed)
        // Home's step now says so, and asks for the till's bill.
        row(home.getString(R.string.payment_successful))
    }

    /** Takes the Payless courier's order and checks in at its store (no check-in code); gives the order's id. */
    private fun atTheTill(): String {
        val order = flow.takeOrder("3002040005")
        flow.swipeTo(order, "in_store")
        shadowOf(home).clearNextStartedActivities()
        return order.id
    }

    /** The view of home's order step that shows [text] (scrolled through the step's list until it shows). */
    private fun row(text: String): View {
        val flow = steps.await { home.supportFragmentManager.fragments.filterIsInstance<HomeNewOrderFlowFragment>().firstOrNull { it.isVisible } }
        val list = flow.requireView().findViewById<RecyclerView>(steps.id(home, "buttonList"))
        return steps.await {
            (0 until list.adapter!!.itemCount).firstNotNullOfOrNull { position ->
                list.scrollToPosition(position)
                shadowOf(Looper.getMainLooper()).idle()
                steps.views(list).firstOrNull { it.isShown && (it as? TextView)?.text?.toString() == text }
            }
        }
    }

    private fun texts(root: View): List<String> =
        steps.views(root).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }
}
