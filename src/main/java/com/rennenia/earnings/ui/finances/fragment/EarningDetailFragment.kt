/*
 * Shows the detail of one earning as a single RecyclerView list built in code, rebuilt each time
 * the activity-scoped FinanceSummaryViewModel emits a FinanceDescriptionModelView. onCreate must
 * obtain the view model before onCreateView, because the lazy adapter's factory and the observer
 * both read it. loadEarningDetails clears the adapter and appends rows in a fixed order: a summary
 * row, then either a comment block alone or the detail, order and optional minor-earnings rows,
 * and a help row last. Row clicks lead to support, a web view, the tax screen or the
 * product-orders fragment. The activity title is swapped on resume and put back on detach.
 */
package com.rennenia.earnings.ui.finances.fragment

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.base.extensions.getColorCompat
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.factories.WidgetFactory
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.widgets.background
import com.valvavan.components.widgets.marginLeft
import com.valvavan.components.widgets.marginRight
import com.valvavan.components.widgets.marginTop
import com.valvavan.components.widgets.micro
import com.valvavan.components.widgets.padding
import com.valvavan.components.widgets.paddingBottom
import com.valvavan.components.widgets.small
import com.valvavan.components.widgets.model.TextModelWidget
import com.valvavan.components.widgets.model.views.toGenericItem
import com.rennenia.earnings.itemsView.finances.ItemFinanceEarningDetailsView
import com.rennenia.earnings.itemsView.finances.ItemFinanceOrderDetailHeader
import com.rennenia.earnings.modelsViews.finances.FinanceDescriptionModelView
import com.rennenia.earnings.ui.finances.FinanceSummaryViewModel
import unnamed.ButtonViewIds
import unnamed.ColorResourceIds
import unnamed.DateTimeUtils
import unnamed.DefaultHolder
import unnamed.DimenResourceIds
import unnamed.DrawableResourceIds
import unnamed.EarningsFragment
import unnamed.ListItemModel
import unnamed.emptyString
import unnamed.FinanceSummaryItemView
import unnamed.ListItemView
import unnamed.StringItemView
import unnamed.StringResourceIds
import unnamed.formatDuration
import unnamed.intOrZero

class EarningDetailFragment : EarningsFragment() {

    /**
     * Scoped to the hosting activity rather than this fragment, so its state outlives this
     * fragment's view and is shared with anything else that gets FinanceSummaryViewModel from the
     * same activity.
     */
    private lateinit var viewModel: FinanceSummaryViewModel
    /**
     * Created in setupRecyclerView and returned as the fragment's whole view; there is no inflated
     * layout.
     */
    private lateinit var recyclerView: RecyclerView

    private var previousTitle: CharSequence? = null

    /**
     * One listener instance is shared by every help row (view type 1004) the factory creates.
     */
    private val headerClickListener = View.OnClickListener {
        openSupport()
    }

