package com.valvavan.storekeeper

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.BatteryManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.rennenia.network.models.orders.OrderBundle
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.activities.home.HomeMapActivity
import com.valvavan.rennenia.ui.activities.orders.notification.BundleNotificationActivity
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
import java.time.Duration

// An online courier is offered an order when the home screen polls, sees it on the offer screen, accepts it and has it active.
@RunWith(DeviceTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [HomeTest.DeviceLocation::class])
class OrderOfferTest {
    internal val steps = LoginTest()

    @Test
    fun offerThenAccept() = offerThenAccept(null)

    /** The same from the sign-in of [phone] (a courier the stand-in keeps in a state of its own), or of LoginTest's phone. */
    internal fun offerThenAccept(phone: String?) {
        if (phone == null) steps.smsSignInFromCountryToHome() else steps.smsSignIn(phone)
        RuntimeEnvironment.getApplication().sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80))
        val home = Robolectric.buildActivity(HomeMapActivity::class.java).setup().get()
        // Going online as in HomeTest.
        steps.goOnline(home, steps.await { home.findViewById<SwitchCompat>(steps.id(home, "switch_activate")).takeIf { it.isShown } })

        // Online, the home screen polls the courier's offers and opens the offer screen with the one the backend holds.
        val offerIntent = steps.awaitNext(home)
        val order = offerIntent.getParcelableArrayListExtra<OrderBundle>("new_order_bundles")!!.single().orders.single()
        val offer = steps.start(offerIntent, BundleNotificationActivity::class.java)
        // Its cards, shown in its list, are the order's stops: the store to pick up from, then the drop-off.
        val list = steps.await { views(offer.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.isShown && it.childCount > 0 } }
        assertEquals(2, list.childCount)
        val stops = (list.adapter as GenericAdapter).items.map { it.data as BundleStopInfo }
        assertEquals(listOf(order.id, order.id), stops.map { it.orderId })
        assertEquals(order.referencePoint.name, stops.first().storeName)

        // The courier drags the swipe to its end to accept; the screen closes with the order taken, and the app holds it as active.
        val swipe = views(offer.window.decorView).filterIsInstance<OrderSwipeButton>().single()
        assertTrue(swipe.isShown)
        drag(swipe)
        steps.await { offer.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(offer).resultCode)
        assertEquals(order.id, shadowOf(offer).resultIntent.getStringExtra("new_bundle_taken"))
        giveResult(home, offerIntent, Activity.RESULT_OK, shadowOf(offer).resultIntent)
        val orders = ValvavanApplication.instance.appComponent.orderManager
        steps.await { orders.getOrderById(order.id)?.state == "in_progress" }
        assertTrue(orders.hasActiveOrders())
    }

    /**
     * Drags the knob of [swipe] from its place to the end of its track, as a finger does (touch events on its motion
     * layout), each move a display frame; then the knob settles at the end, where the swipe's action runs.
     */
    internal fun drag(swipe: OrderSwipeButton) {
        val motion = views(swipe).filterIsInstance<MotionLayout>().single()
        val thumb = motion.findViewById<View>(motion.resources.getIdentifier("imageView_thumb", "id", motion.context.packageName))
        val y = thumb.top + thumb.height / 2f
        val from = thumb.left + thumb.width / 2f
        val t = SystemClock.uptimeMillis()
        val moves = (1..10).map { MotionEvent.ACTION_MOVE to from + (motion.width - from) * it / 10f }
        (listOf(MotionEvent.ACTION_DOWN to from) + moves + listOf(MotionEvent.ACTION_UP to motion.width.toFloat())).forEachIndexed { i, (action, x) ->
            motion.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16L, action, x, y, 0))
            frame(motion)
        }
        repeat(30) { frame(motion) }
    }

    /** A display frame: 16 ms pass and the window is drawn (a device draws each frame; the host only when asked, and MotionLayout moves as it draws). */
    private fun frame(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        val root = view.rootView
        root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}
