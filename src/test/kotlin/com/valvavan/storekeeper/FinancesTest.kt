package com.valvavan.storekeeper

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.github.mikephil.charting.charts.LineChart
import com.rennenia.earnings.ui.dailyEarnings.DailyEarningsAnalyticsActivity
import com.rennenia.earnings.ui.finances.FinanceSummaryActivity
import com.rennenia.earnings.ui.incentive.IncentiveDetailFragment
import com.rennenia.earnings.ui.incentive.IncentivesActivity
import com.rennenia.earnings.ui.payments.NewPayDebtActivity
import com.google.android.gms.maps.model.MarkerOptions
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.activities.DebtPaymentActivity
import com.valvavan.rennenia.ui.fragments.DebtPaymentValueFragment
import com.valvavan.rennenia.ui.fragments.InstructionsDebtPaymentFragment
import com.valvavan.rennenia.viewModels.DebtPaymentViewModel
import com.valvavan.rennenia.ui.activities.servicebilling.ServiceBillingActivity
import com.valvavan.rennenia.ui.activities.user.profile.PaymentMethodInformationActivity
import com.valvavan.rennenia.ui.activities.user.profile.ProfileResourcesActivity
import com.rennenia.earnings.ui.finances.dailyPayment.DailyPaymentActivity
import com.rennenia.earnings.ui.newFinances.activity.NewFinancesActivity
import com.valvavan.rennenia.ui.activities.home.HomeMapActivity
import com.valvavan.rennenia.ui.activities.bankAccount.BankAccountActivity
import com.valvavan.rennenia.ui.activities.user.profile.ProfitAccountActivity
import com.valvavan.rennenia.ui.fragments.bankaccount.AccountFormFragment
import com.valvavan.rennenia.ui.activities.myCards.MyCardsActivity
import com.valvavan.rennenia.ui.activities.user.profile.PurchaseCardActivity
import com.valvavan.rennenia.ui.dialogs.GatewayDialog
import com.valvavan.rennenia.ui.fragments.myCards.ActivateCardFragment
import com.valvavan.rennenia.ui.fragments.myCards.ConfirmationCardFragment
import com.valvavan.rennenia.ui.views.ValvavanInputOutlineBox
import android.widget.RadioButton
import com.valvavan.rennenia.ui.activities.user.profile.TaxActivity
import com.valvavan.rennenia.ui.fragments.profile.taxId.SelectRegimensFragment
import com.valvavan.rennenia.ui.fragments.profile.taxId.TaxRegisterFragment
import unnamed.TaxStatusFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.PrefsManager
import unnamed.PriceFormatter
import unnamed.UserPreferenceKeys
import io.split.android.client.SplitClient
import io.split.android.client.SplitClientConfig
import io.split.android.client.SplitFactory
import io.split.android.client.SplitFactoryBuilder
import io.split.android.client.SplitResult
import io.split.android.client.api.Key
import io.split.android.client.events.SplitEvent
import io.split.android.client.events.SplitEventTask
import java.lang.reflect.Proxy
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.time.LocalDate

// After the SMS sign-in the courier opens "My finances" from the home menu: the screen shows the period's balance
// and each day's earnings as the backend computed them for this courier.
@RunWith(DeviceTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [HomeTest.DeviceLocation::class, FinancesTest.SplitService::class, FinancesTest.DeviceMessagingToken::class])
class FinancesTest {
    private val steps = LoginTest()

    /** Split treatments are the test's own: none is set until a test sets it. */
    @Before
    fun noTreatments() {
        SplitService.treatments.clear()
    }

    @Test
    fun financesShowThePeriodsAmounts() {
        val finances = openFromMenu("menu_profile_finances", FinanceSummaryActivity::class.java)

        // What the backend holds for this courier's current period: the totals add up, and the screen shows them.
        val summary = currentPeriod()
        val days = summary.getAsJsonArray("days").map { it.asJsonObject }
        assertTrue(days.isNotEmpty())
        assertEquals(summary["earning"].asDouble - summary["debt"].asDouble, summary["balance"].asDouble, 0.005)
        assertEquals(days.sumOf { it["earning"].asDouble }, summary["earning"].asDouble, 0.005)
        assertEquals(days.sumOf { it["debt"].asDouble }, summary["debt"].asDouble, 0.005)
        steps.await { texts(finances.window.decorView).takeIf { PriceFormatter.format(summary["balance"].asDouble) in it } }
        val shown = rows(finances.findViewById(steps.id(finances, "itemsList")))
        days.forEach { assertTrue(PriceFormatter.format(it["earning"].asDouble) in shown) }
    }

