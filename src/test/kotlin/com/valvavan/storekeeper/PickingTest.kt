package com.valvavan.storekeeper

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.activities.SeekerActivity
import com.valvavan.rennenia.ui.activities.ConfirmProductActivity
import com.valvavan.rennenia.ui.activities.ConfirmWeightProductActivity
import com.valvavan.rennenia.ui.activities.AddManuallyProductActivity
import com.valvavan.rennenia.databinding.ActivityAddManuallyProductBinding
import com.valvavan.rennenia.ui.activities.ConfirmCameraActivity
import unnamed.ConfirmCameraBinding
import android.os.Environment
import android.view.SurfaceView
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import unnamed.ConfirmWeightProductBaseBinding
import com.valvavan.rennenia.ui.activities.scan.FlowProductActivity
import com.valvavan.storekeeper.stub.PickingStandIn
import com.valvavan.rennenia.ui.activities.scan.ScanProductActivity
import com.valvavan.rennenia.ui.dialogs.ConfirmationScannedProductDialog
import com.rennenia.scanner.ScanditScannerView
import com.scandit.datacapture.barcode.capture.BarcodeCapture
import com.scandit.datacapture.barcode.data.Symbology
import com.valvavan.rennenia.ui.activities.picking.PickingProductDetailActivity
import androidx.appcompat.widget.SearchView
import com.valvavan.rennenia.ui.fragments.order.PickingOrderFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import androidx.databinding.DataBindingUtil
import com.valvavan.rennenia.databinding.FragmentPickingProductsBinding
import unnamed.PriceFormatter
import unnamed.ErrorMessageResolver
import unnamed.ActivityRefundBinding
import com.valvavan.rennenia.ui.activities.picking.RemovedProductActivity
import com.valvavan.rennenia.ui.activities.RefundActivity
import com.valvavan.rennenia.ui.activities.ProductSubstitutionActivity
import com.google.firebase.messaging.RemoteMessage
import com.valvavan.rennenia.services.CourierFirebaseMessagingService
import com.valvavan.rennenia.ui.dialogs.PriceDifferenceReportedDialog
import com.valvavan.rennenia.ui.activities.picking.PriceDifferenceActivity
import org.robolectric.RuntimeEnvironment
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
@Config(shadows = [HomeTest.DeviceLocation::class, ActivationTest.DeviceCamera::class])
class PickingTest {
    private val flow = OrderFlowTest()
    private val steps get() = flow.offer.steps
    private val home get() = flow.home
    private val orders get() = ValvavanApplication.instance.appComponent.orderManager

    @Before
    fun device() = flow.device()

    @Test
    fun pickingList() {
        inStore()
        val list = productList()
        // The products to pick, grouped by the store's categories in aisle order.
        assertEquals(listOf("Greek yogurt 500 g", "Whole milk 1 L", "Bananas", "White rice 1 kg"), steps.await { productNames(list).takeIf { it.size == 4 } })
        assertEquals("4 ${home.getString(R.string.to_do_item_list)}", tab(list, "toDoTab").text.toString())
        // The courier opens a product and marks it found: the stand-in picks it, and it leaves the products to do.
        steps.tap(rows(list).first())
        val detail = steps.start(steps.awaitNext(home), PickingProductDetailActivity::class.java)
        assertTrue("Greek yogurt 500 g" in steps.await { shown(detail.window.decorView).takeIf { "Greek yogurt 500 g" in it } })
        steps.tap(detail.binding.confirmButton)
        steps.await { detail.isFinishing }
        assertEquals("done", product("Greek yogurt 500 g")["picking_state"].asString)
        steps.await { productNames(list).takeIf { it == listOf("Whole milk 1 L", "Bananas", "White rice 1 kg") } }
        assertEquals("1 ${home.getString(R.string.picking_tab_done)}", tab(list, "doneTab").text.toString())
        // The done tab lists it.
        steps.tap(tab(list, "doneTab"))
        steps.await { productNames(list).takeIf { it == listOf("Greek yogurt 500 g") } }
    }

