package com.valvavan.storekeeper

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.EditText
import android.text.InputType
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.ValvavanApplication
import com.google.firebase.messaging.RemoteMessage
import com.valvavan.rennenia.services.CourierFirebaseMessagingService
import com.valvavan.rennenia.ui.activities.home.HomeMapActivity
import com.valvavan.rennenia.ui.dialogs.PaymentFailedDialog
import com.valvavan.rennenia.ui.activities.handshake.HandshakeActivity
import com.valvavan.rennenia.ui.dialogs.checkInPin.DialogCheckPinView
import com.valvavan.rennenia.ui.fragments.home.HomeNewOrderFlowFragment
import com.valvavan.rennenia.ui.fragments.home.HomeUndeliveredFlowFragment
import com.valvavan.rennenia.viewModels.home.HomeUndeliveredFlowViewModel
import com.valvavan.rennenia.ui.fragments.home.NavigationAppsSelectorFragment
import unnamed.NavigateWithoutMapFragment
import com.valvavan.rennenia.ui.activities.OrderHistoryActivity
import com.valvavan.rennenia.ui.activities.orders.ClosedOrderInformationActivity
import com.valvavan.rennenia.ui.fragments.OrdersHistoryFragment
import unnamed.formatPrice
import com.valvavan.rennenia.ui.fragments.home.RatingGeneralDialog
import com.valvavan.rennenia.ui.activities.orders.DrawSignActivity
import com.valvavan.rennenia.ui.activities.orders.CheckoutProductsActivity
import com.valvavan.rennenia.ui.activities.picking.ProductsRevisionActivity
import com.valvavan.rennenia.ui.activities.orders.ccpnoanswer.CcpNoAnswerRegistryActivity
import com.valvavan.rennenia.ui.activities.orders.EarningsAndDebtOrderInformationActivity
import com.valvavan.rennenia.ui.dialogs.debtFlow.DebtFlowDialog
import com.valvavan.rennenia.ui.fragments.order.EarningsAndDebtOrderDetailFragment
import com.valvavan.storekeeper.stub.HandshakeStandIn
import com.valvavan.storekeeper.stub.OrdersStandIn
import com.valvavan.storekeeper.stub.OrderFlowStandIn
import com.valvavan.storekeeper.stub.PickingStandIn
import com.valvavan.rennenia.ui.activities.PhotoConfirmationActivity
import com.valvavan.rennenia.ui.activities.orders.RegisterStorePickupInstructionsActivity
import com.valvavan.rennenia.ui.dialogs.NewConfirmationDialog
import com.valvavan.base.utils.FileUtils2
import android.graphics.Bitmap
import android.os.Environment
import android.provider.MediaStore
import android.widget.Button
import androidx.databinding.DataBindingUtil
import org.robolectric.shadows.ShadowEnvironment
import unnamed.FragmentStorePickupInstructionsBinding
import com.valvavan.rennenia.databinding.ActivityCheckoutProductsBinding
import unnamed.RouteDetailBindingBase
import android.widget.RadioButton
import com.valvavan.rennenia.ui.activities.home.RouteDetailActivity
import com.valvavan.rennenia.ui.fragments.RouteRejectionReasonSelectorFragment
import java.io.File
import java.io.InputStream
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.valvavan.rennenia.ui.views.SafePlaceDialog
import com.valvavan.rennenia.ui.dialogs.order.DialogPickupCodePinView
import com.valvavan.components.ui.typeDelivery.TypeDeliveryItemCompose
import com.valvavan.rennenia.ui.activities.SafePlaceActivity
import com.valvavan.rennenia.ui.views.PaintView
import com.valvavan.rennenia.ui.views.PinView
import com.valvavan.rennenia.ui.views.home.NavigateButton
import com.valvavan.rennenia.ui.views.slidebutton.OrderSwipeButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplicationPackageManager
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.GenericSelectableModel
import unnamed.ActivityCcpNoAnswerRegistryBinding
import unnamed.ItemGeneralOrderBinding
import com.valvavan.rennenia.ui.itemsView.orders.lagging.ItemAvailableOrder
import com.valvavan.rennenia.ui.dialogs.order.MapDialog
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import unnamed.PickupReferenceModel
import unnamed.PrefsManager
import unnamed.SafePlacePhotoBinding
import unnamed.UserPreferenceKeys
import unnamed.formattedEur
import java.time.Duration

// The taken order's delivery flow, from the start through taking the offer (OrderOfferTest's steps).
@RunWith(DeviceTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [HomeTest.DeviceLocation::class, ActivationTest.DeviceCamera::class])
class OrderFlowTest {
    internal val steps = LoginTest()
    internal lateinit var home: HomeMapActivity
    private val orders get() = ValvavanApplication.instance.appComponent.orderManager
    /** The offer's steps, whose sign-in holds the stand-in. */
    internal lateinit var offer: OrderOfferTest
    private val backend get() = offer.steps.backend

    @Before
    fun device() {
        // Each test starts as a fresh install: the preferences the app keeps in a static singleton start empty.
        PrefsManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5f1e2d3c4b5a6978") // as LoginTest, before the application starts
    }

    @Test
    fun stepFlow() {
        val order = takeOrder()
        // On the way to the store, home shows where to go.
        steps.await { home.getString(R.string.go_to_the_store) in shownTexts() }

        // At the store: the swipe asks for the store's check-in code; with it the stand-in moves the order and home opens
        // its in-store steps.
        swipe()
        checkIn(order.inStoreCode!!)
        steps.await { orders.getOrderById(order.id)?.state == "in_store" }
        val flow = steps.await { home.supportFragmentManager.fragments.filterIsInstance<HomeNewOrderFlowFragment>().firstOrNull { it.isVisible } }
        val items = (flow.requireView().findViewById<RecyclerView>(steps.id(home, "buttonList")).adapter as GenericAdapter).items
        assertEquals(order.id, items.firstNotNullOf { it.data as? PickupReferenceModel }.orderId)

        // Handed the order, the courier goes to the client and arrives.
        swipe()
        steps.await { orders.getOrderById(order.id)?.state == "on_the_route" && home.getString(R.string.go_to_the_client) in shownTexts() }
        swipeTo(order, "arrive")
    }