    // The earnings and debt tabs sit in the tab bar, each titled with its period total; the debt tab lists each day's debt.
    @Test
    fun tabsShowTheTotalsAndEachDaysDebt() {
        val finances = openFromMenu("menu_profile_finances", FinanceSummaryActivity::class.java)
        val summary = currentPeriod()
        val tabs = finances.findViewById<TabLayout>(steps.id(finances, "tab_layout"))
        steps.await { texts(finances.window.decorView).takeIf { PriceFormatter.format(summary["balance"].asDouble) in it } }
        assertEquals(2, tabs.tabCount)
        val earningsTab = texts(tabs.getTabAt(0)!!.view)
        val debtTab = texts(tabs.getTabAt(1)!!.view)
        assertTrue(earningsTab.toString(), earningsTab.any { PriceFormatter.format(summary["earning"].asDouble) in it })
        assertTrue(debtTab.toString(), debtTab.any { PriceFormatter.format(summary["debt"].asDouble) in it })

        steps.tap(tabs.getTabAt(1)!!.view)
        val list = finances.findViewById<RecyclerView>(steps.id(finances, "itemsList"))
        val shown = steps.await { rows(list).takeIf { rows -> summary.getAsJsonArray("days").all { PriceFormatter.format(it.asJsonObject["debt"].asDouble) in rows } } }
        assertTrue(shown.none { PriceFormatter.format(summary["earning"].asDouble) in it })
    }

    // With the Split experiment earnings_finance_experiment on, the menu opens the new finances: the balance page shows
    // the balance, earnings and debt of the period and the hours the courier worked, as the backend computed them.
    @Test
    fun newFinancesShowTheBalanceEarningsAndDebt() {
        SplitService.treatments["earnings_finance_experiment"] =
            "{\"earnings_new_screen_my_finances\":true,\"earnings_by_hour_and_time_rt\":true,\"earnings_new_screen_daily_payment\":true}"
        val finances = openFromMenu("menu_profile_finances", NewFinancesActivity::class.java)
        val summary = currentPeriod()
        val shown = steps.await {
            texts(finances.window.decorView).takeIf { PriceFormatter.format(summary["balance"].asDouble) in it }
        }
        assertTrue(shown.toString(), PriceFormatter.format(summary["earning"].asDouble) in shown)
        assertTrue(shown.toString(), PriceFormatter.format(summary["debt"].asDouble) in shown)
        assertTrue(shown.toString(), shown.any { it.matches(Regex("\\d+h")) })
        val tabs = finances.findViewById<TabLayout>(steps.id(finances, "tabLayoutNewFinances"))
        assertEquals(3, tabs.tabCount)
    }

    // Daily earnings from the menu: today's total and its hours on the chart, as the backend gave them for this courier.
    @Test
    fun dailyEarningsShowTodaysHours() {
        val analytics = openFromMenu("daily_earning", DailyEarningsAnalyticsActivity::class.java)
        val today = get("api/cns-gateway-ms/cns-earning/${courierId()}/analytic-daily/${LocalDate.now()}")
        val total = PriceFormatter.format(today["total_daily_earning"].asDouble)
        steps.await { texts(analytics.window.decorView).takeIf { shown -> shown.any { total in it } } }
        val chart = analytics.findViewById<LineChart>(steps.id(analytics, "lineChart"))
        val hours = today.getAsJsonArray("bundle_earning_per_hour").map { it.asJsonObject }
        assertTrue(hours.isNotEmpty())
        val points = chart.data.getDataSetByIndex(0).let { set -> (0 until set.entryCount).map { set.getEntryForIndex(it) } }
        assertEquals(hours.map { it["hour"].asFloat to it["earning"].asFloat }, points.map { it.x to it.y })
    }