    /**
     * Created on first access, which is setupRecyclerView during onCreateView, so viewModel is
     * already set by onCreate. Each view type here must match the type id given to
     * GenericItemAbstract in loadEarningDetails and addOrderItems; other ids go to the base
     * factory.
     */
    private val detailAdapter by lazy {
        GenericAdapter(object : WidgetFactory() {
            override fun getFactoryItem(
                parent: ViewGroup,
                viewType: Int
            ): GenericItemView<*>? {
                val context = parent.context
                // View types: 1000 summary, 1001 detail, 1002 orders header, 1003 order row, 1004 help
                return when (viewType) {
                    1000 -> FinanceSummaryItemView(context)
                    // isTransparentPaymentsEnabled() is read when the view holder is created, not
                    // each time a row is bound.
                    1001 -> ItemFinanceEarningDetailsView(context, viewModel.isTransparentPaymentsEnabled()).apply {
                        setOnMoreInfoListener {
                            // When getTaxInfoUrl returns null, the click does nothing.
                            viewModel.getTaxInfoUrl()?.let { url ->
                                val intent = Intent("WebViewActivity")
                                intent.putExtra("url_code", url)
                                startActivity(intent)
                            }
                        }
                        setOnRegisterRfcListener {
                            startActivity(Intent("TaxActivity"))
                        }
                    }

                    // The header's click goes through openProductOrders, which only navigates when
                    // the current product count is above zero.
                    1002 -> ItemFinanceOrderDetailHeader(context) { openProductOrders() }
                    1003 -> ListItemView(context)
                    1004 -> StringItemView(context, headerClickListener)
                    else -> super.getFactoryItem(parent, viewType)
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireActivity() is valid here because onCreate runs after the fragment is attached.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(FinanceSummaryViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view returned by the base class is ignored; the RecyclerView built below replaces
        // it.
        super.onCreateView(inflater, container, savedInstanceState)
        setupRecyclerView()
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed; on the
        // next onCreateView it subscribes again and the latest value is delivered again, which
        // rebuilds the list from scratch.
        subscribeViewModel()
        return recyclerView
    }

    override fun onDetach() {
        super.onDetach()
        // If onResume never ran, previousTitle is still null and the title is set to null.
        activity?.setTitle(previousTitle)
    }

    override fun onResume() {
        super.onResume()
        // The title showing before this screen's first resume is recorded once, before this
        // screen's title replaces it. onDetach puts the recorded title back.
        if (previousTitle == null) previousTitle = activity?.title
        activity?.setTitle(getString(StringResourceIds.finances_earning_detail_title))
    }

    /**
     * Order rows appear only when orders is non-null and non-empty and supportNewTipUpdate is
     * false. The header row carries the whole model; buildDetailRows supplies the rows below it,
     * so two orders give a header plus two order rows, distance, time and, when the date converts,
     * a date row.
     */
    private fun addOrderItems(data: FinanceDescriptionModelView) {
        data.orders?.takeIf { it.isNotEmpty() }?.let {
            if (data.supportNewTipUpdate.not()) {
                detailAdapter.addItem(GenericItemAbstract(data, 1002))
                detailAdapter.addItems(buildDetailRows(data).map { GenericItemAbstract(it, 1003) })
            }
        }
    }

    /**
     * The builder starts empty, so start, titleStart and titleSpanStart are all 0 and the colour
     * covers everything. With a title of 7 characters, bold and title size cover 0 to 8 (title
     * plus newline), value size covers only the second newline at 8 to 9, and body size covers 9
     * to the end. An empty text leaves the body span with zero length.
     */
    private fun buildSummarySpan(text: String): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            val summaryTextColor = ForegroundColorSpan(requireContext().getColorCompat(ColorResourceIds.summary_text))
            val start = length

            val summaryTitleSizeSpan = AbsoluteSizeSpan(requireContext().resources.getDimensionPixelSize(DimenResourceIds.summary_title_size))
            val titleStart = length

            val titleSpan = StyleSpan(Typeface.BOLD)
            val titleSpanStart = length

            append(requireContext().getString(StringResourceIds.finances_comment_title)).append('\n')
            setSpan(titleSpan, titleSpanStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(summaryTitleSizeSpan, titleStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            val summaryValueSizeSpan = AbsoluteSizeSpan(requireContext().resources.getDimensionPixelSize(DimenResourceIds.summary_value_size))
            val commentStart = length

            append('\n')
            setSpan(summaryValueSizeSpan, commentStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            val summaryBodySizeSpan = AbsoluteSizeSpan(requireContext().resources.getDimensionPixelSize(DimenResourceIds.summary_body_size))
            val spanStart = length

            append(text)
            setSpan(summaryBodySizeSpan, spanStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(summaryTextColor, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Wraps the styled text in a widget with top and side margins and the summary background, for
     * use as a plain adapter item.
     */
    private fun createSummaryItem(spannable: SpannableStringBuilder): GenericItemAbstract {
        return TextModelWidget(spannable).apply {
            this.marginTop(DimenResourceIds.margin_top)
            marginRight(DimenResourceIds.margin_horizontal)
            marginLeft(DimenResourceIds.margin_horizontal)
            background(DrawableResourceIds.summary_background)
        }.toGenericItem()
    }

    /**
     * Micro text with padding and margins all round, used for the note placed after the order
     * rows.
     */
    private fun createMicroWidget(stringRes: Int): TextModelWidget {
        return TextModelWidget(stringRes).apply {
            micro()
            padding(DimenResourceIds.padding)
            marginTop(DimenResourceIds.margin_top_small)
            marginLeft(DimenResourceIds.margin_horizontal)
            marginRight(DimenResourceIds.margin_horizontal)
            backgroundColor = ColorResourceIds.background
            textColor = ColorResourceIds.primary_text
        }
    }

    /**
     * Small text with bottom padding only and no margins, used for the info line placed before the
     * detail rows.
     */
    private fun createSmallWidget(stringRes: Int): TextModelWidget {
        return TextModelWidget(stringRes).apply {
            small()
            paddingBottom(DimenResourceIds.padding)
            backgroundColor = ColorResourceIds.background
            textColor = ColorResourceIds.primary_text
        }
    }

    /**
     * Each order gives a row with an empty label, the store name as value (empty when null), a
     * copy button, its id and its cancelled flag. Distance and elapsed time rows are always added;
     * a null elapsedTime becomes 0 through intOrZero before formatting.
     */
    private fun buildDetailRows(data: FinanceDescriptionModelView): List<ListItemModel> {
        val items = mutableListOf<ListItemModel>()

        data.orders?.forEach { order ->
            items.add(
                ListItemModel(
                    storeName = DefaultHolder.emptyString(),
                    value = order.storeName ?: "",
                    showCopyButton = true,
                    orderId = order.orderId,
                    isCancelled = order.isCancelled
                )
            )
        }

        items.add(
            ListItemModel(
                storeName = getString(StringResourceIds.finances_total_distance),
                value = data.distance ?: ""
            )
        )

        items.add(
            ListItemModel(
                storeName = getString(StringResourceIds.finances_orders_time),
                value = data.elapsedTime.intOrZero().formatDuration()
            )
        )

        // When convertDate returns null, the date row is left out.
        DateTimeUtils.convertDate(data.time, "yyyy-MM-dd HH:mm", "dd-MM-yyyy")?.let { date ->
            items.add(
                ListItemModel(
                    storeName = getString(StringResourceIds.finances_date),
                    value = date
                )
            )
        }

        return items
    }

    private fun openSupport() {
        // The tracking call runs before the support screen is launched.
        viewModel.trackEarningDetail()
        startActivity(Intent("NoLiveSupportActivity"))
    }

    /**
     * clearAll comes first so that each emission replaces the list instead of appending to it.
     * When hasStoreAndComment is true the list is only summary, comment block and help. Otherwise,
     * with supportNewTipUpdate true, two detail entries and both flags off, the rows are summary,
     * comment block, two detail rows and help; the orders are skipped because addOrderItems needs
     * that flag false.
     */
    private fun loadEarningDetails(data: FinanceDescriptionModelView) {
        detailAdapter.clearAll()
        detailAdapter.addItem(GenericItemAbstract(data, 1000))
        if (data.hasStoreAndComment()) {
            val spannable = buildSummarySpan(data.comment.orEmpty())
            detailAdapter.addItem(createSummaryItem(spannable))
        } else {
            if (data.supportNewTipUpdate) {
                val spannable = buildSummarySpan(data.comment.orEmpty())
                detailAdapter.addItem(createSummaryItem(spannable))
            }

            if (viewModel.isMinorEarningsInfoEnabled()) {
                detailAdapter.addItem(createSmallWidget(StringResourceIds.finances_minor_earnings_info).toGenericItem())
            }

            detailAdapter.addItems(data.detail.orEmpty().map {
                // apply changes the detail objects held in data in place and returns each one, so
                // the flag is on the same instances the view model emitted.
                it.apply {
                    supportNewTipUpdate = data.supportNewTipUpdate
                }
            }.map {
                GenericItemAbstract(it, 1001)
            })
            addOrderItems(data)

            if (viewModel.isMinorEarningsInfoEnabled()) {
                detailAdapter.addItem(createMicroWidget(StringResourceIds.finances_minor_earnings_note).toGenericItem())
            }
        }
        // The help row is added in both branches and is always last; its model is the help string
        // itself.
        detailAdapter.addItem(GenericItemAbstract(getString(StringResourceIds.finances_help), 1004))
    }

    private fun setupRecyclerView() {
        recyclerView = RecyclerView(requireContext()).apply {
            setBackgroundResource(ColorResourceIds.background)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = detailAdapter
        }
    }

    private fun openProductOrders() {
        // Reads the view model's current value, not the model bound to the header row; a null or
        // zero quantity leaves the click with no effect.
        viewModel.getFinanceDetail().value?.productsQuantity?.takeIf { it.intOrZero() > 0 }?.let {
            addFragment(FinancesProductOrderFragment(), ButtonViewIds.container, true)
        }
    }

    private fun subscribeViewModel() {
        viewModel.getFinanceDetail().observe(viewLifecycleOwner, ::loadEarningDetails)
    }
}
