package com.valvavan.storekeeper

import android.app.Activity
import com.valvavan.rennenia.viewModels.chat.StorekeeperChatViewModel
import android.app.NotificationManager
import com.valvavan.rennenia.ui.activities.ReviewChangeActivity
import com.valvavan.rennenia.ui.dialogs.CallOptionsDialog
import android.view.MotionEvent
import com.google.firebase.messaging.RemoteMessage
import com.valvavan.rennenia.services.CourierFirebaseMessagingService
import android.content.ComponentName
import android.content.IntentFilter
import android.graphics.Bitmap
import android.provider.MediaStore
import android.os.Environment
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import com.valvavan.base.utils.FileUtils2
import com.valvavan.rennenia.ui.activities.DeliverReceptionActivity
import android.widget.RatingBar
import com.valvavan.rennenia.ui.dialogs.NewConfirmationDialog
import com.valvavan.rennenia.ui.dialogs.HelpCenterDialog
import com.valvavan.rennenia.ui.activities.support.PendingOrdersByRatingActivity
import com.valvavan.rennenia.ui.activities.support.PendingRatingActivity
import android.content.Intent
import android.net.Uri
import com.valvavan.rennenia.ui.activities.support.nolive.NoLiveSupportRequestsActivity
import android.webkit.WebView
import com.valvavan.rennenia.ui.activities.support.nolive.NoLiveSupportArticleActivity
import org.robolectric.Robolectric
import com.valvavan.rennenia.ui.activities.support.nolive.NoLiveListActivity
import com.valvavan.rennenia.ui.activities.support.nolive.NoLiveSupportActivity
import com.valvavan.rennenia.ui.activities.support.live.LiveSupportActivity
import android.widget.EditText
import com.valvavan.base.ui.views.Loading
import android.view.inputmethod.EditorInfo
import com.google.firebase.database.FirebaseDatabase
import unnamed.ChatPreferenceKeys
import unnamed.PriceFormatter
import unnamed.PrefsManager
import unnamed.UserPreferenceKeys
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.rennenia.ui.activities.ChatActivity
import com.valvavan.rennenia.ui.activities.MultiChatActivity
import com.valvavan.rennenia.ui.fragments.ChatHomeFragment
import android.os.Looper
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.helpCenter.MessagesSupport
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.activities.home.HomeMapActivity
import org.junit.Assert.assertEquals
import android.text.Spanned
import android.text.style.ClickableSpan
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.ui.activities.reportissue.ReportIssueActivity
import com.valvavan.rennenia.ui.dialogs.DebtPickupPointDialog
import com.valvavan.rennenia.network.models.generic.DebtPointInfo
import com.valvavan.rennenia.ui.views.ValvavanSpinnerOutline
import com.valvavan.rennenia.ui.views.mappoints.InfoOverMapWithFilterView
import com.valvavan.rennenia.viewModels.map.InfoOverMapViewModel
import com.valvavan.troubleshooting.views.BalanceViewItem
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import com.valvavan.storekeeper.stub.SupportStandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

// Chat and support, from the start: the order chat and live support from the taken order, the help center and pending
// ratings from the side menu and deep links, calling the customer, reporting an issue at a point, deliver reception.
@RunWith(DeviceTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [HomeTest.DeviceLocation::class])
class SupportTest {
    /** The taken order's steps (OrderFlowTest's): taking it, swiping it on, checking in at the store. */
    private val flow = OrderFlowTest()
    val steps get() = flow.steps
    private val home get() = flow.home
    private val orders get() = ValvavanApplication.instance.appComponent.orderManager
    private val phone = "5512345678" // LoginTest's

    @Before
    fun device() = flow.device()

