package com.valvavan.storekeeper

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.rennenia.perfomance.genericModels.PeakHoursModelView
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.rennenia.ui.activities.home.HomeMapActivity
import com.valvavan.rennenia.ui.activities.metrics.PerformanceSystemActivity
import com.valvavan.rennenia.ui.dialogs.metrics.performancesystem.PeakHoursDialog
import com.valvavan.rennenia.ui.fragments.metrics.performancesystem.PerformanceSystemMetricDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.time.Duration

// Performance, goals, skills and training from the start, against the stand-in's performance area: the courier's level
// and metrics, the metric pages, the daily goal, the NPS poll, skills, courses and frequent questions.
@RunWith(DeviceTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [HomeTest.DeviceLocation::class])
class PerformanceTest {
    private val steps = LoginTest()

    @Test
    fun performanceSystemFromTheMenu() {
        steps.smsSignInFromCountryToHome()
        val home = Robolectric.buildActivity(HomeMapActivity::class.java).setup().get()
        tapMenu(home, "metrics_name_menu")
        val intent = steps.awaitNext(home)
        assertEquals("MENU", intent.getStringExtra("SOURCE"))
        val metrics = steps.start(intent, PerformanceSystemActivity::class.java)

        // The courier's metrics as the stand-in computed them: no offer yet, so no acceptance; no order taken.
        val list = metrics.findViewById<RecyclerView>(steps.id(metrics, "recyclerView_metrics"))
        val shown = steps.await { texts(list).takeIf { "Acceptance" in it } }
        assertTrue("Orders taken" in shown)
        assertTrue(shown.any { it.startsWith("Level Bronze") && it.endsWith("0/1") })

        // A metric's row opens its detail: its description and the hours of high demand, which open the peak hours.
        row(list, "Acceptance").performClick()
        val detailFragment = steps.await { metrics.supportFragmentManager.fragments.filterIsInstance<PerformanceSystemMetricDetailFragment>().firstOrNull()?.takeIf { it.view != null } }
        val detail = detailFragment.requireView()
        steps.await { texts(detail).takeIf { t -> t.any { "of the 0 offered" in it } } }
        val highDemand = metrics.getString(metrics.resources.getIdentifier("slots_high_demand_reserved_hours", "string", metrics.packageName))
        // Further down the detail (the user scrolls to it).
        (detail as RecyclerView).scrollToPosition(detail.adapter!!.itemCount - 1)
        steps.await { steps.views(detail).firstOrNull { it is TextView && it.text == highDemand } }.let { it.parent as View }.performClick()
        val peaks = steps.await { detailFragment.childFragmentManager.fragments.filterIsInstance<PeakHoursDialog>().firstOrNull()?.dialog?.takeIf { it.isShowing } }
        val days = (steps.views(peaks.window!!.decorView).filterIsInstance<RecyclerView>().single().adapter as GenericAdapter).items.map { it.data as PeakHoursModelView }
        assertEquals((1..7).toList(), days.map { it.dayOfWeek })
        assertEquals(listOf("12:00", "19:00"), days.first().peaks.map { it.startAt }) // the courier's city (none yet) at lunch and dinner
    }

    private fun row(list: RecyclerView, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }

    private fun tapMenu(home: HomeMapActivity, name: String) {
        val menu = home.findViewById<RecyclerView>(steps.id(home, "recycler_menu"))
        val title = home.getString(home.resources.getIdentifier(name, "string", home.packageName))
        val rows = menu.adapter!!
        val row = steps.await {
            (0 until rows.itemCount).map { rows.createViewHolder(menu, rows.getItemViewType(it)).apply { rows.bindViewHolder(this, it) } }
                .firstOrNull { title in texts(it.itemView) }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        row.itemView.performClick()
    }

    /** The texts shown in [v] and its children. */
    private fun texts(v: View): List<String> = if (v.visibility != View.VISIBLE) emptyList() else
        ((v as? TextView)?.let { listOf(it.text.toString()) } ?: emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())
}
