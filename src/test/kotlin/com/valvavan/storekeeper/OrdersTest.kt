package com.valvavan.storekeeper

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.rennenia.network.models.orders.OrderBundle
import com.valvavan.rennenia.ui.activities.home.HomeMapActivity
import com.valvavan.rennenia.ui.activities.orders.notification.BundleNotificationActivity
import com.valvavan.rennenia.ui.fragments.order.notification.DiscardOrderFragment
import com.valvavan.storekeeper.stub.OrdersStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.time.Duration

// Around the orders, from the SMS sign-in (LoginTest's steps) and going online (HomeSteps) against the backend
// stand-in (OrdersStandIn): a class per job below, with the shared steps here.
abstract class OrderSteps : HomeSteps() {
    internal lateinit var home: HomeMapActivity
    internal val phone = "5512345678"

    /** Online, home polls the courier's offers and opens the offer screen with the bundle the stand-in offers. */
    internal fun offerScreen(): Pair<Intent, BundleNotificationActivity> {
        home = onlineHome()
        val intent = steps.awaitNext(home)
        return intent to steps.start(intent, BundleNotificationActivity::class.java)
    }

    /** The bundle the offer screen was opened with. */
    internal fun offered(intent: Intent): OrderBundle = intent.getParcelableArrayListExtra<OrderBundle>("new_order_bundles")!!.single()
}

@RunWith(DeviceTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [HomeSteps.DeviceLocation::class, HomeSteps.DeviceMap::class])
class OfferScreenTest : OrderSteps() {
    /** Refusing the offer asks why; the reason chosen is sent and the offer closes. */
    @Test
    fun refusingWithAReasonSendsItAndClosesTheOffer() {
        val (intent, offer) = offerScreen()
        val bundle = offered(intent)
        steps.tap(steps.await { offer.findViewById<View>(steps.id(offer, "textview_reject"))?.takeIf { it.isShown } })
        val discard = steps.await { offer.supportFragmentManager.fragments.filterIsInstance<DiscardOrderFragment>().firstOrNull { it.isResumed } }
        val root = discard.requireView()
        // The courier's acceptance rate as the stand-in computes it: nothing refused yet, and what one refusal leaves.
        steps.await { "100%" in texts(root) }
        tapWhenEnabled(root, "button_refuse")
        val reasons = root.findViewById<RecyclerView>(steps.id(offer, "recyclerView_reasons"))
        steps.await { reasons.isShown && reasons.childCount > 0 }
        // A restaurant paid by card: the reasons for any offer and for restaurants.
        assertEquals(listOf("The store is too far", "I am about to go offline", "Restaurant orders take too long"), (0 until reasons.childCount).map { texts(reasons.getChildAt(it)).last() })
        // No reason picked yet: nothing can be sent.
        val send = root.findViewById<View>(steps.id(offer, "button_send_poll"))
        assertFalse(send.isEnabled)
        reasons.getChildAt(2).findViewById<View>(steps.id(offer, "option_layout")).performClick()
        tapWhenEnabled(root, "button_send_poll")
        steps.await { offer.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(offer).resultCode)
        val refused = steps.backend.area(OrdersStandIn::class.java).refusedBy(phone).single()
        assertEquals(bundle.id to 4, refused.get("bundle_id").asString to refused.get("reason_id").asInt)
    }
}