    @Test
    fun productSearch() {
        inStore()
        val list = productList()
        // The list's last row adds a product: it opens the store's product search.
        steps.await { list.childCount > 0 }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        steps.tap(steps.await { clickableWithText(list, home.getString(R.string.copy_add_picking_product)) })
        val open = steps.awaitNext(home)
        val seeker = steps.start(open, SeekerActivity::class.java)
        val search = seeker.findViewById<SearchView>(steps.id(seeker, "searchView"))
        val results = seeker.findViewById<RecyclerView>(steps.id(seeker, "recyclerView"))
        // A name the store doesn't sell finds nothing: only the "not found" row shows.
        search.setQuery("caviar", true)
        steps.await { shown(results).takeIf { home.getString(R.string.copy_substitution_seeker_product_not_found) in it } }
        assertTrue(views(results).none { it.id == steps.id(seeker, "nameText") && it.isShown })
        // The clear button empties the search field.
        steps.tap(seeker.findViewById(steps.id(seeker, "clearButton")))
        assertEquals("", search.query.toString())
        // Typing suggests the store's products whose names match; searching lists them with their prices.
        search.setQuery("rice", false)
        assertEquals(listOf("White rice 1 kg", "Brown rice 1 kg"), steps.await { shown(results).filter { "rice" in it }.takeIf { it.size == 2 } })
        search.setQuery("rice", true)
        steps.await { shown(results).takeIf { it.containsAll(listOf("White rice 1 kg", "Brown rice 1 kg", PriceFormatter.format(36.0))) } }
        steps.tap(steps.await { clickableWithText(results, "Brown rice 1 kg") })
        steps.await { seeker.isFinishing }
        giveResult(home, open, Activity.RESULT_OK, shadowOf(seeker).resultIntent)
        // Home has the product's price confirmed, then its units, and the stand-in adds it to the order, picked.
        val confirm = steps.start(steps.awaitNext(home), ConfirmProductActivity::class.java)
        assertTrue(shown(confirm.window.decorView).any { "Brown rice 1 kg" in it })
        steps.tap(confirm.findViewById(steps.id(confirm, "button_confirm_product")))
        val flowProduct = steps.start(steps.awaitNext(confirm), FlowProductActivity::class.java)
        steps.type(views(flowProduct.window.decorView).filterIsInstance<EditText>().single { it.isShown }, "2")
        steps.tap(steps.await { views(flowProduct.window.decorView).filterIsInstance<Button>().single { it.isShown }.takeIf { it.isEnabled } })
        steps.await { flowProduct.isFinishing }
        val added = product("Brown rice 1 kg")
        assertEquals(listOf("2", "72.00", "done"), listOf("quantity", "total_price", "picking_state").map { added[it].asString })
        steps.tap(tab(list, "doneTab"))
        steps.await { productNames(list).takeIf { it == listOf("Brown rice 1 kg") } }
    }

    @Test
    fun barcodeScan() {
        inStore()
        val list = productList()
        // Milk must be scanned: marking it found opens the scanner.
        steps.tap(steps.await { rowOf(list, "Whole milk 1 L") })
        val detail = steps.start(steps.awaitNext(home), PickingProductDetailActivity::class.java)
        steps.await { "Whole milk 1 L" in shown(detail.window.decorView) }
        steps.tap(detail.binding.confirmButton)
        val open = steps.awaitNext(detail)
        val scan = steps.start(open, ScanProductActivity::class.java)
        assertTrue("Whole milk 1 L" in steps.await { shown(scan.window.decorView).takeIf { "Whole milk 1 L" in it } })
        // A code the store doesn't know: the scanner says so and offers to go on by hand.
        scanCode(scan, "0000000000000")
        steps.await { scan.findViewById<View>(steps.id(scan, "primaryButton")).isShown }
        assertTrue(picking().scansOf(PICKER).isEmpty())
        // Another product's code: the scanner shows which product that is, beside the one to pick.
        scanCode(scan, "7501055310012")
        val other = steps.await { scan.supportFragmentManager.fragments.filterIsInstance<ConfirmationScannedProductDialog>().firstOrNull { it.dialog?.isShowing == true } }
        assertTrue(shown(other.dialog!!.window!!.decorView).containsAll(listOf("Whole milk 1 L", "Greek yogurt 500 g")))
        other.dismiss()
        // The milk's code confirms it: the stand-in hears of the scan, and the product is picked.
        scanCode(scan, "7501055300075")
        steps.await { scan.isFinishing }
        giveResult(detail, open, Activity.RESULT_OK, shadowOf(scan).resultIntent)
        steps.await { product("Whole milk 1 L")["picking_state"].asString == "done" }
        assertEquals(listOf("90000" to "7501055300075"), steps.await { picking().scansOf(PICKER).takeIf { it.isNotEmpty() } }.map { it["product_id"].asString to it["ean"].asString })
        steps.await { productNames(list).takeIf { "Whole milk 1 L" !in it && it.size == 3 } }
    }