    // From the finances, the daily payment screen shows the courier's frequency and the conditions; asking an advance
    // (after the dialog with its cost) sends it, and the screen then shows it pending, as it does when opened again.
    @Test
    fun dailyPaymentAsksAnAdvance() {
        val finances = openFromMenu("menu_profile_finances", FinanceSummaryActivity::class.java)
        steps.await { finances.findViewById<View>(steps.id(finances, "withdrawButton")).takeIf { it.isShown } }
        steps.tap(finances.findViewById(steps.id(finances, "withdrawButton")))
        val payment = steps.start(steps.awaitNext(finances), DailyPaymentActivity::class.java)
        val weekly = payment.getString(string(payment, "frequency_weekly_text"))
        steps.await { texts(payment.window.decorView).takeIf { weekly in it && "Each advance has an operation cost." in it } }
        val confirm = payment.findViewById<Button>(steps.id(payment, "button_understood"))
        steps.tap(confirm)
        val dialog = steps.await { payment.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull { it.dialog?.isShowing == true } }
        val offered = texts(dialog.requireDialog().window!!.decorView)
        assertTrue(offered.toString(), offered.any { PriceFormatter.format(9.5) in it })
        val accept = views(dialog.requireDialog().window!!.decorView).filterIsInstance<Button>().first { it.isShown && it.isEnabled }
        steps.tap(accept)
        val pending = payment.getString(string(payment, "pending_request_text"))
        steps.await { confirm.takeIf { !it.isEnabled && it.text == pending } }
        assertEquals("DAILY", get("api/cns-gateway-ms/braavos/payment-frequency/frequency/danger?city_id=0")["requested_frequency"].asString)
    }

    // Incentives from the menu: today's offered incentives; opening one and signing up moves it to the in-progress list.
    @Test
    fun incentivesSignUpMovesToInProgress() {
        var incentives = openFromMenu("incentives_title", IncentivesActivity::class.java)
        var list = incentives.findViewById<RecyclerView>(steps.id(incentives, "listIncentives"))
        val offered = get("api/cns-gateway-ms/incentives/v2/actives?storekeeper_id=${courierId()}&city_id=0&lat=0&lng=0&date=${LocalDate.now()}")
        val name = offered["name"].asString
        steps.await { list.takeIf { name in texts(it) } }
        // The "Slots" filter keeps only slot incentives (this one has no slot); the other filter shows it again.
        steps.tap(incentives.findViewById(steps.id(incentives, "filterAllButton")))
        steps.await { list.takeIf { name !in texts(it) } }
        steps.tap(incentives.findViewById(steps.id(incentives, "filterFinishedButton")))
        steps.await { list.takeIf { name in texts(it) } }
        val row = (0 until list.childCount).map(list::getChildAt).first { name in texts(it) }
        steps.tap(row.findViewById<View>(steps.id(incentives, "buttonShowDetail")))
        steps.await { incentives.supportFragmentManager.fragments.firstOrNull { it is IncentiveDetailFragment && it.isVisible } }
        // A rotation: the system re-creates the screen and its detail, which keeps the incentive its button signs up to.
        incentives = controllerOf(incentives).recreate().get() as IncentivesActivity
        list = incentives.findViewById(steps.id(incentives, "listIncentives"))
        val detail = steps.await { incentives.supportFragmentManager.fragments.firstOrNull { it is IncentiveDetailFragment && it.isVisible } }
        steps.tap(detail.requireView().findViewById(steps.id(incentives, "buttonAction")))
        steps.await { list.takeIf { name !in texts(it) && detail.isRemoving || !detail.isAdded } }
        assertTrue(get("api/cns-gateway-ms/incentives/signed-up/?storekeeper_id=${courierId()}&city_id=0").toString().contains(name))
        steps.tap(incentives.findViewById<TabLayout>(steps.id(incentives, "tab_layout")).getTabAt(1)!!.view)
        steps.await { list.takeIf { name in texts(it) } }
    }