    @Test
    fun orderChat() {
        val order = takeOrder()
        // The chat with the customer opens once the courier is at the store (checked in with the store's code).
        flow.swipe()
        flow.checkIn(order.inStoreCode!!)
        steps.await { orders.getOrderById(order.id)?.state == "in_store" }
        val chat = openChats("floatingButtonMessages", ChatActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // With nothing typed the microphone stands where the send button is, and the keyboard's send key sends nothing.
        val send = chat.findViewById<View>(steps.id(chat, "imageView_send"))
        val message = chat.findViewById<EditText>(steps.id(chat, "editText_message"))
        steps.usable(message).onEditorAction(EditorInfo.IME_ACTION_SEND)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(steps.backend.area(SupportStandIn::class.java).sentBy(phone, order.id, "client_storekeeper").isEmpty())

        // A typed message is sent and shows in the chat.
        steps.type(message, "On my way with your order")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the button takes one tap a second
        steps.tap(send)
        steps.await { "On my way with your order" in shown(chat) }
        assertEquals(listOf("On my way with your order"), steps.backend.area(SupportStandIn::class.java).sentBy(phone, order.id, "client_storekeeper"))
        // The sent message, as the backend gives it back, belongs to the order.
        val model = ViewModelProvider(chat, ValvavanApplication.instance.viewModelFactory)[StorekeeperChatViewModel::class.java]
        assertEquals(order.id, model.messages.value!!.single { it.text == "On my way with your order" }.orderId)

        // The customer answers in the same chat (the realtime database's node of the order's chat): the courier sees it and
        // the app acknowledges it.
        val node = FirebaseDatabase.getInstance(PrefsManager.getInstance().getString(ChatPreferenceKeys.realtimeDatabase()))
            .getReference("chats/${country()}/${order.id}/client_storekeeper")
        node.child("-Nclient1").setValue(mapOf("id" to "c1", "chat_id" to "${order.id}-client_storekeeper", "text" to "Thanks, I am at the door",
            "type" to "text", "sender_type" to "client", "sender_id" to "77", "sender_name" to "Ana", "timestamp" to System.currentTimeMillis(), "order_id" to order.id))
        steps.await { "Thanks, I am at the door" in shown(chat) }
        steps.await { "c1" in steps.backend.area(SupportStandIn::class.java).readBy(phone) }
    }

    @Test
    fun orderChatFromItsPushAndVoiceNote() {
        val order = takeOrder()
        // The customer writes in the order's chat (the realtime database's node), and the backend pushes it to the courier.
        FirebaseDatabase.getInstance(PrefsManager.getInstance().getString(ChatPreferenceKeys.realtimeDatabase()))
            .getReference("chats/${country()}/${order.id}/client_storekeeper").child("-Nclient2").setValue(mapOf("id" to "c2",
                "chat_id" to "${order.id}-client_storekeeper", "text" to "Please ring twice", "type" to "text", "sender_type" to "client",
                "sender_id" to "77", "sender_name" to "Ana", "timestamp" to System.currentTimeMillis(), "order_id" to order.id))
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildService(CourierFirebaseMessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("courier@fcm.googleapis.com").setData(mapOf("type" to "orderChat", "type_chat" to "client_storekeeper",
                "order_id" to order.id, "title" to "Order ${order.id}", "alert" to "Please ring twice")).build())
        // Tapping the notification opens that order's chat, which shows the message.
        val notice = steps.await { shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1001) }
        shadowOf(app).clearNextStartedActivities()
        notice.contentIntent.send()
        val chat = steps.start(steps.await { shadowOf(app).nextStartedActivity }, ChatActivity::class.java)
        steps.await { "Please ring twice" in shown(chat) }

        // A voice note: the courier holds the microphone while speaking. The recorder's file is where the device's microphone
        // writes the sound (here, bytes written to the newest file of the app's voice notes folder).
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        // Like a device, the storage state of a path on no volume is "unknown" (the host's shadow gives none).
        ShadowEnvironment.setExternalStorageState(File(Environment.DIRECTORY_PODCASTS), Environment.MEDIA_UNKNOWN)
        val mic = steps.usable(chat.findViewById<View>(steps.id(chat, "imageView_microphone")))
        fun hold(millis: Long) {
            mic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
            val down = System.currentTimeMillis() // the recorder times the note by the device's clock
            steps.await { System.currentTimeMillis() - down >= millis }
            File(FileUtils2.getVideoFolder(chat)).listFiles()!!.maxBy { it.lastModified() }.writeBytes(ByteArray(2048) { it.toByte() })
            mic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        }
        // A note of three seconds or less is not sent.
        hold(0)
        steps.await { chat.getString(R.string.chat_detail_voice_note_too_short) in shown(chat) }
        // A longer one is uploaded and sent as a message of the order's chat, with its address.
        hold(4_100)
        val sent = steps.await { steps.backend.area(SupportStandIn::class.java).sentBy(phone, order.id, "client_storekeeper").singleOrNull() }
        assertTrue(sent, sent.startsWith("file:") && "/Chats/" in sent)
        assertEquals(2048L, File(Uri.parse(sent).path!!).length())
    }

