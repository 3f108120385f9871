/*
 * Shows an earnings breakdown as a ring chart with the total in its centre, a colour legend, lists
 * of earnings items, bundles and tax entries, and a tax link. Data comes in two ways: a value
 * passed to setEarningsBreakdown before the view exists, drawn by renderStoredBreakdown, and the
 * shared view model's finance detail, observed by earningsBreakdown. Both paths run the same
 * steps: setupPieChart, then the four adapters, then showInfoLinkTax. The view model must be set
 * in onCreate and the binding in onCreateView before onViewCreated runs setupViews. Clicks on the
 * tax link open the stored URL, and item selection goes back to the view model.
 */
package com.rennenia.earnings.ui.finances.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.valvavan.base.extensions.getColorCompat
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.rennenia.earnings.models.ItemEarningsModel
import com.rennenia.earnings.models.toModel
import com.rennenia.earnings.modelsViews.EarningsBreakdownHeaderView
import com.rennenia.earnings.modelsViews.EarningsBreakdownView
import com.rennenia.earnings.modelsViews.LegendView
import com.rennenia.earnings.modelsViews.finances.FinanceDescriptionModelView
import com.rennenia.earnings.ui.earningsBreakdown.ActionItemInfoEarnings
import com.rennenia.earnings.ui.earningsBreakdown.ItemInfoEarnings
import com.rennenia.earnings.ui.finances.FinanceSummaryViewModel

import unnamed.EarningsInfoItemView
import unnamed.ButtonViewIds
import unnamed.ColorRes
import unnamed.DimenRes
import unnamed.EarningsFragment
import unnamed.FinanceChartHelper
import unnamed.FormatRes
import unnamed.ItemInfoView
import unnamed.LegendViewHolder
import unnamed.RoundedPieRenderer
import unnamed.StringResourceIds
import unnamed.ViewItemBinding
import com.github.mikephil.charting.data.PieData

class EarningsBreakdownFragment : EarningsFragment(), View.OnClickListener, ActionItemInfoEarnings {

    /**
     * A lambda is used here, not a function reference, because the item view needs this fragment
     * as its ActionItemInfoEarnings callback. The other three factories only need the parent's
     * context.
     */
    private val itemsAdapter = GenericAdapter({ parent, viewType -> createInfoItemView(this, parent, viewType) })
    private val bundleAdapter = GenericAdapter(::createItemsEarningsView)
    private val infoAdapter = GenericAdapter(::createBundleItemView)
    private val legendAdapter = GenericAdapter(::createLegendItemView)

    private lateinit var viewModel: FinanceSummaryViewModel
    private lateinit var binding: ViewItemBinding

    /**
     * Null until setEarningsBreakdown is called; renderStoredBreakdown draws nothing while it
     * stays null.
     */
    private var earningsBreakdown: EarningsBreakdownView? = null
    /**
     * An empty value both hides the tax link and makes a click on it do nothing.
     */
    private var infoUrl: String = ""
    /**
     * This list is reused across calls, so setupPieChart clears it first and slices from an
     * earlier breakdown do not remain.
     */
    private val pieEntries = mutableListOf<PieEntry>()

    private fun setupPieChart(chart: PieChart, headerView: EarningsBreakdownHeaderView) {
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse. Colours
        // are matched to slices by position: items A=30 and B=70 with colours red and green give A
        // a red slice and B a green one.
        val annotationColor = headerView.colors.map { Color.parseColor(it) }
        pieEntries.clear()
        headerView.items.forEach {
            pieEntries.add(PieEntry(it.value, it.name))
        }
        val set = PieDataSet(pieEntries, "")

        with(set) {
            setSelectionShift(9.5f)
            setDrawIcons(false)
            setSliceSpace(10f)
            setColors(annotationColor)
        }

        val data = PieData(set).apply {
            setHighlightEnabled(false)
        }

        with(chart) {
            // The custom renderer is built from this chart's animator and viewport handler, so it
            // draws the same data the chart holds.
            renderer = RoundedPieRenderer(chart, chart.animator, viewPortHandler)
            setTouchEnabled(false)
            setRotationEnabled(false)
            setHoleColor(Color.TRANSPARENT)
            transparentCircleRadius = 0f
            // A 90 percent hole leaves a thin ring, which gives room for the centre text.
            holeRadius = 90f
            description.setEnabled(false)
            dragDecelerationFrictionCoef = 0.95f
            setUsePercentValues(false)
            setTransparentCircleAlpha(0)
            // Inside with(chart), plain data resolves to the local PieData, because a local
            // variable wins over the receiver's member.
            data.setDrawValues(false)
            centerText = buildCenterText(headerView.amount)

            legend.setEnabled(false)
            // The qualifier is needed to assign the chart's own data property, since plain data
            // would name the local.
            this@with.data = data
            setDrawEntryLabels(false)
            // Forces a redraw with the new data and settings.
            invalidate()
        }
    }

