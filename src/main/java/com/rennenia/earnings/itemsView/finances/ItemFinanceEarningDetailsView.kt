/*
 * Shows the earning breakdown for one FinanceDetailModelView: base earning, a list of taxes, tip,
 * earning difference and net value, with collapsible tax and payment-detail sections and tooltips.
 * bind must run first, because every formatting helper and toggleTaxes read financeDetail. bind
 * rebuilds the tax rows, writes the amounts and wires the listeners. The expand state of the tax
 * section is kept in taxesExpanded. Payment details are toggled from their current visibility
 * instead. countryCode is read once from preferences when the view is built.
 */
package com.rennenia.earnings.itemsView.finances

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import com.rennenia.earnings.modelsViews.finances.FinanceDetailModelView
import com.rennenia.earnings.modelsViews.finances.TaxModelView
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.IconGravity
import unnamed.BalloonResourceIds
import unnamed.ColorResourceIds
import unnamed.DimensionResourceIds
import unnamed.FinanceDetailBinding2
import unnamed.ItemTaxBinding
import unnamed.PrefsManager
import unnamed.PriceFormatter
import unnamed.StringResourceIds
import unnamed.UserPreferenceKeys
import unnamed.doubleOrZero
import unnamed.setClickableText

class ItemFinanceEarningDetailsView(val context: Context, private val showDisclaimer: Boolean) :
    GenericItemView<FinanceDetailModelView> {
    /**
     * bind never resets this, so the expansion state carries over to the next item bound to this
     * view.
     */
    private var taxesExpanded = false
    private lateinit var financeDetail: FinanceDetailModelView
    private val binding: FinanceDetailBinding2 = FinanceDetailBinding2.inflate(LayoutInflater.from(context))
    /**
     * Read once at construction. A change to the preference later is not seen by this instance.
     */
    private val countryCode: String = PrefsManager.getInstance().getString(UserPreferenceKeys.secondaryRegistryKey)

    init {
        binding.root.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

    }

    private fun renderTaxes(taxes: List<TaxModelView>) {
        with(binding.linearLayoutTaxes) {
            // Old rows are cleared first, so rebinding does not stack duplicates. An empty list
            // leaves the container empty.
            removeAllViews()
            taxes.map { tax ->
                ItemTaxBinding.inflate(LayoutInflater.from(context)).also {
                    // One inflated ItemTaxBinding row per tax, added in list order.
                    it.tax = tax
                    addView(it.root)
                }
            }
        }
    }

    private fun initListeners() {
        // Called on every bind, so each listener is set again with the current financeDetail in
        // scope.
        binding.linearLayoutTaxesHeader.setSingleClickListener {
            toggleTaxes()
        }
        binding.linearLayoutPaymentDetailHeader.setSingleClickListener {
            togglePaymentDetails()
        }
        binding.imageViewTooltip.setSingleClickListener { view ->
            showTooltip(view, StringResourceIds.earningTooltip)
        }
        binding.imageViewPostOrderTooltip.setSingleClickListener { view ->
            showTooltip(view, StringResourceIds.postOrderTooltip)
        }
        binding.imageViewPreOrderTooltip.setSingleClickListener { view ->
            showTooltip(view, StringResourceIds.preOrderTooltip)
        }
    }

    private fun formatPrice(amount: Double?): String {
        return with(financeDetail) {
            // A zero base earning shows the unavailable text only when supportNewTipUpdate is
            // false. Otherwise the amount is formatted, with null treated as zero. For example,
            // baseEarning 0 without support gives the placeholder for any amount, while
            // baseEarning 50 and amount 7.25 gives PriceFormatter.format(7.25).
            if (baseEarning.doubleOrZero() == 0.0) {
                if (!supportNewTipUpdate) {
                    context.getString(StringResourceIds.amountUnavailable)
                } else {
                    amount.doubleOrZero().let(PriceFormatter::format)
                }
            } else {
                amount.doubleOrZero().let(PriceFormatter::format)
            }
        }
    }

    private fun formatSignedPrice(amount: Double?): String {
        return with(financeDetail) {
            // Uses the same placeholder rule as formatPrice. Only amounts above zero get a "+ "
            // prefix: 3.0 becomes "+ " plus the formatted 3.0, while zero and negative amounts are
            // formatted unchanged.
            if (baseEarning.doubleOrZero() == 0.0 && !supportNewTipUpdate) {
                context.getString(StringResourceIds.amountUnavailable)
            } else {
                if (amount.doubleOrZero() > 0.0) {
                    "+ " + amount.doubleOrZero().let(PriceFormatter::format)
                } else {
                    amount.doubleOrZero().let(PriceFormatter::format)
                }
            }
        }
    }

    private fun bindAmounts() {
        with(financeDetail) {
            binding.subtitle.text = formatSignedPrice(earningByUser)
            // The earning difference is negated before formatting, so a negative difference is
            // shown with "+ " and a positive one without it.
            binding.amount.text = formatSignedPrice(-earningDifference)
            binding.headerText.text = formatPrice(taxSum)
            binding.hint.text = formatSignedPrice(tip)
            // The net value is shown with a leading "=  ", two spaces included.
            binding.note.text = "=  ${formatPrice(value)}"
        }
    }

    private fun showTooltip(anchor: View, textResId: Int) {
        // A new Balloon is built on every tap. It is dismissed when the lifecycle pauses and
        // points up at the anchor from below.
        val tooltip = Balloon.Builder(context).apply {
            setCornerRadius(4f)
            setText(context.getString(textResId))
            setBackgroundColor(ContextCompat.getColor(context, ColorResourceIds.colorDefault))
            setPaddingTop(4)
            setPaddingBottom(4)
            setPaddingLeft(7)
            setPaddingRight(7)
            setArrowOrientation(ArrowOrientation.TOP)
            setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            setMarginRight(7)
            setMarginLeft(7)
            setIconDrawableResource(BalloonResourceIds.tooltipIcon)
            setIconGravity(IconGravity.START)
            setArrowSizeResource(DimensionResourceIds.horizontalMargin)
            setArrowDrawableResource(BalloonResourceIds.tooltipArrow)
            setDismissWhenLifecycleOnPause(true)
        }
        // Shows the tooltip on the anchor with the default offsets
        tooltip.build().showAlignBottom(anchor)
    }

    private fun togglePaymentDetails() {
        with(binding.constraintLayoutEarningPaymentDetailContent) {
            // No flag is kept here. Content and divider each flip their own current visibility, so
            // they stay in step only if they start in the same state.
            visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        with(binding.viewDividerEarningDetail) {
            visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        rotateArrow(binding.imageViewPaymentDetailArrow)
    }

    private fun toggleTaxes() {
        taxesExpanded = !taxesExpanded
        binding.linearLayoutTaxes.visibility = if (taxesExpanded) View.VISIBLE else View.GONE
        binding.textViewRegisterRFC.visibility =
            if (taxesExpanded && financeDetail.showRFCRegistrationLink && countryCode == "MX") View.VISIBLE else View.GONE
        rotateArrow(binding.imageViewArrow)
    }

    private fun rotateArrow(icon: ImageView) {
        icon.animate()
            .rotationBy(180f)
            .setDuration(500)
            .setInterpolator(OvershootInterpolator())
            .start()
    }

    fun setOnMoreInfoListener(function: () -> Unit) {
        binding.textViewMoreInfo.setSingleClickListener {
            function.invoke()
        }
    }

    fun setOnRegisterRfcListener(function: () -> Unit) {
        // The callback is passed to setClickableText together with the link string resource and
        // the two string arguments "font" and "clickable".
        binding.textViewRegisterRFC.setClickableText(
            function,
            StringResourceIds.registerRfcLink,
            "font",
            "clickable"
        )
    }

    override fun bind(item: FinanceDetailModelView) {
        // Assigned before anything else, because the formatters and bindAmounts read
        // financeDetail.
        financeDetail = item
        binding.viewModel = financeDetail
        // The disclaimer is flagged only when this view was built with showDisclaimer and the
        // model does not support the new tip update.
        binding.isDirty = showDisclaimer && !financeDetail.supportNewTipUpdate
        // A null tax list is treated as empty, which clears any rows from a previous bind.
        renderTaxes(item.taxes.orEmpty())
        with(financeDetail) {
            binding.title.text = formatPrice(baseEarning)
            // Footer and header both show taxSum, through the same formatPrice rule.
            binding.footer.text = formatPrice(taxSum)
            binding.label.text = formatPrice(netIncome)
        }
        initListeners()
        bindAmounts()
    }

    override val data: FinanceDetailModelView get() {
        // Returns the item stored in the binding, which is the same object as financeDetail after
        // bind.
        return binding.viewModel
    }

    override val view: View get() {
        return binding.root
    }

    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }
}