    // Paying a debt from the menu: the collectors of the courier's country; at one that gives a code, the total debt is
    // offered and its code is asked for; another amount needs one to be typed (the pay button waits for it), and its
    // code carries that amount.
    @Test
    fun payDebtAtACollector() {
        val pay = openFromMenu("copy_pay_debt", NewPayDebtActivity::class.java)
        val owed = -get("api/dispersion-calculator/dispersion-detail/debts", "{\"storekeeper_ids\":[${courierId()}]}")["debt"].asDouble
        assertTrue(owed > 0)
        val collector = steps.await { views(pay.window.decorView).firstOrNull { it.isShown && it.hasOnClickListeners() && texts(it).any { t -> t.equals("Oxxo", true) } } }
        steps.tap(collector)
        val payButton = steps.await { pay.findViewById<Button>(steps.id(pay, "payButton"))?.takeIf { it.isShown && it.isEnabled } }
        assertTrue(texts(pay.window.decorView).contains(PriceFormatter.format(owed)))
        steps.tap(payButton)
        val code = pay.findViewById<TextView>(steps.id(pay, "codeText"))
        steps.await { code.takeIf { it.isShown && it.text.endsWith("-" + Math.round(owed * 100)) } }

        // Another amount: none typed yet, so nothing to pay; more than the debt, the backend refuses it; half is paid.
        steps.tap(pay.findViewById(steps.id(pay, "partialDebtOption")))
        steps.await { payButton.takeIf { !it.isEnabled && !code.isShown } }
        val amount = pay.findViewById<EditText>(steps.id(pay, "editTextAmount"))
        steps.type(amount, (Math.round(owed * 100) + 100).toString())
        steps.tap(steps.await { payButton.takeIf { it.isEnabled } })
        steps.await { texts(pay.window.decorView).takeIf { shown -> shown.any { "at most the debt" in it } } }
        assertFalse(code.isShown)
        val half = Math.round(owed * 100) / 2
        steps.type(amount, half.toString())
        steps.tap(payButton)
        steps.await { code.takeIf { it.isShown && it.text.endsWith("-$half") } }
    }