    @Test
    fun proofOfDelivery() {
        val order = takeOrder()
        arriveAtClient(order)
        // At the client the swipe asks for the client's signature.
        swipe()
        val request = steps.awaitNext(home)
        val sign = steps.start(request, DrawSignActivity::class.java)
        val close = sign.findViewById<View>(steps.id(sign, "button_close_order"))
        // Nothing signed yet: the screen says so and the order stays open.
        steps.tap(close)
        steps.await { home.getString(R.string.error_empty_fields) in views(sign.window.decorView).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() } }
        assertEquals("arrive", orders.getOrderById(order.id)?.state)

        // The client signs (the strokes a finger draws on the pad): the signature is uploaded as an attachment (the upload
        // path the app takes in Mexico) and the order closes with it (the stand-in closes a signed order only with one).
        val closed = signAndSend(request, sign)
        assertEquals(order.id to "pending_review", closed.id to closed.state)
        steps.await { !orders.hasActiveOrders() }
    }

    @Test
    fun checkInCodeAtStore() {
        val order = takeOrder()
        swipe()
        // A wrong code: the stand-in refuses it, the dialog says so and the order stays on its way to the store.
        val wrong = (order.inStoreCode!!.toInt() + 1).mod(1_000_000).toString().padStart(6, '0')
        val dialog = checkIn(wrong)
        val error = dialog.dialog!!.findViewById<TextView>(steps.id(home, "textViewErrorCode"))
        steps.await { error.isShown && error.text == home.getString(R.string.copy_invalid_code) }
        assertEquals("in_progress", orders.getOrderById(order.id)?.state)
        // The store's code checks the courier in.
        checkIn(order.inStoreCode!!)
        steps.await { orders.getOrderById(order.id)?.state == "in_store" }
    }

    @Test
    @Config(shadows = [HomeTest.DeviceLocation::class, NoDefaultMapApp::class])
    fun navigateToPoint() {
        installMapApps()
        val order = takeOrder()
        // The navigate button of the step to the store: with two map apps and no default, home offers the choice.
        steps.tap(steps.await { views(home.findViewById(steps.id(home, "layers_container"))).filterIsInstance<NavigateButton>().firstOrNull { it.isShown } })
        val selector = steps.await { home.supportFragmentManager.fragments.filterIsInstance<NavigationAppsSelectorFragment>().firstOrNull { it.isVisible } }
        val apps = selector.requireView().findViewById<RecyclerView>(steps.id(home, "reportPriceDifferences"))
        steps.await { apps.childCount == 2 }
        assertEquals(listOf("Maps", "Waze"), (apps.adapter as GenericAdapter).items.map { (it.data as GenericSelectableModel).text.toString() })
        val accept = selector.requireView().findViewById<View>(steps.id(home, "buttonAccept"))
        assertFalse(accept.isEnabled)

        // Picking Waze and confirming opens it on the store's coordinates.
        steps.tap(apps.getChildAt(1))
        steps.tap(accept)
        val open = steps.awaitNext(home)
        assertEquals("com.waze", open.`package`)
        assertEquals(Uri.parse(home.getString(R.string.uri_open_map, order.referencePoint.latitude, order.referencePoint.longitude)), open.data)
    }

    @Test
    fun navigateWithoutMap() {
        installMapApps()
        // A courier whose home guides without the map (the stand-in's 3002000003): the taken order's way to the store
        // shows in place of the map, with where to go.
        val order = takeOrder("3002000003")
        val screen = steps.await { home.supportFragmentManager.fragments.filterIsInstance<NavigateWithoutMapFragment>().firstOrNull { it.isVisible } }
        val shown = views(screen.requireView()).filter { it.isShown }
        assertTrue(shown.filterIsInstance<TextView>().any { order.referencePoint.address in it.text.toString() })
        // Its navigate button opens the default map app (Google Maps) navigating to the store's coordinates.
        steps.tap(shown.filterIsInstance<NavigateButton>().single())
        val open = steps.awaitNext(home)
        assertEquals("com.google.android.apps.maps", open.`package`)
        assertEquals(Uri.parse(home.getString(R.string.uri_open_navigation_map, order.referencePoint.latitude, order.referencePoint.longitude)), open.data)
    }

    @Test
    @Config(shadows = [HomeTest.DeviceLocation::class, HomeSteps.DeviceMap::class])
    fun mapOfALaggingOrder() {
        // A courier whose order comes late (the stand-in's 3002000005), online: home's order list shows it, from its store.
        home = object : HomeSteps() {}.onlineHome("3002000005")
        val sheet = home.findViewById<RecyclerView>(steps.id(home, "recyclerAllOrder"))
        val row = steps.await { views(sheet).filterIsInstance<ItemAvailableOrder>().firstOrNull { it.isShown } }
        val store = row.data.referencePoint
        assertTrue(views(row).filter { it.isShown }.any { (it as? TextView)?.text?.contains(store.name) == true })
        // Its route opens the map of its store: the address above, the store marked on the map (host point: the map
        // view's map-ready callback gets the recording map).
        steps.tap(DataBindingUtil.getBinding<ItemGeneralOrderBinding>(row.getChildAt(0))!!.textViewRoute)
        val dialog = steps.await { home.supportFragmentManager.fragments.filterIsInstance<MapDialog>().firstOrNull { it.dialog?.isShowing == true } }
        val shown = views(dialog.dialog!!.window!!.decorView).filter { it.isShown }
        assertTrue(shown.filterIsInstance<TextView>().any { it.text.toString() == store.address })
        steps.await { HomeSteps.DeviceMap.drawn.any { (it.second as? MarkerOptions)?.run { title == home.getString(R.string.map_destination) && position == LatLng(store.latitude, store.longitude) } == true } }
        // Its button takes the order: the stand-in gives it to the courier, the map closes and the app holds it as active.
        val take = shown.filterIsInstance<Button>().single { it.id == steps.id(home, "button_google_maps") }
        assertEquals(home.getString(R.string.orders_take_order), take.text.toString())
        steps.tap(take)
        steps.await { !dialog.isAdded }
        steps.await { orders.getOrderById(row.data.id)?.state == "in_progress" }
    }

    @Test
    fun handshakeCode() {
        val order = takeOrder("3002040001")
        swipe()
        checkIn(order.inStoreCode!!)
        steps.await { orders.getOrderById(order.id)?.state == "in_store" }
        // At the client's door, the delivery step's "enter the client's code" leads to the code's screen:
        swipeTo(order, "on_the_route")
        swipeTo(order, "arrive")
        steps.tap(stepLink(home.getString(R.string.delivery_step_handshake_enter_code)))
        val request = steps.awaitNext(home)
        val handshake = steps.start(request, HandshakeActivity::class.java)
        val pin = handshake.findViewById<PinView>(steps.id(handshake, "item_pinView"))
        val error = handshake.findViewById<TextView>(steps.id(handshake, "textView_pin_error"))
        val code = backend.area(HandshakeStandIn::class.java).code(order.id)
        // A wrong code: the stand-in refuses it and the screen shows its message.
        steps.type(pin, (code.toInt() + 1).mod(10_000).toString().padStart(4, '0'))
        steps.await { error.isShown && error.text == "The code does not match the client's" }
        assertFalse(handshake.isFinishing)
        // The client's code passes: the screen closes, and the order flow reloads the order, whose handshake is validated.
        steps.type(pin, code)
        steps.await { handshake.isFinishing }
        giveResult(home, request, Activity.RESULT_OK, shadowOf(handshake).resultIntent)
        steps.await { orders.getOrderById(order.id)?.stateHandShakeCode == true }
    }

    @Test
    fun pickupCode() {
        val order = takeOrder("3002040002")
        swipe()
        checkIn(order.inStoreCode!!)
        steps.await { orders.getOrderById(order.id)?.state == "in_store" }
        // The client picks the order up at the store: the order's row confirms the pickup with the order number the
        // client shows, of which the courier types the last four digits.
        val flow = steps.await { home.supportFragmentManager.fragments.filterIsInstance<HomeNewOrderFlowFragment>().firstOrNull { it.isVisible } }
        val labels = listOf(R.string.order_detail_got_order, R.string.copy_checkout_handshake_successful_validation).map { home.getString(it) }
        steps.tap(steps.await { views(flow.requireView()).filterIsInstance<Button>().firstOrNull { it.isShown && it.isEnabled && it.text.toString() in labels } })
        val dialog = steps.await { home.supportFragmentManager.fragments.filterIsInstance<DialogPickupCodePinView>().firstOrNull { it.dialog?.isShowing == true } }
        val window = dialog.dialog!!.window!!.decorView
        val pin = views(window).filterIsInstance<PinView>().single { it.isShown }
        val error = window.findViewById<TextView>(steps.id(home, "textView3")) // the binding's textViewErrorCode
        assertFalse(error.isShown)
        val last = order.id.takeLast(4)
        // Digits of another order: the dialog says so and stays.
        steps.type(pin, (last.toInt() + 1).mod(10_000).toString().padStart(4, '0'))
        steps.await { error.isShown && error.text == home.getString(R.string.copy_checkout_handshake_last_4_digits_error) }
        assertTrue(dialog.dialog!!.isShowing)
        // The order's digits: the pickup reaches the stand-in and the dialog closes.
        steps.type(pin, last)
        steps.await { backend.area(OrderFlowStandIn::class.java).pickups[order.id] == last && dialog.dialog?.isShowing != true }
    }

    @Test
    @Config(qualifiers = "h900dp") // a phone's height: the card, below the timeline, shows whole
    fun undeliveredAtTheDoor() {
        val order = takeOrder("3002400001")
        arriveAtClient(order)
        // Nobody comes out: home opens the undelivered flow, whose steps at the door are the stand-in's (the client
        // notified, a chat recommended, an automatic call, the safe place in progress); with them loaded the courier may
        // finish the delivery.
        val flow = steps.await { home.supportFragmentManager.fragments.filterIsInstance<HomeUndeliveredFlowFragment>().firstOrNull { it.isVisible } }
        val finish = flow.requireView().findViewById<View>(steps.id(home, "actionButton"))
        steps.await { finish.isShown && finish.isEnabled }
        val shown = (HomeUndeliveredFlowFragment::class.java.getDeclaredField("viewModel").apply { isAccessible = true }.get(flow) as HomeUndeliveredFlowViewModel)
            .deliveryItems.value!!.map { it.title to it.isHeader }
        assertEquals(listOf(R.string.copy_notify_client to false, R.string.copy_send_message to false, R.string.copy_automatic_call to false,
            R.string.copy_leave_order to true).map { home.getString(it.first) to it.second }, shown)
        // Finishing asks first for the photo of where the order is left (the safe place's steps, for this order); backed
        // out of, the flow goes no further and the order stays at the door.
        steps.tap(finish)
        val safePlace = steps.await { shadowOf(home).nextStartedActivity?.takeIf { it.component?.className == SafePlaceActivity::class.java.name } }
        assertEquals(order.id, safePlace.getStringExtra("ORDER_ID"))
        giveResult(home, safePlace, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNull(shadowOf(home).nextStartedActivity)
        assertEquals("arrive", orders.getOrderById(order.id)?.state)
        assertTrue(orders.hasActiveOrders())
    }

    @Test
    fun storePickupInstructions() {
        val order = takeOrder()
        swipe()
        checkIn(order.inStoreCode!!)
        // In the store, the store's row of home's steps opens its pickup instructions, which the courier updates.
        val flow = steps.await { home.supportFragmentManager.fragments.filterIsInstance<HomeNewOrderFlowFragment>().firstOrNull { it.isVisible } }
        steps.tap(steps.await { views(flow.requireView()).firstOrNull { it.id == steps.id(home, "textView_see_more") && it.isShown } })
        val screen = steps.start(steps.awaitNext(home), RegisterStorePickupInstructionsActivity::class.java)
        val binding = DataBindingUtil.getBinding<FragmentStorePickupInstructionsBinding>(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        steps.tap(binding.secondaryButton)
        steps.await { binding.instructionsBox.isShown }
        steps.type(binding.instructionsBox.editText, "Enter by the side door on Calle 5")
        steps.type(binding.notesBox.editText, "Counter at the back, ask for the courier shelf")
        // Without a photo of the meeting point the instructions can't be sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(binding.primaryButton.isEnabled)

        // The camera app writes its photo to the file the app gave it (a JPEG here); the courier confirms it.
        installCamera()
        ShadowEnvironment.setExternalStorageState(File(Environment.DIRECTORY_PICTURES), Environment.MEDIA_UNKNOWN)
        steps.tap(binding.contentView)
        val capture = steps.await { shadowOf(screen).nextStartedActivityForResult }
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        File(FileUtils2.getPicturesFolder(screen)).listFiles()!!.maxBy { it.lastModified() }.outputStream()
            .use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        giveResult(screen, capture.intent, Activity.RESULT_OK, null)
        val confirmRequest = steps.await { shadowOf(screen).nextStartedActivityForResult }
        val confirm = steps.start(confirmRequest.intent, PhotoConfirmationActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        steps.tap(views(confirm.window.decorView).filterIsInstance<Button>().single { it.text == confirm.getString(R.string.copy_confirm) })
        steps.await { confirm.isFinishing }
        giveResult(screen, confirmRequest.intent, shadowOf(confirm).resultCode, shadowOf(confirm).resultIntent)

        // Sent: the photo is uploaded and the stand-in keeps the instructions for the order's store.
        steps.tap(steps.await { binding.primaryButton.takeIf { it.isEnabled && it.isShown } })
        val ask = steps.await { screen.supportFragmentManager.fragments.filterIsInstance<NewConfirmationDialog>().firstOrNull { it.dialog?.isShowing == true } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        steps.tap(ask.dialog!!.findViewById(steps.id(screen, "button_accept")))
        val sent = steps.await { backend.area(OrderFlowStandIn::class.java).storeInstructions.values.firstOrNull() }
        assertEquals(listOf(order.id, "Enter by the side door on Calle 5", "Counter at the back, ask for the courier shelf"),
            listOf("order_id", "pickup_instructions", "shopper_meeting_point").map { sent.get(it).asString })
    }

    @Test
    fun routeDetailAndRejection() {
        val order = takeOrder()
        // The back office adds a second order to the courier's bundle (as OrdersTest's cross selling): the bundle has a
        // planned route, and home's toolbar offers its detail.
        val added = backend.area(OrdersStandIn::class.java).assignCrossSelling("5512345678")
        Robolectric.setupService(CourierFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage.Builder("courier@fcm.googleapis.com")
            .setData(mapOf("type" to "cross_selling_assignment", "order_ids" to "$added-MXN")).build())
        val routeDetail = home.findViewById<View>(steps.id(home, "textView_route_detail"))
        steps.await { orders.getOrderById(added) != null && routeDetail.isShown }
        fun openRoute(): Pair<RouteDetailActivity, RouteDetailBindingBase> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            steps.tap(routeDetail)
            val screen = steps.start(steps.await { shadowOf(home).nextStartedActivity?.takeIf { it.component?.className == RouteDetailActivity::class.java.name } },
                RouteDetailActivity::class.java)
            return screen to DataBindingUtil.getBinding(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        }

        // The courier follows the planned route: the store of the order, the second store, then each drop-off.
        val (planned, plan) = openRoute()
        steps.await { plan.routeStepsRecycler.childCount == 4 }
        steps.tap(plan.radioButton2)
        steps.tap(steps.await { plan.buttonLayout.takeIf { it.isEnabled } })
        steps.await { planned.isFinishing }

        // Later the courier changes it: to go to the second store first, a point is picked, then the reason.
        val (change, binding) = openRoute()
        steps.tap(steps.await { binding.radioButton1.takeIf { it.isShown } })
        val next = steps.await { binding.nextStepsRecycler.takeIf { it.isShown && it.childCount == 1 } }
        // Without a point picked the change can't be sent.
        assertFalse(binding.buttonLayout.isEnabled)
        steps.tap(next.getChildAt(0))
        steps.tap(steps.await { binding.buttonLayout.takeIf { it.isEnabled } })
        val selector = steps.await { change.supportFragmentManager.fragments.filterIsInstance<RouteRejectionReasonSelectorFragment>().firstOrNull { it.isVisible } }
        val reasons = steps.await { selector.requireView().findViewById<RecyclerView>(steps.id(change, "recyclerView_register_options")).takeIf { it.childCount == 3 } }
        steps.tap(views(reasons.getChildAt(1)).filterIsInstance<RadioButton>().single())
        steps.tap(selector.requireView().findViewById(steps.id(change, "button_accept")))
        // The reason reaches the stand-in (feedback, then discipline), and the screen hands home the order to go to.
        steps.await { change.isFinishing }
        assertEquals(added, shadowOf(change).resultIntent.getStringExtra("order_id"))
        val sent = backend.area(OrderFlowStandIn::class.java).routeRejections["5512345678"]!!.single()
        assertEquals(listOf("52", order.id, "true"), listOf(sent["feedback"].asJsonObject["reason_id"].asString,
            sent["feedback"].asJsonObject["order_id"].asString, sent["discipline"].asString))
    }

    @Test
    @Config(qualifiers = "h900dp") // a phone's height: the card, below the timeline, shows whole
    fun safePlaceCard() {
        val order = takeOrder("3002400001")
        arriveAtClient(order)
        // At the door, the undelivered flow's card tells how to leave the order in a safe place (a Compose card in home's
        // window, drawn with the timeline beside it).
        val flow = steps.await { home.supportFragmentManager.fragments.filterIsInstance<HomeUndeliveredFlowFragment>().firstOrNull { it.isVisible } }
        val card = views(flow.requireView()).filterIsInstance<TypeDeliveryItemCompose>().single()
        val texts = { nodes(card).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() } }
        steps.await { listOf(R.string.new_delivery_step_safe_place, R.string.new_delivery_step_detail).all { home.getString(it) in texts() } }
        assertTrue(texts().containsAll(listOf(order.id, order.address.address)))
        // Finishing the delivery opens the safe place's steps for the order.
        val finish = flow.requireView().findViewById<View>(steps.id(home, "actionButton"))
        steps.tap(steps.await { finish.takeIf { it.isShown && it.isEnabled } })
        val safePlace = steps.await { shadowOf(home).nextStartedActivity?.takeIf { it.component?.className == SafePlaceActivity::class.java.name } }
        assertEquals(order.id, safePlace.getStringExtra("ORDER_ID"))
        assertEquals(order.address.address, safePlace.getStringExtra("address"))

        // The safe place's tips, then its camera: the device's camera gives the app's camera view its frame.
        ShadowEnvironment.setExternalStorageState(File(Environment.DIRECTORY_PICTURES), Environment.MEDIA_UNKNOWN)
        val screen = steps.start(safePlace, SafePlaceActivity::class.java)
        val binding = DataBindingUtil.getBinding<SafePlacePhotoBinding>(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        steps.tap(steps.await { screen.findViewById<View>(steps.id(screen, "buttonNextStep"))?.takeIf { it.isShown } })
        steps.tap(steps.await { screen.findViewById<View>(steps.id(screen, "button_after"))?.takeIf { it.isShown } })
        val surface = views(screen.window.decorView).filterIsInstance<SurfaceView>().single()
        steps.await { shadowOf(surface).fakeSurfaceHolder.callbacks.forEach { it.surfaceCreated(surface.holder) }; ActivationTest.previewing }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        steps.tap(steps.await { binding.buttonTake.takeIf { it.isShown } })
        steps.tap(steps.await { binding.buttonConfirmPhoto.takeIf { it.isShown } })
        // Then what the courier says of the place; sent, the photo is uploaded and the stand-in keeps the safe place.
        val description = binding.layoutPhotoDescription
        steps.await { description.editTextDescription.isShown }
        // Sent with nothing said of the place, the screen asks for it and stays.
        steps.tap(description.buttonConfirmDelivery)
        steps.await { home.getString(R.string.error_empty_fields) in views(screen.window.decorView).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() } }
        assertFalse(screen.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        steps.type(description.editTextDescription, "Left with the doorman, in the lobby")
        steps.tap(steps.await { description.buttonConfirmDelivery.takeIf { it.isEnabled } })
        steps.await { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The stand-in keeps the safe place: its step at the door is done.
        val prefs = PrefsManager.getInstance()
        val call = java.net.URL(prefs.getString(UserPreferenceKeys.tertiaryRegistryKey) + "api/cns-gateway-ms/points/undelivered-flow/" + order.id).openConnection()
        call.setRequestProperty("Authorization", "Bearer " + prefs.getString(UserPreferenceKeys.accessTokenKey))
        assertTrue(call.getInputStream().use { it.reader().readText() }.contains("{\"type\":\"safe_delivery\",\"status\":\"done\""))
        // Back at home the flow moves the order on: the client's signature for this order, which stays at the door.
        giveResult(home, safePlace, Activity.RESULT_OK, shadowOf(screen).resultIntent)
        val sign = steps.await { shadowOf(home).nextStartedActivity?.takeIf { it.component?.className == DrawSignActivity::class.java.name } }
        assertEquals(order.id, sign.getStringExtra("order_id"))
        assertEquals("arrive", orders.getOrderById(order.id)?.state)
    }

    @Test
    @Config(qualifiers = "h1100dp") // a tall phone: the card's last link shows
    fun safePlaceExamples() {
        // The examples' illustrations are at the placeholder address the app names; the host's image loader fails
        // them, as a phone without network would, and the sheet keeps its own picture.
        val order = takeOrder("3002400001")
        arriveAtClient(order)
        Glide.get(home).registry.replace(GlideUrl::class.java, InputStream::class.java, NoNetworkImages())
        // At the door, the undelivered flow's card links to examples of safe places: a sheet with four of them.
        val flow = steps.await { home.supportFragmentManager.fragments.filterIsInstance<HomeUndeliveredFlowFragment>().firstOrNull { it.isVisible } }
        val card = views(flow.requireView()).filterIsInstance<TypeDeliveryItemCompose>().single()
        steps.await { home.getString(R.string.new_delivery_step_example_safe_point) in nodes(card).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() } }
        assertTrue(tapText(card, home.getString(R.string.new_delivery_step_example_safe_point)))
        val sheet = steps.await { flow.childFragmentManager.fragments.filterIsInstance<SafePlaceDialog>().firstOrNull { it.dialog?.isShowing == true } }.dialog!!
        val text = { name: String -> sheet.findViewById<TextView>(steps.id(home, name)).takeIf { it.isShown }?.text?.toString() }
        assertEquals(listOf(R.string.copy_safe_place_first_instruction_option_1, R.string.copy_safe_place_second_instruction_option_1_3).map { home.getString(it) },
            listOf(text("textViewFirstTitle"), text("textViewSecondTitle")))
        // The fourth example: its instruction with its detail, and its second instruction.
        steps.tap(sheet.findViewById(steps.id(home, "fourth_radio_button")))
        assertEquals(listOf(home.getString(R.string.copy_safe_place_first_instruction_option_4) + "\n" + home.getString(R.string.copy_safe_place_first_sub_instruction_option_4),
            home.getString(R.string.copy_safe_place_second_instruction_option_4)), listOf(text("textViewFirstTitle"), text("textViewSecondTitle")))
        // The second has no second instruction.
        steps.tap(sheet.findViewById(steps.id(home, "second_radio_button")))
        assertEquals(null, text("textViewSecondTitle"))
        steps.tap(sheet.findViewById(steps.id(home, "button_understood")))
        steps.await { flow.childFragmentManager.fragments.none { it is SafePlaceDialog } }
    }

    /** The host's image loading without network: every download fails. */
    class NoNetworkImages : ModelLoaderFactory<GlideUrl, InputStream> {
        override fun build(factory: MultiModelLoaderFactory) = object : ModelLoader<GlideUrl, InputStream> {
            override fun buildLoadData(model: GlideUrl, width: Int, height: Int, options: Options) = ModelLoader.LoadData(model, object : DataFetcher<InputStream> {
                override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) = callback.onLoadFailed(java.io.IOException("no network"))
                override fun cleanup() {}
                override fun cancel() {}
                override fun getDataClass() = InputStream::class.java
                override fun getDataSource() = DataSource.REMOTE
            })
            override fun handles(model: GlideUrl) = true
        }
        override fun teardown() {}
    }

    /** Like a device, the host has a camera app that takes photos for other apps. */
    private fun installCamera() {
        val camera = ComponentName("com.android.camera", "com.android.camera.CaptureActivity")
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        pm.addActivityIfNotPresent(camera)
        pm.addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }

    /** The device's map apps (installed on a phone; none on the host): Google Maps and Waze, each opening geo links. */
    internal fun installMapApps() {
        val app = RuntimeEnvironment.getApplication()
        val pm = shadowOf(app.packageManager)
        for ((pkg, label) in listOf("com.google.android.apps.maps" to "Maps", "com.waze" to "Waze")) {
            val component = ComponentName(pkg, "$pkg.MapActivity")
            pm.installPackage(PackageInfo().apply {
                packageName = pkg
                applicationInfo = ApplicationInfo().apply { packageName = pkg; name = "$pkg.App"; nonLocalizedLabel = label }
            })
            pm.addActivityIfNotPresent(component)
            pm.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("geo"); addDataScheme("google.navigation") })
        }
    }

    /** Takes the offer as OrderOfferTest does (signed in as [phone], else as LoginTest); gives the taken order, with [home] the screen that holds it. */
    internal fun takeOrder(phone: String? = null): Order {
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(a: Activity, b: Bundle?) { if (a is HomeMapActivity && !::home.isInitialized) home = a }
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
            override fun onActivityDestroyed(a: Activity) {}
        })
        OrderOfferTest().also { offer = it }.offerThenAccept(phone)
        while (shadowOf(home).nextStartedActivity != null) Unit // the offer screen, already followed
        return ValvavanApplication.instance.appComponent.orderProvider.getIncomingOrders().activeOrders.single()
    }

    @Test
    fun rateAfterDelivery() {
        val order = takeOrder()
        arriveAtClient(order)
        swipe()
        val request = steps.awaitNext(home)
        signAndSend(request, steps.start(request, DrawSignActivity::class.java))
        // Delivered, the app shows that for two seconds and then asks to rate the restaurant.
        val store = steps.await { ratingDialog(home.getString(R.string.rating_restaurant_title)) }
        val submit = store.dialog!!.findViewById<View>(steps.id(home, "button_send"))
        val stars = clickable(store) { true }
        assertEquals(5, stars.size)
        click(stars[4])
        // Five stars offer the good reasons; sending waits for one to be picked.
        val reasons = steps.await { reasons(store).takeIf { it.isNotEmpty() } }
        assertEquals(listOf("The order was ready on time", "Friendly staff"), reasons)
        assertFalse(submit.isEnabled)
        click(clickable(store) { SemanticsProperties.ToggleableState in it.config }[reasons.indexOf("Friendly staff")])
        // Four stars offer the same reasons, the picked one still checked: a second pick sends both.
        click(stars[3])
        click(clickable(store) { SemanticsProperties.ToggleableState in it.config }[reasons.indexOf("The order was ready on time")])
        steps.tap(steps.await { submit.takeIf { it.isEnabled } })
        // The stand-in takes the rating (only then comes the client's), which is closed without rating.
        val user = steps.await { ratingDialog(home.getString(R.string.rating_user_title)) }
        val rating = backend.area(OrderFlowStandIn::class.java).closed.values.firstNotNullOf { it[order.id] }["restaurant_rating"].asJsonObject
        assertEquals(listOf(11, 12), rating["reason_ids"].asJsonArray.map { it.asInt }.sorted())
        steps.tap(user.dialog!!.findViewById<View>(steps.id(home, "imageView_close")))
        steps.await { home.supportFragmentManager.fragments.none { it is RatingGeneralDialog } }
    }

    @Test
    fun paymentFailedPush() {
        val order = takeOrder()
        // The payment at the store is rejected: the push Firebase delivers opens the failed-payment screen.
        val push = RemoteMessage.Builder("courier@fcm.googleapis.com").setData(mapOf("type" to "skPaymentNotificationV2",
            "alert" to "Payment rejected", "order_id" to order.id, "payment_method" to "CC", "dispersion_status" to "REJECTED")).build()
        Robolectric.setupService(CourierFirebaseMessagingService::class.java).onMessageReceived(push)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val failed = steps.start(steps.await { app.nextStartedActivity?.takeIf { it.component?.className == PaymentFailedDialog::class.java.name } }, PaymentFailedDialog::class.java)
        val subtitle = failed.findViewById<TextView>(steps.id(failed, "payment_method")).text.toString()
        assertEquals(failed.getString(R.string.payment_failed_retry_again), subtitle)
        // Trying another payment method takes the courier back home to the order.
        val retry = failed.findViewById<TextView>(steps.id(failed, "button_payment_failed_action"))
        assertEquals(failed.getString(R.string.checkout_try_with_another_payment_method), retry.text.toString())
        steps.tap(retry)
        assertTrue(failed.isFinishing)
        assertEquals(HomeMapActivity::class.java.name, steps.awaitNext(failed).component?.className)
    }

    @Test
    @Config(shadows = [HomeTest.DeviceLocation::class, FinancesTest.SplitService::class, FinancesTest.DeviceMessagingToken::class])
    fun closedOrderEarningsAndDebt() {
        FinancesTest.SplitService.treatments.clear()
        FinancesTest.SplitService.treatments["debt_flow_enabled"] = """{"debt_flow_enabled":true}"""
        val order = takeOrder()
        // Handed the order at the store, the courier is on the route when the client cancels it and Firebase delivers the push.
        swipe()
        checkIn(order.inStoreCode!!)
        steps.await { orders.getOrderById(order.id)?.state == "in_store" }
        swipeTo(order, "on_the_route")
        backend.area(OrdersStandIn::class.java).cancel("5512345678", "canceledByApplicationUser")
        val push = RemoteMessage.Builder("courier@fcm.googleapis.com").setData(mapOf("type" to "canceledByApplicationUser",
            "alert" to "The client canceled the order", "order_id" to order.id)).build()
        Robolectric.setupService(CourierFirebaseMessagingService::class.java).onMessageReceived(push)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val debtFlow = steps.start(steps.await { app.nextStartedActivity?.takeIf { it.component?.className == DebtFlowDialog::class.java.name } }, DebtFlowDialog::class.java)

        // The canceled order was the courier's last: once understood, its earnings and debt as the stand-in computed them.
        click(steps.await { nodes(debtFlow.window.decorView).singleOrNull { SemanticsActions.OnClick in it.config } })
        val info = steps.start(steps.awaitNext(debtFlow), EarningsAndDebtOrderInformationActivity::class.java)
        steps.await { debtFlow.isFinishing }
        val text = { name: String -> info.findViewById<TextView>(steps.id(info, name)).text.toString() }
        assertEquals(listOf(35.0.formattedEur(), 35.0.formattedEur(), 0.0.formattedEur(), info.getString(R.string.earnings_and_debt_out_of, 0, 1)),
            listOf("textViewTotal", "textViewEffort", "textViewTip", "textViewOrders").map(text))
        // The courier holds the products: accepting shows the debt to return them.
        steps.tap(info.findViewById(steps.id(info, "buttonAccept")))
        val detail = steps.await { info.supportFragmentManager.fragments.filterIsInstance<EarningsAndDebtOrderDetailFragment>().firstOrNull { it.isVisible } }
        val shown = steps.await { nodes(detail.requireView()).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }.takeIf { it.isNotEmpty() } }
        assertTrue(shown.toString(), shown.any { order.id in it } && shown.any { "Store " + order.id in it })
    }

    @Test
    fun closedOrderInformation() {
        // A personal shopper (the stand-in's 3002000004) delivers the taken order, whose client raised the tip to 15.
        val order = takeOrder("3002000004")
        backend.area(OrdersStandIn::class.java).changeTip("3002000004", 15.0)
        arriveAtClient(order)
        swipe()
        val request = steps.awaitNext(home)
        signAndSend(request, steps.start(request, DrawSignActivity::class.java))

        // Their order history (by its link) lists the finished order; its row opens what the order earned them.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).clearNextStartedActivities()
        val splash = link("canceled_orders")
        val history = steps.start(steps.awaitNext(splash), OrderHistoryActivity::class.java)
        val finished = steps.await {
            (history.supportFragmentManager.fragments.filterIsInstance<OrdersHistoryFragment>().firstOrNull { it.arguments?.getInt("type_orders") == 0 }
                ?.view as? RecyclerView)?.takeIf { it.childCount > 0 }
        }
        steps.tap(finished.getChildAt(0))
        val info = steps.start(steps.awaitNext(history), ClosedOrderInformationActivity::class.java)

        // The total the stand-in computed (the bundle's 35 and the tip), and, seen more, its parts.
        val list = info.findViewById<RecyclerView>(steps.id(info, "recycler_view_earnings"))
        steps.await { list.childCount == 2 }
        val shown = { views(list).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() } }
        assertEquals(50.0.formatPrice(), shown().first())
        steps.tap(list.findViewById(steps.id(info, "layoutSeeMore")))
        assertEquals(listOf(50.0.formatPrice(), info.getString(R.string.closed_order_information_see_less), info.getString(R.string.order_total_earning), 35.0.formatPrice(),
            info.getString(R.string.finances_fees), 0.0.formatPrice(), info.getString(R.string.finances_tip), 15.0.formatPrice()), shown())
        steps.tap(info.findViewById(steps.id(info, "button_accept")))
        assertEquals(order.id, shadowOf(info).resultIntent.getParcelableExtra<Order>("key_order")!!.id)
    }

    @Test
    fun checkoutProducts() {
        val order = takeOrder()
        swipe()
        checkIn(order.inStoreCode!!)
        steps.await { orders.getOrderById(order.id)?.state == "in_store" }
        swipeTo(order, "on_the_route")
        // On the route, the step's "address and order detail" link opens nothing yet: home says the order can't change now.
        shadowOf(home).clearNextStartedActivities()
        steps.tap(orderDetailLink())
        steps.await { home.getString(R.string.copy_error_location_change_state) in views(home.window.decorView).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() } }
        assertEquals(null, shadowOf(home).nextStartedActivity)
        // At the client's door the link opens the order's checkout: its products.
        swipeTo(order, "arrive")
        steps.tap(orderDetailLink())
        val open = steps.awaitNext(home)
        assertEquals(order.id, open.getStringExtra("CHECKOUT_ORDER_ID_SELECTED"))
        val checkout = steps.start(open, CheckoutProductsActivity::class.java)
        val binding = DataBindingUtil.getBinding<ActivityCheckoutProductsBinding>(checkout.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        val names = order.products.map { it.name }
        steps.await { views(binding.recyclerView).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }.takeIf { it.containsAll(names) } }
        // The courier goes to pay: the screen hands the order back to the flow.
        steps.tap(binding.buttonPay)
        steps.await { checkout.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(checkout).resultCode)
    }

    @Test
    fun productsRevision() {
        // The stand-in's 3002040003 carries a cashless market order (no check-in code) with bananas, weighed but not confirmed.
        val order = takeOrder("3002040003")
        swipeTo(order, "in_store")
        swipeTo(order, "on_the_route")
        swipeTo(order, "arrive")
        // At the door the order-detail link opens the revision of the weighed products in place of the checkout.
        shadowOf(home).clearNextStartedActivities()
        steps.tap(orderDetailLink())
        val revision = steps.start(steps.awaitNext(home), ProductsRevisionActivity::class.java)
        val view = { name: String -> revision.findViewById<View>(steps.id(revision, name)) }
        steps.await { (view("textviewReportProductWeightName") as View?)?.takeIf { it.isShown && (it as TextView).text.toString() == "Bananas" } }
        // Until the bananas' weight is confirmed, the products can't be verified.
        val verified = view("button_products_verified")
        assertFalse(verified.isEnabled)
        steps.type(view("editTextConfirmWeight"), "1200")
        steps.tap(steps.await { view("buttonReportProductWeightConfirm").takeIf { it.isEnabled } })
        steps.await { verified.takeIf { it.isEnabled } }
        val kept = backend.area(PickingStandIn::class.java).orderOf("3002040003")
        assertEquals(1200.0, kept.getAsJsonArray("products")[0].asJsonObject["weight_units"].asDouble, 0.0)
        // Two bags, and the products are verified: the stand-in keeps the bags and the screen closes.
        val plus = views(view("bagsQuantityView")).filterIsInstance<Button>().single { it.text.toString() == "+" }
        steps.tap(plus)
        steps.tap(plus)
        steps.tap(verified)
        steps.await { revision.isFinishing }
        assertEquals(2, kept["requested_bags"].asInt)
        // With the weight's price confirmed, the link now opens the order's checkout.
        steps.tap(orderDetailLink())
        assertEquals(order.id, steps.awaitNext(home).getStringExtra("CHECKOUT_ORDER_ID_SELECTED"))
    }

    @Test
    fun ccpNoAnswerRegistry() {
        // The stand-in's 3002040004 carries a call-center order whose store did not answer (ccp_no_answer), paid at the store.
        val order = takeOrder("3002040004")
        swipeTo(order, "in_store")
        // In the store, home's step offers the store's registry.
        val flow = steps.await { home.supportFragmentManager.fragments.filterIsInstance<HomeNewOrderFlowFragment>().firstOrNull { it.isVisible } }
        val list = flow.requireView().findViewById<RecyclerView>(steps.id(home, "buttonList"))
        val row = steps.await {
            (0 until list.adapter!!.itemCount).firstNotNullOfOrNull { position ->
                list.scrollToPosition(position)
                shadowOf(Looper.getMainLooper()).idle()
                views(list).firstOrNull { it.isShown && it.id == steps.id(home, "paramTextView2") } // the row's noAnswerText
            }
        }
        shadowOf(home).clearNextStartedActivities()
        steps.tap(row)
        val registry = steps.start(steps.awaitNext(home), CcpNoAnswerRegistryActivity::class.java)
        assertEquals(order.id, registry.intent.getStringExtra("order_id"))
        val toolbar = DataBindingUtil.getBinding<ActivityCcpNoAnswerRegistryBinding>(registry.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.layoutToolbar.toolbar
        // The registry opens for the order at its first step; its button starts the store's data.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(toolbar.isShown && !registry.isFinishing)
        val content = registry.findViewById<ViewGroup>(android.R.id.content)
        val field = views(content).filterIsInstance<EditText>().single()
        val confirm = views(content).filterIsInstance<Button>().single()
        assertEquals(home.getString(R.string.copy_ccp_no_answer_start), confirm.text.toString())
        steps.tap(confirm)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        // The store's address: with the field empty, confirm stays off; typed, it reaches the view model and confirm takes it.
        assertEquals(home.getString(R.string.copy_ccp_no_answer_confirm), confirm.text.toString())
        assertFalse(confirm.isEnabled)
        // The address takes a text keyboard.
        assertEquals(InputType.TYPE_CLASS_TEXT, field.inputType and InputType.TYPE_MASK_CLASS)
        steps.type(field, "Av. Reforma 222, local 3")
        shadowOf(Looper.getMainLooper()).idle()
        steps.tap(confirm)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        // Then the store's phone, typed as a phone number in place of the address.
        assertEquals(InputType.TYPE_CLASS_PHONE, field.inputType)
        steps.type(field, "5552223344")
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(registry).clearNextStartedActivities()
        steps.tap(confirm)
        // Then a photo of the store's hours: the device's camera gives the app's camera view its frame.
        val cameraOpen = steps.awaitNext(registry)
        PickingTest.takePhoto(steps, registry, cameraOpen)
        // The photo uploaded, the store's data is sent and the registry closes; the stand-in keeps it for the order.
        steps.await { registry.isFinishing }
        val sent = backend.area(OrderFlowStandIn::class.java).noAnswerRegistries[order.id]!!
        assertEquals(listOf("Av. Reforma 222, local 3", "5552223344"), listOf("address", "phone").map { sent[it].asString })
        assertTrue(sent.getAsJsonArray("evidences").single().asJsonObject["url"].asString.endsWith(".jpg"))
    }

    /** The "address and order detail" link of home's order step. */
    private fun orderDetailLink(): View = stepLink(home.getString(R.string.delivery_step_address_and_order_detail))

    /** The link [detail] of home's order step (scrolled through the step's list until it shows). */
    private fun stepLink(detail: String): View {
        val flow = steps.await { home.supportFragmentManager.fragments.filterIsInstance<HomeNewOrderFlowFragment>().firstOrNull { it.isVisible } }
        val list = flow.requireView().findViewById<RecyclerView>(steps.id(home, "buttonList"))
        return steps.await {
            (0 until list.adapter!!.itemCount).firstNotNullOfOrNull { position ->
                list.scrollToPosition(position)
                shadowOf(Looper.getMainLooper()).idle()
                views(list).firstOrNull { it.isShown && (it as? TextView)?.text?.toString() == detail }
            }
        }
    }

    /** The semantics nodes of the Compose parts under [root]. */
    internal fun nodes(root: View): List<SemanticsNode> =
        views(root).filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    /** Moves the taken order to the client's door: checked in at the store, handed over, arrived. */
    internal fun arriveAtClient(order: Order) {
        swipe()
        checkIn(order.inStoreCode!!)
        steps.await { orders.getOrderById(order.id)?.state == "in_store" }
        swipeTo(order, "on_the_route")
        swipeTo(order, "arrive")
    }

    /** The client signs on the pad of [sign] (a finger's strokes) and the courier sends it; gives the closed order, handed back to [from]. */
    internal fun signAndSend(request: Intent, sign: DrawSignActivity, from: Activity = home): Order {
        drawStroke(sign.findViewById<PaintView>(steps.id(sign, "paintView_sign")))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        steps.tap(sign.findViewById(steps.id(sign, "button_close_order")))
        steps.await { sign.isFinishing }
        giveResult(from, request, Activity.RESULT_OK, shadowOf(sign).resultIntent)
        return shadowOf(sign).resultIntent.getParcelableExtra<Order>("key_order")!!
    }

    private fun ratingDialog(title: String) = home.supportFragmentManager.fragments.filterIsInstance<RatingGeneralDialog>()
        .firstOrNull { it.dialog?.isShowing == true && it.dialog!!.findViewById<TextView>(steps.id(home, "textview_title")).text.toString() == title }

    /** The nodes a tap acts on in the Compose parts of [dialog] that [filter] picks, in order. */
    private fun clickable(dialog: DialogFragment, filter: (SemanticsNode) -> Boolean): List<SemanticsNode> =
        views(dialog.dialog!!.window!!.decorView).filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .filter { SemanticsActions.OnClick in it.config && filter(it) }

    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    /** The reasons the rating [dialog] offers (the texts of its option rows, after the list's title). */
    private fun reasons(dialog: DialogFragment) = views(dialog.dialog!!.findViewById(steps.id(home, "optionsList")))
        .filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.drop(1)

    /** Swipes home's order button to its end, as the courier does to move the order on (the button takes one swipe a second). */
    internal fun swipe() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        swipeToEnd(steps.await { views(home.window.decorView).filterIsInstance<OrderSwipeButton>().firstOrNull { it.isShown } })
    }

    /** Swipes the step on, until the app holds the [order] in the [state] the stand-in moved it to. */
    internal fun swipeTo(order: Order, state: String) {
        swipe()
        steps.await { orders.getOrderById(order.id)?.state == state }
    }

    /** A device's package manager: with several apps for a link and none chosen as default, the system's chooser resolves it. */
    @Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
    class NoDefaultMapApp : ShadowApplicationPackageManager() {
        @Implementation
        override fun resolveActivity(intent: Intent, flags: Int): ResolveInfo? =
            if (queryIntentActivities(intent, flags).size > 1) ResolveInfo().apply {
                activityInfo = ActivityInfo().apply {
                    packageName = "android"
                    name = "com.android.internal.app.ResolverActivity"
                    applicationInfo = ApplicationInfo().apply { packageName = "android"; name = "android.app.Application" }
                }
            } else super.resolveActivity(intent, flags)
    }

    /** Types [code] in the store check-in dialog that home shows. */
    internal fun checkIn(code: String): DialogCheckPinView {
        val dialog = steps.await { home.supportFragmentManager.fragments.filterIsInstance<DialogCheckPinView>().firstOrNull { it.dialog?.isShowing == true } }
        steps.type(views(dialog.dialog!!.window!!.decorView).filterIsInstance<PinView>().single { it.isShown }, code)
        return dialog
    }

    private fun shownTexts(): List<String> =
        views(home.findViewById(steps.id(home, "layers_container"))).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }

    internal fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}
