/*
 * Shows the shipping address summary during onboarding, and lets the user go back or submit.
 * onCreateView fetches an activity-scoped ViewModel, builds the static texts and click handlers,
 * and then subscribes to the ViewModel's LiveData. Form params arrive as a list that is sorted by
 * position and rendered as bold-value rows in a GenericAdapter, while the summary text fills the
 * title view. Instance state round-trips through the ViewModel as a map, and a tooltip is shown
 * once the view exists.
 */
package com.valvavan.rennenia.ui.fragments.onBoarding.firstSteps

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.factories.WidgetFactory
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.widgets.fromHtml
import com.valvavan.components.widgets.marginBottom
import com.valvavan.components.widgets.marginTop
import com.valvavan.components.widgets.model.TextModelWidget
import com.valvavan.components.widgets.model.views.toGenericItem
import unnamed.ListScreenBinding
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.modelViews.onBoarding.PurchaseCardParamsFormModelView
import com.valvavan.rennenia.ui.viewModels.onBoarding.ShippingAddressSummaryViewModel
import com.valvavan.storekeeper.R
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.BaseScreenFragment
import unnamed.fragmentViewBinding
import unnamed.toMap
import unnamed.withMarginHorizontal
import unnamed.toBundle
import unnamed.withTextColor
import unnamed.withTextStyle

class ShippingAddressSummaryFragment : BaseScreenFragment() {

    private val binding: ListScreenBinding by fragmentViewBinding(R.layout.fragment_shipping_address_summary)
    /**
     * Assigned in initViewModel from onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ShippingAddressSummaryViewModel
    /**
     * Built on first use and kept for the fragment instance's whole life, across view recreation.
     */
    private val adapter: GenericAdapter by lazy {
        GenericAdapter(WidgetFactory())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Order matters: initViews reads the ViewModel through bindShippingTime, so initViewModel
        // must run first, and the observers need the adapter already attached.
        initViewModel()
        initViews()
        subscribeViewModel()
        return binding.root
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // The bundle is null on a fresh start, so the ViewModel is restored only when the fragment
        // is recreated.
        savedInstanceState?.let {
            viewModel.onRestoreInstanceState(it.toMap())
        }
        super.onViewStateRestored(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The ViewModel's state map is turned into a Bundle and merged into outState before the
        // superclass saves its own state.
        outState.putAll(viewModel.createInstanceState().toBundle())
        super.onSaveInstanceState(outState)
    }

    private fun addCostText(cost: String) {
        binding.titleText.text = cost
    }

    private fun subscribeViewModel() {
        binding.apply {
            observeViewModel(viewModel, root)
            viewModel.apply {
                // Observers are tied to viewLifecycleOwner, so they stop when the view is
                // destroyed and do not pile up when the view is recreated.
                getFormParams().observe(viewLifecycleOwner) {
                    addParamsAddress(it)
                }
                getSummaryText().observe(viewLifecycleOwner) {
                    addCostText(it)
                }
            }
        }
    }

    private fun initViewModel() {
        // Scoped to the activity, so the same instance outlives this fragment and is shared with
        // any other screen in the activity that asks for this class.
        viewModel = ViewModelProvider(requireActivity(), ValvavanApplication.instance.viewModelFactory)
            .get(ShippingAddressSummaryViewModel::class.java)
        binding.apply {
            lifecycleOwner = this@ShippingAddressSummaryFragment
        }
    }

    private fun initViews() {
        binding.apply {
            footerText.text = buildTitleText()
            recyclerView.adapter = adapter
            descriptionText.setSingleClickListener {
                NavHostFragment.findNavController(this@ShippingAddressSummaryFragment).navigateUp()
            }
            retryButton.setSingleClickListener {
                // Qualified because inside binding.apply a plain viewModel could resolve to a
                // binding property.
                this@ShippingAddressSummaryFragment.viewModel.submit()
            }
        }
        bindShippingTime()
    }

    private fun addParamsAddress(paramList: List<PurchaseCardParamsFormModelView>) {
        // Items are shown in ascending position order. Sorting copies the list, so the emitted
        // list is left as it is. The adapter outlives the view, so each emission replaces its rows.
        adapter.clearAll()
        // sortedWith is stable, so params with equal positions keep their emitted order; the full
        // list size picks each row's top margin.
        paramList.sortedWith(PurchaseCardComparator()).forEach { param ->
            adapter.addItem(createParamItem(param.label, param.value, paramList.size))
        }
    }

    private fun bindShippingTime() {
        // The delivery time is inserted as a format argument, and the result is parsed as HTML so
        // that markup in the string resource is rendered.
        val shippingText = binding.subtitleText.context.getString(
            R.string.copy_address_summary_shipping_time,
            viewModel.getDeliveryTime(),
        )
        binding.subtitleText.text = shippingText.fromHtml()
    }

    /**
     * With 4 params each row gets spacing_medium above it; with 6 or more the rows are tightened
     * to spacing_small.
     */
    private fun createParamItem(label: String, value: String, paramListSize: Int): GenericItemAbstract {
        return TextModelWidget(buildLabelSpan(label, value))
            .withTextStyle()
            .withTextColor()
            .marginTop(
                if (paramListSize < PARAM_LIST_THRESHOLD) {
                    R.dimen.spacing_medium
                } else {
                    R.dimen.spacing_small
                },
            )
            .marginBottom(R.dimen.spacing_empty)
            .withMarginHorizontal(R.dimen.spacing_empty)
            .toGenericItem()
    }

    private fun createTooltip(context: Context): Balloon {
        // Spans the full width less 16 on each side, with fixed height and margin values rather
        // than resources; it is dismissed on pause or on a touch outside, and it follows a
        // lifecycle only if the context is a LifecycleOwner.
        val popupWindow = Balloon.Builder(context).apply {
            setLayout(R.layout.view_tooltip_address_sumary)
            setCornerRadius(4f)
            setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            setArrowOrientation(ArrowOrientation.TOP)
            setBackgroundColor(ContextCompat.getColor(context, R.color.blue_ultra))
            setArrowPosition(0.1f)
            setArrowOrientation(ArrowOrientation.TOP)
            setArrowSizeResource(R.dimen.spacing_large)
            setArrowDrawableResource(R.drawable.ic_tooltip_arrow)
            setWidthRatio(1f)
            setHeight(130)
            setMarginLeft(16)
            setMarginRight(16)
            setPaddingResource(R.dimen.spacing_medium)
            setDismissWhenLifecycleOnPause(true)
            setDismissWhenTouchOutside(true)
            (context as? LifecycleOwner)?.let { setLifecycleOwner(it) }
        }.build()
        return popupWindow
    }

    private fun buildLabelSpan(label: String, value: String): SpannableStringBuilder {
        val spannableBuilder = SpannableStringBuilder()
        // For label "City" the builder holds "City:\n", which is 6 characters.
        spannableBuilder.append("$label:")
            .append('\n')
        // Arguments run left to right, so the start is read before value is appended; with value
        // "Lyon" the bold span covers 6 to 10.
        spannableBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            spannableBuilder.length,
            spannableBuilder.append(value).length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
        )
        return spannableBuilder
    }