    // With the Split flag core_debt_payment on, "Pay debt" opens the core debt payment: the backend's payment points of
    // the courier's city on the map, their kinds as filters. A point's card shows it; "how to pay" picks a collector,
    // then the amount: none keeps the button off; half the debt gets its code from the backend, shown (as a QR image)
    // with the backend's steps for that kind of point.
    @Test
    @Config(shadows = [HomeSteps.DeviceMap::class, HomeSteps.DeviceLocation::class])
    fun corePayDebtAtAPointOnTheMap() {
        SplitService.treatments["core_debt_payment"] = "{\"core_debt_payment\":true}"
        HomeSteps.DeviceMap.drawn.clear()
        // A Mexican courier: the device is in Mexico City, as the city's points are.
        val pay = openFromMenu("copy_pay_debt", DebtPaymentActivity::class.java, country = 2)
        val city = JsonParser.parseString(PrefsManager.getInstance().getString(UserPreferenceKeys.userKey)).asJsonObject["city_address_id"].asInt
        val answer = get("api/cns-gateway-ms/points/debt-points/$city?subtype=2")
        val points = answer.getAsJsonArray("debt_payment_points").map { it.asJsonObject }
        // Close together at the city's zoom, the points are drawn as one cluster, at one of them.
        steps.await { HomeSteps.DeviceMap.drawn.mapNotNull { (it.second as? MarkerOptions)?.position }.any { at -> points.any { it["lat"].asDouble == at.latitude && it["lng"].asDouble == at.longitude } } }
        assertTrue(texts(pay.window.decorView).containsAll(points.map { it["surface"].asString }.distinct()))

        // A point's tap, as the map's clusterer hands the point to the screen's marker listener.
        val model = ViewModelProvider(pay, ValvavanApplication.instance.appComponent.viewModelFactory)[DebtPaymentViewModel::class.java]
        pay.onMarkerClick(model.getMapPointsLiveData().value!!.first { it.basicPointInfo.id == points[0]["id"].asLong })
        val card = steps.await { pay.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull { it.dialog?.isShowing == true } }.requireDialog().window!!.decorView
        assertTrue(texts(card).toString(), texts(card).containsAll(listOf(points[0]["name"].asString, points[0]["address"].asString, "Open now")))
        steps.tap(card.findViewById(steps.id(pay, "button_how_pay")))
        val pick = steps.awaitNext(pay)
        val collectors = steps.start(pick, NewPayDebtActivity::class.java)
        steps.tap(steps.await { views(collectors.window.decorView).firstOrNull { it.isShown && it.hasOnClickListeners() && texts(it).any { t -> t.equals("Oxxo", true) } } })
        steps.await { collectors.isFinishing }
        giveResult(pay, pick, shadowOf(collectors).resultCode, shadowOf(collectors).resultIntent)

        val amount = steps.await { pay.supportFragmentManager.fragments.firstOrNull { it is DebtPaymentValueFragment && it.isVisible } }.requireView()
        val input = amount.findViewById<EditText>(steps.id(pay, "editText_amount"))
        val confirm = amount.findViewById<Button>(steps.id(pay, "button_confirm_debt_payment"))
        steps.type(input, "0")
        steps.await { !confirm.isEnabled }
        val half = Math.round(-answer["debt"].asDouble * 100) / 2
        steps.type(input, half.toString())
        steps.tap(steps.await { confirm.takeIf { it.isEnabled } })
        val instructions = steps.await { pay.supportFragmentManager.fragments.firstOrNull { it is InstructionsDebtPaymentFragment && it.isVisible } }.requireView()
        steps.await { model.getToastLiveData().value == "OXXO-${courierId()}-$half" }
        val list = instructions.findViewById<RecyclerView>(steps.id(pay, "recyclerView_instructions_container"))
        val howTo = get("api/cns-gateway-ms/points/debt-points/instructions?ally=store&count=${courierId()}&amount=0").getAsJsonArray("instructions").map { it.asJsonObject["text"].asString }
        steps.await { rows(list).containsAll(howTo) }
        val adapter = list.adapter!!
        val second = adapter.createViewHolder(list, adapter.getItemViewType(1)).apply { adapter.bindViewHolder(this, 1) }.itemView
        val qr = second.findViewById<ImageView>(steps.id(pay, "imageViewCodeQR"))
        steps.await { qr.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) != null }
        assertEquals(View.VISIBLE, qr.visibility)
        assertTrue(instructions.findViewById<Button>(steps.id(pay, "button_finish_operation")).isEnabled)
    }

    // The profile's resources list the payment method; its row opens the payment method information, whose link opens
    // the blog in the app's web view.
    @Test
    fun paymentMethodInformationFromTheProfile() {
        val profile = openFromMenu("view_profile", ProfileResourcesActivity::class.java, group = null)
        val list = profile.findViewById<RecyclerView>(steps.id(profile, "recyclerView_profile"))
        val row = steps.await { rowShowing(list, "Payment method") }
        steps.tap(row)
        val info = steps.start(steps.awaitNext(profile), PaymentMethodInformationActivity::class.java)
        val title = info.getString(string(info, "copy_payment_method_information_title"))
        assertTrue(texts(info.window.decorView).any { title in it })
        steps.tap(info.findViewById(steps.id(info, "textView_more_info")))
        assertTrue(steps.awaitNext(info).component?.className.orEmpty().endsWith("WebViewActivity"))
    }

    // Service billing from the profile's resources: what the backend holds of the courier's billing, and its form's link
    // (this courier's) opened in the app's web view.
    @Test
    fun serviceBillingFromTheProfile() {
        val profile = openFromMenu("view_profile", ProfileResourcesActivity::class.java, group = null)
        val list = profile.findViewById<RecyclerView>(steps.id(profile, "recyclerView_profile"))
        steps.tap(steps.await { rowShowing(list, "Service billing") })
        val billing = steps.start(steps.awaitNext(profile), ServiceBillingActivity::class.java)
        val information = get("api/sk-restrictions/billing-information")
        steps.await { texts(billing.window.decorView).takeIf { information["copy_information"].asString in it } }
        // The billing hint shows over the screen until the courier has understood it.
        val hint = steps.await { billing.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull { it.dialog?.isShowing == true } }
        steps.tap(hint.requireDialog().findViewById(steps.id(billing, "button_accept")))
        steps.tap(billing.findViewById(steps.id(billing, "textViewLink")))
        val web = steps.awaitNext(billing)
        assertTrue(web.component?.className.orEmpty().endsWith("WebViewActivity"))
        assertTrue(web.extras!!.keySet().any { web.extras!!.get(it) == information["link_form"].asString })
    }

    // The bank account from its link: the intro's register button opens the accounts; adding one loads the form the
    // backend structures for the courier's country. Sent empty, the form asks for the missing fields; filled in, the
    // typed account reaches the backend and the accounts list shows it being checked.
    @Test
    fun bankAccountFromItsLink() {
        steps.smsSignInFromCountryToHome()
        val intro = steps.start(steps.awaitNext(link("bank_account")), ProfitAccountActivity::class.java)
        steps.tap(intro.findViewById(steps.id(intro, "button_register_now")))
        val accounts = steps.start(steps.awaitNext(intro), BankAccountActivity::class.java)
        val status = accounts.findViewById<Button>(steps.id(accounts, "button_status"))
        steps.await { status.takeIf { it.isShown && it.text == accounts.getString(string(accounts, "bank_account_add")) } }
        steps.tap(status)
        val form = steps.await { accounts.supportFragmentManager.fragments.firstOrNull { it is AccountFormFragment && it.isVisible } }.requireView()
        val account = steps.await { views(form).filterIsInstance<EditText>().singleOrNull() }
        assertTrue(texts(form).any { "Your bank account" in it })

        val send = form.findViewById<Button>(steps.id(accounts, "buttonSendForm"))
        steps.tap(send)
        val missing = accounts.getString(string(accounts, "error_empty_fields"))
        steps.await { texts(accounts.window.decorView).takeIf { missing in it } }

        steps.type(account, "012180001234567890")
        steps.tap(views(form).filterIsInstance<CheckBox>().single())
        // The send button takes one tap a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        steps.tap(send)
        val dialog = steps.await { accounts.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull { it.dialog?.isShowing == true } }
        assertTrue(texts(dialog.requireDialog().window!!.decorView).any { "**** 7890" in it })
        val sent = get("api/cns-gateway-ms/storekeepers-ms/braavos/accounts/")
        assertEquals("012180001234567890", sent["additional_params"].asJsonArray.map { it.asJsonObject }.first { it["name"].asString == "account_number" }["value"].asString)
        steps.tap(dialog.requireDialog().window!!.decorView.findViewById(steps.id(accounts, "button_accept")))
        val registered = accounts.findViewById<RecyclerView>(steps.id(accounts, "recyclerView"))
        steps.await { registered.takeIf { it.isShown && texts(it).any { t -> "Courier ${courierId()}" in t && "7890" in t } } }
        steps.await { status.takeIf { it.text == accounts.getString(string(accounts, "bank_account_request_help")) } }
    }

    // Cards: a courier handed a shopping card opens its link; the card screen's activate button opens their cards, and
    // adding one loads the card gateway of their country, whose form asks the card's number and expiry. An expiry month
    // out of range is refused by the app; the details confirmed, the card reaches the backend and the success shows.
    @Test
    fun cardActivatedWithItsNumber() {
        assertEquals(HomeMapActivity::class.java.name, steps.smsSignIn("3002480001").component?.className)
        val purchase = steps.start(steps.awaitNext(link("shopping_card")), PurchaseCardActivity::class.java)
        steps.tap(steps.await { purchase.findViewById<Button>(steps.id(purchase, "button_activate_card")).takeIf { it.isShown } })
        val cards = steps.start(steps.awaitNext(purchase), MyCardsActivity::class.java)
        steps.await { cards.findViewById<View>(steps.id(cards, "emptyText")).takeIf { it.isShown } }
        steps.tap(cards.findViewById(steps.id(cards, "addButton")))
        val activation = steps.await { cards.supportFragmentManager.fragments.firstOrNull { it is ActivateCardFragment && it.isVisible } }
        val form = activation.requireView()
        // Each of the screen's buttons takes one tap a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        steps.tap(form.findViewById(steps.id(cards, "textInput_select_gateway")))
        val picker = steps.await { activation.childFragmentManager.fragments.filterIsInstance<GatewayDialog>().firstOrNull { it.dialog?.isShowing == true } }
        val window = picker.requireDialog().window!!.decorView
        steps.tap(steps.await { views(window).filterIsInstance<RadioButton>().singleOrNull() })
        steps.tap(window.findViewById(steps.id(cards, "button_next")))
        val boxes = steps.await { views(form).filterIsInstance<ValvavanInputOutlineBox>().takeIf { it.size == 3 } }.associateBy { it.tag }
        steps.type(boxes.getValue("card_number").editText, "4000123412343456")
        steps.type(boxes.getValue("month_expiration").editText, "13")
        steps.type(boxes.getValue("year_expiration").editText, (LocalDate.now().year + 2).toString())
        val send = form.findViewById<Button>(steps.id(cards, "button_active_card"))
        steps.tap(send)
        val refused = cards.getString(string(cards, "activation_card_error_generic"))
        steps.await { texts(cards.window.decorView).takeIf { refused in it } }

        steps.type(boxes.getValue("month_expiration").editText, "9")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        steps.tap(send)
        val summary = steps.await { cards.supportFragmentManager.fragments.firstOrNull { it is ConfirmationCardFragment && it.isVisible } }.requireView()
        assertTrue(texts(summary).contains("4000123412343456"))
        steps.tap(summary.findViewById(steps.id(cards, "confirmButton")))
        val congratulations = cards.getString(string(cards, "copy_congratulations"))
        steps.await { texts(cards.window.decorView).takeIf { congratulations in it } }
        val card = get("api/cns-gateway-ms/storekeepers-ms/braavos/accounts/")
        assertEquals("**** 3456", card["account"].asString)
        assertEquals("pay_base", card["type"].asString)
    }

    // The tax id from its link (a Mexican courier): the RFC, the zip code and the regimes picked from the backend's list
    // are sent; an RFC the backend refuses is marked on the form, and the corrected one shows as registered.
    @Test
    fun taxIdFromItsLink() {
        assertEquals(HomeMapActivity::class.java.name, steps.smsSignIn("5512345678", 2).component?.className)
        val tax = steps.start(steps.awaitNext(link("tax-id")), TaxActivity::class.java)
        val form = steps.await { tax.supportFragmentManager.fragments.firstOrNull { it is TaxRegisterFragment && it.isVisible } }.requireView()
        val rfc = form.findViewById<EditText>(steps.id(tax, "editTextTaxId"))
        steps.type(rfc, "ROGA9001011X")
        steps.type(form.findViewById<EditText>(steps.id(tax, "editTextZipCode")), "06700")
        steps.tap(form.findViewById(steps.id(tax, "container_regimens")))
        val regimes = steps.await { tax.supportFragmentManager.fragments.firstOrNull { it is SelectRegimensFragment && it.isVisible } }.requireView()
        val list = regimes.findViewById<RecyclerView>(steps.id(tax, "recyclerViewRegimens"))
        val row = steps.await { (0 until list.childCount).map(list::getChildAt).firstOrNull { "625 Income through technology platforms" in texts(it) } }
        steps.tap(views(row).filterIsInstance<CheckBox>().single())
        steps.tap(regimes.findViewById(steps.id(tax, "button_select_regimens")))
        steps.await { texts(form).takeIf { shown -> shown.any { "625 - Income through technology platforms" in it } } }

        // An RFC of the right length whose date is not one: the backend names the field, which the form marks.
        val send = form.findViewById<Button>(steps.id(tax, "button_continue"))
        steps.tap(send)
        steps.await { form.findViewById<View>(steps.id(tax, "textViewErrorTaxId")).takeIf { it.isShown } }
        // The refusal's dialog stands over the form until the courier goes to correct it.
        val refusal = steps.await { tax.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull { it.dialog?.isShowing == true } }
        steps.tap(refusal.requireDialog().findViewById(steps.id(tax, "button_accept")))
        steps.type(rfc, "ROGA900101AB1")
        steps.tap(steps.await { send.takeIf { it.isEnabled } })
        val status = steps.await { tax.supportFragmentManager.fragments.firstOrNull { it is TaxStatusFragment && it.isVisible } }.requireView()
        assertTrue(texts(status).contains("ROGA900101AB1"))
        val registered = get("api/cns-gateway-ms/storekeepers-ms/storekeeper/documents/information/TAX_IDENTIFICATION")
        assertEquals("APPROVED", registered["status"].asString)
        assertEquals("625", registered["params"].asJsonObject["regime_codes"].asJsonArray.single().asString)
    }

    /**
     * The device's Firebase registration token, as Google Play services hands it to the app (the splash waits for it).
     * On the host, after the first test the messaging SDK of an earlier Application can hold up the token request.
     */
    @Implements(FirebaseMessaging::class)
    class DeviceMessagingToken {
        @Implementation
        fun getToken(): Task<String> = Tasks.forResult("device-registration-token")
    }

    /**
     * The Split service as the served client would report it once ready (SDK_READY), with the treatments a test sets:
     * the app's SplitClientWrapper builds its factory here and reads each experiment's configuration from it.
     */
    @Implements(SplitFactoryBuilder::class)
    class SplitService {
        companion object {
            /** Configuration (JSON) by experiment name; an experiment not set has no configuration ("control"). */
            val treatments = mutableMapOf<String, String>()

            @JvmStatic
            @Implementation
            fun build(apiKey: String, key: Key, config: SplitClientConfig, context: Context): SplitFactory {
                lateinit var client: SplitClient
                client = Proxy.newProxyInstance(context.classLoader, arrayOf(SplitClient::class.java)) { _, method, args ->
                    when (method.name) {
                        "on" -> (args[1] as SplitEventTask).takeIf { args[0] == SplitEvent.SDK_READY }?.onPostExecution(client).let { null }
                        "getTreatmentWithConfig" -> treatments[args[0]]?.let { SplitResult("on", it) } ?: SplitResult("control")
                        "getTreatment" -> if (args[0] in treatments) "on" else "control"
                        else -> if (method.returnType == Boolean::class.javaPrimitiveType) true else null
                    }
                } as SplitClient
                return Proxy.newProxyInstance(context.classLoader, arrayOf(SplitFactory::class.java)) { _, method, _ ->
                    if (method.name == "client") client else null
                } as SplitFactory
            }
        }
    }

    /** Signs in, opens the home drawer's [group] (the payments group) and taps the row titled by string [row]; the screen it opens. */
    internal fun <A : Activity> openFromMenu(row: String, cls: Class<A>, group: String? = "menu_profile_payments_support", country: Int = 1): A {
        if (country == 1) steps.smsSignInFromCountryToHome() else steps.smsSignIn("5512345678", country)
        val home = Robolectric.buildActivity(HomeMapActivity::class.java).setup().get()
        // The drawer menu: its payments group opens to show the finances rows.
        group?.let { tapMenuRow(home, home.getString(string(home, it))) }
        tapMenuRow(home, home.getString(string(home, row)))
        return steps.start(steps.awaitNext(home), cls)
    }

    /** The texts of the rows a list shows (bound by its own adapter). */
    internal fun rows(list: RecyclerView): List<String> {
        val adapter = list.adapter ?: return emptyList()
        return (0 until adapter.itemCount).flatMap { adapter.createViewHolder(list, adapter.getItemViewType(it)).apply { adapter.bindViewHolder(this, it) }.itemView.let(::texts) }
    }

    private fun string(activity: Activity, name: String) = activity.resources.getIdentifier(name, "string", activity.packageName)

    /** The row of [list] that shows [text], scrolled into view as the courier would (the list may be longer than the screen). */
    private fun rowShowing(list: RecyclerView, text: String): View? = (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull {
        list.scrollToPosition(it)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        list.layoutManager!!.findViewByPosition(it)?.takeIf { row -> text in texts(row) }
    }

    internal fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The texts shown in [v] and its children. */
    internal fun texts(v: View): List<String> = if (v.visibility != View.VISIBLE) emptyList() else
        ((v as? TextView)?.let { listOf(it.text.toString()) } ?: emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

    internal fun courierId() = JsonParser.parseString(PrefsManager.getInstance().getString(UserPreferenceKeys.userKey)).asJsonObject["id"].asInt

    /** What the backend answers this courier's GET of [path], or POST of [body] (the first element of a list). */
    internal fun get(path: String, body: String? = null): JsonObject {
        val prefs = PrefsManager.getInstance()
        val call = URL(prefs.getString(UserPreferenceKeys.tertiaryRegistryKey) + path).openConnection() as HttpURLConnection
        call.setRequestProperty("Authorization", "Bearer " + prefs.getString(UserPreferenceKeys.accessTokenKey))
        body?.let { json -> call.requestMethod = "POST"; call.doOutput = true; call.outputStream.use { it.write(json.toByteArray()) } }
        return call.inputStream.use { JsonParser.parseReader(it.reader()) }.let { if (it.isJsonArray) it.asJsonArray.firstOrNull()?.asJsonObject ?: JsonObject() else it.asJsonObject }
    }

    /** The summary the backend gives this courier, asked as the app asks it. */
    internal fun currentPeriod(): JsonObject {
        val prefs = PrefsManager.getInstance()
        val id = JsonParser.parseString(prefs.getString(UserPreferenceKeys.userKey)).asJsonObject["id"].asInt
        val call = URL(prefs.getString(UserPreferenceKeys.tertiaryRegistryKey) + "api/dispersion-calculator/resume/cutoff").openConnection() as HttpURLConnection
        call.requestMethod = "POST"
        call.doOutput = true
        call.setRequestProperty("Authorization", "Bearer " + prefs.getString(UserPreferenceKeys.accessTokenKey))
        call.outputStream.use { it.write("{\"storekeeper_id\":$id}".toByteArray()) }
        return call.inputStream.use { JsonParser.parseReader(it.reader()).asJsonObject }
    }
}