    @Test
    fun productWeight() {
        inStore()
        val list = productList()
        // Bananas sell by weight: marking them found asks what they weigh.
        steps.tap(steps.await { rowOf(list, "Bananas") })
        val detail = steps.start(steps.awaitNext(home), PickingProductDetailActivity::class.java)
        steps.await { "Bananas" in shown(detail.window.decorView) }
        steps.tap(detail.binding.confirmButton)
        val open = steps.awaitNext(detail)
        val weigh = steps.start(open, ConfirmWeightProductActivity::class.java)
        val binding = DataBindingUtil.getBinding<ConfirmWeightProductBaseBinding>(weigh.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        assertTrue("1KG Bananas" in steps.await { shown(weigh.window.decorView).takeIf { "1KG Bananas" in it } })
        // No weight typed: they can't be confirmed.
        assertFalse(binding.buttonFound.isEnabled)
        // 1200 g at 22.00 a kilo: the stand-in keeps the weight and what it costs, and the done tab shows the weight.
        steps.type(binding.layoutTotalProductWeight.editTextWeight, "1200")
        steps.tap(steps.await { binding.buttonFound.takeIf { it.isEnabled } })
        steps.await { weigh.isFinishing }
        giveResult(detail, open, Activity.RESULT_OK, shadowOf(weigh).resultIntent)
        steps.await { detail.isFinishing }
        assertEquals(listOf("1200", "GR", "26.40", "done"), listOf("quantity", "unit_type", "total_price", "picking_state").map { product("Bananas")[it].asString })
        steps.tap(tab(list, "doneTab"))
        steps.await { shown(list).takeIf { "1200gr Bananas" in it } }
    }

    @Test
    fun addWhim() {
        inStore()
        val list = productList()
        // The store's catalogue lacks the product: from the search, the courier adds it by hand.
        steps.await { list.childCount > 0 }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        steps.tap(steps.await { clickableWithText(list, home.getString(R.string.copy_add_picking_product)) })
        val open = steps.awaitNext(home)
        val seeker = steps.start(open, SeekerActivity::class.java)
        val results = seeker.findViewById<RecyclerView>(steps.id(seeker, "recyclerView"))
        seeker.findViewById<SearchView>(steps.id(seeker, "searchView")).setQuery("caviar", true)
        steps.tap(steps.await { clickableWithText(results, home.getString(R.string.copy_substitution_seeker_product_not_found)) })
        steps.await { seeker.isFinishing }
        giveResult(home, open, Activity.RESULT_OK, shadowOf(seeker).resultIntent)
        val add = steps.start(steps.awaitNext(home), AddManuallyProductActivity::class.java)
        val binding = DataBindingUtil.getBinding<ActivityAddManuallyProductBinding>(add.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        steps.type(binding.editTextName, "Caviar 50 g")
        steps.type(binding.whimUnits.editTextUnitQuantity, "2")
        // Without a price it can't be added.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(binding.buttonAdd.isEnabled)
        steps.type(binding.whimUnits.editTextUnitPrice, "150")
        steps.tap(steps.await { binding.buttonAdd.takeIf { it.isEnabled } })
        // Adding takes a photo of it: the device's camera gives the app's camera view its frame.
        val cameraOpen = steps.awaitNext(add)
        takePhoto(steps, add, cameraOpen)
        steps.await { add.isFinishing }
        // The stand-in adds the whim to the order, picked, with its photo; the done tab lists it.
        val whim = picking().orderOf(PICKER).getAsJsonArray("whims").single().asJsonObject
        assertEquals(listOf("2 Caviar 50 g", "2", "300.0", "done"), listOf("name", "quantity", "price", "picking_state").map { whim[it].asString })
        assertTrue(whim["url_photo"].asString.endsWith(".jpg"))
        steps.tap(tab(list, "doneTab"))
        steps.await { productNames(list).takeIf { it == listOf("2 Caviar 50 g") } }
    }

    @Test
    fun priceDifferencePush() {
        val order = inStore()
        // The backend decided on a price difference the courier reported: Firebase hands its data message to the app's service.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).clearNextStartedActivities()
        Robolectric.buildService(CourierFirebaseMessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("courier@fcm.googleapis.com").setData(mapOf("type" to "price_difference", "order_id" to order.id,
                "title" to "Price difference approved", "state" to "confirmed", "price_difference" to "12.5")).build())
        val dialog = steps.start(steps.await { shadowOf(app).nextStartedActivity }, PriceDifferenceReportedDialog::class.java)
        assertTrue(shown(dialog.window.decorView).containsAll(listOf("Price difference approved", PriceFormatter.format(12.5))))
        steps.tap(dialog.findViewById(steps.id(dialog, "button_understood")))
        steps.await { dialog.isFinishing }
    }

    @Test
    fun refund() {
        inStore()
        val list = productList()
        // The rice isn't on the shelf, and its customer asked for a refund if it's missing: not finding it opens the refund.
        steps.tap(steps.await { rowOf(list, "White rice 1 kg") })
        val detail = steps.start(steps.awaitNext(home), PickingProductDetailActivity::class.java)
        steps.await { "White rice 1 kg" in shown(detail.window.decorView) }
        steps.tap(detail.binding.cancelButton)
        val refund = steps.start(steps.awaitNext(detail), RefundActivity::class.java)
        val binding = DataBindingUtil.getBinding<ActivityRefundBinding>(refund.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        steps.await { shown(refund.window.decorView).takeIf { it.any { "White rice 1 kg" in it } } }
        // The first tap loads the reasons to remove it; the second refunds it: the stand-in marks it removed from the order.
        steps.tap(binding.confirmButton)
        steps.await { binding.subtitleView.takeIf { !it.isShown } } // a reason is now asked for
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // its buttons take one tap a second
        steps.tap(binding.confirmButton)
        val removed = steps.await { picking().orderOf(PICKER).getAsJsonObject("history")?.getAsJsonArray("removals")?.singleOrNull()?.asJsonObject }
        assertEquals("White rice 1 kg", removed["name"].asString)
        assertEquals("removed", product("White rice 1 kg")["category_type"].asString)
        // It leaves the products to pick for the done tab, and the refund screen, reading the order again, finds it: no error.
        steps.await { productNames(list).takeIf { "White rice 1 kg" !in it && it.size == 3 } }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ErrorMessageResolver.getUserErrorMessage(null) in shown(refund.window.decorView))
        steps.tap(tab(list, "doneTab"))
        steps.await { shown(list).takeIf { it.any { "White rice 1 kg" in it } } }
        // Its row there opens the removed product.
        shadowOf(home).clearNextStartedActivities()
        steps.tap(steps.await { rows(list).firstOrNull { shown(it).any { "White rice 1 kg" in it } } })
        val removedScreen = steps.start(steps.awaitNext(home), RemovedProductActivity::class.java)
        steps.await { shown(removedScreen.window.decorView).takeIf { it.containsAll(listOf("1un White rice 1 kg", home.getString(R.string.product_substitution_tag_deleted_product))) } }
    }

    @Test
    fun substitution() {
        inStore()
        val list = productList()
        // The yogurt isn't on the shelf, and its customer chose nothing for that: not finding it opens the substitutes
        // the store suggests, loaded as the screen opens.
        steps.tap(steps.await { rowOf(list, "Greek yogurt 500 g") })
        val detail = steps.start(steps.awaitNext(home), PickingProductDetailActivity::class.java)
        steps.await { "Greek yogurt 500 g" in shown(detail.window.decorView) }
        steps.tap(detail.binding.cancelButton)
        val substitution = steps.start(steps.awaitNext(detail), ProductSubstitutionActivity::class.java)
        val suggested = substitution.findViewById<RecyclerView>(steps.id(substitution, "recyclerView_suggested_products"))
        steps.await { shown(suggested).takeIf { it.containsAll(listOf("Whole milk 1 L", "Lactose-free milk 1 L")) } }
        // The courier picks the lactose-free milk, keeps it at its price, and confirms the units found.
        steps.tap(steps.await { clickableWithText(suggested, "Lactose-free milk 1 L") })
        val units = steps.await { substitution.supportFragmentManager.fragments.firstOrNull()?.view?.let { DataBindingUtil.findBinding<unnamed.ViewModelBindingBase>(it) } }
        steps.tap(units.mCancelButton)
        val flowScreen = steps.start(steps.awaitNext(substitution), FlowProductActivity::class.java)
        val found = DataBindingUtil.getBinding<unnamed.FlowProductBinding>(flowScreen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.buttonProductFound
        val typed = steps.await { views(flowScreen.window.decorView).filterIsInstance<EditText>().firstOrNull { it.isShown } }
        // With no units typed it can't be confirmed.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(found.isEnabled)
        steps.type(typed, "1")
        // Device point: the photo of the substitute that the camera saved, the newest in the app's pictures folder.
        File(flowScreen.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "substitute.jpg").outputStream().use {
            javax.imageio.ImageIO.write(java.awt.image.BufferedImage(48, 64, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpeg", it)
        }
        ShadowEnvironment.setExternalStorageState(File(Environment.DIRECTORY_PICTURES), Environment.MEDIA_UNKNOWN)
        steps.tap(steps.await { found.takeIf { it.isShown && it.isEnabled } })
        // The substitute is sent: the stand-in keeps it as the yogurt's replacement.
        val substitute = steps.await { product("Greek yogurt 500 g").getAsJsonObject("replaced_product") }
        assertEquals("Lactose-free milk 1 L" to 1, substitute["name"].asString to substitute["units"].asInt)
        steps.await { flowScreen.isFinishing }
    }

    @Test
    fun reviewChanges() {
        // The stand-in's courier whose picked order has a change the customer was told of (SupportTest's steps): the
        // order's swipe opens the review of the changes, which lists the changed product.
        val support = SupportTest()
        val (order, review) = support.openReview()
        val steps = support.steps
        val list = review.findViewById<RecyclerView>(steps.id(review, "recyclerView"))
        steps.await { shown(list).takeIf { it.any { "Whole milk 1 L" in it } } }
        // The courier confirms the change: the stand-in hears of it, and it leaves the changes to review.
        steps.tap(steps.await { views(list).firstOrNull { it.id == steps.id(review, "button_remove") && it.isShown } })
        steps.await { steps.backend.area(PickingStandIn::class.java).changesConfirmedBy(SupportTest.REVIEWER).isNotEmpty() }
        assertEquals(listOf("substitution" to (order.id.toLong() * 100 + 1).toString()), steps.backend.area(PickingStandIn::class.java).changesConfirmedBy(SupportTest.REVIEWER).map { it[0] to it[1] })
        // With nothing left to review, the courier continues: the review closes.
        steps.tap(steps.await { review.findViewById<View>(steps.id(review, "button_continue")).takeIf { it.isShown && it.isEnabled } })
        steps.await { review.isFinishing }
    }

    @Test
    fun priceDifference() {
        // The stand-in's courier whose picked order is in review (SupportTest's steps); the backend declines the price
        // the courier reported for the yogurt, and Firebase hands its push to the app's service: the dialog says so.
        val support = SupportTest()
        val (order, review) = support.openReview()
        val steps = support.steps
        val picking = steps.backend.area(PickingStandIn::class.java)
        val yogurt = picking.orderOf(SupportTest.REVIEWER).getAsJsonArray("products").map { it.asJsonObject }.single { it["name"].asString == "Greek yogurt 500 g" }
        picking.declinePriceDifference(SupportTest.REVIEWER, yogurt["order_product_id"].asString)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).clearNextStartedActivities()
        Robolectric.buildService(CourierFirebaseMessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("courier@fcm.googleapis.com").setData(mapOf("type" to "price_difference", "order_id" to order.id,
                "title" to "Price difference declined", "state" to "declined", "price_difference" to "3.6")).build())
        val dialog = steps.start(steps.await { shadowOf(app).nextStartedActivity }, PriceDifferenceReportedDialog::class.java)
        assertTrue(shown(dialog.window.decorView).contains("Price difference declined"))
        steps.tap(dialog.findViewById(steps.id(dialog, "button_understood")))
        // The order the push refreshed lists the yogurt among the changes; its button opens the price report again.
        val list = review.findViewById<RecyclerView>(steps.id(review, "recyclerView"))
        val row = steps.await { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { r -> shown(r).any { "Greek yogurt 500 g" in it } } }
        steps.tap(views(row).single { it.id == steps.id(review, "button_remove") && it.isShown })
        val open = steps.awaitNext(review)
        val report = steps.start(open, PriceDifferenceActivity::class.java)
        val price = report.findViewById<EditText>(steps.id(report, "editText_price"))
        val send = report.findViewById<Button>(steps.id(report, "button_request_difference"))
        steps.await { shown(report.window.decorView).any { "Greek yogurt 500 g" in it } }
        // With no price typed it can't be sent.
        assertFalse(send.isEnabled)
        // The store charges 42 (above the app's 38.90): the stand-in finds the price plausible, and takes the report, pending its decision.
        steps.type(price, "42")
        steps.tap(steps.await { send.takeIf { it.isEnabled } })
        val sent = steps.await { picking.orderOf(SupportTest.REVIEWER).getAsJsonArray("products").map { it.asJsonObject }.single { it["name"].asString == "Greek yogurt 500 g" }.getAsJsonObject("price_difference_report") }
        assertEquals(42.0, sent["store_total_price"].asDouble, 0.001)
        steps.await { report.isFinishing }
    }

    /** The scanner of [scan] reads [code] (the Scandit capture mode hands it to the app's listener, as its camera would). */
    private fun scanCode(scan: ScanProductActivity, code: String) {
        val view = steps.await { views(scan.window.decorView).filterIsInstance<ScanditScannerView>().firstOrNull() }
        val capture = ScanditScannerView::class.java.getDeclaredField("barcodeCapture\$delegate").apply { isAccessible = true }.get(view) as Lazy<*>
        (capture.value as BarcodeCapture).deliver(code, Symbology.EAN13_UPCA)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The row of the product named [name] in the list, if shown. */
    private fun rowOf(list: RecyclerView, name: String) = rows(list).firstOrNull { name in shown(it) }

    /** The product of the courier's order that the stand-in holds under that name. */
    private fun product(name: String) = picking().orderOf(PICKER).getAsJsonArray("products").map { it.asJsonObject }.single { it["name"].asString == name }

    /** The names of the products the list shows. */
    private fun productNames(list: RecyclerView) = views(list).filter { it.id == steps.id(home, "textView") && it.isShown }.map { (it as TextView).text.toString() }

    /** A tab of the picking screen (its binding's field [name]). */
    private fun tab(list: RecyclerView, name: String): TextView {
        val binding = DataBindingUtil.findBinding<FragmentPickingProductsBinding>(list.parent as View)!!
        return FragmentPickingProductsBinding::class.java.getField(name).get(binding) as TextView
    }

    private fun picking() = steps.backend.area(PickingStandIn::class.java)

    /** The view that a tap on the text [text] inside [root] reaches (the text or the row that holds it), if shown. */
    private fun clickableWithText(root: View, text: String): View? =
        views(root).firstOrNull { it.isShown && (it as? TextView)?.text?.toString() == text }?.let { v ->
            generateSequence(v) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }
        }

    /** The product rows of the list (the part of each row that a tap opens). */
    private fun rows(list: RecyclerView) = views(list).filter { it.id == steps.id(home, "constraintLayout") && it.isShown }

    /** Takes the picking order as the stand-in's shopping courier and swipes at its store; gives the order. */
    private fun inStore(): Order {
        val order = flow.takeOrder(PICKER)
        flow.swipeTo(order, "in_store")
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

        /** The confirm-camera screen that [opener] started with [cameraOpen]: the device's camera gives its frame, the
         *  photo is taken and confirmed, and the result goes back to [opener]. */
        internal fun takePhoto(steps: LoginTest, opener: Activity, cameraOpen: Intent) {
            ShadowEnvironment.setExternalStorageState(File(Environment.DIRECTORY_PICTURES), Environment.MEDIA_UNKNOWN)
            val camera = steps.start(cameraOpen, ConfirmCameraActivity::class.java)
            val cam = DataBindingUtil.getBinding<ConfirmCameraBinding>(camera.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
            val surface = steps.views(camera.window.decorView).filterIsInstance<SurfaceView>().single()
            steps.await { shadowOf(surface).fakeSurfaceHolder.callbacks.forEach { it.surfaceCreated(surface.holder) }; ActivationTest.previewing }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            steps.tap(cam.buttonTakePhoto)
            steps.await { cam.buttonConfirm.takeIf { it.isShown } }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            steps.tap(cam.buttonConfirm)
            steps.await { camera.isFinishing }
            giveResult(opener, cameraOpen, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        }
    }
}
