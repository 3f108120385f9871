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
import com.valvavan.rennenia.ui.activities.home.HomeMapActivity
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
    }

    /** Taps [view] a moment after the last tap (the app ignores quick repeated taps). */
    private fun tapSlowly(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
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
        val home = Robolectric.buildActivity(HomeMapActivity::class.java).setup().get()
        val menu = home.findViewById<RecyclerView>(steps.id(home, "recycler_menu"))
        val title = home.getString(R.string.profile_referral)
        val rows = menu.adapter!!
        val row = steps.await {
            (0 until rows.itemCount).map { rows.createViewHolder(menu, rows.getItemViewType(it)).apply { rows.bindViewHolder(this, it) } }
                .firstOrNull { texts(it.itemView).any { text -> title in text } }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        row.itemView.performClick()
        return steps.start(steps.awaitNext(home), cls)
    }

    /** The texts shown in [v] and its children. */
    private fun texts(v: View): List<String> = if (v.visibility != View.VISIBLE) emptyList() else
        ((v as? TextView)?.let { listOf(it.text.toString()) } ?: emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())
}