    /**
     * This is the observer callback. A null value or a null newScreenDetail leaves everything
     * already shown unchanged.
     */
    private fun earningsBreakdown(earningsBreakdownView: FinanceDescriptionModelView?) {
        val tempList = mutableListOf<LegendView>()

        val breakdown = earningsBreakdownView?.newScreenDetail

        breakdown?.let {
            setupPieChart(chart = binding.containerHeaderEarnings.chartEarnings, headerView = breakdown.headerView)

            // Legend colours are read as colors[index], so colors must have at least as many
            // entries as items.
            breakdown.headerView.items.forEachIndexed { index, item ->
                tempList.add(
                    LegendView(
                        color = breakdown.headerView.colors[index],
                        name = item.name
                    )
                )

            }

            legendAdapter.items = tempList.map { GenericItemAbstract(it) }
            itemsAdapter.items =
                breakdown.itemsEarnings.map {
                    GenericItemAbstract(
                        data = it.toModel(
                            breakdown.headerView.colors,
                            breakdown.headerView.items
                        )
                    )
                }
            bundleAdapter.items = breakdown.bundles.map { GenericItemAbstract(data = it.toModel()) }
            // A null tax list becomes empty, which clears any entries shown before.
            infoAdapter.items =
                breakdown.headerView.taxes.orEmpty().map { GenericItemAbstract(data = it) }

            // A null URL becomes empty, so showInfoLinkTax hides the link.
            infoUrl = breakdown.headerView.url.orEmpty()
            showInfoLinkTax(infoUrl)
        }
    }

    /**
     * Builds the centre text as two blank lines, the amount, then a label. The colour span covers
     * the amount and the label; the size span covers everything. With a 9-character amount and a
     * 5-character label, the colour runs from 2 to 18 and the size from 0 to 19.
     */
    private fun buildCenterText(valueAmount: Double): SpannableStringBuilder {
        val ssb = SpannableStringBuilder()

        // Tamaño del texto central
        val labelSize =
            AbsoluteSizeSpan(requireContext().resources.getDimensionPixelSize(DimenRes.chartCenterTextSize))
        val labelStart = ssb.length
        // These two leading newlines push the amount down into the middle of the hole.
        ssb.appendLine()
        ssb.appendLine()

        // Color para el valor y el label
        val labelColor = ForegroundColorSpan(
            ContextCompat.getColor(
                requireContext(), ColorRes.chartCenterTextColor
            )
        )
        val labelColorStart = ssb.length

        // Valor monetario en el centro
        ssb.append(FinanceChartHelper.formatAmountSpan(
            number = valueAmount,
            resourceId = FormatRes.amountFormat,
            context = requireContext()
        )).appendLine()

        ssb.appendLine(requireContext().getString(StringResourceIds.chartCenterLabel))

        // Aplicar color al valor y al label
        ssb.setSpan(labelColor, labelColorStart, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // Aplicar tamaño a todo el texto
        ssb.appendLine()
        ssb.setSpan(RelativeSizeSpan(1f), 12, 12, 0)
        // This is applied after the final newline, so the size also covers that trailing line.
        ssb.setSpan(labelSize, labelStart, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        return ssb
    }

    /**
     * Each list gets a vertical LinearLayoutManager and its own adapter. The adapters are fields,
     * so items set later show up in lists that are already attached.
     */
    private fun setupRecyclers() {
        with(binding.mRecycler) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = itemsAdapter
        }

        with(binding.containerHeaderEarnings.bundlesRecycler) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = bundleAdapter
        }

        with(binding.containerHeaderEarnings.infoRecycler) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = infoAdapter
        }

