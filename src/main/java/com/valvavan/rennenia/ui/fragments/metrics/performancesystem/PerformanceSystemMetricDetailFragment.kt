/*
 * Builds the detail screen for a performance metric as a single RecyclerView created in code and
 * fed by PerformanceSystemViewModel. The view model is taken from the activity, so this screen
 * shares it with the activity's other screens. onCreateView configures the list and subscribes.
 * Each metric emission then rebuilds every adapter item through loadMetricDetail. Order, booking
 * and high-demand days become expandable groups made by buildSectionItem, with their dates
 * reformatted. Tapping the high-demand header asks the view model to refresh peak hours, and a
 * peak-hours emission opens PeakHoursDialog.
 */
package com.valvavan.rennenia.ui.fragments.metrics.performancesystem

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.color
import androidx.core.text.inSpans
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.dialogs.metrics.performancesystem.PeakHoursDialog
import com.valvavan.rennenia.ui.dialogs.metrics.performancesystem.SlotAssistanceInfoDialog
import com.valvavan.rennenia.ui.itemsView.user.incidents.ItemTextView
import com.valvavan.rennenia.ui.viewModels.metrics.PerformanceSystemViewModel
import com.valvavan.storekeeper.R
import com.rennenia.perfomance.genericModels.BookingsInfoModelView
import com.rennenia.perfomance.genericModels.HighDemandDetailModelView
import com.rennenia.perfomance.genericModels.MetricModelView
import com.rennenia.perfomance.genericModels.MetricOrderDetailsModelView
import com.rennenia.perfomance.genericModels.MetricOrdersFinishedModelView
import com.rennenia.perfomance.itemsView.performancesystem.MetricDetailHeaderItemView
import unnamed.AdapterItem
import unnamed.BaseScreenFragment
import unnamed.BookingItem
import unnamed.DateTimeUtils
import unnamed.ExpandableGroup
import unnamed.ExpandableHeaderItem
import unnamed.HighDemandHeaderItem
import unnamed.HighDemandRangeItem
import unnamed.ItemAdapter
import unnamed.MetricDelegate
import unnamed.MetricOrderItem
import unnamed.MetricRateAdapter
import unnamed.MetricSlotItem
import unnamed.MetricUserReviewItem
import unnamed.empty

class PerformanceSystemMetricDetailFragment : BaseScreenFragment() {

    private lateinit var viewModel: PerformanceSystemViewModel

    /**
     * Created on first use, once the fragment has a context, and then kept for the fragment's
     * whole lifetime.
     */
    private val recyclerView by lazy { RecyclerView(requireContext()) }
    /**
     * One adapter per fragment instance. loadMetricDetail clears it before adding the new items.
     */
    private val adapter = ItemAdapter<AdapterItem>()

    /**
     * Called from the slot item's callback with the value that item supplies.
     */
    private fun showSlotAssistanceInfoDialog(value: Int) {
        showDialogOnce(SlotAssistanceInfoDialog.newInstance(value))
    }


    private fun buildBookingsInfoItem(bookingsModelViewInfo: BookingsInfoModelView): ExpandableGroup {
        val itemTitle = formatDate(bookingsModelViewInfo.day)
        val itemSubtitle = formatBookingsTotal(bookingsModelViewInfo)
        // When bookings is null, children is null too, so the group gets a header and no child
        // rows.
        val children = bookingsModelViewInfo.bookings?.map { BookingItem(context, it) }
        return buildSectionItem(itemTitle, itemSubtitle, items = children)
    }

    /**
     * The attendance count is the first format argument and the total count the second.
     */
    private fun formatBookingsTotal(item: BookingsInfoModelView): String =
        requireContext().getString(R.string.format_two_words_slash, item.bookingsAttendanceCount, item.bookingsTotalCount)


    /**
     * A null colorRes falls back to black. A null items list leaves the group with only its
     * header.
     */
    private fun buildSectionItem(
        title: String, subtitle: String, @ColorRes colorRes: Int? = null, counterText: String? = null, items: List<AdapterItem>? = null
    ) = ExpandableGroup(
        ExpandableHeaderItem(
            title = title,
            subtitle = subtitle,
            colorRes = colorRes ?: R.color.black,
            counterText = counterText
        )
    ).apply {
        if (items != null) addAll(items)
    }

    private fun buildHighDemandItem(item: HighDemandDetailModelView): ExpandableGroup {
        val itemTitle = formatDate(item.day)
        val itemSubtitle = formatDuration(item.totalMinutes)
        // Each entry in hours becomes one range row under the day header.
        val children = item.hours.map { HighDemandRangeItem(it) }
        return buildSectionItem(itemTitle, itemSubtitle, items = children)
    }

    /**
     * Parses a "yyyy-MM-dd" string and reformats it as the day number followed by the full month
     * name.
     */
    private fun formatDate(date: String) = DateTimeUtils.convertDate(date, "yyyy-MM-dd", "d MMMM")

    /**
     * For 125 minutes, hours is 2 and min is 5, so both parts are filled in. For 45 minutes the
     * hour part is empty. For 0 minutes both parts are empty, and if the joined text is blank the
     * method returns "0".
     */
    private fun formatDuration(minutes: Int): String {
        val hours = minutes / 60
        val min = minutes % 60
        val formattedMins = requireContext().getString(R.string.format_two_words, formatHours(hours), formatMinutes(min))
        return if (formattedMins.isBlank()) "0" else formattedMins
    }

    private fun formatHours(hours: Int): String =
        if (hours > 0) requireContext().getString(R.string.metrics_high_demand_header_hour, hours) else String.empty()

    private fun formatMinutes(minutes: Int): String =
        if (minutes > 0) requireContext().getString(R.string.metrics_high_demand_header_minutes, minutes) else String.empty()

