package com.valvavan.storekeeper

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.rennenia.referrals.ui.activities.ReferralsActivity
import com.valvavan.rennenia.referrals.ui.activities.ReferralsErrorScreenActivity
import com.valvavan.rennenia.referrals.ui.fragments.ReferralsContactsSyncedFragment
import com.google.android.material.tabs.TabLayout
import com.valvavan.rennenia.ui.activities.home.HomeMapActivity
import com.valvavan.rennenia.ui.activities.referrals.ContactsActivity
import com.valvavan.rennenia.ui.activities.referrals.InvitatedReferralsProgressActivity
import com.valvavan.rennenia.ui.activities.referrals.ReferralCampaignActivity
import com.valvavan.rennenia.ui.activities.referrals.ReferralProgressActivity
import com.valvavan.rennenia.ui.activities.referrals.ReferralsEarningDetailsActivity
import com.valvavan.rennenia.ui.dialogs.NewConfirmationDialog
import android.widget.Button
import com.valvavan.storekeeper.stub.ReferralsStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.time.Duration

// Referrals from the start: the new flow (plans, contact sync, invitations), the legacy screens and the error screen.
@RunWith(DeviceTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [HomeTest.DeviceLocation::class])
class ReferralsTest {
    private val steps = LoginTest()
    private lateinit var home: HomeMapActivity

    // The stand-in's courier 3002000001 has the new referrals flow: the menu's referrals row opens it on the plans
    // of the courier's city.
    @Test
    fun newReferralsFromTheMenu() {
        val referrals = openFromMenu("3002000001", ReferralsActivity::class.java)
        // The city's two plans, each with what the courier earns per friend and the vehicles it takes.
        val plans = steps.await { referrals.findViewById<RecyclerView>(steps.id(referrals, "recyclerView"))?.takeIf { it.childCount == 2 } }
        assertTrue(texts(plans).toString(), texts(plans).any { "60.000" in it } && texts(plans).any { "30.000" in it })

        // The first plan's home: its conditions, the courier's code to share, the share buttons.
        tapSlowly(plans.getChildAt(0))
        val title = steps.await { referrals.findViewById<TextView>(steps.id(referrals, "textViewTitle"))?.takeIf { it.isShown && it.text.isNotEmpty() } }
        assertTrue(title.text.toString(), "60.000" in title.text)
        assertEquals(FinancesTest().courierId().toString(), referrals.findViewById<TextView>(steps.id(referrals, "referralCodeText")).text.toString())
        // Facebook's app isn't on the device: the plan's link goes through the Facebook share dialog to the share sheet.
        tapSlowly(referrals.findViewById(steps.id(referrals, "facebookButton")))
        val share = shadowOf(referrals).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val shared = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(shared, FinancesTest().courierId().toString() in shared && shared.endsWith(referrals.getString(R.string.referrals_share_url)))

        // Sync contacts: the phone's contacts go to the stand-in, which answers those not yet invited; each can be
        // invited over WhatsApp.
        tapSlowly(referrals.findViewById(steps.id(referrals, "buttonSyncContacts")))
        val sync = steps.await { referrals.findViewById<View>(steps.id(referrals, "lytLoad")) }
        tapSlowly(sync.rootView.findViewById(steps.id(referrals, "buttonSyncContacts")))
        val contacts = steps.await { referrals.findViewById<RecyclerView>(steps.id(referrals, "recyclerView"))?.takeIf { it.isShown && it.childCount == 2 } }
        assertEquals(listOf("Ana Rios", "Luis Gomez"), steps.backend.area(ReferralsStandIn::class.java).imported("3002000001"))
        assertTrue(texts(contacts).toString(), texts(contacts).contains("+57 300 111 2233"))
        tapSlowly(contacts.getChildAt(0).findViewById(steps.id(referrals, "button_invite")))
        val invite = shadowOf(referrals).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, invite.action)
        assertTrue(invite.dataString, invite.dataString!!.startsWith("https://api.whatsapp.com/send?phone=573001112233"))