        with(binding.containerHeaderEarnings.legendRecycler) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = legendAdapter
        }
    }

    private fun setupChart() {
        with(binding.containerHeaderEarnings.chartEarnings) {
            // setupPieChart later sets percent values back to false whenever data arrives.
            setUsePercentValues(true)
            description.setEnabled(false)
        }
    }

    /**
     * Does the same work as earningsBreakdown, but reads from the stored field.
     */
    private fun renderStoredBreakdown() {
        val tempList = mutableListOf<LegendView>()
        earningsBreakdown?.let { breakdown ->
            setupPieChart(chart = binding.containerHeaderEarnings.chartEarnings, headerView = breakdown.headerView)

            breakdown.headerView.items.forEachIndexed { index, item ->
                tempList.add(
                    LegendView(
                        color = breakdown.headerView.colors[index],
                        name = item.name
                    )
                )

            }

            legendAdapter.items = tempList.map { GenericItemAbstract(it) }
            itemsAdapter.items =
                breakdown.itemsEarnings.map {
                    GenericItemAbstract(
                        it.toModel(
                            colors = breakdown.headerView.colors,
                            items = breakdown.headerView.items
                        )
                    )
                }
            bundleAdapter.items =
                breakdown.bundles.map { GenericItemAbstract(data = it.toModel()) }
            infoAdapter.items =
                breakdown.headerView.taxes.orEmpty().map { GenericItemAbstract(data = it) }

            infoUrl = breakdown.headerView.url.orEmpty()
            showInfoLinkTax(infoUrl)
        }
    }

    /**
     * Both views send clicks to onClick, which acts only on the ids it matches.
     */
    private fun setupClickListeners() {
        with(binding) {
            mContainer.setOnClickListener(this@EarningsBreakdownFragment)
            containerHeaderEarnings.taxInfoLink.setOnClickListener(this@EarningsBreakdownFragment)
        }
    }

    private fun initObserver() {
        viewModel.getFinanceDetail().observe(viewLifecycleOwner, ::earningsBreakdown)
    }

    /**
     * Order matters: the adapters are attached before anything fills them. The stored value is
     * drawn right away. LiveData sends its value only once the view lifecycle is started, so data
     * from the view model arrives later and replaces the stored value.
     */
    private fun setupViews() {
        setupChart()
        setupRecyclers()
        initObserver()
        setupClickListeners()
        renderStoredBreakdown()
    }

    /**
     * The prefix and space keep the default style. Only the action text gets the size and colour
     * spans, because both spans start after the space.
     */
    private fun showInfoLinkTax(pdfUrl: String) {
        val string = SpannableStringBuilder()
        string.append(getString(StringResourceIds.infoLinkTaxPrefix))
        string.append(" ")

        val spannableColorClickable = ForegroundColorSpan(
            requireContext().getColorCompat(ColorRes.infoLinkTaxColor)
        )
        val colorStart = string.length

        val spannableSize =
            AbsoluteSizeSpan(requireContext().resources.getDimensionPixelSize(DimenRes.infoLinkTaxTextSize))
        val sizeStart = string.length
        string.append(getString(StringResourceIds.infoLinkTaxAction))

        string.setSpan(
            spannableSize, sizeStart, string.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        string.setSpan(
            spannableColorClickable, colorStart, string.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        with(binding.containerHeaderEarnings.taxInfoLink) {
            // The text is set in every case, but it is shown only when a URL exists.
            visibility = if (pdfUrl.isNotEmpty()) View.VISIBLE else View.GONE
            text = string
        }
    }

    override fun onInfoToggleRequested() {
        // Intent(String) sets an action, not a class. If no activity handles that action,
        // startActivity throws ActivityNotFoundException.
        startActivity(Intent("IncentivesActivity"))
    }

    override fun onItemSelectionChanged(itemModel: ItemEarningsModel) {
        // Passes the selection on to the activity-scoped view model, which other screens may
        // share.
        viewModel.showEarningsBreakdown(itemModel)
    }

    override fun onClick(view: View) {
        when (view.id) {
            ButtonViewIds.infoLinkTax -> {
                // The click handler checks the URL again, so a click does nothing if the URL was
                // cleared after the link was set up.
                if (infoUrl.isNotEmpty()) {
                    startActivity(Intent("WebViewActivity").apply {
                        // The receiving activity reads the URL under the "url_code" key.
                        putExtra("url_code", infoUrl)
                    })
                }
            }

            ButtonViewIds.noLiveSupport -> startActivity(Intent("NoLiveSupportActivity"))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is scoped to the activity, so fragments in the same activity share it. It
        // must exist before initObserver runs in onViewCreated.
        viewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[FinanceSummaryViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The third argument is false because the fragment manager attaches the returned root
        // itself.
        binding = ViewItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    /**
     * Only stores the value; it is drawn when the view is created.
     */
    fun setEarningsBreakdown(earningsBreakdownView: EarningsBreakdownView) {
        earningsBreakdown = earningsBreakdownView
    }

    companion object {
        /**
         * Each factory matches GenericAdapter's (parent, viewType) shape and ignores viewType, so
         * each adapter builds a single kind of view.
         */
        private fun createItemsEarningsView(parent: ViewGroup, viewType: Int) = ItemInfoView(parent.context)

        /**
         * The fragment is passed in as a parameter because companion functions cannot reach the
         * instance.
         */
        private fun createInfoItemView(thisFragment: EarningsBreakdownFragment, parent: ViewGroup, viewType: Int) =
            ItemInfoEarnings(parent.context, thisFragment)

        private fun createBundleItemView(parent: ViewGroup, viewType: Int) = EarningsInfoItemView(parent.context)

        private fun createLegendItemView(parent: ViewGroup, viewType: Int) = LegendViewHolder(parent.context)
    }
}