    private fun buildTitleText(): SpannableStringBuilder {
        val spannableBuilder = SpannableStringBuilder()
        // Always 0 here, because the builder starts empty.
        val titleStart = spannableBuilder.length
        spannableBuilder.setSpan(
            AbsoluteSizeSpan(
                requireContext().resources.getDimensionPixelSize(R.dimen.font_h3),
            ),
            spannableBuilder.length,
            spannableBuilder.append(requireContext().getString(R.string.copy_address_summary_title)).append('\n').length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
        )
        // The title line is bold as well as enlarged
        spannableBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            titleStart,
            spannableBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
        )

        // Appended after the spans are set; their exclusive end keeps this text at normal size and
        // weight.
        spannableBuilder.append(
            requireContext().getString(R.string.copy_address_summary_information),
        )
        return spannableBuilder
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val textView = binding.priceText
        // lifecycleScope belongs to the fragment, so the pending tooltip is cancelled if the
        // fragment is destroyed before the delay ends.
        lifecycleScope.launch {
            // The tooltip appears 300 ms after the view is created, anchored to the tag text (priceText).
            delay(TOOLTIP_DELAY)
            createTooltip(textView.context).showAlignBottom(textView)
        }
    }

    class PurchaseCardComparator : Comparator<PurchaseCardParamsFormModelView> {
        /**
         * Orders params ascending by their position field.
         */
        override fun compare(
            previous: PurchaseCardParamsFormModelView,
            next: PurchaseCardParamsFormModelView,
        ) = compareValuesBy(previous, next) { it.position }
    }

    companion object {
        /**
         * Lists shorter than this get wider spacing between rows.
         */
        private const val PARAM_LIST_THRESHOLD = 6
        /**
         * Delay in milliseconds before the tooltip is shown.
         */
        private const val TOOLTIP_DELAY = 300L
    }
}