    /**
     * The model's color field is passed as the header's counterText, and its count becomes the
     * subtitle.
     */
    private fun buildOrderDetailsItem(modelView: MetricOrderDetailsModelView) = buildSectionItem(
        title = modelView.title,
        subtitle = modelView.count.toString(),
        counterText = modelView.color,
        items = modelView.orders.map { MetricOrderItem(it) }
    )

    private fun buildOrdersFinishedItem(item: MetricOrdersFinishedModelView): ExpandableGroup {
        val itemTitle = formatDate(item.day)
        val itemSubtitle = item.ordersCount.toString()
        val children = item.orders.map { MetricOrderItem(it) }
        return buildSectionItem(itemTitle, itemSubtitle, items = children)
    }

    private fun buildUserReviewHeader() =
        ItemTextView(
            textTitle = buildUserReviewTitle(),
            containerTopMarginRes = R.dimen.spacing_empty,
            containerBottomMarginRes = R.dimen.spacing_empty,
            containerLeftMarginRes = R.dimen.spacing_empty,
            maxLines = 2,
            topMarginRes = R.dimen.spacing_empty,
            bottomMarginRes = R.dimen.spacing_empty,
            leftMarginRes = R.dimen.spacing_large,
            rightMarginRes = R.dimen.spacing_empty,
            containerRightMarginRes = R.dimen.spacing_large
        )

    /**
     * appendLine ends the bold title with a newline, so the smaller subtitle falls on a second
     * line. That fits the maxLines = 2 of the header built above.
     */
    private fun buildUserReviewTitle() =
        SpannableStringBuilder().apply {
            // Black text: a bold normal-size title line followed by a small subtitle
            color(ContextCompat.getColor(requireContext(), R.color.black)) {
                bold {
                    inSpans(AbsoluteSizeSpan(requireContext().resources.getDimensionPixelSize(R.dimen.font_normal))) {
                        appendLine(requireContext().getString(R.string.metrics_user_review_title))
                    }
                }
                inSpans(AbsoluteSizeSpan(requireContext().resources.getDimensionPixelSize(R.dimen.font_xsmall))) {
                    append(requireContext().getString(R.string.metrics_user_review_subtitle))
                }
            }
        }

    /**
     * Sections are appended in this fixed order, and each one appears only when its field is
     * non-null. Each call replaces any items already present with a full new set.
     */
    private fun loadMetricDetail(item: MetricModelView) {
        // Clearing first stops repeated emissions, such as after a configuration change or a
        // refresh, from stacking duplicate sections.
        adapter.clear()
        with(item) {
            adapter.add(MetricDetailHeaderItemView(requireContext(), viewLifecycleOwner, item))
            adapter.add(MetricRateAdapter(requireContext(), item))
            counters?.let {
                adapter.add(MetricDelegate(requireContext(), item))
            }
            acceptedOrders?.let { adapter.add(buildOrderDetailsItem(it)) }
            notAcceptedOrders?.let { adapter.add(buildOrderDetailsItem(it)) }
            if (item.connectionPercentage != null) {
                adapter.add(MetricSlotItem(item.connectionPercentage!!.toInt()) { showSlotAssistanceInfoDialog(it) })
            }
            orderDetails?.forEach { adapter.add(buildOrdersFinishedItem(it)) }
            // The review header is added whenever the list is non-null, even when the list is
            // empty.
            if (item.userReviews != null) {
                adapter.add(buildUserReviewHeader())
                adapter.addAll(userReviews!!.map { MetricUserReviewItem(requireContext(), it) })
            }
            bookingsInfo?.forEach { adapter.add(buildBookingsInfoItem(it)) }
            // One header is added before all the high-demand day groups. Its callback triggers a
            // peak-hours refresh, and the result arrives through getPeakHoursLiveData in
            // subscribeViewModel.
            highDemandDetails?.let {
                adapter.add(HighDemandHeaderItem {
                    viewModel.refreshPeakHours()
                })
                it.forEach {
                    adapter.add(buildHighDemandItem(it))
                }
            }
        }
    }

    private fun setupRecyclerView() {
        val padding = resources.getDimensionPixelSize(R.dimen.spacing_large)
        recyclerView.apply {
            setBackgroundResource(R.color.background)
            layoutManager = LinearLayoutManager(requireContext())
            setPadding(padding, padding, padding, padding)
            // With clipToPadding off, items scroll through the padded edges instead of being cut
            // off at them.
            clipToPadding = false
            adapter = this@PerformanceSystemMetricDetailFragment.adapter
        }
    }

    fun subscribeViewModel() {
        // A null emission is ignored, so the items already shown stay on screen.
        viewModel.getMetricDetailLiveData().observe(viewLifecycleOwner) { metricModelView ->
            metricModelView?.let { loadMetricDetail(it) }
        }
        // Every emission opens the dialog, whatever its value is.
        viewModel.getPeakHoursLiveData().observe(viewLifecycleOwner) {
            showDialogOnce(PeakHoursDialog())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping the view model to the activity gives this fragment the same instance as other
        // fragments of that activity. It also keeps the instance alive across this fragment's view
        // recreation.
        viewModel = ViewModelProvider(requireActivity(), ValvavanApplication.instance.viewModelFactory).get(PerformanceSystemViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        setupRecyclerView()
        subscribeViewModel()
        // The RecyclerView built in code is the fragment's whole view; no layout is inflated.
        return recyclerView
    }

    override fun onResume() {
        super.onResume()
        // Both state setters are called with true on every resume; what that means is decided
        // inside the view model.
        viewModel.setEnabledState(true)
        viewModel.setDisabledState(true)
    }
}