        // The SMS tab: all contacts ticked, one SMS to both, then back to the plan's home.
        steps.tap(referrals.findViewById<TabLayout>(steps.id(referrals, "tabLayout")).getTabAt(1)!!.view)
        frames(referrals.window.decorView) // the pager slides to the tab as it is drawn
        val synced = referrals.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.first { it is ReferralsContactsSyncedFragment }
        val smsTab = synced.childFragmentManager.fragments[1].requireView()
        tapSlowly(smsTab.findViewById(steps.id(referrals, "checkBox")))
        tapSlowly(smsTab.findViewById<Button>(steps.id(referrals, "button")).also { assertTrue(it.isShown) })
        val sms = shadowOf(referrals).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_SENDTO, "smsto:+57 300 111 2233,+57 310 444 5566"), listOf(sms.action, sms.data.toString()))
        assertTrue(sms.getStringExtra("sms_body")!!.endsWith(referrals.getString(R.string.referrals_share_url)))
        steps.await { referrals.findViewById<TextView>(steps.id(referrals, "textViewTitle"))?.takeIf { it.isShown } }
    }

    // A plain courier (no new flow) gets the legacy referrals from the menu: their code, the invite button and the
    // campaign rows (their country has plans). Inviting picks device contacts and sends them to the stand-in, where
    // each becomes a pending referral; the referral deep links then open the legacy screens on that state.
    @Test
    fun legacyReferralsFromTheMenuAndTheirLinks() {
        val referrals = openFromMenu("3002000010", com.valvavan.rennenia.ui.activities.referrals.ReferralsActivity::class.java)
        val list = referrals.findViewById<RecyclerView>(steps.id(referrals, "recyclerView"))
        steps.await { texts(list).contains(FinancesTest().courierId().toString()) }
        assertTrue(texts(list).toString(), texts(list).contains(referrals.getString(R.string.invited_referrals_friends)))

        // Invite: the device's contacts, one picked and sent.
        tapSlowly(views(list).first { it is Button && it.text == referrals.getString(R.string.refer_invite_friend) })
        val contacts = steps.start(steps.awaitNext(referrals), ContactsActivity::class.java)
        val rows = steps.await { contacts.findViewById<RecyclerView>(steps.id(contacts, "contactsList"))?.takeIf { it.childCount == 2 } }
        tapSlowly(rows.getChildAt(1))
        tapSlowly(views(contacts.window.decorView).first { it is Button && it.text == contacts.getString(R.string.refer_invite_friend) })
        steps.await { contacts.supportFragmentManager.fragments.firstOrNull { it is NewConfirmationDialog } }
        assertEquals(listOf("+57 310 444 5566"), steps.backend.area(ReferralsStandIn::class.java).invited("3002000010"))

        // The links: the invited friend's row, the city's two plans, the friend's earning not paid yet.
        val friends = steps.start(steps.awaitNext(link("referrals_your_invited_friends&status=list")), InvitatedReferralsProgressActivity::class.java)
        // Its row shows the friend's phone and city beside the call and info buttons.
        steps.await { friends.findViewById<RecyclerView>(steps.id(friends, "recyclerView"))?.takeIf { it.isShown && it.childCount == 1 && texts(it).any { t -> "573104445566" in t && "Colombia city" in t } } }
        val plans = steps.start(steps.awaitNext(link("referrals_plans_in_your_city")), ReferralCampaignActivity::class.java)
        steps.await { plans.findViewById<RecyclerView>(steps.id(plans, "recyclerView_campaigns"))?.takeIf { it.isShown && it.childCount == 2 && texts(it).containsAll(listOf("Moto plan", "Bike plan")) } }
        val earnings = steps.start(steps.awaitNext(link("referrals_your_invited_friends&type=not_paid")), ReferralsEarningDetailsActivity::class.java)
        val notPaid = earnings.getString(R.string.referrals_goal_not_met)
        steps.await { earnings.findViewById<RecyclerView>(steps.id(earnings, "recyclerView"))?.takeIf { it.isShown && it.childCount == 2 && texts(it).any { t -> "Luis Gomez" in t && notPaid in t } } } // header, the friend
        steps.start(steps.awaitNext(link("referrals_im_referred_my_progress")), ReferralProgressActivity::class.java)
        steps.start(steps.awaitNext(link("referrals_invite_my_friends")), ContactsActivity::class.java)
        steps.start(steps.awaitNext(link("referrals_plan_selector")), ReferralsActivity::class.java)
    }

    // When the referrals service is down as a plan opens, the error screen tells so; back at home, the menu's referrals
    // row again opens the plans, and the plan's home shows.
    @Test
    fun referralsErrorScreenAndRetry() {
        val referrals = openFromMenu("3002000001", ReferralsActivity::class.java)
        val plans = steps.await { referrals.findViewById<RecyclerView>(steps.id(referrals, "recyclerView"))?.takeIf { it.childCount == 2 } }
        steps.backend.area(ReferralsStandIn::class.java).down("3002000001")
        tapSlowly(plans.getChildAt(0))
        val error = steps.start(steps.awaitNext(referrals), ReferralsErrorScreenActivity::class.java)
        assertTrue(referrals.isFinishing)
        assertEquals(listOf(error.getString(R.string.error_title), error.getString(R.string.referrals_error_message)),
            listOf(error.findViewById<TextView>(steps.id(error, "second_text")).text.toString(), error.findViewById<TextView>(steps.id(error, "first_text")).text.toString()))

        pressBack(error)
        assertTrue(error.isFinishing)
        val again = tapMenuReferrals(home, ReferralsActivity::class.java)
        tapSlowly(steps.await { again.findViewById<RecyclerView>(steps.id(again, "recyclerView"))?.takeIf { it.childCount == 2 } }.getChildAt(0))
        steps.await { again.findViewById<TextView>(steps.id(again, "textViewTitle"))?.takeIf { it.isShown && "60.000" in it.text } }
    }

    /** Taps [view] a moment after the last tap (the app ignores quick repeated taps). */
    private fun tapSlowly(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        steps.tap(view)
    }

    /** The host's contacts provider, holding the contacts a device would (the first point the app's loader reads). */
    class DeviceContacts : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.Contacts.TIMES_CONTACTED, ContactsContract.Contacts.LAST_TIME_CONTACTED)).apply {
                addRow(arrayOf("Ana Rios", "+57 300 111 2233", 4, 1_700_000_000_000L))
                addRow(arrayOf("Luis Gomez", "+57 310 444 5566", 1, 1_690_000_000_000L))
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /** Signs [phone] in, then taps home's side-menu referrals row; the screen it opens. */
    private fun <A : Activity> openFromMenu(phone: String, cls: Class<A>): A {
        steps.smsSignIn(phone)
        Robolectric.setupContentProvider(DeviceContacts::class.java, ContactsContract.AUTHORITY)
        home = Robolectric.buildActivity(HomeMapActivity::class.java).setup().get()
        return tapMenuReferrals(home, cls)
    }

    /** Taps home's side-menu referrals row; the screen it opens. */
    private fun <A : Activity> tapMenuReferrals(home: HomeMapActivity, cls: Class<A>): A {
        tapMenuRow(home, home.getString(R.string.profile_referral))
        return steps.start(steps.awaitNext(home), cls)
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The texts shown in [v] and its children. */
    private fun texts(v: View): List<String> = if (v.visibility != View.VISIBLE) emptyList() else
        ((v as? TextView)?.let { listOf(it.text.toString()) } ?: emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())
}