    /** A message the customer wrote a minute earlier reaches the open chat after a later one: both show. */
    @Test
    fun orderChatShowsALateEarlierMessage() {
        val order = takeOrder()
        val node = FirebaseDatabase.getInstance(PrefsManager.getInstance().getString(ChatPreferenceKeys.realtimeDatabase()))
            .getReference("chats/${country()}/${order.id}/client_storekeeper")
        fun write(id: String, text: String, at: Long) = node.child("-N$id").setValue(mapOf("id" to id, "chat_id" to "${order.id}-client_storekeeper",
            "text" to text, "type" to "text", "sender_type" to "client", "sender_id" to "77", "sender_name" to "Ana", "timestamp" to at, "order_id" to order.id))
        write("c3", "Please ring twice", System.currentTimeMillis())
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildService(CourierFirebaseMessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("courier@fcm.googleapis.com").setData(mapOf("type" to "orderChat", "type_chat" to "client_storekeeper",
                "order_id" to order.id, "title" to "Order ${order.id}", "alert" to "Please ring twice")).build())
        val notice = steps.await { shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1001) }
        shadowOf(app).clearNextStartedActivities()
        notice.contentIntent.send()
        val chat = steps.start(steps.await { shadowOf(app).nextStartedActivity }, ChatActivity::class.java)
        steps.await { "Please ring twice" in shown(chat) }
        write("c4", "I am at the side door", System.currentTimeMillis() - 60_000)
        steps.await { "I am at the side door" in shown(chat) }
        assertEquals(1, shown(chat).count { it == "Please ring twice" })
    }

    @Test
    fun liveSupport() {
        val order = takeOrder()
        // Home's chat bubble, support's button: the order's live support shows what the stand-in offers for an order on
        // its way to the store.
        val support = openChats("floatingButtonSupport", LiveSupportActivity::class.java)
        steps.await { "Something else" in shown(support) }
        assertTrue("The customer does not answer" !in shown(support))

        // "Not ready" is checked by the backend, which refuses it before the courier is at the store.
        clickText(support, "The order is not ready")
        steps.await { "You can report this once you are at the store" in shown(support) }
        steps.await { "You can report this once you are at the store" !in shown(support) } // the message goes, uncovering the send button

        // "Something else" asks for the courier's words, at least as many as the option needs, then sends the request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        clickText(support, "Something else")
        val comment = steps.await { support.findViewById<EditText>(steps.id(support, "editText_comment"))?.takeIf { it.isShown } }
        val send = support.findViewById<View>(steps.id(support, "button_send_comment"))
        steps.type(comment, "Too short")
        assertFalse(send.isEnabled)
        steps.type(comment, "The store gave me the wrong bag")
        steps.tap(steps.await { send.takeIf { it.isEnabled } })
        steps.await { steps.backend.area(SupportStandIn::class.java).requestsBy(phone).isNotEmpty() }
        assertEquals(listOf("RT_OTHER" to "The store gave me the wrong bag"), steps.backend.area(SupportStandIn::class.java).requestsBy(phone).map { it[0] to it[1] })
        // The request sent, the courier is back at the options.
        steps.await { "Something else" in shown(support) }
    }

    /** The stand-in's courier whose customer is a high-value one: home's toolbar shows the order's group, whose tap lists
     *  the orders' chats; the order's customer row opens its chat. */
    @Test
    fun chatsFromTheToolbar() {
        val order = takeOrder("3002300004")
        val group = steps.await { home.findViewById<ViewGroup>(steps.id(home, "navigation_container")).takeIf { it.isShown }?.let { (it.getChildAt(0) as ViewGroup).getChildAt(0) } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        steps.tap(group)
        val chats = steps.await { home.supportFragmentManager.fragments.filterIsInstance<ChatHomeFragment>().firstOrNull { it.isResumed } }
        val list = chats.requireView().findViewById<RecyclerView>(steps.id(home, "recyclerView_chats"))
        steps.await { list.childCount == 2 && home.getString(R.string.chat_home_orders_in_progress) in shown(home) && shown(home).any { order.id in it } }
        steps.tap(list.getChildAt(1).findViewById(steps.id(home, "layout_client_item")))
        val chat = steps.start(steps.awaitNext(home), ChatActivity::class.java)
        assertEquals(order.id, chat.intent.getStringExtra("order_id"))
    }

    @Test
    fun orderCharges() {
        val order = takeOrder()
        // Live support's option of the order's earnings and charges shows each charge the order carries, titled, and their total.
        val support = openChats("floatingButtonSupport", LiveSupportActivity::class.java)
        val option = "My earnings and charges for this order"
        steps.await { option in shown(support) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        clickText(support, option)
        steps.await { support.getString(R.string.charges_title_total_earnings) in shown(support) }
        val charges = orders.getOrderById(order.id)!!.storekeeperEarnings.map { it.total!!.toDouble() }
        assertTrue(shown(support).toString(), shown(support).containsAll(listOf(support.getString(R.string.charges_title_distance), support.getString(R.string.charges_title_waiting))
            + charges.map { PriceFormatter.format(it) } + PriceFormatter.format(charges.sum())))

        // "I need another charge" opens the request form; sending it with no kind of charge picked sends nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        clickText(support, support.getString(R.string.charges_i_need_other_charge))
        val distance = support.getString(R.string.request_charge_option_distance)
        steps.await { distance in shown(support) }
        views(support.window.decorView).filterIsInstance<EditText>().single { it.isShown }.setText("The client moved the drop-off two blocks")
        clickText(support, support.getString(R.string.help_center_send))
        steps.await { support.getString(R.string.error_empty_fields) in shown(support) }
        assertTrue(steps.backend.area(SupportStandIn::class.java).requestsBy(phone).isEmpty())
        // With the distance picked (once the message is gone), the request reaches support under the charges option, which
        // says it was received.
        steps.await { support.getString(R.string.error_empty_fields) !in shown(support) }
        clickText(support, distance)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        clickText(support, support.getString(R.string.help_center_send))
        steps.await { steps.backend.area(SupportStandIn::class.java).requestsBy(phone).isNotEmpty() }
        assertEquals(listOf("RT_ORDER_CHARGES" to "$distance: The client moved the drop-off two blocks"),
            steps.backend.area(SupportStandIn::class.java).requestsBy(phone).map { it[0] to it[1] })
        steps.await { support.supportFragmentManager.fragments.filterIsInstance<HelpCenterDialog>().firstOrNull { it.dialog?.isShowing == true } }
    }

    @Test
    fun helpCenter() {
        steps.smsSignInFromCountryToHome()
        // The help center's deep links: general requests, and the help center at an article.
        assertEquals(NoLiveSupportActivity::class.java.name, steps.awaitNext(link("general_requests")).component?.className)
        val atArticle = steps.awaitNext(link("help_center&article_id=111"))
        assertEquals(NoLiveSupportActivity::class.java.name to "111", atArticle.component?.className to atArticle.getStringExtra("ITEM_ID"))

        // From home's side menu, support group: the help center's menu comes from the stand-in.
        val home = Robolectric.buildActivity(HomeMapActivity::class.java).setup().get()
        val center = fromMenu(home, "menu_profile_support", "menu_profile_help_center", NoLiveSupportActivity::class.java)
        steps.await { "Payments" in shown(center) }
        clickText(center, "Payments")
        val sections = steps.start(steps.awaitNext(center), NoLiveListActivity::class.java)
        steps.await { "Earnings" in shown(sections) }
        clickText(sections, "Earnings")
        val articles = steps.start(steps.awaitNext(sections), NoLiveListActivity::class.java)
        steps.await { "An order is missing from my earnings" in shown(articles) }
        clickText(articles, "An order is missing from my earnings")
        val article = steps.start(steps.awaitNext(articles), NoLiveSupportArticleActivity::class.java)
        // The article's page starts in the web view (the renderer's callback, which the host's web view does not make):
        // its form shows below it.
        val web = article.findViewById<WebView>(steps.id(article, "webView"))
        steps.await { shadowOf(web).lastLoadDataWithBaseURL }
        shadowOf(web).webViewClient.onPageStarted(web, "file:///android_asset/", null)
        steps.await { "Send request" in shown(article) }
        // Sending with nothing typed: the screen asks for it and opens no ticket.
        val input = views(article.findViewById(steps.id(article, "container"))).filterIsInstance<EditText>().single()
        clickText(article, "Send request")
        steps.await { article.getString(R.string.support_complete_fields_to_continue) in shown(article) }
        assertTrue(steps.backend.area(SupportStandIn::class.java).ticketsBy(phone).isEmpty())
        steps.await { article.getString(R.string.support_complete_fields_to_continue) !in shown(article) } // the message goes, uncovering the button
        // With the order named, the ticket is opened and the help center comes back saying so.
        steps.type(input, "Order 1234 from Tuesday is not in my earnings")
        clickText(article, "Send request")
        val back = steps.start(steps.awaitNext(article), NoLiveSupportActivity::class.java)
        assertEquals(listOf(listOf("An order is missing from my earnings", "Order 1234 from Tuesday is not in my earnings")),
            steps.backend.area(SupportStandIn::class.java).ticketsBy(phone))
        steps.await { back.getString(R.string.no_live_support_my_requests) in shown(back) }
        steps.await { views(back.window.decorView).none { it is Loading && it.isShown } } // its spinner goes, uncovering the list
        clickText(back, back.getString(R.string.no_live_support_my_requests))
        // My requests: the ticket is in progress; opening it, the courier replies to support.
        val requests = steps.start(steps.awaitNext(back), NoLiveSupportRequestsActivity::class.java)
        steps.await { requests.getString(R.string.no_live_support_in_progress_ticket_number, 1) in shown(requests) }
        val ticket = requests.findViewById<RecyclerView>(steps.id(requests, "recyclerView_tickets"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        steps.tap(ticket.getChildAt(0))
        val reply = steps.await { requests.findViewById<EditText>(steps.id(requests, "editText_reply"))?.takeIf { it.isShown } }
        steps.type(reply, "It was order 1234, delivered at noon")
        steps.tap(requests.findViewById(steps.id(requests, "button_reply")))
        steps.await { steps.backend.area(SupportStandIn::class.java).ticketsBy(phone).single().size == 3 }
        assertEquals("It was order 1234, delivered at noon", steps.backend.area(SupportStandIn::class.java).ticketsBy(phone).single()[2])
        steps.await { requests.findViewById<View>(steps.id(requests, "editText_reply")) == null }
    }

    /** A support message with no words counts as blank text; one with words does not. */
    @Test
    fun supportMessageWithoutWordsIsBlank() {
        assertTrue(MessagesSupport("1", "agent", " ", "2024-05-01T10:00:00").textIsNullOrBlank())
        assertFalse(MessagesSupport("2", "agent", "Your ticket is open", "2024-05-01T10:00:00").textIsNullOrBlank())
    }

    /** Opens home's side menu group titled by string [group] and taps its row titled by string [row]; the screen it opens. */
    private fun <A : Activity> fromMenu(home: Activity, group: String, row: String, cls: Class<A>): A {
        for (title in listOf(group, row)) tapMenuRow(home, home.getString(home.resources.getIdentifier(title, "string", home.packageName)))
        return steps.start(steps.awaitNext(home), cls)
    }

    @Test
    fun pendingRatings() {
        // A courier who asked support for help on yesterday's order (the stand-in's courier 3002300001): home asks them to
        // rate that help.
        val rater = "3002300001"
        val home = steps.start(steps.smsSignIn(rater), HomeMapActivity::class.java)
        val ask = steps.await { home.supportFragmentManager.fragments.filterIsInstance<NewConfirmationDialog>().firstOrNull { it.dialog?.isShowing == true } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        steps.tap(ask.dialog!!.findViewById(steps.id(home, "button_accept")))
        val pending = steps.start(steps.awaitNext(home), PendingOrdersByRatingActivity::class.java)
        steps.await { shown(pending).any { "Store 2300001" in it } }
        // Rating it: its questions come from the stand-in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        steps.tap(pending.findViewById(steps.id(pending, "button_rate")))
        val rate = steps.start(steps.awaitNext(pending), PendingRatingActivity::class.java)
        steps.await { "How easy was it to ask for help?" in shown(rate) }
        // Five stars answer the first question at once; three stars on the second ask why, and nothing is sent before.
        fun stars(question: String) = views(rate.window.decorView).filterIsInstance<RatingBar>()
            .single { bar -> views(bar.parent as View).any { it is TextView && it.text.toString() == question } }
        // A finger's tap on the bar's n-th star (a programmatic rating isn't the user's and sends nothing).
        fun tapStar(bar: RatingBar, n: Int) = touchAt(bar, bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * (n - 0.25f) / bar.numStars, bar.height / 2f)
        tapStar(stars("How was the help you got on this order?"), 5)
        steps.await { "How was the help you got on this order?" !in shown(rate) }
        tapStar(stars("How easy was it to ask for help?"), 3)
        steps.await { "It took too many steps" in shown(rate) }
        assertTrue(steps.backend.area(SupportStandIn::class.java).ratedBy(rater).isEmpty())
        clickText(rate, "It took too many steps")
        steps.await { "2300001" in steps.backend.area(SupportStandIn::class.java).ratedBy(rater) }
        steps.await { rate.getString(R.string.message_pending_rating_finalize) in shown(rate) }
    }

    /** Taps the clickable view that holds the shown text. */
    private fun clickText(a: Activity, text: String) {
        var v: View = views(a.window.decorView).first { it.isShown && it is TextView && it.text.toString() == text }
        while (!v.hasOnClickListeners()) v = v.parent as View
        steps.tap(v)
    }

    @Test
    fun deliverReception() {
        val order = takeOrder()
        flow.arriveAtClient(order)
        installCamera()
        // The reception screen gives its photo back to live support under live support's request code 2, as its code expects.
        val support = openChats("floatingButtonSupport", LiveSupportActivity::class.java)
        support.startActivityForResult(Intent(support, DeliverReceptionActivity::class.java).putExtra("order_id", order.id), 2)
        val request = shadowOf(support).nextStartedActivityForResult
        val reception = steps.start(request.intent, DeliverReceptionActivity::class.java)
        val deliver = reception.findViewById<View>(steps.id(reception, "button_deliver_reception"))
        // Without a photo the screen asks for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        steps.tap(deliver)
        steps.await { reception.getString(R.string.error_empty_fields) in shown(reception) }
        steps.await { reception.getString(R.string.error_empty_fields) !in shown(reception) } // the message goes, uncovering the button

        // Like a device, the storage state of a path on no volume is "unknown" (the host's shadow gives none).
        ShadowEnvironment.setExternalStorageState(File(Environment.DIRECTORY_PICTURES), Environment.MEDIA_UNKNOWN)
        // The camera takes the photo: the device's camera app writes it to the file the app gave it (a JPEG here).
        steps.tap(reception.findViewById(steps.id(reception, "textView_take_photo_reception")))
        val capture = steps.await { shadowOf(reception).nextStartedActivityForResult }
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        val folder = File(FileUtils2.getPicturesFolder(reception))
        val photo = folder.listFiles()!!.maxBy { it.lastModified() }
        photo.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        giveResult(reception, capture.intent, Activity.RESULT_OK, null)
        steps.await { reception.findViewById<View>(steps.id(reception, "imageView_deliver_reception")).isShown }

        // Delivered at the reception: the stand-in gets the photo, and live support sends the request with it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        steps.tap(deliver)
        val picture = steps.await { steps.backend.area(SupportStandIn::class.java).leftInReceptionBy(phone, order.id) }
        steps.await { reception.isFinishing }
        assertEquals(10007, shadowOf(reception).resultCode)
        giveResult(support, request.intent, 10007, shadowOf(reception).resultIntent)
        steps.await { steps.backend.area(SupportStandIn::class.java).requestsBy(phone).map { it[0] to it[1] }.contains("RT_ORDER_LEFT_IN_RECEPTION" to picture) }
    }

    @Test
    fun callCustomer() {
        // A courier who delivers parcels (the stand-in's courier 3002300002): home's chat bubble offers to call the customer.
        val courier = "3002300002"
        val order = takeOrder(courier)
        installDialer()
        steps.tap(steps.await { home.findViewById<View>(steps.id(home, "floatingButtonMainChat")).takeIf { it.isShown } })
        steps.tap(steps.await { home.findViewById<View>(steps.id(home, "floatingButtonCalluser")).takeIf { it.isShown } })
        // The backend opens a proxy session for the order, and the dialer opens with the number it gives.
        val dial = steps.await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(listOf(order.id), steps.backend.area(SupportStandIn::class.java).callsBy(courier))
        assertEquals("tel:" + SupportStandIn.proxyNumber(courier, order.id), dial.dataString)
    }

    @Test
    fun callCustomerToReviewChanges() {
        // A shopping courier whose order the store picked with a change the customer was told of (the stand-in's courier
        // 3002300003): the order's swipe opens the review of the changes, whose first step is to call the customer.
        val courier = REVIEWER
        val (order, review) = openReview()
        installDialer()
        steps.await { review.getString(R.string.bubble_call_user_label) in shown(review) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        steps.tap(review.findViewById(steps.id(review, "first_button")))
        val call = steps.await { review.supportFragmentManager.fragments.filterIsInstance<CallOptionsDialog>().firstOrNull { it.dialog?.isShowing == true } }
        // It names the customer; calling logs the call at the backend, which puts it through the order's proxy number.
        val shownInCall = { views(call.dialog!!.window!!.decorView).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() } }
        steps.await { review.getString(R.string.order_phone_call_option_title, "Ana R.") in shownInCall() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        steps.tap(call.dialog!!.findViewById(steps.id(review, "button_call")))
        val dial = steps.await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:" + SupportStandIn.proxyNumber(courier, order.id), dial.dataString)
        assertEquals(listOf("call"), steps.backend.area(SupportStandIn::class.java).contactsBy(courier, order.id))
    }

    /** Like a device, the host has a camera app that takes photos for other apps. */
    private fun installCamera() {
        val camera = ComponentName("com.android.camera", "com.android.camera.CaptureActivity")
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        pm.addActivityIfNotPresent(camera)
        pm.addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }

    @Test
    fun reportIssueAtPoint() {
        // A courier in debt (the stand-in's courier 3002000002, given the homes with widgets, as HomeWidgetsTest), online:
        // the balance card's button opens the payment points near them.
        val courier = "3002000002"
        val homeSteps = object : HomeSteps() {}
        val home = homeSteps.onlineHome(courier).also { steps.backend = homeSteps.steps.backend }
        val sheet = home.findViewById<RecyclerView>(steps.id(home, "recyclerAllOrder"))
        val card = steps.await { views(sheet).filterIsInstance<BalanceViewItem>().firstOrNull { it.isShown } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        steps.tap(views(card).filterIsInstance<TextView>().single { it.text == "See payment points" })
        // (Online, home also opens the offer the backend holds for the courier; the courier leaves it for now.)
        val map = steps.start(steps.await { shadowOf(home).nextStartedActivity?.takeIf { it.component?.className == InfoOverMapWithFilterView::class.java.name } },
            InfoOverMapWithFilterView::class.java)
        // The courier taps a point: the map component hands its marker's point to the screen's callback.
        val model = ViewModelProvider(map, ValvavanApplication.instance.viewModelFactory)[InfoOverMapViewModel::class.java]
        val point = steps.await { model.points.value?.firstOrNull() } as DebtPointInfo
        map.onMarkerClick(point)
        val card2 = steps.await { map.supportFragmentManager.fragments.filterIsInstance<DebtPickupPointDialog>().firstOrNull { it.dialog?.isShowing == true } }
        // Its card shows the point; its "report a problem" link opens the report.
        val shownOnCard = { views(card2.dialog!!.window!!.decorView).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() } }
        steps.await { point.basicPointInfo.name in shownOnCard() }
        val link = views(card2.dialog!!.window!!.decorView).filterIsInstance<TextView>().single { it.id == steps.id(map, "textView_report_error_title") }
        (link.text as Spanned).getSpans(0, link.text.length, ClickableSpan::class.java).single().onClick(steps.usable(link))
        val report = steps.start(steps.awaitNext(map), ReportIssueActivity::class.java)
        val reasons = report.findViewById<ValvavanSpinnerOutline>(steps.id(report, "reasonSpinner")).getSpinner()
        // The reasons the stand-in gives, below the hint.
        steps.await { reasons.adapter?.takeIf { it.count == 4 }?.getItem(3) == "Something else" }
        val send = report.findViewById<View>(steps.id(report, "buttonSend"))
        val comments = report.findViewById<EditText>(steps.id(report, "editTextIssueDescription"))
        // "Something else" needs the courier's words: without them there is nothing to send.
        steps.pick(reasons, 3)
        steps.await { comments.isShown }
        assertFalse(send.isShown)
        steps.type(comments, "The cashier said the system was down")
        steps.await { send.isShown }
        steps.tap(send)
        steps.await { report.isFinishing }
        assertEquals(listOf(listOf(point.basicPointInfo.id.toString(), "3", "The cashier said the system was down")),
            steps.backend.area(SupportStandIn::class.java).issuesBy(courier).map { it.toList() })
    }

    /** Like a device, the host has a dialer (as HomeSteps). */
    private fun installDialer() {
        val dialer = ComponentName("com.android.dialer", "com.android.dialer.DialtactsActivity")
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        pm.addActivityIfNotPresent(dialer)
        pm.addIntentFilterForActivity(dialer, IntentFilter(Intent.ACTION_DIAL).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("tel") })
    }

    /** Home's chat bubble: opens it, picks the chat of that button, then the order, which opens [cls]. */
    private fun <A : Activity> openChats(button: String, cls: Class<A>): A {
        steps.tap(steps.await { home.findViewById<View>(steps.id(home, "floatingButtonMainChat")).takeIf { it.isShown } })
        steps.tap(steps.await { home.findViewById<View>(steps.id(home, button)).takeIf { it.isShown } })
        val chats = steps.start(steps.awaitNext(home), MultiChatActivity::class.java)
        val list = chats.findViewById<RecyclerView>(steps.id(chats, "recyclerView"))
        steps.await { list.childCount == 1 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        steps.tap(list.getChildAt(0).findViewById<View>(steps.id(chats, "layout_chat_item")))
        return steps.start(steps.awaitNext(chats), cls)
    }

    /** The stand-in's courier [REVIEWER] takes the offer; the order's first swipe opens the review of its changes. Gives the order and the review. */
    fun openReview(): Pair<Order, ReviewChangeActivity> {
        val order = takeOrder(REVIEWER)
        flow.swipe()
        return order to steps.start(steps.awaitNext(home), ReviewChangeActivity::class.java)
    }

    /** Takes the offer as OrderOfferTest does (signed in as [phone], or as LoginTest); [steps] then reach its stand-in. */
    private fun takeOrder(phone: String? = null): Order = flow.takeOrder(phone).also { steps.backend = flow.offer.steps.backend }

    /** The courier's country, as the chat's paths name it. */
    private fun country() = PrefsManager.getInstance().getString(UserPreferenceKeys.secondaryRegistryKey).lowercase()

    private fun shown(a: Activity) = views(a.window.decorView).filter { it.isShown && it !is EditText }.mapNotNull { (it as? TextView)?.text?.toString() }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    companion object {
        /** The stand-in's shopping courier whose picked order has a change the customer was told of (SupportStandIn.REVIEWERS). */
        const val REVIEWER = "3002300003"
    }
}
